/*
 * A UnhHandler that does nothing with the group it receives.
 */
package de.lanritro.integration.adapter.edifact;

public class NullHandler implements UnhHandler {

	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// nothing to do
	}
}
