/*
 * Describes the nested segment-group layout of an IFCSUM D.00B message as a tree of SG_State
 * subclasses, and passes each incoming UNH group to a Segmenter that starts at the root group SG0.
 * Each group constructor registers its tags through addOp. The three-argument form pairs a tag
 * with a group number and the class of the nested group it opens, so SG0 reaches SG1 to SG25 and
 * those reach deeper groups. Group numbers are given depth-first: a group's nested groups take the
 * numbers right after it, so SG9 owns 10 to 20 and SG25 owns 26 to 75.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class IFCSUM_D00B implements UnhHandler {
	/**
	 * Each call builds its own SG0 as the Segmenter's starting state, so the root state object is
	 * not shared between messages; nested groups are referenced only by class here, never as
	 * ready-made instances.
	 */
	@Override
	public void handleUNH(final SegmentGroupSC unh) {
		final Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}
	
	// msg root group
	static class SG0 extends SG_State {
		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("MOA");
			addOp("FTX");
			addOp("CNT");
			addOp("PCD");
			addOp("GDS");
			// The single-argument calls above name no nested group; from here on each entry pairs
			// its tag with the group it opens, and the numbers skip 3, 5 and 6 because SG2 and SG4
			// own them.
			addOp("RFF", 1, SG1.class);
			addOp("GOR", 2, SG2.class);
			addOp("NAD", 4, SG4.class);
			addOp("TCC", 7, SG7.class);
			addOp("ICD", 8, SG8.class);
			addOp("TDT", 9, SG9.class);
			addOp("EQD", 21, SG21.class);
			addOp("CNI", 25, SG25.class);
			addOp("UNT");
			// Each constructor in this file ends with this removal of index 0 of the inherited
			// order list, placed after all of its addOp calls; moving it above them would act on a
			// different state of the list.
			order.remove(0);
		}
	}
	
	/**
	 * RFF followed by DTM; SG6, SG20, SG32, SG40, SG47 and SG54 list the same two tags, each as
	 * its own class because each is registered under its own group number.
	 */
	static class SG1 extends SG_State {
		SG1() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	/**
	 * GOR group with the same tags as SG33 and SG57; its DOC entry opens group 3 because that
	 * follows group 2 depth-first, so the root's next group, NAD, gets 4.
	 */
	static class SG2 extends SG_State {
		SG2() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 3, SG3.class);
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
	
	/**
	 * Here NAD opens the group and CTA and RFF open groups 5 and 6, while in SG21 NAD is only a
	 * plain entry.
	 */
	static class SG4 extends SG_State {
		SG4() {
			addOp("NAD");
			addOp("CTA", 5, SG5.class);
			addOp("RFF", 6, SG6.class);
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
	 * Same tags as SG63, ending with LOC; SG19, SG46 and SG71 list the first seven of these tags
	 * without LOC.
	 */
	static class SG7 extends SG_State {
		SG7() {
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
	
	static class SG8 extends SG_State {
		SG8() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	/**
	 * TDT group whose nested groups take 10 to 16, and SG16 in turn holds 17 to 20, so the root
	 * carries on at 21 with EQD.
	 */
	static class SG9 extends SG_State {
		SG9() {
			addOp("TDT");
			addOp("DTM");
			addOp("TSR");
			addOp("LOC", 10, SG10.class);
			addOp("SEL");
			addOp("FTX");
			addOp("MEA", 11, SG11.class);
			addOp("DIM", 12, SG12.class);
			addOp("CTA", 13, SG13.class);
			addOp("TCC", 14, SG14.class);
			addOp("ICD", 15, SG15.class);
			addOp("NAD", 16, SG16.class);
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
	
	/**
	 * MEA with EQN, the same tags as SG27, SG29, SG52, SG60, SG62, SG67 and SG69; SG12 and SG53
	 * use DIM in place of MEA.
	 */
	static class SG11 extends SG_State {
		SG11() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	static class SG12 extends SG_State {
		SG12() {
			addOp("DIM");
			addOp("EQN");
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
	
	/**
	 * Only TCC, MOA and PCD, the same as SG41; the broader TCC groups are SG7, SG19, SG36, SG46,
	 * SG63 and SG71.
	 */
	static class SG14 extends SG_State {
		SG14() {
			addOp("TCC");
			addOp("MOA");
			addOp("PCD");
			order.remove(0);
		}
	}
	
	static class SG15 extends SG_State {
		SG15() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	/**
	 * LOC is a plain entry here, while CTA, DOC, TCC and RFF open groups 17 to 20, the last
	 * numbers inside SG9.
	 */
	static class SG16 extends SG_State {
		SG16() {
			addOp("NAD");
			addOp("LOC");
			addOp("CTA", 17, SG17.class);
			addOp("DOC", 18, SG18.class);
			addOp("TCC", 19, SG19.class);
			addOp("RFF", 20, SG20.class);
			order.remove(0);
		}
	}
	
	static class SG17 extends SG_State {
		SG17() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	
	static class SG18 extends SG_State {
		SG18() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG19 extends SG_State {
		SG19() {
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
	
	static class SG20 extends SG_State {
		SG20() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	/**
	 * NAD, LOC and RFF are plain entries in this group, whereas in SG25 each of them opens a
	 * nested group; here only EQA and DGS open groups, 22 and 23, and SG23 holds 24.
	 */
	static class SG21 extends SG_State {
		SG21() {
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
			addOp("RFF");
			addOp("PCD");
			addOp("EQA", 22, SG22.class);
			addOp("DGS", 23, SG23.class);
			order.remove(0);
		}
	}
	
	static class SG22 extends SG_State {
		SG22() {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	static class SG23 extends SG_State {
		SG23() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 24, SG24.class);
			order.remove(0);
		}
	}
	
	static class SG24 extends SG_State {
		SG24() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	
	/**
	 * Plain entries and group triggers are mixed here: SGP opens 26, and TPL jumps to 28 because
	 * SG26 owns 27. CTA is plain in this group, and the last trigger, EQD, gets 70 after SG50 has
	 * used 51 to 69.
	 */
	static class SG25 extends SG_State {
		SG25() {
			addOp("CNI");
			addOp("SGP", 26, SG26.class);
			addOp("TPL", 28, SG28.class);
			addOp("CTA");
			addOp("COM");
			addOp("DTM");
			addOp("CNT");
			addOp("TSR");
			addOp("CUX");
			addOp("PCD");
			addOp("MOA");
			addOp("FTX");
			addOp("GDS");
			addOp("LOC", 30, SG30.class);
			addOp("TOD", 31, SG31.class);
			addOp("RFF", 32, SG32.class);
			addOp("GOR", 33, SG33.class);
			addOp("CPI", 35, SG35.class);
			addOp("TCC", 36, SG36.class);
			addOp("ICD", 37, SG37.class);
			addOp("TDT", 38, SG38.class);
			addOp("NAD", 43, SG43.class);
			addOp("GID", 50, SG50.class);
			addOp("EQD", 70, SG70.class);
			order.remove(0);
		}
	}
	
	static class SG26 extends SG_State {
		SG26() {
			addOp("SGP");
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
	
	static class SG28 extends SG_State {
		SG28() {
			addOp("TPL");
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
	
	static class SG30 extends SG_State {
		SG30() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG31 extends SG_State {
		SG31() {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}
	
	static class SG32 extends SG_State {
		SG32() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG33 extends SG_State {
		SG33() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 34, SG34.class);
			order.remove(0);
		}
	}
	
	static class SG34 extends SG_State {
		SG34() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG35 extends SG_State {
		SG35() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}
	
	static class SG36 extends SG_State {
		SG36() {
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
	
	static class SG37 extends SG_State {
		SG37() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	/**
	 * Shorter than SG9: TDT, DTM and TSR plus groups 39 to 42 for LOC, RFF, TCC and ICD; SG9's
	 * SEL, FTX, MEA, DIM, CTA and NAD entries do not appear.
	 */
	static class SG38 extends SG_State {
		SG38() {
			addOp("TDT");
			addOp("DTM");
			addOp("TSR");
			addOp("LOC", 39, SG39.class);
			addOp("RFF", 40, SG40.class);
			addOp("TCC", 41, SG41.class);
			addOp("ICD", 42, SG42.class);
			order.remove(0);
		}
	}
	
	static class SG39 extends SG_State {
		SG39() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG40 extends SG_State {
		SG40() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG41 extends SG_State {
		SG41() {
			addOp("TCC");
			addOp("MOA");
			addOp("PCD");
			order.remove(0);
		}
	}
	
	static class SG42 extends SG_State {
		SG42() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	/**
	 * Besides the plain LOC and MOA entries, this NAD group opens six nested groups, 44 to 49, one
	 * for each of CTA, DOC, TCC, RFF, CPI and TSR.
	 */
	static class SG43 extends SG_State {
		SG43() {
			addOp("NAD");
			addOp("LOC");
			addOp("MOA");
			addOp("CTA", 44, SG44.class);
			addOp("DOC", 45, SG45.class);
			addOp("TCC", 46, SG46.class);
			addOp("RFF", 47, SG47.class);
			addOp("CPI", 48, SG48.class);
			addOp("TSR", 49, SG49.class);
			order.remove(0);
		}
	}
	
	static class SG44 extends SG_State {
		SG44() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	
	static class SG45 extends SG_State {
		SG45() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG46 extends SG_State {
		SG46() {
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
	
	static class SG47 extends SG_State {
		SG47() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG48 extends SG_State {
		SG48() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}
	
	static class SG49 extends SG_State {
		SG49() {
			addOp("TSR");
			addOp("RFF");
			addOp("LOC");
			addOp("TPL");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	/**
	 * The numbers in this group skip 58, 60 and 62 because SG57, SG59 and SG61 each own one of
	 * them, and 66 to 69 sit inside SG65; GDS is a plain entry between the NAD and MEA triggers.
	 */
	static class SG50 extends SG_State {
		SG50() {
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
			addOp("NAD", 51, SG51.class);
			addOp("GDS");
			addOp("MEA", 52, SG52.class);
			addOp("DIM", 53, SG53.class);
			addOp("RFF", 54, SG54.class);
			addOp("PCI", 55, SG55.class);
			addOp("DOC", 56, SG56.class);
			addOp("GOR", 57, SG57.class);
			addOp("TPL", 59, SG59.class);
			addOp("SGP", 61, SG61.class);
			addOp("TCC", 63, SG63.class);
			addOp("ICD", 64, SG64.class);
			addOp("DGS", 65, SG65.class);
			order.remove(0);
		}
	}
	
	static class SG51 extends SG_State {
		SG51() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG52 extends SG_State {
		SG52() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	static class SG53 extends SG_State {
		SG53() {
			addOp("DIM");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	static class SG54 extends SG_State {
		SG54() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	/**
	 * Opens no nested group: every tag after PCI is a plain entry.
	 */
	static class SG55 extends SG_State {
		SG55() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			addOp("MEA");
			addOp("DIM");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	static class SG56 extends SG_State {
		SG56() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG57 extends SG_State {
		SG57() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 58, SG58.class);
			order.remove(0);
		}
	}
	
	static class SG58 extends SG_State {
		SG58() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG59 extends SG_State {
		SG59() {
			addOp("TPL");
			addOp("MEA", 60, SG60.class);
			order.remove(0);
		}
	}
	
	static class SG60 extends SG_State {
		SG60() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	/**
	 * Differs from SG26 and SG68 only by the plain SEQ entry before the MEA trigger.
	 */
	static class SG61 extends SG_State {
		SG61() {
			addOp("SGP");
			addOp("SEQ");
			addOp("MEA", 62, SG62.class);
			order.remove(0);
		}
	}
	
	static class SG62 extends SG_State {
		SG62() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	static class SG63 extends SG_State {
		SG63() {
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
	
	static class SG64 extends SG_State {
		SG64() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	/**
	 * Starts like SG23 and SG74 with DGS, FTX and a CTA group, and adds MEA and SGP groups 67 and
	 * 68, with SG68 owning 69.
	 */
	static class SG65 extends SG_State {
		SG65() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 66, SG66.class);
			addOp("MEA", 67, SG67.class);
			addOp("SGP", 68, SG68.class);
			order.remove(0);
		}
	}
	
	static class SG66 extends SG_State {
		SG66() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	
	static class SG67 extends SG_State {
		SG67() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	static class SG68 extends SG_State {
		SG68() {
			addOp("SGP");
			addOp("MEA", 69, SG69.class);
			order.remove(0);
		}
	}
	
	static class SG69 extends SG_State {
		SG69() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	/**
	 * Unlike SG21, TCC, NAD, EQA and DGS open groups 71 to 74 here, and SG74 holds 75, the highest
	 * group number used in this file.
	 */
	static class SG70 extends SG_State {
		SG70() {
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
			addOp("PCD");
			addOp("TCC", 71, SG71.class);
			addOp("NAD", 72, SG72.class);
			addOp("EQA", 73, SG73.class);
			addOp("DGS", 74, SG74.class);
			order.remove(0);
		}
	}
	
	static class SG71 extends SG_State {
		SG71() {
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
	
	static class SG72 extends SG_State {
		SG72() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG73 extends SG_State {
		SG73() {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
		}
	}
	
	static class SG74 extends SG_State {
		SG74() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 75, SG75.class);
			order.remove(0);
		}
	}
	
	/**
	 * CTA with COM, the same tags as SG5, SG13, SG17, SG24, SG44 and SG66.
	 */
	static class SG75 extends SG_State {
		SG75() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
}
