/*
 * Splits the segments that follow one UNH header into a tree of nested segment groups, using a
 * table of tag lists. handleUNH passes the header group and a new root state, SG0, to a Segmenter
 * and runs it. Each SGn class describes one group: its constructor registers the tags allowed in
 * that group. The three-argument addOp form links a tag to a child group number and the class that
 * handles that child. Every child class registers that same linking tag first, so the tag that
 * opens a group also heads the group's own list.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class IFTMBF_D99B implements UnhHandler {

	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// A new SG0 is built on each call, and the Segmenter starts from this root state.
		final Segmenter seg = new Segmenter(unh,new SG0());
		// run is the only call made on the Segmenter, and the handler returns nothing.
		seg.run();

	}
	/**
	 * Root group: nine tags open child groups, from LOC for SG1 to EQD for SG32. The other tags
	 * are plain, and UNT is registered last.
	 */
	static class SG0 extends SG_State {
		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("CTA");
			addOp("COM");
			addOp("DTM");
			addOp("TSR");
			addOp("MOA");
			addOp("FTX");
			addOp("CNT");
			addOp("GDS");
			// The number matches the class suffix, 1 for SG1. Numbers missing from the root list,
			// such as 5, 8 and 9, belong to groups opened at a deeper level; SG5, for example, is
			// opened by DOC inside SG4.
			addOp("LOC", 1, SG1.class);
			addOp("TOD", 2, SG2.class);
			addOp("RFF", 3, SG3.class);
			addOp("GOR", 4, SG4.class);
			addOp("TCC", 6, SG6.class);
			addOp("TDT", 7, SG7.class);
			addOp("NAD", 10, SG10.class);
			addOp("GID", 16, SG16.class);
			addOp("EQD", 32, SG32.class);
			addOp("UNT");
			// Every group constructor ends by removing the first entry of the inherited order
			// list. In every group the first tag registered is the group's own leading tag: UNH
			// here, LOC in SG1.
			order.remove(0);
		}
	}
	/**
	 * SG0 opens this group with LOC, so LOC is registered first, followed by DTM.
	 */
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
	 * Nests one level further: DOC opens SG5, which again lists DOC first.
	 */
	static class SG4 extends SG_State {
		SG4() {
			addOp("GOR");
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
	 * Here LOC and RFF open SG8 and SG9, but in SG0 the same tags open SG1 and SG3. The group a
	 * tag opens therefore depends on the group that contains it.
	 */
	static class SG7 extends SG_State {
		SG7() {
			addOp("TDT");
			addOp("DTM");
			addOp("TSR");
			addOp("LOC", 8, SG8.class);
			addOp("RFF", 9, SG9.class);
			order.remove(0);
		}
	}
	static class SG8 extends SG_State {
		SG8() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG9 extends SG_State {
		SG9() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	/**
	 * Five children, 11 to 15, numbered in registration order. Each is opened by a tag that also
	 * heads the child's own list.
	 */
	static class SG10 extends SG_State {
		SG10() {
			addOp("NAD");
			addOp("LOC");
			addOp("CTA", 11, SG11.class);
			addOp("DOC", 12, SG12.class);
			addOp("RFF", 13, SG13.class);
			addOp("CPI", 14, SG14.class);
			addOp("TSR", 15, SG15.class);
			order.remove(0);
		}
	}
	static class SG11 extends SG_State {
		SG11() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	static class SG12 extends SG_State {
		SG12() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG13 extends SG_State {
		SG13() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG14 extends SG_State {
		SG14() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}
	static class SG15 extends SG_State {
		SG15() {
			addOp("TSR");
			addOp("RFF");
			addOp("LOC");
			addOp("TPL");
			addOp("FTX");
			order.remove(0);
		}
	}
	/**
	 * Largest group: nine tags open children numbered 17 to 27, and plain tags such as GDS appear
	 * between them.
	 */
	static class SG16 extends SG_State {
		SG16() {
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
			addOp("NAD", 17, SG17.class);
			addOp("GDS");
			addOp("MEA", 18, SG18.class);
			addOp("DIM", 19, SG19.class);
			addOp("RFF", 20, SG20.class);
			addOp("PCI", 21, SG21.class);
			addOp("DOC", 22, SG22.class);
			addOp("TPL", 23, SG23.class);
			// SGP takes 25 rather than 24 because SG24 is opened by MEA inside SG23. Likewise 26
			// sits inside SG25, so DGS takes 27.
			addOp("SGP", 25, SG25.class);
			addOp("DGS", 27, SG27.class);
			order.remove(0);
		}
	}
	static class SG17 extends SG_State {
		SG17() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG18 extends SG_State {
		SG18() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG19 extends SG_State {
		SG19() {
			addOp("DIM");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG20 extends SG_State {
		SG20() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG21 extends SG_State {
		SG21() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}
	static class SG22 extends SG_State {
		SG22() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG23 extends SG_State {
		SG23() {
			addOp("TPL");
			addOp("MEA", 24, SG24.class);
			order.remove(0);
		}
	}
	static class SG24 extends SG_State {
		SG24() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG25 extends SG_State {
		SG25() {
			addOp("SGP");
			addOp("MEA", 26, SG26.class);
			order.remove(0);
		}
	}
	static class SG26 extends SG_State {
		SG26() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	/**
	 * CTA, MEA and SGP open SG28, SG29 and SG30, and SG30 in turn nests SG31.
	 */
	static class SG27 extends SG_State {
		SG27() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 28, SG28.class);
			addOp("MEA", 29, SG29.class);
			addOp("SGP", 30, SG30.class);
			order.remove(0);
		}
	}
	static class SG28 extends SG_State {
		SG28() {
			addOp("CTA");
			addOp("COM");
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
	static class SG30 extends SG_State {
		SG30() {
			addOp("SGP");
			addOp("MEA", 31, SG31.class);
			order.remove(0);
		}
	}
	static class SG31 extends SG_State {
		SG31() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	/**
	 * Last child of the root, opened by EQD. Its NAD child, SG33, holds SG34, so DGS jumps to 35.
	 */
	static class SG32 extends SG_State {
		SG32() {
			addOp("EQD");
			addOp("EQN");
			addOp("TMD");
			addOp("MEA");
			addOp("DIM");
			addOp("TPL");
			addOp("HAN");
			addOp("TMP");
			addOp("FTX");
			addOp("RFF");
			addOp("NAD", 33, SG33.class);
			addOp("DGS", 35, SG35.class);
			order.remove(0);
		}
	}
	static class SG33 extends SG_State {
		SG33() {
			addOp("NAD");
			addOp("DTM");
			addOp("CTA", 34, SG34.class);
			order.remove(0);
		}
	}
	static class SG34 extends SG_State {
		SG34() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	static class SG35 extends SG_State {
		SG35() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 36, SG36.class);
			order.remove(0);
		}
	}
	/**
	 * Leaf group: no tag registered here opens a further group.
	 */
	static class SG36 extends SG_State {
		SG36() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

}
