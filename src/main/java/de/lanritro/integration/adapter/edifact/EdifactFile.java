/*
 * Holds the five EDIFACT service characters and the segments as nested lists of values: segment,
 * then each of its lists, then the values. The separators start as ':', '+', '.', '?' and '\''.
 * Every separator setter ignores null, so a separator is never null and an absent value keeps its
 * default. The reader fills this object and the writer consumes it.
 */
package de.lanritro.integration.adapter.edifact;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EdifactFile {

    private Character componentSeparator = ':';

    private Character dataSeparator = '+';

    private Character decimalSeparator = '.';

    private Character releaseIndicator = '?';

    private Character segmentTerminator = '\'';

    /**
     * Stays null until setSegments is called; it is stored as given, not copied.
     */
    private List<List<List<String>>> segments;

    public void setComponentSeparator( final Character componentSeparator ) {

        if ( componentSeparator != null ) {

            this.componentSeparator = componentSeparator;
        }
    }

    public void setDataSeparator( final Character dataSeparator ) {

        if ( dataSeparator != null ) {

            this.dataSeparator = dataSeparator;
        }
    }

    public void setDecimalSeparator( final Character decimalSeparator ) {

        if ( decimalSeparator != null ) {

            this.decimalSeparator = decimalSeparator;
        }
    }

    public void setReleaseIndicator( final Character releaseIndicator ) {

        if ( releaseIndicator != null ) {

            this.releaseIndicator = releaseIndicator;
        }
    }

    public void setSegments( final List<List<List<String>>> segments ) {

        this.segments = segments;
    }

    public void setSegmentTerminator( final Character segmentTerminator ) {

        if ( segmentTerminator != null ) {

            this.segmentTerminator = segmentTerminator;
        }
    }

    public Character getComponentSeparator() {
        return componentSeparator;
    }

    public Character getDataSeparator() {
        return dataSeparator;
    }

    public Character getDecimalSeparator() {
        return decimalSeparator;
    }

    public Character getReleaseIndicator() {
        return releaseIndicator;
    }

    public List<List<List<String>>> getSegments() {
        return segments;
    }

    public Character getSegmentTerminator() {
        return segmentTerminator;
    }

    /**
     * True only if all five characters differ; for example, setting the decimal separator to '+'
     * leaves four set entries and gives false.
     */
    public boolean hasValidSeparators() {
        final Set<Character> set = new HashSet<>();

        set.add( getComponentSeparator() );
        set.add( getDataSeparator() );
        set.add( getDecimalSeparator() );
        set.add( getReleaseIndicator() );
        set.add( getSegmentTerminator() );

        set.remove( null );

        return set.size() == 5;
    }
}
