/*
 * Describes the nested segment groups of an EDIFACT INVOIC message as a tree of SG_State
 * subclasses and drives one message through them. handleUNH pairs the UNH segment group with a
 * fresh root SG0 inside a Segmenter and calls run. Each constructor registers its accepted tags in
 * sequence with addOp. The three-argument form names the nested group that the tag leads into,
 * always with a number matching the class suffix. Each group's first registration is its own
 * leading tag, and each constructor finishes with order.remove(0) on the inherited list.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class INVOIC_D99A implements UnhHandler {

	/**
	 * Nothing is stored on the handler: both the Segmenter and the root state are created anew per
	 * call, so one instance can be reused across messages.
	 */
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}
	
	/**
	 * Root state: header tags and groups up to LIN, the line-item group SG26, then UNS and CNT
	 * followed by the summary groups, closing with UNT.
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
			// Only top-level groups are numbered here. Groups 3 to 5, 10, 11, 15, 17 to 22, 27 to
			// 49 and 51 are registered by SG2, SG9, SG14, SG16, SG26 and SG50.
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
			// After UNS, TAX and ALC appear a second time, leading into groups 52 and 53 instead
			// of 6 and 16. Only their position in the sequence separates the two registrations.
			addOp("UNS");
			addOp("CNT");
			addOp("MOA", 50, SG50.class);
			addOp("TAX", 52, SG52.class);
			addOp("ALC", 53, SG53.class);
			addOp("UNT");
			order.remove(0);
		}
	}
	
	/**
	 * RFF, the tag that leads here from SG0, is listed first. The remaining seven tags are plain,
	 * so this group has no nested groups.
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
	 * Opened by NAD from the root. FII and MOA are plain tags registered before the three nested
	 * groups 3, 4 and 5.
	 */
	static class SG2 extends SG_State{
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
	 * Opened by ALC in the header. Each of its six nested groups, 17 to 22, begins with the tag
	 * registered for it here, for example MOA leading into SG20, whose list is MOA, RNG, CUX, DTM.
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
	 * Line-item group opened by LIN, holding fourteen plain tags and thirteen nested-group
	 * registrations, 27 to 49 with gaps.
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
			// Number 32 is skipped because SG31 registers it for PCI. Numbers 36 to 38, 40 to 44
			// and 46 likewise sit under SG35, SG39 and SG45.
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
	/**
	 * Line-item party group. LOC and FII are plain tags, and nested groups 36 to 38 carry the same
	 * tag lists as groups 3 to 5 under SG2.
	 */
	static class SG35 extends SG_State{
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
	 * Opened by ALC within a line item. Groups 40 to 44 use the same leading tags and tag lists as
	 * groups 18 to 22 under SG16.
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
	/**
	 * Opened by TDT within a line item. Unlike SG9 it has no TSR and only one nested group, 46,
	 * via LOC.
	 */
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
	 * Opened by MOA after UNS. Its RFF leads into group 51, a registration separate from the
	 * root's RFF for group 1.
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
	 * Final group, made only of plain tags with ALC first. Removing element 0 here follows the
	 * same pattern as every other constructor.
	 */
	static class SG53 extends SG_State{
		SG53() {
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			addOp("FTX");
			order.remove(0);
		}
	}
}
