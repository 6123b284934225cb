/*
 * Describes the segment-group layout of an IFCSUM message, D.96B, as a tree of state classes that
 * a Segmenter walks over one UNH segment group. handleUNH seeds the walk with SG0, the message
 * level, and starts it. Each SGn constructor registers segment tags with addOp. A tag given with a
 * number and a class names nested group n, and that class then lists the same tag first, followed
 * by the tags allowed inside it. The group numbers match the class names, so group 27 is SG27, and
 * every constructor ends by removing entry 0 of the inherited order.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * UNH handler for IFCSUM
 * 
 * Standard: UN/EDIFACT
 * Version:  D.96B
 */
public class IFCSUM_D96B implements UnhHandler {

	/**
	 * Builds a new SG0 on every call, so the starting state is never reused between messages. run
	 * is called only after the Segmenter holds both the group and its starting state.
	 */
	public void handleUNH(SegmentGroupSC unhGroup) {
		Segmenter segmenter = new Segmenter(unhGroup, new SG0());
		segmenter.run();
	}

	static class SG0 extends SG_State {
		SG0() {
			// UNH opens the message-level list and UNT closes it. The plain tags between them are
			// message-level segments, while the tags paired with a number and a class name the
			// nested group they begin.
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("MOA");
			addOp("FTX");
			addOp("CNT");
			// The group numbers at this level are 1, 2, 4, 7, 8, 17 and 19. The gaps are groups
			// nested deeper: 3 is reached only through SG2, and 5 and 6 only through SG4.
			addOp("RFF", 1 , SG1.class);
			addOp("GOR", 2 , SG2.class);
			addOp("NAD", 4 , SG4.class);
			addOp("TCC", 7 , SG7.class);
			addOp("TDT", 8 , SG8.class);
			addOp("EQD", 17, SG17.class);
			addOp("CNI", 19, SG19.class);
			addOp("UNT");
			// Entry 0 is dropped only after all the addOp calls, so moving this line above them
			// would remove a different entry.
			order.remove(0);
		}
	}
	/**
	 * A nested class lists first the same tag its parent registered it under. SG0 registers RFF
	 * with SG1, and SG1 lists RFF first, then DTM.
	 */
	static class SG1 extends SG_State {
		SG1() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	/**
	 * DOC is the only tag here that carries a group, pointing one level deeper to SG3.
	 */
	static class SG2 extends SG_State {
		SG2() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 3 , SG3.class);
			order.remove(0);
		}
	}
	static class SG3 extends SG_State {
		SG3() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG4 extends SG_State {
		SG4() {
			addOp("NAD");
			addOp("CTA", 5 , SG5.class);
			addOp("RFF", 6 , SG6.class);
			order.remove(0);
		}
	}
	static class SG5 extends SG_State {
		SG5() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	static class SG6 extends SG_State {
		SG6() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	/**
	 * SG7 and SG15 share their first six tags, from TCC to QTY, and SG7 adds LOC at the end.
	 */
	static class SG7 extends SG_State {
		SG7() {
			addOp("TCC");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			addOp("LOC");
			order.remove(0);
		}
	}
	/**
	 * SG8 has four children, groups 9 to 12. Only group 12 nests further, down to groups 13 to 16.
	 */
	static class SG8 extends SG_State {
		SG8() {
			addOp("TDT");
			addOp("TSR");
			addOp("LOC");
			addOp("DTM");
			addOp("SEL");
			addOp("FTX");
			addOp("MEA", 9 , SG9.class);
			addOp("DIM", 10, SG10.class);
			addOp("CTA", 11, SG11.class);
			addOp("NAD", 12, SG12.class);
			order.remove(0);
		}
	}
	static class SG9 extends SG_State {
		SG9() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG10 extends SG_State {
		SG10() {
			addOp("DIM");
			addOp("EQN");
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
			addOp("NAD");
			addOp("LOC");
			addOp("CTA", 13, SG13.class);
			addOp("DOC", 14, SG14.class);
			addOp("TCC", 15, SG15.class);
			addOp("RFF", 16, SG16.class);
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
	/**
	 * SG17 and SG60 both begin with EQD but sit at different depths: SG17 under SG0 and SG60 under
	 * SG19. Their tag lists and children differ.
	 */
	static class SG17 extends SG_State {
		SG17() {
			addOp("EQD");
			addOp("EQN");
			addOp("TPL");
			addOp("TMD");
			addOp("MEA");
			addOp("DIM");
			addOp("SEL");
			addOp("NAD");
			addOp("LOC");
			addOp("HAN");
			addOp("TMP");
			addOp("FTX");
			addOp("EQA", 18, SG18.class);
			order.remove(0);
		}
	}
	static class SG18 extends SG_State {
		SG18() {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
		}
	}
	/**
	 * SG19, opened by CNI, is the widest group. Its direct children are 20, 22, 24 to 27, 29 to
	 * 31, 34, 41 and 60. Each number skipped between 20 and 63 lies deeper, for example 21 under
	 * SG20, 28 under SG27, and 35 to 40 under SG34.
	 */
	static class SG19 extends SG_State {
		SG19() {
			addOp("CNI");
			addOp("SGP", 20, SG20.class);
			addOp("TPL", 22, SG22.class);
			// CTA and COM are registered here as plain tags without a group, unlike SG4 and SG8,
			// where CTA opens a group of its own.
			addOp("CTA");
			addOp("COM");
			addOp("DTM");
			addOp("CNT");
			addOp("TSR");
			addOp("CUX");
			addOp("MOA");
			addOp("FTX");
			addOp("LOC", 24, SG24.class);
			addOp("TOD", 25, SG25.class);
			addOp("RFF", 26, SG26.class);
			addOp("GOR", 27, SG27.class);
			addOp("CPI", 29, SG29.class);
			addOp("TCC", 30, SG30.class);
			addOp("TDT", 31, SG31.class);
			addOp("NAD", 34, SG34.class);
			addOp("GID", 41, SG41.class);
			addOp("EQD", 60, SG60.class);
			order.remove(0);
		}
	}
	static class SG20 extends SG_State {
		SG20() {
			addOp("SGP");
			addOp("MEA", 21, SG21.class);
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
			addOp("TPL");
			addOp("MEA", 23, SG23.class);
			order.remove(0);
		}
	}
	static class SG23 extends SG_State {
		SG23() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG24 extends SG_State {
		SG24() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG25 extends SG_State {
		SG25() {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}
	static class SG26 extends SG_State {
		SG26() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG27 extends SG_State {
		SG27() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 28, SG28.class);
			order.remove(0);
		}
	}
	static class SG28 extends SG_State {
		SG28() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	/**
	 * SG29 and SG39 register the same five tags in the same order, CPI, RFF, CUX, LOC and MOA, one
	 * under SG19 and the other under SG34.
	 */
	static class SG29 extends SG_State {
		SG29() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}
	static class SG30 extends SG_State {
		SG30() {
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
	 * Group 31 nests groups 32 and 33, opened by LOC and RFF, and each of them holds just its
	 * opening tag and DTM.
	 */
	static class SG31 extends SG_State {
		SG31() {
			addOp("TDT");
			addOp("DTM");
			addOp("TSR");
			addOp("LOC", 32, SG32.class);
			addOp("RFF", 33, SG33.class);
			order.remove(0);
		}
	}
	static class SG32 extends SG_State {
		SG32() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG33 extends SG_State {
		SG33() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	/**
	 * SG34 has six children, groups 35 to 40, one for each tag from CTA to TSR, while LOC and MOA
	 * stay plain.
	 */
	static class SG34 extends SG_State {
		SG34() {
			addOp("NAD");
			addOp("LOC");
			addOp("MOA");
			addOp("CTA", 35, SG35.class);
			addOp("DOC", 36, SG36.class);
			addOp("TCC", 37, SG37.class);
			addOp("RFF", 38, SG38.class);
			addOp("CPI", 39, SG39.class);
			addOp("TSR", 40, SG40.class);
			order.remove(0);
		}
	}
	static class SG35 extends SG_State {
		SG35() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	static class SG36 extends SG_State {
		SG36() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG37 extends SG_State {
		SG37() {
			addOp("TCC");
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
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG39 extends SG_State {
		SG39() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}
	static class SG40 extends SG_State {
		SG40() {
			addOp("TSR");
			addOp("RFF");
			addOp("LOC");
			addOp("TPL");
			addOp("FTX");
			order.remove(0);
		}
	}
	/**
	 * SG41, opened by GID, reaches groups 42 to 59 either directly or through SG48, SG50, SG52,
	 * SG55 and SG58. Groups 49, 51, 53 and 56 to 59 appear only inside those.
	 */
	static class SG41 extends SG_State {
		SG41() {
			addOp("GID");
			addOp("HAN");
			addOp("TMP");
			addOp("RNG");
			addOp("TMD");
			addOp("LOC");
			addOp("MOA");
			addOp("PIA");
			addOp("GIN");
			addOp("FTX");
			addOp("NAD", 42, SG42.class);
			addOp("GDS");
			addOp("MEA", 43, SG43.class);
			addOp("DIM", 44, SG44.class);
			addOp("RFF", 45, SG45.class);
			addOp("PCI", 46, SG46.class);
			addOp("DOC", 47, SG47.class);
			addOp("GOR", 48, SG48.class);
			addOp("TPL", 50, SG50.class);
			addOp("SGP", 52, SG52.class);
			addOp("TCC", 54, SG54.class);
			addOp("DGS", 55, SG55.class);
			order.remove(0);
		}
	}
	static class SG42 extends SG_State {
		SG42() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG43 extends SG_State {
		SG43() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG44 extends SG_State {
		SG44() {
			addOp("DIM");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG45 extends SG_State {
		SG45() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG46 extends SG_State {
		SG46() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}
	static class SG47 extends SG_State {
		SG47() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG48 extends SG_State {
		SG48() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 49, SG49.class);
			order.remove(0);
		}
	}
	static class SG49 extends SG_State {
		SG49() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG50 extends SG_State {
		SG50() {
			addOp("TPL");
			addOp("MEA", 51, SG51.class);
			order.remove(0);
		}
	}
	static class SG51 extends SG_State {
		SG51() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG52 extends SG_State {
		SG52() {
			addOp("SGP");
			addOp("SEQ");
			addOp("MEA", 53, SG53.class);
			order.remove(0);
		}
	}
	static class SG53 extends SG_State {
		SG53() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG54 extends SG_State {
		SG54() {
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
	/**
	 * Through SG58, SG55 leads to SG59, the deepest chain in this file at six levels: SG0, SG19,
	 * SG41, SG55, SG58, SG59.
	 */
	static class SG55 extends SG_State {
		SG55() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 56, SG56.class);
			addOp("MEA", 57, SG57.class);
			addOp("SGP", 58, SG58.class);
			order.remove(0);
		}
	}
	static class SG56 extends SG_State {
		SG56() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	static class SG57 extends SG_State {
		SG57() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	static class SG58 extends SG_State {
		SG58() {
			addOp("SGP");
			addOp("MEA", 59, SG59.class);
			order.remove(0);
		}
	}
	static class SG59 extends SG_State {
		SG59() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	/**
	 * SG60 is the last child of SG19, and it nests groups 61 to 63 through TCC, NAD and EQA.
	 */
	static class SG60 extends SG_State {
		SG60() {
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
			addOp("TCC", 61, SG61.class);
			addOp("NAD", 62, SG62.class);
			addOp("EQA", 63, SG63.class);
			order.remove(0);
		}
	}
	static class SG61 extends SG_State {
		SG61() {
			addOp("TCC");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			order.remove(0);
		}
	}
	static class SG62 extends SG_State {
		SG62() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}
	/**
	 * Group 63 closes the numbering. Like many leaf groups, it holds its opening tag plus one
	 * more, here EQN.
	 */
	static class SG63 extends SG_State {
		SG63() {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
		}
	}
}
