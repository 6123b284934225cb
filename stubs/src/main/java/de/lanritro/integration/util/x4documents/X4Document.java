package de.lanritro.integration.util.x4documents;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Stand-in for the integration server's document API: the document handed into and out of an
 * operation. It holds either bytes or a dom4j Document and gives each as the other on request.
 */
public class X4Document {

    private final byte[] bytes;

    private final Document document;

    X4Document( final byte[] bytes, final Document document ) {

        this.bytes = bytes;
        this.document = document;
    }

    /**
     * The bytes, or the Document's XML as UTF-8, indented.
     */
    public InputStream getAsInputStream() throws IOException {

        if ( bytes != null ) {
            return new ByteArrayInputStream( bytes );
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final XMLWriter writer = new XMLWriter( out, new OutputFormat( "  ", true, "UTF-8" ) );
        writer.write( document );
        writer.close();
        return new ByteArrayInputStream( out.toByteArray() );
    }

    /**
     * The Document, or the bytes parsed as XML.
     */
    public Document getAsDocument() throws DocumentException {

        if ( document != null ) {
            return document;
        }
        return new SAXReader().read( new ByteArrayInputStream( bytes ) );
    }
}
