/*
 * Converts EDIFACT bytes into XML at four levels of structure, and turns the raw XML layout back
 * into EDIFACT. Each read operation parses the input with EdifactReader into an EdifactFile and
 * builds an EDIFACT root element that carries the five service characters as attributes. Raw
 * copies the nested lists, stage 1 converts them to Segment objects, and stage 2 also nests the
 * service segments into groups. Stage 3 also passes each UNH group to a handler class named in a
 * properties resource. init must run before any operation, because status is written on every
 * path; on an exception an operation logs, sets error status and returns its input unchanged.
 */
package de.lanritro.integration.adapter.edifact;

import de.lanritro.integration.adapter.annotations.AdapterDescription;
import de.lanritro.integration.adapter.annotations.AdapterOperation;
import de.lanritro.integration.adapter.annotations.ConverterIcon;
import de.lanritro.integration.adapter.core.Adapter;
import de.lanritro.integration.adapter.core.AdapterException;
import de.lanritro.integration.adapter.core.Status;
import de.lanritro.integration.server.license.Reaction;
import de.lanritro.integration.server.license.RequiresLicense;
import de.lanritro.integration.util.x4documents.X4Document;
import de.lanritro.integration.util.x4documents.X4DocumentFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequiresLicense( violationReaction = Reaction.Log )
@AdapterDescription( //
        displayName = "EDIFACT Adapter", //
        category = "EDI", //
        description = "Reads an EDIFACT message (raw and stage 1 \\u2013 3, DIN ISO 9735-compliant) and outputs it as UTF-8 encoded XML document. Additionally, this adapter can also output an EDIFACT message.", //
        configurationBeanClass = EdifactAdapter.Configuration.class, //
        version = "1.0.0" //
)
@ConverterIcon
public class EdifactAdapter implements Adapter {

    /**
     * Name of the root element that every read operation creates; doWrite takes whatever root it
     * is given and does not check this name.
     */
    private static final String EDIFACT = "EDIFACT";

    /**
     * The five attribute names below are written by createXmlRoot and read back by doWrite, so
     * both sides must keep the same names for a round trip.
     */
    private static final String COMPONENT_SEPARATOR = "componentSeparator";

    private static final String DATA_SEPARATOR = "dataSeparator";

    private static final String RELEASE_INDICATOR = "releaseIndicator";

    private static final String SEGMENT_TERMINATOR = "segmentTerminator";

    private static final String DECIMAL_SEPARATOR = "decimalSeparator";

    /**
     * The Segment, Component and Data names form the raw layout that doReadRaw writes and
     * convertSegments reads. The stage outputs reuse Component and Data, but they name each
     * segment element after its tag.
     */
    private static final String DATA_ELEMENT = "Data";

    private static final String COMPONENT_ELEMENT = "Component";

    private static final String SEGMENT_ELEMENT = "Segment";

    private static final Logger LOGGER = LoggerFactory.getLogger( EdifactAdapter.class );

    /**
     * Maps a UNH message id, built by getIdForUnh as four values joined by '*', to a handler class
     * name. It is filled once when the class loads and is read-only after that.
     */
    private static final Properties HANDLERS = new Properties();

    private final Configuration configuration = new Configuration();

    private Status status;

    private Long actionId;

    static {
        // If the resource is missing, the map stays empty and every stage-3 lookup falls back to
        // NullHandler. A read error is only logged, so loading this class never fails because of
        // the handler map.
        try ( final InputStream is = EdifactAdapter.class
                .getResourceAsStream( "/de/lanritro/integration/adapter/edifact/unhHandlers.properties" ) ) {
            if ( is != null ) {
                HANDLERS.load( is );
            }
        } catch ( final IOException e ) {
            LOGGER.warn( "Problems while loading handler map. Continuing.", e ); //$NON-NLS-1$
        }
    }

    /**
     * Stores the per-run status and action id that the operations assert on and report through;
     * call this before any operation.
     */
    @Override
    public void init( final Status status, final long actionID ) throws AdapterException {

        this.status = status;
        this.actionId = actionID;
    }

    @Override
    public Object getConfigurationBean() {

        return configuration;
    }

    /**
     * Clearing both fields makes the assertions in the operations fail if an operation runs after
     * cleanup while assertions are enabled.
     */
    @Override
    public void cleanup() throws AdapterException {

        status = null;
        actionId = null;
    }

    /**
     * Has no settings; getConfigurationBean always returns this single empty instance.
     */
    public static class Configuration {
        // dummy;
    }

    @AdapterOperation( name = "ReadRaw" )
    public X4Document doReadRaw( final X4Document input ) {

        assert ( status != null );
        assert ( actionId != null );

        if ( LOGGER.isDebugEnabled() ) {
            LOGGER.debug( "doReadRaw started" );
        }

        // A missing input is not treated as an error: the status is set to 0 rather than to error,
        // and the result is null.
        if ( input == null ) {
            LOGGER.warn( "input is null, returning null and status 0" );
            status.setStatus( 0 );
            return null;
        }

        try {
            final EdifactReader reader = new EdifactReader();

            final EdifactFile result = reader.read( input.getAsInputStream() );

            final Document doc = DocumentFactory.getInstance().createDocument();

            // The root is built from the parsed file before the segments are added, so the
            // separators in use, or the EdifactFile defaults, travel with the XML for doWrite.
            final Element root = createXmlRoot( result );

            doc.setRootElement( root );

            // The Segment/Component/Data layout mirrors the reader's nested lists, and null or
            // empty values become empty Data elements. Write reads this layout back.
            for ( final List<List<String>> segment : result.getSegments() ) {
                final Element segmentElement = root.addElement( SEGMENT_ELEMENT );
                for ( final List<String> component : segment ) {
                    final Element componentElement = segmentElement.addElement( COMPONENT_ELEMENT );
                    for ( final String value : component ) {
                        final Element dataElement = componentElement.addElement( DATA_ELEMENT );
                        if ( ( value != null ) && ( value.length() > 0 ) ) {
                            dataElement.addText( value );
                        }
                    }
                }

            }
            status.setOk();
            return X4DocumentFactory.createX4Document( doc );
        } catch ( final Exception e ) {
            LOGGER.error( "Problems while processing EDIFACT stream.", e ); //$NON-NLS-1$
            status.setError();
            return input;
        }
    }

    @AdapterOperation( name = "ReadStage1" )
    public X4Document doReadStage1( final X4Document input ) {

        assert ( status != null );
        assert ( actionId != null );

        if ( LOGGER.isDebugEnabled() ) {
            LOGGER.debug( "doReadStage1 started" );
        }

        if ( input == null ) {
            LOGGER.warn( "input is null, returning null and status 0" );
            status.setStatus( 0 );
            return null;
        }

        try {
            final EdifactReader reader = new EdifactReader();

            final EdifactFile result = reader.read( input.getAsInputStream() );

            // Each inner list becomes a Segment whose first list supplies the tag and references,
            // so the XML gets one element per segment named after its tag.
            final List<Segment> segments = EdifactHelper.convert( result.getSegments() );

            final Document doc = DocumentFactory.getInstance().createDocument();

            final Element root = createXmlRoot( result );

            doc.setRootElement( root );

            for ( final Segment segment : segments ) {
                // segmentToXml writes Reference children first and then Component/Data children,
                // keeping empty positions as empty elements.
                root.add( segmentToXml( segment ) );
            }

            status.setOk();
            return X4DocumentFactory.createX4Document( doc );
        } catch ( final Exception e ) {
            LOGGER.error( "Problems while processing EDIFACT stream.", e ); //$NON-NLS-1$
            status.setError();
            return input;
        }
    }

    @AdapterOperation( name = "ReadStage2" )
    public X4Document doReadStage2( final X4Document input ) {

        assert ( status != null );
        assert ( actionId != null );

        if ( LOGGER.isDebugEnabled() ) {
            LOGGER.debug( "doReadStage2 started" );
        }

        if ( input == null ) {
            LOGGER.warn( "input is null, returning null and status 0" );
            status.setStatus( 0 );
            return null;
        }

        try {
            final EdifactReader reader = new EdifactReader();

            final EdifactFile result = reader.read( input.getAsInputStream() );

            // Both calls return new lists, so outElements is reassigned rather than changed in
            // place.
            List<? extends OutputElement> outElements = EdifactHelper.convert( result.getSegments() );

            // Nests UNH..UNT inside UNG..UNE inside UNB..UNZ; an unclosed group has no tail, and a
            // stray closing tag throws and ends up in the catch.
            outElements = EdifactHelper.groupServiceSegments( outElements );

            final Document doc = DocumentFactory.getInstance().createDocument();

            final Element root = createXmlRoot( result );

            doc.setRootElement( root );

            for ( final OutputElement outputElement : outElements ) {
                // Recurses into each group so that the nesting of the XML matches the group
                // nesting.
                outelementToXml( root, outputElement );
            }

            status.setOk();
            return X4DocumentFactory.createX4Document( doc );
        } catch ( final Exception e ) {
            LOGGER.error( "Problems while processing EDIFACT stream.", e ); //$NON-NLS-1$
            status.setError();
            return input;
        }
    }

    @AdapterOperation( name = "ReadStage3" )
    public X4Document doReadStage3( final X4Document input ) {

        assert ( status != null );
        assert ( actionId != null );

        if ( LOGGER.isDebugEnabled() ) {
            LOGGER.debug( "doReadStage3 started" );
        }

        if ( input == null ) {
            LOGGER.warn( "input is null, returning null and status 0" );
            status.setStatus( 0 );
            return null;
        }

        try {
            final EdifactReader reader = new EdifactReader();

            final EdifactFile result = reader.read( input.getAsInputStream() );

            List<? extends OutputElement> outElements = EdifactHelper.convert( result.getSegments() );

            outElements = EdifactHelper.groupServiceSegments( outElements );

            // Finds UNH groups at any depth beneath UNB/UNG groups, but top-level plain segments
            // are never searched.
            final List<SegmentGroupSC> unhs = collectGroups( "UNH", outElements ); //$NON-NLS-1$

            // Handlers run on the group objects before the XML is built, so any change a handler
            // makes to a group appears in the output.
            for ( final SegmentGroupSC sg : unhs ) {

                structureUNH( sg );
            }

            final Document doc = DocumentFactory.getInstance().createDocument();

            final Element root = createXmlRoot( result );

            doc.setRootElement( root );

            for ( final OutputElement outputElement : outElements ) {
                outelementToXml( root, outputElement );
            }

            status.setOk();
            return X4DocumentFactory.createX4Document( doc );
        } catch ( final Exception e ) {
            LOGGER.error( "Problems while processing EDIFACT stream.", e ); //$NON-NLS-1$
            status.setError();
            return input;
        }
    }

    /**
     * The id decides the handler; an id with no working handler class gets NullHandler, so this
     * call never receives a null handler.
     */
    private void structureUNH( final SegmentGroupSC unh ) {

        final String id = getIdForUnh( unh );

        final UnhHandler handler = getHandlerForId( id );

        handler.handleUNH( unh );
    }

    /**
     * A new handler instance is created on every call, loaded through the context class loader and
     * built with its no-argument constructor. An unmapped id, a class that does not implement
     * UnhHandler, or a class-loading, instantiation or access failure each end in the NullHandler
     * fallback below, with a warning for each of the failure cases.
     */
    private UnhHandler getHandlerForId( final String id ) {

        UnhHandler handler = null;

        final String handlerName = HANDLERS.getProperty( id );
        if ( handlerName != null ) {
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {

                final Class<?> handlerClass = Class.forName( handlerName, true, cl );

                final Object obj = handlerClass.newInstance();

                if ( obj instanceof UnhHandler ) {

                    handler = ( UnhHandler ) obj;
                } else {
                    // not of the correct Class
                    LOGGER.warn(
                            new StringBuilder().append( "The configured Handler <" )
                                    .append( handlerName ).append( "> for ID <" ).append( id )
                                    .append( "> is not of the correct Interface" ).toString() );
                }
            } catch ( final ClassNotFoundException e ) {
                // not found
                LOGGER.warn(
                        new StringBuilder().append( "The configured Handler <" ).append( handlerName )
                                .append( "> for ID <" ).append( id ).append( "> was not found." )
                                .toString(), e );
            } catch ( final InstantiationException e ) {
                // not for instantiation
                LOGGER.warn(
                        new StringBuilder().append( "The configured Handler <" ).append( handlerName )
                                .append( "> for ID <" ).append( id )
                                .append( "> could not be instantiated." ).toString(), e );
            } catch ( final IllegalAccessException e ) {

                LOGGER.warn(
                        new StringBuilder().append( "The configured Handler <" ).append( handlerName )
                                .append( "> for ID <" ).append( id ).append( "> could not be accessed." )
                                .toString(), e );
            }
        }

        if ( handler == null ) {

            handler = new NullHandler();
            LOGGER.info( new StringBuilder().append( "Using NullHandler for ID <" ).append( id )
                    .append( ">" ).toString() );
        }
        return handler;

    }

    /**
     * Takes the second component list of the UNH head, which is the third list the reader produced
     * for that segment. For a UNH whose lists are [UNH], [1], [ORDERS, D, 96A, UN], the id is
     * "ORDERS*D*96A*UN". If that list has fewer than four values, subList throws and doReadStage3
     * reports an error.
     */
    private String getIdForUnh( final SegmentGroupSC unh ) {

        List<String> typeComp = unh.getHead().getComponents().get( 1 );
        typeComp = typeComp.subList( 0, 4 );

        final StringBuilder sb = new StringBuilder();
        String sep = ""; //$NON-NLS-1$

        for ( final String part : typeComp ) {

            sb.append( sep );
            sb.append( part );
            sep = "*"; //$NON-NLS-1$
        }

        return sb.toString();
    }

    /**
     * Recursion stops at a group whose head matches, so a matching group nested inside another
     * matching group is not collected; plain Segment entries are skipped.
     */
    private List<SegmentGroupSC> collectGroups( final String tag,
            final List<? extends OutputElement> outElements ) {

        final List<SegmentGroupSC> ret = new ArrayList<>();

        for ( final OutputElement outputElement : outElements ) {

            if ( outputElement instanceof SegmentGroupSC ) {
                final SegmentGroupSC sg = ( SegmentGroupSC ) outputElement;
                if ( tag.equals( sg.getHead().getTag() ) ) {
                    ret.add( sg );
                } else {
                    ret.addAll( collectGroups( tag, sg.getElements() ) );
                }
            }
        }

        return ret;
    }

    /**
     * Each getter is non-null, because EdifactFile starts with defaults and its setters ignore
     * null, so toString cannot fail here.
     */
    private Element createXmlRoot( final EdifactFile result ) {

        final Element root = DocumentFactory.getInstance().createElement( EDIFACT );
        root.addAttribute( DECIMAL_SEPARATOR, result.getDecimalSeparator().toString() );
        root.addAttribute( SEGMENT_TERMINATOR, result.getSegmentTerminator().toString() );
        root.addAttribute( RELEASE_INDICATOR, result.getReleaseIndicator().toString() );
        root.addAttribute( DATA_SEPARATOR, result.getDataSeparator().toString() );
        root.addAttribute( COMPONENT_SEPARATOR, result.getComponentSeparator().toString() );
        return root;
    }

    /**
     * A group becomes the element of its head segment, with its children and then its tail inside
     * it. A group with no tail passes null to the recursive call, and that call adds nothing.
     */
    private void outelementToXml( final Element root, final OutputElement outElement ) {

        if ( outElement instanceof Segment ) {
            final Segment segment = ( Segment ) outElement;
            root.add( segmentToXml( segment ) );
        } else if ( outElement instanceof SegmentGroupSC ) {
            final SegmentGroupSC sg = ( SegmentGroupSC ) outElement;
            final Element group = segmentToXml( sg.getHead() );
            root.add( group );

            for ( final OutputElement child : sg.getElements() ) {
                outelementToXml( group, child );
            }
            outelementToXml( group, sg.getTail() );
        }
    }

    /**
     * Null and empty values still produce empty Reference or Data elements, so the position of
     * each value stays countable in the XML.
     */
    private Element segmentToXml( final Segment segment ) {

        final Element ret = DocumentFactory.getInstance().createElement( segment.getTag() );
        for ( final String ref : segment.getReferences() ) {
            final Element refEle = ret.addElement( "Reference" ); //$NON-NLS-1$
            if ( ( ref != null ) && ( ref.length() != 0 ) ) {
                refEle.addText( ref );
            }
        }
        for ( final List<String> comp : segment.getComponents() ) {
            final Element compEle = ret.addElement( COMPONENT_ELEMENT );
            for ( final String data : comp ) {
                final Element dataEle = compEle.addElement( DATA_ELEMENT );
                if ( ( data != null ) && ( data.length() != 0 ) ) {
                    dataEle.addText( data );
                }
            }
        }
        return ret;
    }

    /**
     * Only reads the raw layout produced by doReadRaw. A stage 1-3 document has no Segment
     * children under its root, so it yields an empty segment list.
     */
    @AdapterOperation( name = "Write" )
    public X4Document doWrite( final X4Document input ) {

        assert ( status != null );
        assert ( actionId != null );

        if ( LOGGER.isDebugEnabled() ) {
            LOGGER.debug( "doWrite started" );
        }

        try {
            final EdifactFile file = new EdifactFile();

            final Document doc = input.getAsDocument();

            final Element root = doc.getRootElement();

            // A missing or empty attribute gives null, and the EdifactFile setter ignores null, so
            // that separator keeps its default; for example, a root without segmentTerminator is
            // written with '\''.
            file.setDecimalSeparator( getCharFromAttribute( root.attribute( DECIMAL_SEPARATOR ) ) );
            file.setSegmentTerminator( getCharFromAttribute( root.attribute( SEGMENT_TERMINATOR ) ) );
            file.setReleaseIndicator( getCharFromAttribute( root.attribute( RELEASE_INDICATOR ) ) );
            file.setDataSeparator( getCharFromAttribute( root.attribute( DATA_SEPARATOR ) ) );
            file.setComponentSeparator( getCharFromAttribute( root.attribute( COMPONENT_SEPARATOR ) ) );

            file.setSegments( convertSegments( root ) );

            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            final EdifactWriter writer = new EdifactWriter();

            writer.write( baos, file );

            status.setOk();

            // The result carries only the written bytes, with null for the other two arguments.
            return X4DocumentFactory.createX4Document( baos.toByteArray(), null, null );
        } catch ( final Exception e ) {
            LOGGER.error( "Problems while processing EDIFACT stream.", e ); //$NON-NLS-1$
            status.setError();
            return input;
        }
    }

    /**
     * Walks only the direct Segment, Component and Data children in document order, giving the
     * same three-level list that EdifactReader produces.
     */
    private List<List<List<String>>> convertSegments( final Element root ) {

        final List<Element> segmentElements = getNamedElementsFrom( root, SEGMENT_ELEMENT );
        final List<List<List<String>>> ret = new ArrayList<>( segmentElements.size() );

        for ( final Element element : segmentElements ) {
            ret.add( convertComponents( element ) );
        }

        return ret;
    }

    private List<List<String>> convertComponents( final Element root ) {

        final List<Element> componentElements = getNamedElementsFrom( root, COMPONENT_ELEMENT );
        final List<List<String>> ret = new ArrayList<>( componentElements.size() );

        for ( final Element element : componentElements ) {
            ret.add( convertDatas( element ) );
        }

        return ret;
    }

    private List<String> convertDatas( final Element root ) {

        final List<Element> dataElements = getNamedElementsFrom( root, DATA_ELEMENT );
        final List<String> ret = new ArrayList<>( dataElements.size() );
        for ( final Element element : dataElements ) {
            // getText returns an empty string for an empty Data element, so values that were null
            // after reading come back as empty strings.
            ret.add( element.getText() );
        }

        return ret;
    }

    /**
     * Returns only direct children with the given name, not descendants.
     */
    private List<Element> getNamedElementsFrom( final Element root, final String name ) {
        return root.elements( name );
    }

    /**
     * Only the first character of the attribute text is used; for example, "ab" gives 'a'.
     */
    private Character getCharFromAttribute( final Attribute attr ) {

        if ( attr == null ) {
            return null;
        }

        final String value = attr.getText();

        if ( ( value == null ) || ( value.length() == 0 ) ) {
            return null;
        }

        return value.charAt( 0 );
    }

}
