/*
 * Splits the segments that follow one UNH header into a tree of nested segment groups, using a
 * table of tag lists. handleUNH gives the header group and a new root state, SG0, to a Segmenter
 * and runs it. Each SGn class describes one group: its constructor registers, in order, the tags
 * allowed in that group. A three-argument addOp call links a tag to a child group number and its
 * class. Each child lists its opening tag first, so the table forms a tree whose depth here
 * reaches four levels below the root, as in SG19, SG28 and SG29.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class IFTMCS_D10B implements UnhHandler {

	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// A new SG0 is created for every header passed in, and it serves as the Segmenter's
		// starting state.
		final Segmenter seg = new Segmenter(unh,new SG0());
		// run is the only call made on the Segmenter, and nothing is returned to the caller.
		seg.run();

	}
	/**
	 * Root group: ten tags open child groups, from LOC for SG1 to EQD for SG36. The other tags are
	 * plain, and UNT is registered last.
	 */
	static class SG0 extends SG_State {
		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("CTA");
			addOp("COM");
			addOp("DTM");
			addOp("TSR");
			addOp("CUX");
			addOp("MOA");
			addOp("FTX");
			addOp("CNT");
			addOp("GDS");
			addOp("LOC", 1, SG1.class);
			addOp("TOD", 2, SG2.class);
			addOp("RFF", 3, SG3.class);
			addOp("GOR", 4, SG4.class);
			// CPI takes 6 because 5 is SG5, which is opened by DOC inside SG4.
			addOp("CPI", 6, SG6.class);
			addOp("TCC", 7, SG7.class);
			addOp("TDT", 8, SG8.class);
			// NAD jumps from 8 to 12 because SG9 to SG11 belong to SG8, where TSR, LOC and RFF
			// open them.
			addOp("NAD", 12, SG12.class);
			addOp("GID", 19, SG19.class);
			addOp("EQD", 36, SG36.class);
			addOp("UNT");
			// Every constructor in this file ends by removing the first entry of the inherited
			// order list. The first tag registered is always the group's own opening tag: UNH
			// here, TOD in SG2.
			order.remove(0);
		}
	}
	static class SG1 extends SG_State {
		SG1() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG2 extends SG_State {
		SG2() {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}
	static class SG3 extends SG_State {
		SG3() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	/**
	 * Apart from its opening GOR, the group allows DTM, LOC, SEL and FTX, and a DOC child, SG5.
	 */
	static class SG4 extends SG_State {
		SG4() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 5, SG5.class);
			order.remove(0);
		}
	}
	static class SG5 extends SG_State {
		SG5() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG6 extends SG_State {
		SG6() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}
	static class SG7 extends SG_State {
		SG7() {
			addOp("TCC");
			addOp("LOC");
			addOp("FTX");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			order.remove(0);
		}
	}
	/**
	 * TSR opens SG9 here, yet in SG0 TSR is only a plain tag. Whether a tag starts a group
	 * therefore depends on the group that is current.
	 */
	static class SG8 extends SG_State {
		SG8() {
			addOp("TDT");
			addOp("DTM");
			addOp("TSR", 9, SG9.class);
			addOp("LOC", 10, SG10.class);
			addOp("RFF", 11, SG11.class);
			order.remove(0);
		}
	}
	/**
	 * Opened by TSR from SG8, and holds SCC as well.
	 */
	static class SG9 extends SG_State {
		SG9() {
			addOp("TSR");
			addOp("SCC");
			order.remove(0);
		}
	}
	static class SG10 extends SG_State {
		SG10() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG11 extends SG_State {
		SG11() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	/**
	 * Six children, 13 to 18, numbered in registration order. TCC here opens SG15, whereas TCC in
	 * SG0 opens SG7.
	 */
	static class SG12 extends SG_State {
		SG12() {
			addOp("NAD");
			addOp("LOC");
			addOp("MOA");
			addOp("CTA", 13, SG13.class);
			addOp("DOC", 14, SG14.class);
			addOp("TCC", 15, SG15.class);
			addOp("RFF", 16, SG16.class);
			addOp("CPI", 17, SG17.class);
			addOp("TSR", 18, SG18.class);
			order.remove(0);
		}
	}
	static class SG13 extends SG_State {
		SG13() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	static class SG14 extends SG_State {
		SG14() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG15 extends SG_State {
		SG15() {
			addOp("TCC");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			order.remove(0);
		}
	}
	static class SG16 extends SG_State {
		SG16() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG17 extends SG_State {
		SG17() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}
	static class SG18 extends SG_State {
		SG18() {
			addOp("TSR");
			addOp("RFF");
			addOp("LOC");
			addOp("TPL");
			addOp("FTX");
			order.remove(0);
		}
	}
	/**
	 * Ten children numbered 20 to 31. The numbers skip 27, which is opened by MEA inside SG26, and
	 * 29, which is opened by MEA inside SG28.
	 */
	static class SG19 extends SG_State {
		SG19() {
			addOp("GID");
			addOp("HAN");
			addOp("TMP");
			addOp("RNG");
			addOp("TMD");
			addOp("LOC");
			addOp("MOA");
			addOp("PIA");
			addOp("FTX");
			addOp("PCD");
			addOp("NAD", 20, SG20.class);
			addOp("GDS");
			addOp("MEA", 21, SG21.class);
			addOp("DIM", 22, SG22.class);
			addOp("RFF", 23, SG23.class);
			addOp("PCI", 24, SG24.class);
			addOp("DOC", 25, SG25.class);
			addOp("TPL", 26, SG26.class);
			addOp("SGP", 28, SG28.class);
			// TCC gets 30 because 29 is taken by SG29, nested in SG28.
			addOp("TCC", 30, SG30.class);
			addOp("DGS", 31, SG31.class);
			order.remove(0);
		}
	}
	static class SG20 extends SG_State {
		SG20() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG21 extends SG_State {
		SG21() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG22 extends SG_State {
		SG22() {
			addOp("DIM");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG23 extends SG_State {
		SG23() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG24 extends SG_State {
		SG24() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}
	static class SG25 extends SG_State {
		SG25() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG26 extends SG_State {
		SG26() {
			addOp("TPL");
			addOp("MEA", 27, SG27.class);
			order.remove(0);
		}
	}
	static class SG27 extends SG_State {
		SG27() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	/**
	 * SEQ is a plain tag after SGP, and MEA opens the child SG29.
	 */
	static class SG28 extends SG_State {
		SG28() {
			addOp("SGP");
			addOp("SEQ");
			addOp("MEA", 29, SG29.class);
			order.remove(0);
		}
	}
	static class SG29 extends SG_State {
		SG29() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	/**
	 * Same tag list as SG15 and SG37, with LOC added at the end.
	 */
	static class SG30 extends SG_State {
		SG30() {
			addOp("TCC");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			addOp("LOC");
			order.remove(0);
		}
	}
	static class SG31 extends SG_State {
		SG31() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 32, SG32.class);
			addOp("MEA", 33, SG33.class);
			addOp("SGP", 34, SG34.class);
			order.remove(0);
		}
	}
	static class SG32 extends SG_State {
		SG32() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	static class SG33 extends SG_State {
		SG33() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG34 extends SG_State {
		SG34() {
			addOp("SGP");
			addOp("MEA", 35, SG35.class);
			order.remove(0);
		}
	}
	static class SG35 extends SG_State {
		SG35() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	/**
	 * Last child of the root. TCC, NAD, EQA and DGS open children 37, 38, 39 and 40, and SG40
	 * nests SG41.
	 */
	static class SG36 extends SG_State {
		SG36() {
			addOp("EQD");
			addOp("EQN");
			addOp("TMD");
			addOp("MEA");
			addOp("DIM");
			addOp("SEL");
			addOp("TPL");
			addOp("HAN");
			addOp("TMP");
			addOp("FTX");
			addOp("RFF");
			addOp("TCC", 37, SG37.class);
			addOp("NAD", 38, SG38.class);
			addOp("EQA", 39, SG39.class);
			addOp("DGS", 40, SG40.class);
			order.remove(0);
		}
	}
	static class SG37 extends SG_State {
		SG37() {
			addOp("TCC");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			order.remove(0);
		}
	}
	static class SG38 extends SG_State {
		SG38() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG39 extends SG_State {
		SG39() {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG40 extends SG_State {
		SG40() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 41, SG41.class);
			order.remove(0);
		}
	}
	/**
	 * Leaf group: neither CTA nor COM opens a further group here.
	 */
	static class SG41 extends SG_State {
		SG41() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

}
