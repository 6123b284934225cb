package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Handles the APERAK D99A message structure.
 */
public class APERAK_D99A implements UnhHandler {

	/**
	 * A public no-argument constructor.
	 */
	public APERAK_D99A() {
	}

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
			// Group numbers follow the order of tags in SG0; SG5 has no entry here because it sits
			// inside SG4.
			addOp("DOC", 1, APERAK_D99A.SG1.class);
			addOp("RFF", 2, APERAK_D99A.SG2.class);
			addOp("NAD", 3, APERAK_D99A.SG3.class);
			addOp("ERC", 4, APERAK_D99A.SG4.class);
			addOp("UNT");

			// this segment is inherently assumed from the input, so take it
			// out, rather than waste time matching
			order.remove(0);
		}
	}

	/** This is second level segment group */
	static class SG1 extends SG_State {

		SG1() {
			addOp("DOC");
			addOp("DTM");

			// Drops the first op, which repeats DOC, the tag that opens this group in SG0; it
			// depends on addOp appending in order.
			order.remove(0);
		}
	}

	/** This is second level segment group */
	static class SG2 extends SG_State {

		SG2() {
			addOp("RFF");
			addOp("DTM");

			order.remove(0);
		}
	}

	/** This is second level segment group */
	static class SG3 extends SG_State {

		SG3() {
			addOp("NAD");
			addOp("CTA");
			addOp("COM");

			order.remove(0);
		}
	}

	/** This is second level segment group */
	static class SG4 extends SG_State {

		SG4() {
			addOp("ERC");
			addOp("FTX");
			// Inside SG4, RFF leads to SG5, while the RFF in SG0 leads to SG2.
			addOp("RFF", 5, APERAK_D99A.SG5.class);

			order.remove(0);
		}
	}

	/** This is third level segment group */
	static class SG5 extends SG_State {

		SG5() {
			addOp("RFF");
			addOp("FTX");

			order.remove(0);
		}
	}
}
