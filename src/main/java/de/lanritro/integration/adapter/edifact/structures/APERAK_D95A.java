package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class APERAK_D95A implements UnhHandler {

	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// A new Segmenter and SG0 are built on every call, so no state carries over between
		// messages.
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}
	
	/** This is the top level segment group */
	static class SG0 extends SG_State {

		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("FTX");
			addOp("CNT");
			// The number matches the nested group class, so RFF leads into SG1.
			addOp("RFF", 1, APERAK_D95A.SG1.class);
			addOp("NAD", 2, APERAK_D95A.SG2.class);
			addOp("ERC", 3, APERAK_D95A.SG3.class);
			addOp("UNT");

			// this segment is inherently assumed from the input, so take it
			// out, rather than waste time matching
			order.remove(0);
		}
	}
	
	/** This is second level segment group */
	static class SG1 extends SG_State {

		SG1() {
			addOp("RFF");
			addOp("DTM");

			// Drops the first op, which repeats the tag that opens this group in its parent; it
			// depends on addOp appending in order.
			order.remove(0);
		}
	}
	
	/** This is second level segment group */
	static class SG2 extends SG_State {

		SG2() {
			addOp("NAD");
			addOp("CTA");
			addOp("COM");

			order.remove(0);
		}
	}
	
	/** This is second level segment group */
	static class SG3 extends SG_State {

		SG3() {
			addOp("ERC");
			addOp("FTX");
			// SG4 sits inside SG3, so RFF here leads one level deeper than the RFF in SG0.
			addOp("RFF", 4, APERAK_D95A.SG4.class);

			order.remove(0);
		}
	}
	
	/** This is third level segment group */
	static class SG4 extends SG_State {

		SG4() {
			addOp("RFF");
			addOp("FTX");

			order.remove(0);
		}
	}
}
