/*
 * Describes the nested segment-group layout of an INVOIC message so that handleUNH can pass it to
 * a Segmenter. Each nested static class is one group state, and its constructor registers, in
 * order, the segment tags that the group may contain. A tag registered with a number and a class
 * opens a child group, and that child's constructor always lists the same tag first. SG0 is the
 * root, and each of SG1 to SG53 is named as a child of exactly one group, down to three levels, as
 * in SG0, SG26, SG31, SG32. Every constructor removes the first entry of order only after all its
 * addOp calls.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * INVOIC
 *
 */

public class INVOIC_D99B implements UnhHandler {

	/**
	 * Zerlege in der Struktur der Segmentgruppen in die Elemente (Schema
	 * INVOIC_D99B)
	 */
	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// A new root state is built on every call and handed to the Segmenter together with the
		// whole UNH group; run() is the step that walks the message.
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	/**
	 * SG1 RFF -1-
	 * 
	 */
	static class SG1 extends SG_State {
		/**
		 * No tag here carries a group number, so SG1 opens no child group; its leading RFF is the
		 * tag SG0 registers with number 1 to enter it.
		 */
		SG1() {
			addOp("RFF");
			addOp("DTM");
			addOp("GIR");
			addOp("LOC");
			addOp("MEA");
			addOp("QTY");
			addOp("FTX");
			addOp("MOA");
			addOp("RTE");
			order.remove(0);
		}

	}

	/**
	 * -2- SG2 NAD
	 * 
	 */
	static class SG2 extends SG_State {
		/**
		 * Plain tags come first and the three group-opening tags last; RFF leads into SG3, whose
		 * constructor also starts with RFF, the same parent and child pairing used throughout this
		 * class.
		 */
		SG2() {
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("MOA");
			addOp("RFF", 3, SG3.class);
			addOp("DOC", 4, SG4.class);
			addOp("CTA", 5, SG5.class);
			order.remove(0);
		}

	}

	/**
	 * -3- SG3 RFF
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
	 * -4- SG4 DOC
	 * 
	 */
	static class SG4 extends SG_State {
		SG4() {
			addOp("DOC");
			addOp("DTM");

			order.remove(0);
		}

	}

	/**
	 * -5- SG5 CTA
	 * 
	 */
	static class SG5 extends SG_State {
		SG5() {
			addOp("CTA");
			addOp("COM");

			order.remove(0);
		}

	}

	/**
	 * -6- SG6 TAX
	 * 
	 */
	static class SG6 extends SG_State {
		SG6() {
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");

			order.remove(0);
		}

	}

	/**
	 * -7- SG7 CUX
	 * 
	 */
	static class SG7 extends SG_State {
		SG7() {
			addOp("CUX");
			addOp("DTM");

			order.remove(0);
		}

	}

	/**
	 * -8- SG8 PAT
	 * 
	 */
	static class SG8 extends SG_State {
		SG8() {
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			addOp("PAI");
			addOp("FII");

			order.remove(0);
		}

	}

	/**
	 * -9- SG9 TDT
	 * 
	 */
	static class SG9 extends SG_State {
		/**
		 * TDT and TSR are plain; LOC and RFF open SG10 and SG11, which are the only children of
		 * SG9.
		 */
		SG9() {
			addOp("TDT");
			addOp("TSR");
			addOp("LOC", 10, SG10.class);
			addOp("RFF", 11, SG11.class);

			order.remove(0);
		}

	}

	/**
	 * -10- SG10 LOC
	 * 
	 */
	static class SG10 extends SG_State {
		SG10() {
			addOp("LOC");
			addOp("DTM");

			order.remove(0);
		}

	}

	/**
	 * -11- SG11 RFF
	 * 
	 */
	static class SG11 extends SG_State {
		SG11() {
			addOp("RFF");
			addOp("DTM");

			order.remove(0);
		}

	}

	/**
	 * -12- SG12 TOD
	 * 
	 */
	static class SG12 extends SG_State {
		SG12() {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}

	}

	/**
	 * -13- SG13 EQD
	 * 
	 */
	static class SG13 extends SG_State {
		SG13() {
			addOp("EQD");
			addOp("SEL");
			order.remove(0);
		}

	}

	/**
	 * -14- SG14 PAC
	 * 
	 */
	static class SG14 extends SG_State {
		/**
		 * PCI opens SG15, which lists RFF, DTM and GIN after its own PCI.
		 */
		SG14() {
			addOp("PAC");
			addOp("MEA");
			addOp("EQD");
			addOp("PCI", 15, SG15.class);
			order.remove(0);
		}

	}

	/**
	 * -15- SG15 PCI
	 * 
	 */
	static class SG15 extends SG_State {

		SG15() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}

	/**
	 * -16- SG16 ALC
	 * 
	 */
	static class SG16 extends SG_State {
		/**
		 * ALI and FTX are plain, while each of the six following tags opens its own child group,
		 * numbered 17 to 22 in the same order as the calls.
		 */
		SG16() {
			addOp("ALC");
			addOp("ALI");
			addOp("FTX");
			addOp("RFF", 17, SG17.class);
			addOp("QTY", 18, SG18.class);
			addOp("PCD", 19, SG19.class);
			addOp("MOA", 20, SG20.class);
			addOp("RTE", 21, SG21.class);
			addOp("TAX", 22, SG22.class);
			order.remove(0);
		}

	}

	/**
	 * -17- SG17 RFF
	 * 
	 */
	static class SG17 extends SG_State {
		SG17() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}

	}

	/**
	 * -18- SG18 QTY
	 * 
	 */
	static class SG18 extends SG_State {
		SG18() {
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}

	}

	/**
	 * -19- SG19 PCD
	 * 
	 */
	static class SG19 extends SG_State {
		SG19() {
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}

	}

	/**
	 * -20- SG20 MOA
	 * 
	 */
	static class SG20 extends SG_State {
		SG20() {
			addOp("MOA");
			addOp("RNG");
			addOp("CUX");
			addOp("DTM");
			order.remove(0);
		}

	}

	/**
	 * -21- SG21 RTE
	 * 
	 */
	static class SG21 extends SG_State {
		SG21() {
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}

	/**
	 * -22- SG22 TAX
	 * 
	 */
	static class SG22 extends SG_State {
		SG22() {
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}

	}

	/**
	 * -23- SG23 RCS
	 * 
	 */
	static class SG23 extends SG_State {
		SG23() {
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}

	}

	/**
	 * -24- SG24 AJT
	 * 
	 */
	static class SG24 extends SG_State {
		SG24() {
			addOp("AJT");
			addOp("FTX");
			order.remove(0);
		}

	}

	/**
	 * -25- SG25 INP
	 * 
	 */
	static class SG25 extends SG_State {
		SG25() {
			addOp("INP");
			addOp("FTX");
			order.remove(0);
		}

	}

	/* -26- SG26 LIN */
	static class SG26 extends SG_State {
		/**
		 * SG26 has the most children; its numbers skip 32, 36 to 38, 40 to 44 and 46 because those
		 * groups sit below SG31, SG35, SG39 and SG45 rather than directly here.
		 */
		SG26() {
			addOp("LIN");
			addOp("PIA");
			addOp("IMD");
			addOp("MEA");
			addOp("QTY");
			addOp("PCD");
			addOp("ALI");
			addOp("DTM");
			addOp("GIN");
			addOp("GIR");
			addOp("QVR");
			addOp("EQD");
			addOp("FTX");
			addOp("DGS");
			addOp("MOA", 27, SG27.class);
			addOp("PAT", 28, SG28.class);
			addOp("PRI", 29, SG29.class);
			addOp("RFF", 30, SG30.class);
			addOp("PAC", 31, SG31.class);
			addOp("LOC", 33, SG33.class);
			addOp("TAX", 34, SG34.class);
			addOp("NAD", 35, SG35.class);
			addOp("ALC", 39, SG39.class);
			addOp("TDT", 45, SG45.class);
			addOp("TOD", 47, SG47.class);
			addOp("RCS", 48, SG48.class);
			addOp("GIS", 49, SG49.class);
			order.remove(0);
		}

	}

	/**
	 * -27- SG27 MOA
	 * 
	 */
	static class SG27 extends SG_State {
		SG27() {
			addOp("MOA");
			addOp("CUX");
			order.remove(0);
		}

	}

	/**
	 * -28- SG28 PAT
	 * 
	 */
	static class SG28 extends SG_State {
		SG28() {
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}

	}

	/**
	 * -29- SG29 PRI
	 * 
	 */
	static class SG29 extends SG_State {
		SG29() {
			addOp("PRI");
			addOp("CUX");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");
			order.remove(0);
		}

	}

	/**
	 * -30- SG30 RFF
	 * 
	 */
	static class SG30 extends SG_State {
		SG30() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}

	}

	/**
	 * -31- SG31 PAC
	 * 
	 */
	static class SG31 extends SG_State {
		SG31() {
			addOp("PAC");
			addOp("MEA");
			addOp("EQD");
			addOp("PCI", 32, SG32.class);
			order.remove(0);
		}

	}

	/**
	 * -32- SG32 PCI
	 * 
	 */
	static class SG32 extends SG_State {
		SG32() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}

	}

	/**
	 * -33- SG33 LOC
	 * 
	 */
	static class SG33 extends SG_State {
		SG33() {
			addOp("LOC");
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}

	/**
	 * -34- SG34 TAX
	 * 
	 */
	static class SG34 extends SG_State {
		SG34() {
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}

	}

	/**
	 * -35- SG35 NAD
	 * 
	 */
	static class SG35 extends SG_State {
		/**
		 * The tag layout matches SG2 without the plain MOA, with the RFF, DOC and CTA children
		 * renumbered 36 to 38.
		 */
		SG35() {
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF", 36, SG36.class);
			addOp("DOC", 37, SG37.class);
			addOp("CTA", 38, SG38.class);
			order.remove(0);
		}

	}

	/**
	 * -36- SG36 RFF
	 */

	static class SG36 extends SG_State {
		SG36() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	/**
	 * -37- SG37 DOC
	 */

	static class SG37 extends SG_State {
		SG37() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	/**
	 * -38- SG38 CTA
	 */

	static class SG38 extends SG_State {
		SG38() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	/**
	 * -39- SG39 ALC
	 * 
	 */
	static class SG39 extends SG_State {
		/**
		 * Unlike SG16, this group lists DTM as a plain tag and has no RFF child, so its five
		 * children begin at 40 with QTY.
		 */
		SG39() {
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("FTX");
			addOp("QTY", 40, SG40.class);
			addOp("PCD", 41, SG41.class);
			addOp("MOA", 42, SG42.class);
			addOp("RTE", 43, SG43.class);
			addOp("TAX", 44, SG44.class);
			order.remove(0);
		}

	}

	/**
	 * -40- SG40 QTY
	 * 
	 */
	static class SG40 extends SG_State {
		SG40() {
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}

	}

	/**
	 * -41- SG41 PCD
	 * 
	 */
	static class SG41 extends SG_State {
		SG41() {
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}

	/**
	 * -42- SG42 MOA
	 * 
	 */
	static class SG42 extends SG_State {
		SG42() {
			addOp("MOA");
			addOp("RNG");
			addOp("CUX");
			addOp("DTM");
			order.remove(0);
		}
	}

	/**
	 * -43- SG43 RTE
	 * 
	 */
	static class SG43 extends SG_State {
		SG43() {
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}

	/**
	 * -44- SG44 TAX
	 * 
	 */
	static class SG44 extends SG_State {
		SG44() {
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	/**
	 * -45- SG45 TDT
	 * 
	 */
	static class SG45 extends SG_State {
		SG45() {
			addOp("TDT");
			addOp("LOC", 46, SG46.class);
			order.remove(0);
		}

	}

	/**
	 * -46- SG46 LOC
	 * 
	 */
	static class SG46 extends SG_State {
		SG46() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}

	}

	/**
	 * -47- SG47 TOD
	 * 
	 */
	static class SG47 extends SG_State {
		SG47() {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}

	}

	/**
	 * -48- SG48 RCS
	 * 
	 */
	static class SG48 extends SG_State {
		SG48() {
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}

	}

	/**
	 * -49- SG49 GIS
	 * 
	 */
	static class SG49 extends SG_State {
		SG49() {
			addOp("GIS");
			addOp("RFF");
			addOp("DTM");
			addOp("GIR");
			addOp("LOC");
			addOp("MEA");
			addOp("QTY");
			addOp("FTX");
			addOp("MOA");
			order.remove(0);
		}
	}

	/* -50- SG50 MOA */
	static class SG50 extends SG_State {
		/**
		 * RFF under MOA opens SG51; SG50 itself is reached only through the MOA entry that SG0
		 * registers after CNT.
		 */
		SG50() {
			addOp("MOA");
			addOp("RFF", 51, SG51.class);
			order.remove(0);
		}

	}

	/**
	 * -51- SG51 RFF
	 * 
	 */
	static class SG51 extends SG_State {
		SG51() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}

	}

	/**
	 * -52- SG52 TAX
	 * 
	 */
	static class SG52 extends SG_State {
		SG52() {
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}

	}

	/**
	 * -53- SG53 ALC
	 * 
	 */
	static class SG53 extends SG_State {
		SG53() {
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			addOp("FTX");
			order.remove(0);
		}

	}

	/**
	 * -0- SG0 UNH
	 * 
	 */
	static class SG0 extends SG_State {

		/**
		 * The root lists the message flat from UNH to UNT; LIN opens the repeating group SG26, and
		 * UNS, CNT and three more group-opening tags follow before UNT.
		 */
		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("PAI");
			addOp("ALI");
			addOp("IMD");
			addOp("FTX");
			addOp("LOC");
			addOp("GIS");
			addOp("DGS");
			addOp("GIR");
			addOp("RFF", 1, SG1.class);
			addOp("NAD", 2, SG2.class);
			addOp("TAX", 6, SG6.class);
			addOp("CUX", 7, SG7.class);
			addOp("PAT", 8, SG8.class);
			addOp("TDT", 9, SG9.class);
			addOp("TOD", 12, SG12.class);
			addOp("EQD", 13, SG13.class);
			addOp("PAC", 14, SG14.class);
			addOp("ALC", 16, SG16.class);
			addOp("RCS", 23, SG23.class);
			addOp("AJT", 24, SG24.class);
			addOp("INP", 25, SG25.class);
			addOp("LIN", 26, SG26.class);
			addOp("UNS");
			addOp("CNT");
			// TAX and ALC are registered a second time here, now pointing to SG52 and SG53; the
			// earlier entries point to SG6 and SG16, so the two registrations of each tag differ
			// only in their position relative to UNS and in their target group.
			addOp("MOA", 50, SG50.class);
			addOp("TAX", 52, SG52.class);
			addOp("ALC", 53, SG53.class);
			addOp("UNT");
			// As in every group constructor, the first entry of order is removed only after all
			// tags have been registered.
			order.remove(0);
		}
	}

}
