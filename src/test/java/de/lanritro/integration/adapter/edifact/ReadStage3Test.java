/*
 * Tests that ReadStage3 sorts the segments of each message into segment groups, using the handler
 * that unhHandlers.properties names for the message's type, version, release and agency. The unh
 * helper wraps one message in a UNB and a UNZ, reads it with a fresh adapter, requires OK and
 * returns the nested UNH. The shape helper turns that UNH into a compact string of segment and
 * group names, which each test compares whole. The last test checks that the properties file and
 * the handler classes in the structures package match one to one.
 */
package de.lanritro.integration.adapter.edifact;

import static de.lanritro.integration.adapter.edifact.EdifactAdapterTest.edifact;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.lanritro.integration.adapter.core.Status;
import de.lanritro.integration.util.x4documents.X4Document;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;

/**
 * ReadStage3 structures each message through the UnhHandler that unhHandlers.properties names for
 * its id.
 */
class ReadStage3Test {

    /**
     * The package of the handler classes, prefixed to the bare class names found on disk.
     */
    private static final String STRUCTURES = "de.lanritro.integration.adapter.edifact.structures.";

    private final Status status = new Status();

    private Element unh( final String message ) throws Exception {

        final EdifactAdapter adapter = new EdifactAdapter();
        adapter.init( status, 7L );
        // A minimal interchange, so that the only thing under test is the message passed in.
        final String text = "UNB+UNOA:3+S+R+261216:0634+1'" + message + "UNZ+1+1'";
        final Element root = adapter.doReadStage3( edifact( text, "US-ASCII" ) ).getAsDocument()
                .getRootElement();
        assertEquals( Status.OK, status.getStatus() );
        // Stage 3 nests the same way stage 2 does, so the message sits in the UNB.
        return root.element( "UNB" ).element( "UNH" );
    }

    /** Element names with their children in brackets, leaving out Component and Reference. */
    private static String shape( final Element element ) {

        // Component and Reference are dropped so that only segment and group names remain. The
        // call recurses into every child left.
        final String children = element.elements().stream()
                .filter( e -> !"Component".equals( e.getName() ) && !"Reference".equals( e.getName() ) )
                .map( ReadStage3Test::shape ).collect( Collectors.joining( " " ) );
        // A leaf gives its bare name. Otherwise the names of the children follow in parentheses,
        // so a UNH holding BGM and UNT gives UNH(BGM UNT).
        return children.isEmpty() ? element.getName() : element.getName() + "(" + children + ")";
    }

    @Test
    void ordersD96aComesOutInItsSegmentGroups() throws Exception {

        final Element unh = unh( "UNH+1+ORDERS:D:96A:UN'BGM+220+4711+9'DTM+137:20261216:102'"
                + "NAD+BY+4000001000002::9'CTA+IC+:Meier'COM+0301234:TE'NAD+SU+4000002000001::9'"
                + "LIN+1++4000862141404:EN'QTY+21:10'LIN+2++4000862141411:EN'QTY+21:5'"
                + "UNS+S'MOA+86:150'CNT+2:2'UNT+16+1'" );

        // Each NAD opens a SegmentGroup2. The CTA and COM after the first NAD go into a
        // SegmentGroup5 inside it. Each LIN opens a SegmentGroup25 that takes its QTY. After UNS,
        // the MOA and CNT stay at message level.
        assertEquals( "UNH(BGM DTM SegmentGroup2(NAD SegmentGroup5(CTA COM)) SegmentGroup2(NAD) "
                + "SegmentGroup25(LIN QTY) SegmentGroup25(LIN QTY) UNS MOA CNT UNT)", shape( unh ) );
    }

    @Test
    void invoicD93aOpensSg3WithTheRffOfAnNad() throws Exception {

        final Element unh = unh( "UNH+1+INVOIC:D:93A:UN'BGM+380+INV1'NAD+BY+4000001000002::9'"
                + "RFF+VA:DE123'DTM+171:20261201:102'NAD+SU+4000002000001::9'"
                + "LIN+1++4000862141404:EN'QTY+47:2'UNS+S'CNT+2:1'UNT+11+1'" );

        // The RFF after the first NAD opens a SegmentGroup3 inside that NAD's group, and the DTM
        // that follows joins the RFF there.
        assertEquals( "UNH(BGM SegmentGroup2(NAD SegmentGroup3(RFF DTM)) SegmentGroup2(NAD) "
                + "SegmentGroup22(LIN QTY) UNS CNT UNT)", shape( unh ) );
    }

    @Test
    void invoicD07bKeepsAnEfiInItsLineItem() throws Exception {

        final Element unh = unh( "UNH+1+INVOIC:D:07B:UN'BGM+380+1'LIN+1'GEI+1'EFI+1'UNT+6+1'" );

        // GEI and EFI each open their own group inside the line item's SegmentGroup27, rather than
        // closing it.
        assertEquals( "UNH(BGM SegmentGroup27(LIN SegmentGroup50(GEI) SegmentGroup51(EFI)) UNT)",
                shape( unh ) );
    }

    @Test
    void desadvD99bOpensCpsGroupsAndKeepsCnt() throws Exception {

        final Element unh = unh( "UNH+1+DESADV:D:99B:UN'BGM+351+D1'CPS+1'PAC+2'"
                + "LIN+1++4000862141404:EN'QTY+12:5'CNT+2:1'UNT+8+1'" );

        // The CPS opens SegmentGroup10, and both the PAC group and the LIN group nest in it. The
        // CNT closes back to message level.
        assertEquals( "UNH(BGM SegmentGroup10(CPS SegmentGroup11(PAC) SegmentGroup17(LIN QTY)) CNT UNT)",
                shape( unh ) );
    }

    @Test
    void aSegmentNoGroupTakesFailsTheMessage() throws Exception {

        final EdifactAdapter adapter = new EdifactAdapter();
        adapter.init( status, 7L );
        // The test expects that no group open after NAD+BY takes the DTM that follows, so the
        // whole read fails.
        final X4Document input = edifact( "UNB+UNOA:3+S+R+261216:0634+1'UNH+1+ORDERS:D:96A:UN'"
                + "BGM+220+4711+9'NAD+BY+1'DTM+137:20261216:102'UNT+5+1'UNZ+1+1'", "US-ASCII" );

        assertSame( input, adapter.doReadStage3( input ) );
        assertEquals( Status.ERROR, status.getStatus() );
    }

    @Test
    void aMessageWithoutAHandlerStaysUnstructured() throws Exception {

        // The test expects no handler for ORDERS D 01B. The segments then stay flat under UNH and
        // the status is still OK.
        final Element unh = unh( "UNH+1+ORDERS:D:01B:UN'BGM+220+4711+9'NAD+BY+1'LIN+1'UNT+5+1'" );

        assertEquals( "UNH(BGM NAD LIN UNT)", shape( unh ) );
    }

    @Test
    void everyHandlerIsNamedInThePropertiesFileAndLoads() throws Exception {

        final Properties handlers = new Properties();
        // The file is loaded from the classpath, next to EdifactAdapter.
        try ( InputStream is = EdifactAdapter.class.getResourceAsStream( "unhHandlers.properties" ) ) {
            handlers.load( is );
        }
        final TreeSet<String> classes = new TreeSet<>();
        // Requires the structures package to be a directory on disk, because its URL is turned
        // into a File and then listed.
        for ( final File file : new File( EdifactAdapter.class.getResource( "structures" ).toURI() )
                .listFiles() ) {
            final String name = file.getName().replace( ".class", "" );
            // Names with "$" are skipped, and so is any class that does not implement UnhHandler.
            if ( !name.contains( "$" )
                    && UnhHandler.class.isAssignableFrom( Class.forName( STRUCTURES + name ) ) ) {
                classes.add( name );
            }
        }

        final TreeSet<String> named = new TreeSet<>();
        for ( final String id : handlers.stringPropertyNames() ) {
            final String handler = handlers.getProperty( id );
            // A key such as ORDERS*D*96A*UN splits on the literal "*" into type, version, release
            // and agency.
            final String[] parts = id.split( "\\*" );
            // For that key the handler must be the structures class ORDERS_D96A, meaning the type,
            // an underscore, then version and release run together.
            assertEquals( STRUCTURES + parts[0] + "_" + parts[1] + parts[2], handler );
            assertEquals( "UN", parts[3] );
            // Each handler needs a public no-argument constructor and must be an UnhHandler.
            assertTrue( Class.forName( handler ).getConstructor().newInstance() instanceof UnhHandler );
            named.add( handler.replace( STRUCTURES, "" ) );
        }
        // The count is fixed, so adding or removing a handler class means changing this number
        // too.
        assertEquals( 61, classes.size() );
        // Every class on disk is named in the file, and every name in the file is a class on disk.
        assertEquals( classes, named );
    }
}
