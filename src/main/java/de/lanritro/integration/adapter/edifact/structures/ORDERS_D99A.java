/*
 * Describes the segment-group layout of an EDIFACT ORDERS message (directory D99A) as a tree of
 * nested state classes, and hands each incoming message to a Segmenter rooted at that tree.
 * handleUNH builds the Segmenter from the received SegmentGroupSC and a fresh SG0, then runs it.
 * Each SGn constructor registers segment tags in listing order through the inherited addOp. A tag
 * given with a number and a class opens the nested group of that number, and the number always
 * equals that class's own suffix. Every nested group lists first the same tag its parent registers
 * it under, and every constructor ends by removing index 0 of the inherited order list.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Has no fields, so nothing in this class is carried from one handleUNH call to the next.
 */
public class ORDERS_D99A implements UnhHandler{

	/**
	 * Walks one message: the Segmenter gets the received group and a newly built root state, and
	 * run is called at once. Because a new SG0 is built on each call, its order list is built and
	 * trimmed again for every message.
	 */
	@Override
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();		
	}
	
	//----------------------------------- inner classes ----------------------------------------
	
	static class SG0 extends SG_State {

		/**
		 * Root group in declared sequence: header tags, groups 1 to 26, the LIN group 28, the
		 * summary tags UNS, MOA and CNT, group 60, then UNT.
		 */
		SG0(){
			
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("PAI");
			addOp("ALI");
			addOp("IMD");
			addOp("FTX");
			// Example of the three-argument form: RFF opens group 1, and SG1 lists RFF as its own
			// first entry, so the tag that enters a group is also the first tag it holds.
			addOp("RFF", 1, SG1.class);
			addOp("NAD", 2, SG2.class);
			addOp("TAX", 6, SG6.class);
			addOp("CUX", 7, SG7.class);
			addOp("PAT", 8, SG8.class);
			addOp("TDT", 10, SG10.class);
			addOp("TOD", 12, SG12.class);
			addOp("PAC", 13, SG13.class);
			addOp("EQD", 15, SG15.class);
			addOp("SCC", 16, SG16.class);
			addOp("APR", 18, SG18.class);
			addOp("ALC", 19, SG19.class);
			addOp("RCS", 25, SG25.class);
			addOp("DGS", 26, SG26.class);
			addOp("LIN", 28, SG28.class);
			addOp("UNS");
			addOp("MOA");
			addOp("CNT");
			// ALC is registered twice at this level: for group 19 before LIN and for group 60
			// after CNT. The two entries share the tag and differ only in number, class and
			// position in the listing.
			addOp("ALC", 60, SG60.class);
			addOp("UNT");
			// Runs only after all registrations; remove(0) on an empty list throws
			// IndexOutOfBoundsException, so the list must hold at least one element here. The same
			// closing step ends every group constructor below.
			this.order.remove(0);

		}
	}

	static class SG1 extends SG_State {

		/**
		 * RFF followed by DTM; SG3, SG33, SG35 and SG40 register the same two tags as separate
		 * classes, so an edit to one is not shared with the others.
		 */
		SG1(){
			
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG2 extends SG_State {

		/**
		 * Group 2 under NAD nests groups 3, 4 and 5, entered by RFF, DOC and CTA; SG39 repeats the
		 * same tags and shape for groups 40 to 42 inside the line item.
		 */
		SG2(){
			
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF", 3, SG3.class);
			addOp("DOC", 4, SG4.class);
			addOp("CTA", 5, SG5.class);
			this.order.remove(0);

		}
	}

	static class SG3 extends SG_State {

		SG3(){
			
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG4 extends SG_State {

		SG4(){
			
			addOp("DOC");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG5 extends SG_State {

		SG5(){
			
			addOp("CTA");
			addOp("COM");
			this.order.remove(0);

		}
	}

	static class SG6 extends SG_State {

		SG6(){
			
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			this.order.remove(0);

		}
	}

	static class SG7 extends SG_State {

		SG7(){
			
			addOp("CUX");
			addOp("PCD");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG8 extends SG_State {

		/**
		 * Group 8 nests group 9 under MOA; SG30 and SG31 repeat this pair at line-item level.
		 */
		SG8(){
			
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA", 9, SG9.class);
			this.order.remove(0);

		}
	}

	static class SG9 extends SG_State {

		SG9(){
			
			addOp("MOA");
			addOp("GIR");
			this.order.remove(0);

		}
	}

	static class SG10 extends SG_State {

		/**
		 * Group 10 opens group 11 on LOC; SG49 and SG50 are the line-item copies.
		 */
		SG10(){
			
			addOp("TDT");
			addOp("LOC", 11, SG11.class);
			this.order.remove(0);

		}
	}

	static class SG11 extends SG_State {

		SG11(){
			
			addOp("LOC");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG12 extends SG_State {

		SG12(){
			
			addOp("TOD");
			addOp("LOC");
			this.order.remove(0);

		}
	}

	static class SG13 extends SG_State {

		SG13(){
			
			addOp("PAC");
			addOp("MEA");
			addOp("PCI", 14, SG14.class);
			this.order.remove(0);

		}
	}

	static class SG14 extends SG_State {

		SG14(){
			
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			this.order.remove(0);

		}
	}

	static class SG15 extends SG_State {

		SG15(){
			
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			this.order.remove(0);

		}
	}

	static class SG16 extends SG_State {

		SG16(){
			
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY", 17, SG17.class);
			this.order.remove(0);

		}
	}

	static class SG17 extends SG_State {

		SG17(){
			
			addOp("QTY");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG18 extends SG_State {

		SG18(){
			
			addOp("APR");
			addOp("DTM");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG19 extends SG_State {

		/**
		 * Group 19 nests five groups, 20 to 24, each entered by its own tag. SG43 with groups 44
		 * to 48 is the line-item copy, and edits to one set are not shared with the other.
		 */
		SG19(){
			
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY", 20, SG20.class);
			addOp("PCD", 21, SG21.class);
			addOp("MOA", 22, SG22.class);
			addOp("RTE", 23, SG23.class);
			addOp("TAX", 24, SG24.class);
			this.order.remove(0);

		}
	}

	static class SG20 extends SG_State {

		SG20(){
			
			addOp("QTY");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG21 extends SG_State {

		SG21(){
			
			addOp("PCD");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG22 extends SG_State {

		SG22(){
			
			addOp("MOA");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG23 extends SG_State {

		SG23(){
			
			addOp("RTE");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG24 extends SG_State {

		SG24(){
			
			addOp("TAX");
			addOp("MOA");
			this.order.remove(0);

		}
	}

	static class SG25 extends SG_State {

		SG25(){
			
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			this.order.remove(0);

		}
	}

	static class SG26 extends SG_State {

		SG26(){
			
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 27, SG27.class);
			this.order.remove(0);

		}
	}

	static class SG27 extends SG_State {

		SG27(){
			
			addOp("CTA");
			addOp("COM");
			this.order.remove(0);

		}
	}

	static class SG28 extends SG_State {

		/**
		 * Line-item group entered by LIN: sixteen plain tags, then nested groups from 29 to 58.
		 * The numbers skip 31, 35, 36, 40 to 42, 44 to 48, 50, 54 and 57 because those groups are
		 * registered one level deeper, inside SG30, SG34, SG39, SG43, SG49, SG53 and SG56.
		 */
		SG28(){
			
			addOp("LIN");
			addOp("PIA");
			addOp("IMD");
			addOp("MEA");
			addOp("QTY");
			addOp("PCD");
			addOp("ALI");
			addOp("DTM");
			addOp("MOA");
			addOp("GIS");
			addOp("GIN");
			addOp("GIR");
			addOp("QVR");
			// DOC is a plain tag at this level, while inside SG39 the same tag opens group 41.
			addOp("DOC");
			addOp("PAI");
			addOp("FTX");
			addOp("CCI", 29, SG29.class);
			addOp("PAT", 30, SG30.class);
			addOp("PRI", 32, SG32.class);
			addOp("RFF", 33, SG33.class);
			// PAC opens group 34, which nests groups 35 and 36, giving the deepest path here: SG0,
			// SG28, SG34, SG36.
			addOp("PAC", 34, SG34.class);
			addOp("LOC", 37, SG37.class);
			addOp("TAX", 38, SG38.class);
			addOp("NAD", 39, SG39.class);
			addOp("ALC", 43, SG43.class);
			addOp("TDT", 49, SG49.class);
			addOp("TOD", 51, SG51.class);
			addOp("EQD", 52, SG52.class);
			addOp("SCC", 53, SG53.class);
			addOp("RCS", 55, SG55.class);
			addOp("STG", 56, SG56.class);
			addOp("DGS", 58, SG58.class);
			this.order.remove(0);

		}
	}

	static class SG29 extends SG_State {

		SG29(){
			
			addOp("CCI");
			addOp("CAV");
			addOp("MEA");
			this.order.remove(0);

		}
	}

	static class SG30 extends SG_State {

		SG30(){
			
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA", 31, SG31.class);
			this.order.remove(0);

		}
	}

	static class SG31 extends SG_State {

		SG31(){
			
			addOp("MOA");
			addOp("GIR");
			this.order.remove(0);

		}
	}

	static class SG32 extends SG_State {

		SG32(){
			
			addOp("PRI");
			addOp("CUX");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG33 extends SG_State {

		SG33(){
			
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG34 extends SG_State {

		SG34(){
			
			addOp("PAC");
			addOp("MEA");
			addOp("QTY");
			addOp("DTM");
			addOp("RFF", 35, SG35.class);
			addOp("PCI", 36, SG36.class);
			this.order.remove(0);

		}
	}

	static class SG35 extends SG_State {

		SG35(){
			
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG36 extends SG_State {

		SG36(){
			
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			this.order.remove(0);

		}
	}

	static class SG37 extends SG_State {

		SG37(){
			
			addOp("LOC");
			addOp("QTY");
			addOp("PCD");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG38 extends SG_State {

		SG38(){
			
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			this.order.remove(0);

		}
	}

	static class SG39 extends SG_State {

		SG39(){
			
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF", 40, SG40.class);
			addOp("DOC", 41, SG41.class);
			addOp("CTA", 42, SG42.class);
			this.order.remove(0);

		}
	}

	static class SG40 extends SG_State {

		SG40(){
			
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG41 extends SG_State {

		SG41(){
			
			addOp("DOC");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG42 extends SG_State {

		SG42(){
			
			addOp("CTA");
			addOp("COM");
			this.order.remove(0);

		}
	}

	static class SG43 extends SG_State {

		SG43(){
			
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY", 44, SG44.class);
			addOp("PCD", 45, SG45.class);
			addOp("MOA", 46, SG46.class);
			addOp("RTE", 47, SG47.class);
			addOp("TAX", 48, SG48.class);
			this.order.remove(0);

		}
	}

	static class SG44 extends SG_State {

		SG44(){
			
			addOp("QTY");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG45 extends SG_State {

		SG45(){
			
			addOp("PCD");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG46 extends SG_State {

		SG46(){
			
			addOp("MOA");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG47 extends SG_State {

		SG47(){
			
			addOp("RTE");
			addOp("RNG");
			this.order.remove(0);

		}
	}

	static class SG48 extends SG_State {

		SG48(){
			
			addOp("TAX");
			addOp("MOA");
			this.order.remove(0);

		}
	}

	static class SG49 extends SG_State {

		SG49(){
			
			addOp("TDT");
			addOp("LOC", 50, SG50.class);
			this.order.remove(0);

		}
	}

	static class SG50 extends SG_State {

		SG50(){
			
			addOp("LOC");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG51 extends SG_State {

		SG51(){
			
			addOp("TOD");
			addOp("LOC");
			this.order.remove(0);

		}
	}

	static class SG52 extends SG_State {

		SG52(){
			
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			this.order.remove(0);

		}
	}

	static class SG53 extends SG_State {

		SG53(){
			
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY", 54, SG54.class);
			this.order.remove(0);

		}
	}

	static class SG54 extends SG_State {

		SG54(){
			
			addOp("QTY");
			addOp("DTM");
			this.order.remove(0);

		}
	}

	static class SG55 extends SG_State {

		SG55(){
			
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			this.order.remove(0);

		}
	}

	static class SG56 extends SG_State {

		/**
		 * STG and group 57 appear only inside the line item; SG0 registers no STG entry.
		 */
		SG56(){
			
			addOp("STG");
			addOp("QTY", 57, SG57.class);
			this.order.remove(0);

		}
	}

	static class SG57 extends SG_State {

		SG57(){
			
			addOp("QTY");
			addOp("MOA");
			this.order.remove(0);

		}
	}

	static class SG58 extends SG_State {

		SG58(){
			
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 59, SG59.class);
			this.order.remove(0);

		}
	}

	static class SG59 extends SG_State {

		SG59(){
			
			addOp("CTA");
			addOp("COM");
			this.order.remove(0);

		}
	}

	static class SG60 extends SG_State {

		/**
		 * Group 60 follows the summary tags. It shares the ALC entry tag with SG19 and SG43 but
		 * lists only ALI and MOA after it and has no nested groups.
		 */
		SG60(){
			
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			this.order.remove(0);

		}
	}

}
