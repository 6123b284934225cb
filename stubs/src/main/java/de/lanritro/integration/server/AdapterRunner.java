package de.lanritro.integration.server;

import de.lanritro.integration.adapter.annotations.AdapterOperation;
import de.lanritro.integration.adapter.core.Status;
import de.lanritro.integration.adapter.edifact.EdifactAdapter;
import de.lanritro.integration.server.license.Reaction;
import de.lanritro.integration.server.license.RequiresLicense;
import de.lanritro.integration.util.x4documents.X4Document;
import de.lanritro.integration.util.x4documents.X4DocumentFactory;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the integration server that loads adapters, which is not part of this project. It
 * does the server's part for one operation on one file: the result goes to standard output, the
 * final status to standard error.
 */
public class AdapterRunner {

    private static final Logger LOGGER = LoggerFactory.getLogger( AdapterRunner.class );

    private static final String USAGE = "usage: AdapterRunner ReadRaw|ReadStage1|ReadStage2|ReadStage3|Write <file>";

    public static void main( final String[] args ) throws Exception {

        final EdifactAdapter adapter = new EdifactAdapter();

        final RequiresLicense license = EdifactAdapter.class.getAnnotation( RequiresLicense.class );
        if ( ( license != null ) && !licenceGranted()
                && ( license.violationReaction() == Reaction.Log ) ) {
            LOGGER.warn( "The licence for EdifactAdapter was refused; logged, going on." );
        }

        final Method operation = ( args.length == 2 ) ? findOperation( args[0] ) : null;
        final byte[] bytes = ( operation != null ) ? read( args[1] ) : null;
        if ( bytes == null ) {
            System.err.println( USAGE );
            System.exit( 2 );
        }

        final Status status = new Status();
        adapter.init( status, System.currentTimeMillis() );
        final X4Document result = ( X4Document ) operation.invoke( adapter,
                X4DocumentFactory.createX4Document( bytes, null, null ) );
        System.out.write( result.getAsInputStream().readAllBytes() );
        System.out.flush();
        System.err.println( "status " + status.getStatus() );
        adapter.cleanup();

        if ( status.getStatus() == Status.ERROR ) {
            System.exit( 1 );
        }
    }

    /**
     * The licence server's stand-in: there is none here, so every licence is refused.
     */
    private static boolean licenceGranted() {

        return false;
    }

    private static Method findOperation( final String name ) {

        for ( final Method method : EdifactAdapter.class.getMethods() ) {
            final AdapterOperation operation = method.getAnnotation( AdapterOperation.class );
            if ( ( operation != null ) && operation.name().equals( name ) ) {
                return method;
            }
        }
        return null;
    }

    private static byte[] read( final String file ) {

        try {
            return Files.readAllBytes( Path.of( file ) );
        } catch ( final IOException e ) {
            return null;
        }
    }
}
