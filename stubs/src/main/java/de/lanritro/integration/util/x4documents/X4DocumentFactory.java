package de.lanritro.integration.util.x4documents;

import org.dom4j.Document;

/**
 * Stand-in for the integration server's document API: makes the documents that operations take
 * and return.
 */
public class X4DocumentFactory {

    public static X4Document createX4Document( final Document document ) {

        return new X4Document( null, document );
    }

    /**
     * The adapter passes null for the content type and encoding; this stand-in keeps the bytes
     * alone.
     */
    public static X4Document createX4Document( final byte[] bytes, final String contentType,
            final String encoding ) {

        return new X4Document( bytes, null );
    }
}
