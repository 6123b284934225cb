/*
 * Describes the DESADV D02B message layout as a tree of SG_State classes, one per segment group.
 * handleUNH runs a Segmenter over the given group, starting from the top-level SG0. Each state's
 * constructor registers the tags it accepts, in order, through addOp. A tag registered with a
 * number and a class is linked to the nested state class of that number.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Handles the DESADV D02B message structure.
 */
public class DESADV_D02B implements UnhHandler {

	public DESADV_D02B() {
	}

	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// A new Segmenter and SG0 are built on every call, so no state carries over from one group
		// to the next.
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	/** This is the top level segment group */
	static class SG0 extends SG_State {

		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("ALI");
			addOp("MEA");
			addOp("MOA");
			addOp("CUX");
			// Group numbers jump from 2 to 5, 6, 8 and 10 because groups 3 and 4 hang under SG2,
			// group 7 under SG6, group 9 under SG8, and groups 11 to 25 under SG10.
			addOp("RFF", 1, DESADV_D02B.SG1.class);
			addOp("NAD", 2, DESADV_D02B.SG2.class);
			addOp("TOD", 5, DESADV_D02B.SG5.class);
			addOp("TDT", 6, DESADV_D02B.SG6.class);
			addOp("EQD", 8, DESADV_D02B.SG8.class);
			addOp("CPS", 10, DESADV_D02B.SG10.class);
			addOp("CNT");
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

			// As in SG0, the first position of order is dropped.
			order.remove(0);
		}
	}

	/** This is second level segment group */
	static class SG2 extends SG_State {

		SG2() {
			addOp("NAD");
			addOp("LOC");
			addOp("RFF", 3, DESADV_D02B.SG3.class);
			addOp("CTA", 4, DESADV_D02B.SG4.class);

			order.remove(0);
		}
	}

	/**
	 * Reached only through the RFF entry of SG2.
	 */
	static class SG3 extends SG_State {

		SG3() {
			addOp("RFF");
			addOp("DTM");

			order.remove(0);
		}
	}

	/**
	 * Reached only through the CTA entry of SG2.
	 */
	static class SG4 extends SG_State {

		SG4() {
			addOp("CTA");
			addOp("COM");

			order.remove(0);
		}
	}

	static class SG5 extends SG_State {

		SG5() {
			addOp("TOD");
			addOp("LOC");
			addOp("FTX");

			order.remove(0);
		}
	}
	
	static class SG6 extends SG_State {

		SG6() {
			addOp("TDT");
			addOp("PCD");
			addOp("TMD");
			addOp("LOC", 7, DESADV_D02B.SG7.class);

			order.remove(0);
		}
	}
	
	/**
	 * Reached through the LOC entry of SG6, which is the only group below SG6.
	 */
	static class SG7 extends SG_State {

		SG7() {
			addOp("LOC");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	static class SG8 extends SG_State {

		SG8() {
			addOp("EQD");
			addOp("MEA");
			addOp("SEL");
			addOp("EQA");
			addOp("HAN", 9, DESADV_D02B.SG9.class);

			order.remove(0);
		}
	}
	
	static class SG9 extends SG_State {

		SG9() {
			addOp("HAN");
			addOp("FTX");

			order.remove(0);
		}
	}
	
	/**
	 * Links PAC to SG11 and LIN to SG17, so every group numbered 11 to 25 sits below this one.
	 */
	static class SG10 extends SG_State {

		SG10() {
			addOp("CPS");
			addOp("FTX");
			addOp("QVR");
			addOp("PAC", 11, DESADV_D02B.SG11.class);
			addOp("LIN", 17, DESADV_D02B.SG17.class);

			order.remove(0);
		}
	}
	
	/**
	 * Links HAN to SG12 and PCI to SG13.
	 */
	static class SG11 extends SG_State {

		SG11() {
			addOp("PAC");
			addOp("MEA");
			addOp("QTY");
			addOp("HAN", 12, DESADV_D02B.SG12.class);
			addOp("PCI", 13, DESADV_D02B.SG13.class);

			order.remove(0);
		}
	}
	
	static class SG12 extends SG_State {

		SG12() {
			addOp("HAN");
			addOp("FTX");

			order.remove(0);
		}
	}
	
	/**
	 * Links three nested groups, 14 to 16, each led by a different tag.
	 */
	static class SG13 extends SG_State {

		SG13() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIR", 14, DESADV_D02B.SG14.class);
			addOp("GIN", 15, DESADV_D02B.SG15.class);
			addOp("COD", 16, DESADV_D02B.SG16.class);

			order.remove(0);
		}
	}
	
	static class SG14 extends SG_State {

		SG14() {
			addOp("GIR");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	static class SG15 extends SG_State {

		SG15() {
			addOp("GIN");
			addOp("DLM");

			order.remove(0);
		}
	}
	
	static class SG16 extends SG_State {

		SG16() {
			addOp("COD");
			addOp("MEA");
			addOp("QTY");
			addOp("PCD");

			order.remove(0);
		}
	}
	
	/**
	 * What a tag does depends on the current state: PAC is registered here without a group, while
	 * in SG10 it leads to SG11.
	 */
	static class SG17 extends SG_State {

		SG17() {
			addOp("LIN");
			addOp("PIA");
			addOp("IMD");
			addOp("MEA");
			addOp("QTY");
			addOp("ALI");
			addOp("GIN");
			addOp("GIR");
			addOp("DLM");
			addOp("DTM");
			addOp("NAD");
			addOp("TDT");
			addOp("TMD");
			addOp("HAN");
			addOp("FTX");
			addOp("MOA");
			addOp("PAC");
			// The numbers run from 18 to 22 and then jump to 25, because groups 23 and 24 sit
			// under SG22.
			addOp("RFF", 18, DESADV_D02B.SG18.class);
			addOp("DGS", 19, DESADV_D02B.SG19.class);
			addOp("LOC", 20, DESADV_D02B.SG20.class);
			addOp("SGP", 21, DESADV_D02B.SG21.class);
			addOp("PCI", 22, DESADV_D02B.SG22.class);
			addOp("QVR", 25, DESADV_D02B.SG25.class);

			order.remove(0);
		}
	}
	
	static class SG18 extends SG_State {

		SG18() {
			addOp("RFF");
			addOp("NAD");
			addOp("CTA");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	static class SG19 extends SG_State {

		SG19() {
			addOp("DGS");
			addOp("QTY");
			addOp("FTX");

			order.remove(0);
		}
	}
	
	static class SG20 extends SG_State {

		SG20() {
			addOp("LOC");
			addOp("NAD");
			addOp("DTM");
			addOp("QTY");

			order.remove(0);
		}
	}
	
	static class SG21 extends SG_State {

		SG21() {
			addOp("SGP");
			addOp("QTY");

			order.remove(0);
		}
	}
	
	/**
	 * Links GIN to SG23 and HAN to SG24.
	 */
	static class SG22 extends SG_State {

		SG22() {
			addOp("PCI");
			addOp("DTM");
			addOp("MEA");
			addOp("QTY");
			addOp("GIN", 23, DESADV_D02B.SG23.class);
			addOp("HAN", 24, DESADV_D02B.SG24.class);

			order.remove(0);
		}
	}
	
	static class SG23 extends SG_State {

		SG23() {
			addOp("GIN");
			addOp("DLM");

			order.remove(0);
		}
	}
	
	/**
	 * GIN is registered here after FTX as a plain tag, while in SG22 it leads to SG23.
	 */
	static class SG24 extends SG_State {

		SG24() {
			addOp("HAN");
			addOp("FTX");
			addOp("GIN");

			order.remove(0);
		}
	}
	
	/**
	 * The last group below SG17, reached through its QVR entry.
	 */
	static class SG25 extends SG_State {

		SG25() {
			addOp("QVR");
			addOp("DTM");

			order.remove(0);
		}
	}

}
