/*
 * Defines the segment-group tree of an EDIFACT INVOIC message as SG_State subclasses and parses
 * one message with it. handleUNH gives the UNH segment group and a new root SG0 to a Segmenter and
 * runs it. Each state's constructor registers, through addOp, the tags it accepts in sequence. A
 * tag passed with a number and a class leads into the nested group of that number, and in every
 * such call the number equals the class suffix. Each nested group lists that same leading tag
 * first, and every constructor ends by removing element 0 of the inherited order list.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class INVOIC_D98A implements UnhHandler {

	/**
	 * A new Segmenter and a new SG0 are built for each call, and the handler has no fields, so
	 * nothing carries over from one message to the next.
	 */
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}
	
	/**
	 * Root state spanning the message from UNH to UNT: header tags and groups, then the line-item
	 * group SG26 opened by LIN, then the UNS/CNT summary part.
	 */
	static class SG0 extends SG_State{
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
			// The numbers in this state skip 3 to 5, 10, 11, 15, 17 to 22, 27 to 49 and 51,
			// because those groups are registered inside SG2, SG9, SG14, SG16, SG26 and SG50
			// rather than here.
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
			addOp("MOA", 50, SG50.class);
			// TAX and ALC are each registered twice in this state: with groups 6 and 16 before
			// LIN, and with groups 52 and 53 after UNS. The two entries differ only in their place
			// in the sequence and in the group they lead into.
			addOp("TAX", 52, SG52.class);
			addOp("ALC", 53, SG53.class);
			addOp("UNT");
			order.remove(0);
		}
	}
	
	/**
	 * Contains only plain tags. RFF, the tag that opened it from SG0, comes first, and nothing
	 * here leads into a further group.
	 */
	static class SG1 extends SG_State{
		SG1() {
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
	/**
	 * Opened by NAD from SG0. RFF, DOC and CTA here lead into groups 3, 4 and 5, each of which
	 * again lists its leading tag first.
	 */
	static class SG2 extends SG_State{
		SG2() {
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF", 3, SG3.class);
			addOp("DOC", 4, SG4.class);
			addOp("CTA", 5, SG5.class);
			order.remove(0);
		}
	}
	static class SG3 extends SG_State{
		SG3() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG4 extends SG_State{
		SG4() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG5 extends SG_State{
		SG5() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	static class SG6 extends SG_State{
		SG6() {
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}
	static class SG7 extends SG_State{
		SG7() {
			addOp("CUX");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG8 extends SG_State{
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
	 * Opened by TDT. TSR stays a plain tag, while LOC and RFF lead into groups 10 and 11.
	 */
	static class SG9 extends SG_State{
		SG9() {
			addOp("TDT");
			addOp("TSR");
			addOp("LOC", 10, SG10.class);
			addOp("RFF", 11, SG11.class);
			order.remove(0);
		}
	}
	static class SG10 extends SG_State{
		SG10() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG11 extends SG_State{
		SG11() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG12 extends SG_State{
		SG12() {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}
	static class SG13 extends SG_State{
		SG13() {
			addOp("EQD");
			addOp("SEL");
			order.remove(0);
		}
	}
	static class SG14 extends SG_State{
		SG14() {
			addOp("PAC");
			addOp("MEA");
			addOp("EQD");
			addOp("PCI", 15, SG15.class);
			order.remove(0);
		}
	}
	static class SG15 extends SG_State{
		SG15() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}
	/**
	 * Opened by ALC before LIN, with six nested groups, 17 to 22, hanging off it. For example, QTY
	 * here leads into SG18, whose own list starts with QTY followed by RNG.
	 */
	static class SG16 extends SG_State{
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
	static class SG17 extends SG_State{
		SG17() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG18 extends SG_State{
		SG18() {
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}
	static class SG19 extends SG_State{
		SG19() {
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}
	static class SG20 extends SG_State{
		SG20() {
			addOp("MOA");
			addOp("RNG");
			addOp("CUX");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG21 extends SG_State{
		SG21() {
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}
	static class SG22 extends SG_State{
		SG22() {
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}
	static class SG23 extends SG_State{
		SG23() {
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	static class SG24 extends SG_State{
		SG24() {
			addOp("AJT");
			addOp("FTX");
			order.remove(0);
		}
	}
	static class SG25 extends SG_State{
		SG25() {
			addOp("INP");
			addOp("FTX");
			order.remove(0);
		}
	}
	/**
	 * Line-item group opened by LIN: fourteen plain tags, LIN included, then thirteen tags that
	 * each lead into a nested group.
	 */
	static class SG26 extends SG_State{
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
			// Group 32 is skipped because PCI inside SG31 registers it. Likewise, 36 to 38 belong
			// to SG35, 40 to 44 to SG39, and 46 to SG45.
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
	static class SG27 extends SG_State{
		SG27() {
			addOp("MOA");
			addOp("CUX");
			order.remove(0);
		}
	}
	static class SG28 extends SG_State{
		SG28() {
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}
	}
	static class SG29 extends SG_State{
		SG29() {
			addOp("PRI");
			addOp("CUX");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG30 extends SG_State{
		SG30() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG31 extends SG_State{
		SG31() {
			addOp("PAC");
			addOp("MEA");
			addOp("EQD");
			addOp("PCI", 32, SG32.class);
			order.remove(0);
		}
	}
	static class SG32 extends SG_State{
		SG32() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}
	static class SG33 extends SG_State{
		SG33() {
			addOp("LOC");
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG34 extends SG_State{
		SG34() {
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}
	static class SG35 extends SG_State{
		SG35() {
			addOp("NAD");
			addOp("LOC");
			addOp("RFF", 36, SG36.class);
			addOp("DOC", 37, SG37.class);
			addOp("CTA", 38, SG38.class);
			order.remove(0);
		}
	}
	static class SG36 extends SG_State{
		SG36() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG37 extends SG_State{
		SG37() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG38 extends SG_State{
		SG38() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	/**
	 * Opened by ALC inside a line item. Its nested groups 40 to 44 have the same leading tags and
	 * tag lists as groups 18 to 22 under SG16.
	 */
	static class SG39 extends SG_State{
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
	static class SG40 extends SG_State{
		SG40() {
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}
	static class SG41 extends SG_State{
		SG41() {
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}
	static class SG42 extends SG_State{
		SG42() {
			addOp("MOA");
			addOp("RNG");
			addOp("CUX");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG43 extends SG_State{
		SG43() {
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}
	static class SG44 extends SG_State{
		SG44() {
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}
	static class SG45 extends SG_State{
		SG45() {
			addOp("TDT");
			addOp("LOC", 46, SG46.class);
			order.remove(0);
		}
	}
	static class SG46 extends SG_State{
		SG46() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG47 extends SG_State{
		SG47() {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}
	static class SG48 extends SG_State{
		SG48() {
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	static class SG49 extends SG_State{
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
	/**
	 * Summary group opened by MOA after UNS. Its RFF registration names group 51, separate from
	 * the root's RFF registration for group 1.
	 */
	static class SG50 extends SG_State{
		SG50() {
			addOp("MOA");
			addOp("RFF", 51, SG51.class);
			order.remove(0);
		}
	}
	static class SG51 extends SG_State{
		SG51() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	static class SG52 extends SG_State{
		SG52() {
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}
	/**
	 * Last group of the tree. It holds only plain tags, with ALC first, and opens no nested group.
	 */
	static class SG53 extends SG_State{
		SG53() {
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			addOp("FTX");
			// As in every constructor here, element 0 of order is removed only after the last
			// addOp has run.
			order.remove(0);
		}
	}
}
