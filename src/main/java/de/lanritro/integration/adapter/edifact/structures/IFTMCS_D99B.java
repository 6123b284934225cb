/*
 * Lays out an EDIFACT message as a tree of group states and segments each incoming message with
 * it: handleUNH feeds the UNH group and a new root SG0 to a Segmenter and runs it. Each SG class
 * lists its group's tags in order, and a tag given a number and class opens that child group.
 * Besides the header tags, the root accepts GDS after CNT, and equipment group 35 ends with a DGS
 * child, 39, which has its own CTA child, 40.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class IFTMCS_D99B implements UnhHandler {
	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// Root state and segmenter are made anew for each message, and run performs the
		// segmentation.
		Segmenter seg =  new Segmenter(unh,new SG0());	
		seg.run();	
	}

	/**
	 * UNH and UNT bound the root list, and GDS is a plain root tag listed before LOC opens group
	 * 1. The numbers skip 5, 9 to 10, 12 to 17, 19 to 34 and 36 to 40, which are nested under
	 * groups 4, 8, 11, 18 and 35.
	 */
	static class SG0 extends SG_State {{
		addOp("UNH");addOp("BGM");addOp("CTA");addOp("COM");addOp("DTM");addOp("TSR");addOp("CUX");addOp("MOA");addOp("FTX");addOp("CNT");addOp("GDS");addOp("LOC",1,SG1.class);addOp("TOD",2,SG2.class);addOp("RFF",3,SG3.class);addOp("GOR",4,SG4.class);addOp("CPI",6,SG6.class);addOp("TCC",7,SG7.class);addOp("TDT",8,SG8.class);addOp("NAD",11,SG11.class);addOp("GID",18,SG18.class);addOp("EQD",35,SG35.class);addOp("UNT");order.remove(0);}}

	/**
	 * Each class body is an instance initializer: its opening tag comes first, and then
	 * order.remove(0) drops index 0 of the inherited order list.
	 */
	static class SG1 extends SG_State {{
		addOp("LOC");addOp("DTM");order.remove(0);}}

	static class SG2 extends SG_State {{
		addOp("TOD");addOp("LOC");order.remove(0);}}

	static class SG3 extends SG_State {{
		addOp("RFF");addOp("DTM");order.remove(0);}}

	static class SG4 extends SG_State {{
		addOp("GOR");addOp("DTM");addOp("LOC");addOp("SEL");addOp("FTX");addOp("DOC",5,SG5.class);order.remove(0);}}

	static class SG5 extends SG_State {{
		addOp("DOC");addOp("DTM");order.remove(0);}}

	static class SG6 extends SG_State {{
		addOp("CPI");addOp("RFF");addOp("CUX");addOp("LOC");addOp("MOA");order.remove(0);}}

	static class SG7 extends SG_State {{
		addOp("TCC");addOp("LOC");addOp("FTX");addOp("CUX");addOp("PRI");addOp("EQN");addOp("PCD");addOp("MOA");addOp("QTY");order.remove(0);}}

	/**
	 * Group 8 has two children, LOC as 9 and RFF as 10. They are LOC/DTM and RFF/DTM pairs like
	 * groups 1 and 3, but they are numbered separately because their parent differs.
	 */
	static class SG8 extends SG_State {{
		addOp("TDT");addOp("DTM");addOp("TSR");addOp("LOC",9,SG9.class);addOp("RFF",10,SG10.class);order.remove(0);}}

	static class SG9 extends SG_State {{
		addOp("LOC");addOp("DTM");order.remove(0);}}

	static class SG10 extends SG_State {{
		addOp("RFF");addOp("DTM");order.remove(0);}}

	/**
	 * None of group 11's children 12 to 17 has nested groups, so they take consecutive numbers.
	 */
	static class SG11 extends SG_State {{
		addOp("NAD");addOp("LOC");addOp("MOA");addOp("CTA",12,SG12.class);addOp("DOC",13,SG13.class);addOp("TCC",14,SG14.class);addOp("RFF",15,SG15.class);addOp("CPI",16,SG16.class);addOp("TSR",17,SG17.class);order.remove(0);}}

	static class SG12 extends SG_State {{
		addOp("CTA");addOp("COM");order.remove(0);}}

	static class SG13 extends SG_State {{
		addOp("DOC");addOp("DTM");order.remove(0);}}

	static class SG14 extends SG_State {{
		addOp("TCC");addOp("CUX");addOp("PRI");addOp("EQN");addOp("PCD");addOp("MOA");addOp("QTY");order.remove(0);}}

	static class SG15 extends SG_State {{
		addOp("RFF");addOp("DTM");order.remove(0);}}

	static class SG16 extends SG_State {{
		addOp("CPI");addOp("RFF");addOp("CUX");addOp("LOC");addOp("MOA");order.remove(0);}}

	static class SG17 extends SG_State {{
		addOp("TSR");addOp("RFF");addOp("LOC");addOp("TPL");addOp("FTX");order.remove(0);}}

	/**
	 * GDS appears here as a plain tag between the NAD and MEA group openers. Children 25, 27 and
	 * 30 nest further, which is why the sequence reads 25, 27, 29, 30 and why group 18's subtree
	 * ends at 34.
	 */
	static class SG18 extends SG_State {{
		addOp("GID");addOp("HAN");addOp("TMP");addOp("RNG");addOp("TMD");addOp("LOC");addOp("MOA");addOp("PIA");addOp("FTX");addOp("PCD");addOp("NAD",19,SG19.class);addOp("GDS");addOp("MEA",20,SG20.class);addOp("DIM",21,SG21.class);addOp("RFF",22,SG22.class);addOp("PCI",23,SG23.class);addOp("DOC",24,SG24.class);addOp("TPL",25,SG25.class);addOp("SGP",27,SG27.class);addOp("TCC",29,SG29.class);addOp("DGS",30,SG30.class);order.remove(0);}}

	static class SG19 extends SG_State {{
		addOp("NAD");addOp("DTM");order.remove(0);}}

	static class SG20 extends SG_State {{
		addOp("MEA");addOp("EQN");order.remove(0);}}

	static class SG21 extends SG_State {{
		addOp("DIM");addOp("EQN");order.remove(0);}}

	static class SG22 extends SG_State {{
		addOp("RFF");addOp("DTM");order.remove(0);}}

	static class SG23 extends SG_State {{
		addOp("PCI");addOp("RFF");addOp("DTM");addOp("GIN");order.remove(0);}}

	static class SG24 extends SG_State {{
		addOp("DOC");addOp("DTM");order.remove(0);}}

	static class SG25 extends SG_State {{
		addOp("TPL");addOp("MEA",26,SG26.class);order.remove(0);}}

	static class SG26 extends SG_State {{
		addOp("MEA");addOp("EQN");order.remove(0);}}

	static class SG27 extends SG_State {{
		addOp("SGP");addOp("SEQ");addOp("MEA",28,SG28.class);order.remove(0);}}

	static class SG28 extends SG_State {{
		addOp("MEA");addOp("EQN");order.remove(0);}}

	/**
	 * Same tags as groups 14 and 36, with LOC appended last.
	 */
	static class SG29 extends SG_State {{
		addOp("TCC");addOp("CUX");addOp("PRI");addOp("EQN");addOp("PCD");addOp("MOA");addOp("QTY");addOp("LOC");order.remove(0);}}

	static class SG30 extends SG_State {{
		addOp("DGS");addOp("FTX");addOp("CTA",31,SG31.class);addOp("MEA",32,SG32.class);addOp("SGP",33,SG33.class);order.remove(0);}}

	static class SG31 extends SG_State {{
		addOp("CTA");addOp("COM");order.remove(0);}}

	static class SG32 extends SG_State {{
		addOp("MEA");addOp("EQN");order.remove(0);}}

	static class SG33 extends SG_State {{
		addOp("SGP");addOp("MEA",34,SG34.class);order.remove(0);}}

	static class SG34 extends SG_State {{
		addOp("MEA");addOp("EQN");order.remove(0);}}

	/**
	 * The DGS child 39 comes after EQA's group 38 in the list, and its nested CTA group 40 is the
	 * highest number in this layout.
	 */
	static class SG35 extends SG_State {{
		addOp("EQD");addOp("EQN");addOp("TMD");addOp("MEA");addOp("DIM");addOp("SEL");addOp("TPL");addOp("HAN");addOp("TMP");addOp("FTX");addOp("RFF");addOp("TCC",36,SG36.class);addOp("NAD",37,SG37.class);addOp("EQA",38,SG38.class);addOp("DGS",39,SG39.class);order.remove(0);}}

	static class SG36 extends SG_State {{
		addOp("TCC");addOp("CUX");addOp("PRI");addOp("EQN");addOp("PCD");addOp("MOA");addOp("QTY");order.remove(0);}}

	static class SG37 extends SG_State {{
		addOp("NAD");addOp("DTM");order.remove(0);}}

	static class SG38 extends SG_State {{
		addOp("EQA");addOp("EQN");order.remove(0);}}

	/**
	 * Repeats the DGS, FTX and CTA part of group 30, but without its MEA and SGP children.
	 */
	static class SG39 extends SG_State {{
		addOp("DGS");addOp("FTX");addOp("CTA",40,SG40.class);order.remove(0);}}

	/**
	 * Leaf group: no tag here opens a further group.
	 */
	static class SG40 extends SG_State {{
		addOp("CTA");addOp("COM");order.remove(0);}}
}
