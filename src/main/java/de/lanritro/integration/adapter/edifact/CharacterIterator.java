package de.lanritro.integration.adapter.edifact;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Yields the characters of a byte stream one at a time, dropping CR and LF and, with a filter set,
 * other control characters.
 */
public class CharacterIterator implements Iterator<Character> {

    /**
     * One-character look-ahead filled by hasNext; null means nothing is buffered yet.
     */
    private Character next;

    private final InputStream stream;

    private CharsetDecoder decoder;

    private Charset charset;

    private Set<Character> filter;

    public CharacterIterator( final InputStream stream, final Charset charset ) {
        this.stream = stream;
        setCharset( charset );
    }

    @Override
    public boolean hasNext() {
        // Reads ahead only when nothing is buffered, so repeated calls consume no input.
        if ( next == null ) {
            next = getNextChar();
        }

        return next != null;
    }

    @Override
    public Character next() {

        if ( hasNext() ) {
            final Character ret = next;

            next = null;

            return ret;
        } else {
            throw new NoSuchElementException( "No more characters available" );
        }
    }

    private Character getNextChar() {

        // Checked only when assertions are enabled. Decoding byte by byte needs a charset that
        // turns each byte into at most one character.
        assert ( decoder.maxCharsPerByte() == 1 ) : "Only single-byte charsets are supported at the moment";

        final byte[] ba = new byte[1];
        Character ret = null;

        boolean readLoop = true;
        while ( readLoop ) {
            // A fresh one-char buffer for each byte, so position 1 means this byte produced a
            // character.
            final CharBuffer cb = CharBuffer.allocate( 1 );
            try {
                final int read = stream.read( ba );
                // End of stream, or a zero-byte read, leaves the buffer empty, so null is returned
                // and iteration stops.
                if ( read == 1 ) {
                    final ByteBuffer bb = ByteBuffer.wrap( ba );
                    final CoderResult result = decoder.decode( bb, cb, false );
                    // A byte the charset cannot decode is reported, not taken for the end.
                    if ( result.isError() ) {
                        result.throwException();
                    }
                }

            } catch ( final IOException e ) {
                // A read or decoding error fails the read instead of ending it like the stream's end.
                throw new UncheckedIOException( e );
            }

            // Go out of loop if not redone because of characters removed from filter.
            readLoop = false;
            if ( cb.position() == 1 ) {

                ret = cb.get( 0 );
            }

            if ( ( ret != null ) && ( ( ret == '\r' ) || ( ret == '\n' ) ) ) {
                // Skip CR or LF.
                readLoop = true;

                ret = null;
            } else {
                // Skip characters that are not in filter (if existing)
                // For example EDIFACT files are valid if there are no Line control characters.
                if ( ( filter != null ) && ( ret != null ) && ( ret < 0x20 ) && ( !filter.contains( ret ) ) ) {
                    readLoop = true;

                    ret = null;
                }
            }
        }
        return ret;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException( "remove not supported" );
    }

    Charset getCharset() {
        return charset;
    }

    void setCharset( final Charset charset ) {
        this.charset = charset;
        this.decoder = this.charset.newDecoder(); // TODO setAccept-Missing-Chars (Bad Practice!)
        this.decoder.replaceWith( "?" ); // TODO Logging Missing-Chars
    }

    public Set<Character> getFilter() {
        return filter;
    }

    public void setFilter( final Set<Character> filter ) {
        this.filter = filter;
    }

}
