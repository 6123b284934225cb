/*
 * Tests the EDIFACT adapter's four read operations and its write operation by handing it EDIFACT
 * bytes wrapped in an X4Document and checking the dom4j tree or the bytes that come back. Each
 * test gets a fresh adapter and a Status object, and init joins the two before the test runs, so
 * every operation reports its outcome to that Status. The root helpers apply an operation, require
 * the status to be OK and return the root element. The write helper takes a read's root, so
 * round-trip tests go read, then write. The failure tests expect the very same input object back
 * with status ERROR.
 */
package de.lanritro.integration.adapter.edifact;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.lanritro.integration.adapter.core.Status;
import de.lanritro.integration.util.x4documents.X4Document;
import de.lanritro.integration.util.x4documents.X4DocumentFactory;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Function;

import org.dom4j.Document;
import org.dom4j.Element;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives EdifactAdapter as the server does: init with a status and an action id, then an operation
 * on an X4Document of EDIFACT bytes.
 */
class EdifactAdapterTest {

    /**
     * Six segments, UNB UNH BGM DTM UNT UNZ, with no UNA, so the default separators apply: "+"
     * between components, ":" between data, "'" ending a segment.
     */
    static final String ORDER = "UNB+UNOA:3+SENDER+RECEIVER+261216:0634+1'" //
            + "UNH+1+ORDERS:D:96A:UN'BGM+220+4711+9'DTM+137:20261216:102'UNT+4+1'UNZ+1+1'";

    private final EdifactAdapter adapter = new EdifactAdapter();

    /**
     * The adapter writes into this through init; tests read it after each operation.
     */
    private final Status status = new Status();

    @BeforeEach
    void init() throws Exception {

        // Runs before every test, so no operation is called on an adapter that has no status.
        adapter.init( status, 42L );
    }

    /**
     * Package-visible and static so that ReadStage3Test can import it. The charset matters only
     * for non-ASCII text, where it decides which bytes the adapter receives.
     */
    static X4Document edifact( final String text, final String charset ) {

        return X4DocumentFactory.createX4Document( text.getBytes( Charset.forName( charset ) ), null, null );
    }

    private Element root( final Function<X4Document, X4Document> operation, final String text )
            throws Exception {

        // US-ASCII covers every character of ORDER.
        return root( operation, text, "US-ASCII" );
    }

    private Element root( final Function<X4Document, X4Document> operation, final String text,
            final String charset ) throws Exception {

        // Parsing happens before the status check, so a failed read surfaces as a parse exception
        // rather than as a failed assertion.
        final Document doc = operation.apply( edifact( text, charset ) ).getAsDocument();
        assertEquals( Status.OK, status.getStatus() );
        return doc.getRootElement();
    }

    /** Writes the XML that a read gave, from its root element. */
    private String write( final Element root ) throws Exception {

        // The document-backed X4Document hands the adapter the tree as it is, with no reparse.
        final X4Document result = adapter.doWrite( X4DocumentFactory.createX4Document( root.getDocument() ) );
        assertEquals( Status.OK, status.getStatus() );
        // ISO-8859-1 maps each byte to one char, so a written ü byte compares equal to the ü in
        // the expected String.
        return new String( result.getAsInputStream().readAllBytes(), StandardCharsets.ISO_8859_1 );
    }

    @Test
    void readRawListsSegmentsComponentsAndData() throws Exception {

        final Element root = root( adapter::doReadRaw, ORDER );

        assertEquals( "EDIFACT", root.getName() );
        assertEquals( "+", root.attributeValue( "dataSeparator" ) );
        // One Segment element for each of the six segments of ORDER, in input order.
        assertEquals( 6, root.elements( "Segment" ).size() );
        // Index 3 is DTM+137:20261216:102.
        final Element dtm = root.elements( "Segment" ).get( 3 );
        // The tag is stored as the first Component, holding one Data element.
        assertEquals( "DTM", dtm.elements().get( 0 ).elementText( "Data" ) );
        // Component 1 is 137:20261216:102, which ":" splits into three Data elements.
        final Element date = dtm.elements( "Component" ).get( 1 );
        assertEquals( "137", date.elements( "Data" ).get( 0 ).getText() );
        assertEquals( "20261216", date.elements( "Data" ).get( 1 ).getText() );
    }

    @Test
    void readStage1NamesEachSegmentByItsTag() throws Exception {

        final Element root = root( adapter::doReadStage1, ORDER );

        assertEquals( "[UNB, UNH, BGM, DTM, UNT, UNZ]",
                root.elements().stream().map( Element::getName ).toList().toString() );
        final Element bgm = root.element( "BGM" );
        // Stage 1 takes the tag as the element name, leaving 220, 4711 and 9 as the three
        // Components.
        assertEquals( 3, bgm.elements( "Component" ).size() );
        assertEquals( "4711", bgm.elements( "Component" ).get( 1 ).elementText( "Data" ) );
    }

    @Test
    void readStage2NestsMessagesInTheirInterchange() throws Exception {

        final Element root = root( adapter::doReadStage2, ORDER );

        // The only child is the UNB, because stage 2 moves every later segment inside its
        // interchange.
        assertEquals( 1, root.elements().size() );
        final Element unh = root.element( "UNB" ).element( "UNH" );
        // UNH+1+ORDERS:D:96A:UN keeps its two Components, followed by the segments up to and
        // including its UNT.
        assertEquals( "[Component, Component, BGM, DTM, UNT]",
                unh.elements().stream().map( Element::getName ).toList().toString() );
        assertEquals( 1, root.element( "UNB" ).elements( "UNZ" ).size() );
    }

    @Test
    void writeGivesTheRawReadBackAsEdifact() throws Exception {

        // The input had no UNA, yet write puts the default one in front: component ":", data "+",
        // decimal ",", release "?", a space, terminator "'".
        assertEquals( "UNA:+,? '" + ORDER, write( root( adapter::doReadRaw, ORDER ) ) );
    }

    @Test
    void unaSetsSeparatorsAndReleasedSeparatorsStayData() throws Exception {

        // This UNA sets component ";", data "*", decimal ".", release "!" and terminator "|". In
        // the FTX the release character keeps "*", ";", "!" and "|" as data.
        final String text = "UNA;*.! |UNB*UNOA;3*S*R*261216;0634*1|FTX*AAI***A!*B!;C!!D!|E|UNZ*1*1|";

        final Element root = root( adapter::doReadRaw, text );

        assertEquals( ";", root.attributeValue( "componentSeparator" ) );
        assertEquals( "!", root.attributeValue( "releaseIndicator" ) );
        assertEquals( "|", root.attributeValue( "segmentTerminator" ) );
        final Element ftx = root.elements( "Segment" ).get( 1 );
        // Index 0 is the tag, 1 is AAI, 2 and 3 are empty. Index 4 is the released text with every
        // "!" removed: A!*B!;C!!D!|E reads as A*B;C!D|E.
        assertEquals( "A*B;C!D|E", ftx.elements( "Component" ).get( 4 ).elementText( "Data" ) );
        // An exact match means write puts back the custom UNA and a release character before every
        // separator found in the data.
        assertEquals( text, write( root ) );
    }

    @Test
    void unocSwitchesToLatin1AfterTheUnb() throws Exception {

        // The UNB names syntax UNOC, and the test expects the byte for ü after that UNB to decode
        // as that letter.
        final String text = "UNB+UNOC:3+S+R+261216:0634+1'FTX+AAI+++Müller'UNZ+1+1'";

        final Element root = root( adapter::doReadRaw, text, "ISO-8859-1" );

        final Element ftx = root.elements( "Segment" ).get( 1 );
        assertEquals( "Müller", ftx.elements( "Component" ).get( 4 ).elementText( "Data" ) );
        // No UNA was read, so write adds the default one, and the ü comes back as the same byte.
        assertEquals( "UNA:+,? '" + text, write( root ) );
    }

    @Test
    void aByteUnoaCannotDecodeFailsTheRead() {

        // The same bytes as the UNOC test, but under UNOA the byte for ü is one the read does not
        // accept.
        final X4Document input = edifact( "UNB+UNOA:3+S+R+261216:0634+1'FTX+AAI+++Müller'UNZ+1+1'",
                "ISO-8859-1" );

        // On failure the input object itself comes back, not a copy and not a partial result.
        assertSame( input, adapter.doReadRaw( input ) );
        assertEquals( Status.ERROR, status.getStatus() );
    }

    @Test
    void inputThatIsNotEdifactIsHandedBackWithError() {

        for ( final Function<X4Document, X4Document> operation : readOperations() ) {
            // XML text, not EDIFACT. A fresh input each round, so assertSame checks this
            // operation's own return.
            final X4Document input = edifact( "<order/>", "US-ASCII" );
            assertSame( input, operation.apply( input ) );
            assertEquals( Status.ERROR, status.getStatus() );
        }
    }

    @Test
    void nullInputGivesNullWithStatusZeroExceptInWrite() {

        for ( final Function<X4Document, X4Document> operation : readOperations() ) {
            // Setting OK first means the 0 read afterwards must have been set by the operation
            // itself.
            status.setOk();
            assertNull( operation.apply( null ) );
            assertEquals( 0, status.getStatus() );
        }
        // Unlike the reads, write treats null as an error.
        assertNull( adapter.doWrite( null ) );
        assertEquals( Status.ERROR, status.getStatus() );
    }

    @Test
    void writeRefusesClashingSeparators() throws Exception {

        final Document doc = adapter.doReadRaw( edifact( ORDER, "US-ASCII" ) ).getAsDocument();
        // Sets the component separator equal to the data separator "+" that the read recorded.
        doc.getRootElement().addAttribute( "componentSeparator", "+" );
        final X4Document input = X4DocumentFactory.createX4Document( doc );

        assertSame( input, adapter.doWrite( input ) );
        assertEquals( Status.ERROR, status.getStatus() );
    }

    private List<Function<X4Document, X4Document>> readOperations() {

        // Method references bound to this test's adapter, so every call reports to the same
        // status.
        return List.of( adapter::doReadRaw, adapter::doReadStage1, adapter::doReadStage2,
                adapter::doReadStage3 );
    }
}
