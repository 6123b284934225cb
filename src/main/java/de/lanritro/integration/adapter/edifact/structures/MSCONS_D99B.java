/*
 * Describes the segment-group layout of an MSCONS message for a Segmenter: each nested class SG0
 * to SG11 registers its tags in order, and a tag given a number and a class opens that child
 * group, whose constructor starts with the same tag. handleUNH passes a fresh SG0 as the root.
 * Below it, SG2 holds SG3 and SG4, and SG5 leads through SG6 to SG7, SG8 and SG9, which in turn
 * holds SG10 and SG11.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * MSCONS
 * 
 *
 */
public class MSCONS_D99B implements UnhHandler {

	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// A new root state is built per call and run() walks the UNH group against it.
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	/**
	 * -0 Segmentgroup Status
	 *
	 */
	static class SG0 extends SG_State {
		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			// CUX is a plain tag in the root, registered between DTM and the RFF group.
			addOp("CUX");
			addOp("RFF", 1, SG1.class);
			addOp("NAD", 2, SG2.class);
			addOp("UNS");
			// This is the second NAD entry; it sits after UNS and names SG5, while the first names
			// SG2.
			addOp("NAD", 5, SG5.class);
			addOp("CNT");
			addOp("UNT");
			order.remove(0);
		}
	}

	/**
	 * -1 Segmentgroup Status
	 *
	 */
	static class SG1 extends SG_State {
		SG1() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	/**
	 * -2 Segmentgroup Status
	 *
	 */
	static class SG2 extends SG_State {
		SG2() {
			addOp("NAD");
			addOp("RFF", 3, SG3.class);
			addOp("CTA", 4, SG4.class);
			order.remove(0);
		}
	}

	/**
	 * -3 Segmentgroup Status
	 *
	 */
	static class SG3 extends SG_State {
		SG3() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	/**
	 * -4 Segmentgroup Status
	 *
	 */
	static class SG4 extends SG_State {
		SG4() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	/**
	 * -5 Segmentgroup Status
	 *
	 */
	static class SG5 extends SG_State {
		SG5() {
			addOp("NAD");
			addOp("LOC", 6, SG6.class);
			order.remove(0);
		}
	}

	/**
	 * -6 Segmentgroup Status
	 *
	 */
	static class SG6 extends SG_State {
		SG6() {
			addOp("LOC");
			addOp("DTM");
			addOp("RFF", 7, SG7.class);
			addOp("CCI", 8, SG8.class);
			// LIN opens SG9, the line group that nests SG10 and SG11, making SG6 the parent of the
			// deepest chain.
			addOp("LIN", 9, SG9.class);
			order.remove(0);
		}
	}

	/**
	 * -7 Segmentgroup Status
	 *
	 */
	static class SG7 extends SG_State {
		SG7() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	/**
	 * -8 Segmentgroup Status
	 *
	 */
	static class SG8 extends SG_State {
		SG8() {
			addOp("CCI");
			addOp("DTM");
			order.remove(0);
		}
	}

	/**
	 * -9 Segmentgroup Status
	 *
	 */
	static class SG9 extends SG_State {
		SG9() {
			addOp("LIN");
			addOp("PIA");
			addOp("IMD");
			addOp("PRI");
			addOp("NAD");
			addOp("MOA");
			addOp("QTY", 10, SG10.class);
			addOp("CCI", 11, SG11.class);
			order.remove(0);
		}
	}

	/**
	 * -10 Segmentgroup Status
	 *
	 */
	static class SG10 extends SG_State {
		SG10() {
			addOp("QTY");
			addOp("DTM");
			// STS is a third plain tag in this QTY group, registered after DTM.
			addOp("STS");
			order.remove(0);
		}
	}

	/**
	 * -11 Segmentgroup Status
	 *
	 */
	static class SG11 extends SG_State {
		SG11() {
			addOp("CCI");
			addOp("MEA");
			addOp("DTM");
			order.remove(0);
		}
	}

}
