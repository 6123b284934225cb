/*
 * Describes how one message type's segments are laid out, as a tree of states, and hands each
 * incoming message to a Segmenter that walks that tree. handleUNH builds the walker from the group
 * passed in plus a new root state, SG0, and then runs it. Each SG class fills its ordered tag list
 * in an instance initializer, so the list is built each time a state object is created. Nested
 * groups are referenced by class together with their group number. The numbers count the tree
 * depth first, so a child of group N is numbered before N's next sibling.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Implements UnhHandler so that a group opened by UNH can be routed here. The class has no fields;
 * all layout data lives in the nested state classes.
 */
public class IFCSUM_D97B implements UnhHandler
{

	/**
	 * No result is returned, so any effect of handling comes from what the Segmenter does while it
	 * runs.
	 */
	public void handleUNH(SegmentGroupSC unh)
	{
		// A new SG0 is created on every call, so each message starts from a freshly built root
		// state. In SG0 the dropped leading entry is UNH, which is the tag that opened the group
		// passed in, and UNT stays last.
		Segmenter seg = new Segmenter(unh, new SG0());
		// Run is called once, right after construction, and the whole walk over the message
		// happens inside it.
		seg.run();
}
	
	// Each state lists its segments in order; nested groups carry their group number and state class.
	// The leading entry is dropped from the order list after setup.
	static class SG0 extends SG_State { { addOp("UNH"); addOp("BGM"); addOp("DTM"); addOp("MOA"); addOp("FTX"); addOp("CNT"); addOp("RFF",1,SG1.class); addOp("GOR",2,SG2.class); addOp("NAD",4,SG4.class); addOp("TCC",7,SG7.class); addOp("TDT",8,SG8.class); addOp("EQD",17,SG17.class); addOp("CNI",19,SG19.class); addOp("UNT"); order.remove(0); } }

	/**
	 * Every nested group starts with the same tag its parent registers for it. Here that is RFF,
	 * from SG0's addOp("RFF",1,SG1.class), and that shared first tag is the entry the removal
	 * drops.
	 */
	static class SG1 extends SG_State { { addOp("RFF");addOp("DTM");order.remove(0);}}
	
	/**
	 * GOR opens group 2 and DOC opens nested group 3. Group 3 is numbered before SG0's next group,
	 * NAD as 4, because the numbers count the tree depth first.
	 */
	static class SG2 extends SG_State { { addOp("GOR"); addOp("DTM"); addOp("LOC"); addOp("SEL"); addOp("FTX"); addOp("DOC",3,SG3.class); order.remove(0);}}
	
	static class SG3 extends SG_State { { addOp("DOC"); addOp("DTM"); order.remove(0);}}
	
	static class SG4 extends SG_State { { addOp("NAD"); addOp("CTA",5,SG5.class); addOp("RFF",6,SG6.class); order.remove(0);}}
	
	static class SG5 extends SG_State { { addOp("CTA"); addOp("COM"); order.remove(0);}}
	
	static class SG6 extends SG_State { { addOp("RFF"); addOp("DTM"); order.remove(0);}}
	
	/**
	 * SG7 and SG54 end with LOC, while SG15, SG37 and SG61 stop at QTY, so TCC groups that look
	 * alike are not interchangeable.
	 */
	static class SG7 extends SG_State { { addOp("TCC"); addOp("CUX"); addOp("PRI"); addOp("EQN"); addOp("PCD"); addOp("MOA"); addOp("QTY"); addOp("LOC"); order.remove(0);}}
	
	/**
	 * SG8 owns nested groups 9 to 12, and SG12 in turn owns 13 to 16. That is why SG0 resumes at
	 * 17 with EQD.
	 */
	static class SG8 extends SG_State { { addOp("TDT"); addOp("TSR"); addOp("LOC"); addOp("DTM"); addOp("SEL"); addOp("FTX"); addOp("MEA",9,SG9.class); addOp("DIM",10,SG10.class); addOp("CTA",11,SG11.class); addOp("NAD",12,SG12.class); order.remove(0);}}
	
	static class SG9 extends SG_State { { addOp("MEA"); addOp("EQN"); order.remove(0);}}
	
	static class SG10 extends SG_State { { addOp("DIM"); addOp("EQN"); order.remove(0);}}
	
	static class SG11 extends SG_State { { addOp("CTA"); addOp("COM"); order.remove(0);}}
	
	static class SG12 extends SG_State { { addOp("NAD"); addOp("LOC"); addOp("CTA",13,SG13.class); addOp("DOC",14,SG14.class); addOp("TCC",15,SG15.class); addOp("RFF",16,SG16.class); order.remove(0);}}
	
	static class SG13 extends SG_State { { addOp("CTA"); addOp("COM"); order.remove(0);}}
	
	static class SG14 extends SG_State { { addOp("DOC"); addOp("DTM"); order.remove(0);}}
	
	static class SG15 extends SG_State { { addOp("TCC"); addOp("CUX"); addOp("PRI"); addOp("EQN"); addOp("PCD"); addOp("MOA"); addOp("QTY"); order.remove(0);}}
	
	static class SG16 extends SG_State { { addOp("RFF"); addOp("DTM"); order.remove(0);}}
	
	static class SG17 extends SG_State { { addOp("EQD"); addOp("EQN"); addOp("TPL"); addOp("TMD"); addOp("MEA"); addOp("DIM"); addOp("SEL"); addOp("NAD"); addOp("LOC"); addOp("HAN"); addOp("TMP"); addOp("FTX"); addOp("RFF"); addOp("PCD"); addOp("EQA",18,SG18.class); order.remove(0);}}
	
	static class SG18 extends SG_State { { addOp("EQA"); addOp("EQN"); order.remove(0);}}
	
	/**
	 * Plain tags and group tags are interleaved here, so the position of each addOp call fixes the
	 * order, whether or not it carries a group. The numbers skip 21, 23, 28 and others because
	 * those groups sit inside SG20, SG22, SG27 and so on.
	 */
	static class SG19 extends SG_State { { addOp("CNI"); addOp("SGP",20,SG20.class); addOp("TPL",22,SG22.class); addOp("CTA"); addOp("COM"); addOp("DTM"); addOp("CNT"); addOp("TSR"); addOp("CUX"); addOp("MOA"); addOp("FTX"); addOp("LOC",24,SG24.class); addOp("TOD",25,SG25.class); addOp("RFF",26,SG26.class); addOp("GOR",27,SG27.class); addOp("CPI",29,SG29.class); addOp("TCC",30,SG30.class); addOp("TDT",31,SG31.class); addOp("NAD",34,SG34.class); addOp("GID",41,SG41.class); addOp("EQD",60,SG60.class); order.remove(0);}}
	
	static class SG20 extends SG_State { { addOp("SGP"); addOp("MEA",21,SG21.class); order.remove(0);}}
	
	static class SG21 extends SG_State { { addOp("MEA"); addOp("EQN"); order.remove(0);}}
	
	static class SG22 extends SG_State { { addOp("TPL"); addOp("MEA",23,SG23.class); order.remove(0);}}
	
	static class SG23 extends SG_State { { addOp("MEA"); addOp("EQN"); order.remove(0);}}
	
	static class SG24 extends SG_State { { addOp("LOC"); addOp("DTM"); order.remove(0);}}
	
	static class SG25 extends SG_State { { addOp("TOD"); addOp("LOC"); order.remove(0);}}
	
	static class SG26 extends SG_State { { addOp("RFF"); addOp("DTM"); order.remove(0);}}
	
	static class SG27 extends SG_State { { addOp("GOR"); addOp("DTM"); addOp("LOC"); addOp("SEL"); addOp("FTX"); addOp("DOC",28,SG28.class); order.remove(0);}}
	
	static class SG28 extends SG_State { { addOp("DOC"); addOp("DTM"); order.remove(0);}}
	
	static class SG29 extends SG_State { { addOp("CPI"); addOp("RFF"); addOp("CUX"); addOp("LOC"); addOp("MOA"); order.remove(0);}}
	
	static class SG30 extends SG_State { { addOp("TCC"); addOp("LOC"); addOp("FTX"); addOp("CUX"); addOp("PRI"); addOp("EQN"); addOp("PCD"); addOp("MOA"); addOp("QTY"); order.remove(0);}}
	
	static class SG31 extends SG_State { { addOp("TDT"); addOp("DTM"); addOp("TSR"); addOp("LOC",32,SG32.class); addOp("RFF",33,SG33.class); order.remove(0);}}
	
	static class SG32 extends SG_State { { addOp("LOC"); addOp("DTM"); order.remove(0);}}
	
	static class SG33 extends SG_State { { addOp("RFF"); addOp("DTM"); order.remove(0);}}
	
	/**
	 * Groups 35 to 40 all hang directly under this one and none of them nests further, so SG19
	 * continues at 41 with GID.
	 */
	static class SG34 extends SG_State { { addOp("NAD"); addOp("LOC"); addOp("MOA"); addOp("CTA",35,SG35.class); addOp("DOC",36,SG36.class); addOp("TCC",37,SG37.class); addOp("RFF",38,SG38.class); addOp("CPI",39,SG39.class); addOp("TSR",40,SG40.class); order.remove(0);}}
	
	static class SG35 extends SG_State { { addOp("CTA"); addOp("COM"); order.remove(0);}}
	
	static class SG36 extends SG_State { { addOp("DOC"); addOp("DTM"); order.remove(0);}}
	
	static class SG37 extends SG_State { { addOp("TCC"); addOp("CUX"); addOp("PRI"); addOp("EQN"); addOp("PCD"); addOp("MOA"); addOp("QTY"); order.remove(0);}}
	
	static class SG38 extends SG_State { { addOp("RFF"); addOp("DTM"); order.remove(0);}}
	
	static class SG39 extends SG_State { { addOp("CPI"); addOp("RFF"); addOp("CUX"); addOp("LOC"); addOp("MOA"); order.remove(0);}}
	
	static class SG40 extends SG_State { { addOp("TSR"); addOp("RFF"); addOp("LOC"); addOp("TPL"); addOp("FTX"); order.remove(0);}}
	
	/**
	 * The widest list in the file, with 22 tags. Of these, 11 open groups 42 to 55, and GOR, TPL
	 * and SGP each reserve one extra number (49, 51 and 53) for their own nested DOC or MEA group.
	 */
	static class SG41 extends SG_State { { addOp("GID"); addOp("HAN"); addOp("TMP"); addOp("RNG"); addOp("TMD"); addOp("LOC"); addOp("MOA"); addOp("PIA"); addOp("GIN"); addOp("FTX"); addOp("NAD",42,SG42.class); addOp("GDS"); addOp("MEA",43,SG43.class); addOp("DIM",44,SG44.class); addOp("RFF",45,SG45.class); addOp("PCI",46,SG46.class); addOp("DOC",47,SG47.class); addOp("GOR",48,SG48.class); addOp("TPL",50,SG50.class); addOp("SGP",52,SG52.class); addOp("TCC",54,SG54.class); addOp("DGS",55,SG55.class); order.remove(0);}}
	
	static class SG42 extends SG_State { { addOp("NAD"); addOp("DTM"); order.remove(0);}}
	
	static class SG43 extends SG_State { { addOp("MEA"); addOp("EQN"); order.remove(0);}}
	
	static class SG44 extends SG_State { { addOp("DIM"); addOp("EQN"); order.remove(0);}}
	
	static class SG45 extends SG_State { { addOp("RFF"); addOp("DTM"); order.remove(0);}}
	
	static class SG46 extends SG_State { { addOp("PCI"); addOp("RFF"); addOp("DTM"); addOp("GIN"); order.remove(0);}}
	
	static class SG47 extends SG_State { { addOp("DOC"); addOp("DTM"); order.remove(0);}}
	
	static class SG48 extends SG_State { { addOp("GOR"); addOp("DTM"); addOp("LOC"); addOp("SEL"); addOp("FTX"); addOp("DOC",49,SG49.class); order.remove(0);}}
	
	static class SG49 extends SG_State { { addOp("DOC"); addOp("DTM"); order.remove(0);}}
	
	static class SG50 extends SG_State { { addOp("TPL"); addOp("MEA",51,SG51.class); order.remove(0);}}
	
	static class SG51 extends SG_State { { addOp("MEA"); addOp("EQN"); order.remove(0);}}
	
	static class SG52 extends SG_State { { addOp("SGP"); addOp("SEQ"); addOp("MEA",53,SG53.class); order.remove(0);}}
	
	static class SG53 extends SG_State { { addOp("MEA"); addOp("EQN"); order.remove(0);}}
	
	static class SG54 extends SG_State { { addOp("TCC"); addOp("CUX"); addOp("PRI"); addOp("EQN"); addOp("PCD"); addOp("MOA"); addOp("QTY"); addOp("LOC"); order.remove(0);}}
	
	/**
	 * The three nested groups here are 56, 57 and 58, and SG58 nests 59. So SG19's next group
	 * after SG41 is numbered 60.
	 */
	static class SG55 extends SG_State { { addOp("DGS"); addOp("FTX"); addOp("CTA",56,SG56.class); addOp("MEA",57,SG57.class); addOp("SGP",58,SG58.class); order.remove(0);}}
	
	static class SG56 extends SG_State { { addOp("CTA"); addOp("COM"); order.remove(0);}}
	
	static class SG57 extends SG_State { { addOp("MEA"); addOp("EQN"); order.remove(0);}}
	
	static class SG58 extends SG_State { { addOp("SGP"); addOp("MEA",59,SG59.class); order.remove(0);}}
	
	static class SG59 extends SG_State { { addOp("MEA"); addOp("EQN"); order.remove(0);}}
	
	/**
	 * EQD opens both this group under CNI and group 17 under the root. The two lists differ: this
	 * one lacks NAD, LOC and RFF as plain tags, places TPL later, and nests TCC, NAD and EQA. A
	 * change to one is therefore not carried to the other.
	 */
	static class SG60 extends SG_State { { addOp("EQD"); addOp("EQN"); addOp("TMD"); addOp("MEA"); addOp("DIM"); addOp("SEL"); addOp("TPL"); addOp("HAN"); addOp("TMP"); addOp("FTX"); addOp("PCD"); addOp("TCC",61,SG61.class); addOp("NAD",62,SG62.class); addOp("EQA",63,SG63.class); order.remove(0);}}
	
	static class SG61 extends SG_State { { addOp("TCC"); addOp("CUX"); addOp("PRI"); addOp("EQN"); addOp("PCD"); addOp("MOA"); addOp("QTY"); order.remove(0);}}
	
	static class SG62 extends SG_State { { addOp("NAD"); addOp("DTM"); order.remove(0);}}
	
	/**
	 * SG63 is the last group in the tree and 63 is the highest number registered. Like SG18, it
	 * pairs EQA with EQN.
	 */
	static class SG63 extends SG_State { { addOp("EQA"); addOp("EQN"); order.remove(0);}}

}
