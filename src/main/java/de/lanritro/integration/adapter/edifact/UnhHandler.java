/*
 * A callback that takes one segment group; implementations range from ignoring it to running a
 * Segmenter over it.
 */
package de.lanritro.integration.adapter.edifact;

public interface UnhHandler {
	
    void handleUNH(SegmentGroupSC unh);
}
