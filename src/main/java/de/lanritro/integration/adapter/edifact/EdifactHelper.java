/*
 * Turns the reader's nested lists into Segment objects, then nests those segments into start/end
 * groups, and can print the result as indented text. convert must run before groupServiceSegments,
 * which works on Segment and SegmentGroupSC elements.
 */
package de.lanritro.integration.adapter.edifact;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class EdifactHelper {

    public static List<Segment> convert( final List<List<List<String>>> input ) {

        final List<Segment> ret = new ArrayList<>();

        for ( final List<List<String>> line : input ) {
            ret.add( convertSegment( line ) );
        }

        return ret;
    }

    /**
     * The first list is the segment header. For [[LIN, x], [1], [a, b]], the tag is LIN, the
     * references are [x], and the components are [[1], [a, b]]. An empty line makes get(0) throw.
     */
    public static Segment convertSegment( final List<List<String>> line ) {

        final Segment ret = new Segment();

        final List<String> header = line.get( 0 );

        ret.setTag( header.get( 0 ) );

        ret.getReferences().addAll( header );
        ret.getReferences().remove( 0 );

        for ( final List<String> comp : line ) {

            // Each list is copied into a new ArrayList, so the Segment does not share lists with
            // the reader output; the header copy is then dropped below.
            ret.getComponents().add( new ArrayList<>( comp ) );

        }

        ret.getComponents().remove( 0 );

        return ret;
    }

    /**
     * Uses a stack of open groups. A head tag creates a group at the current depth and opens it; a
     * tail tag closes the innermost open group, and throws EmptyStackException if none is open.
     * Any other element goes into the innermost open group, or into the result list if no group is
     * open. Groups still open at the end keep a null tail.
     */
    private static List<OutputElement> group( final String headTag, final String tailTag,
            final List<? extends OutputElement> input ) {

        final Stack<SegmentGroupSC> stack = new Stack<>();

        final List<OutputElement> ret = new ArrayList<>( input.size() );

        for ( final OutputElement element : input ) {

            if ( element instanceof Segment ) {
                final Segment segment = ( Segment ) element;
                if ( headTag.equals( segment.getTag() ) ) {
                    final SegmentGroupSC sg = new SegmentGroupSC();
                    sg.setHead( segment );
                    addElement( stack, ret, sg );
                    stack.push( sg );
                } else if ( tailTag.equals( segment.getTag() ) ) {
                    stack.pop().setTail( segment );
                } else {
                    addElement( stack, ret, element );
                }
            } else {
                addElement( stack, ret, element );
            }

        }

        return ret;
    }

    private static void addElement( final Stack<SegmentGroupSC> stack,
            final List<OutputElement> ret, final OutputElement element ) {

        if ( stack.isEmpty() ) {
            ret.add( element );
        } else {
            stack.peek().getElements().add( element );
        }
    }

    public static List<OutputElement> groupServiceSegments(
            final List<? extends OutputElement> input ) {

        // Runs innermost first, so each later pass sees the groups already built as plain
        // elements. For UNB UNH BGM UNT UNZ, the first pass gives [UNB, group(UNH: BGM; UNT),
        // UNZ], and the third pass gives a single UNB group containing the UNH group.
        List<OutputElement> output = EdifactHelper.group( "UNH", "UNT", input ); //$NON-NLS-1$ //$NON-NLS-2$
        output = EdifactHelper.group( "UNG", "UNE", output ); //$NON-NLS-1$ //$NON-NLS-2$
        output = EdifactHelper.group( "UNB", "UNZ", output ); //$NON-NLS-1$ //$NON-NLS-2$

        return output;
    }

    public static StringBuilder outputListToString(
            final List<? extends OutputElement> elements ) {
        final StringBuilder out = new StringBuilder();
        outputListToString( out, "", elements ); //$NON-NLS-1$
        return out;
    }

    /**
     * Adds one tab of indentation for each level of nesting, printing a group's head, then its
     * children, then its tail through their toString.
     */
    private static void outputListToString( final StringBuilder out, final String prefix,
            final List<? extends OutputElement> elements ) {
        for ( final OutputElement outputElement : elements ) {

            if ( outputElement instanceof Segment ) {
                final Segment segment = ( Segment ) outputElement;
                out.append( prefix );
                out.append( segment );
                out.append( '\n' );
            } else if ( outputElement instanceof SegmentGroupSC ) {
                final SegmentGroupSC sg = ( SegmentGroupSC ) outputElement;
                out.append( prefix );
                out.append( sg.getHead() );
                out.append( '\n' );
                outputListToString( out, prefix + "\t", sg.getElements() ); //$NON-NLS-1$
                out.append( prefix );
                out.append( sg.getTail() );
                out.append( '\n' );
            }
        }
    }

}
