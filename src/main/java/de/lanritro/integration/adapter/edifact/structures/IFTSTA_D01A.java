/*
 * Breaks an incoming EDIFACT message into a nested group tree: handleUNH gives a Segmenter the UNH
 * group and a new SG0, then runs it. The root holds groups 1, 3 and 4; group 2 sits inside 1, and
 * group 4 leads through STS group 5 to the deepest children, 6 to 15.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class IFTSTA_D01A implements UnhHandler {
	@Override
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg =  new Segmenter(unh,new SG0());	
		seg.run();	
	}

	static class SG0 extends SG_State {{
		addOp("UNH");addOp("BGM");addOp("DTM");addOp("TSR");addOp("NAD",1,SG1.class);addOp("RFF",3,SG3.class);addOp("LOC");addOp("FTX");addOp("CNT");addOp("CNI",4,SG4.class);addOp("UNT");order.remove(0);}}

	static class SG1 extends SG_State {{
		addOp("NAD");addOp("CTA",2,SG2.class);order.remove(0);}}

	static class SG2 extends SG_State {{
		addOp("CTA");addOp("COM");order.remove(0);}}

	static class SG3 extends SG_State {{
		addOp("RFF");addOp("DTM");order.remove(0);}}

	/**
	 * Group 4 has one child, 5, and every later number nests beneath it.
	 */
	static class SG4 extends SG_State {{
		addOp("CNI");addOp("LOC");addOp("CNT");addOp("STS",5,SG5.class);order.remove(0);}}

	/**
	 * The plain tags LOC and PCI sit between the group openers NAD and TDT; children 6, 8, 10 and
	 * 12 each hold one or more further groups.
	 */
	static class SG5 extends SG_State {{
		addOp("STS");addOp("RFF");addOp("DTM");addOp("DOC");addOp("FTX");addOp("NAD",6,SG6.class);addOp("LOC");addOp("PCI");addOp("TDT",8,SG8.class);addOp("EQD",10,SG10.class);addOp("GID",12,SG12.class);order.remove(0);}}

	static class SG6 extends SG_State {{
		addOp("NAD");addOp("CTA",7,SG7.class);order.remove(0);}}

	static class SG7 extends SG_State {{
		addOp("CTA");addOp("COM");order.remove(0);}}

	static class SG8 extends SG_State {{
		addOp("TDT");addOp("DTM");addOp("RFF");addOp("LOC",9,SG9.class);order.remove(0);}}

	static class SG9 extends SG_State {{
		addOp("LOC");addOp("DTM");order.remove(0);}}

	static class SG10 extends SG_State {{
		addOp("EQD");addOp("MEA");addOp("DIM");addOp("SEL");addOp("RFF");addOp("TPL");addOp("TMD");addOp("EQA",11,SG11.class);order.remove(0);}}

	static class SG11 extends SG_State {{
		addOp("EQA");addOp("SEL");order.remove(0);}}

	/**
	 * Last subtree: MEA, DIM and PCI open the leaf groups 13 to 15.
	 */
	static class SG12 extends SG_State {{
		addOp("GID");addOp("HAN");addOp("SGP");addOp("DGS");addOp("FTX");addOp("MEA",13,SG13.class);addOp("DIM",14,SG14.class);addOp("PCI",15,SG15.class);order.remove(0);}}

	static class SG13 extends SG_State {{
		addOp("MEA");addOp("EQN");order.remove(0);}}

	static class SG14 extends SG_State {{
		addOp("DIM");addOp("EQN");order.remove(0);}}

	static class SG15 extends SG_State {{
		addOp("PCI");addOp("GIN");order.remove(0);}}
}
