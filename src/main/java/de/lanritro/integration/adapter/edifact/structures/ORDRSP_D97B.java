/*
 * Describes the segment-group layout of one EDIFACT message as a tree of SG_State subclasses, and
 * runs a Segmenter over an incoming UNH group using that tree. handleUNH builds a fresh root SG0
 * on each call and passes it, with the group, to Segmenter before calling run. Each constructor
 * registers segment tags in sequence with addOp. A tag registered with a number and a class names
 * the nested group class linked to that tag, and that nested class's own first addOp repeats the
 * same tag. This class keeps no fields, so calls share no state here.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class ORDRSP_D97B implements UnhHandler{

	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// A new SG0 is built per message, so the tree of group states is never reused between
		// handleUNH calls.
		Segmenter seg = new Segmenter(unh,new SG0());
		seg.run();
	}
	/**
	 * Root state covering the whole message, from UNH through UNT, with the header tags first,
	 * then LIN for the line level, then the trailing summary tags.
	 */
	static class SG0 extends SG_State {

		SG0 () {
			addOp("UNH"); 
			addOp("BGM");
			addOp("DTM");
			addOp("PAI");
			addOp("ALI");
			addOp("IMD");
			addOp("FTX");
			// In every three-argument addOp in this file, the number matches the suffix of the
			// class passed, e.g. 1 with SG1.
			addOp("RFF", 1, SG1.class);
			addOp("AJT", 2, SG2.class);
			// The numbers jump from 3 to 7 because groups 4 to 6 are registered inside SG3 rather
			// than here.
			addOp("NAD", 3, SG3.class);
			addOp("TAX", 7, SG7.class);
			addOp("CUX", 8, SG8.class);
			addOp("PAT", 9, SG9.class);
			addOp("TDT", 10, SG10.class);
			addOp("TOD", 12, SG12.class);
			addOp("PAC", 13, SG13.class);
			addOp("EQD", 15, SG15.class);
			addOp("SCC", 16, SG16.class);
			addOp("APR", 18, SG18.class);
			addOp("ALC", 19, SG19.class);
			addOp("RCS", 25, SG25.class);
			// Group 26 is the line-item group, and groups 27 to 55 are all nested somewhere
			// beneath it, which is why the next root-level group is 56.
			addOp("LIN", 26, SG26.class);
			// UNS, MOA and CNT are plain tags placed after LIN, so they sit after the line-item
			// section in this sequence.
			addOp("UNS"); 
			addOp("MOA");
			addOp("CNT");
			// ALC is registered a second time here. The two entries differ only by their place,
			// before LIN for group 19 and after CNT for group 56, and by the group class they
			// name.
			addOp("ALC", 56, SG56.class);
			addOp("UNT");
			
			// Each constructor in this file ends with this same call, made after all its addOp
			// calls. Here the first tag registered is UNH, just as each nested group's first tag
			// is its own trigger tag.
			order.remove(0);
		};
		
	}
	/**
	 * Opened from the RFF entry in SG0. The leading RFF repeats the trigger tag, and DTM is the
	 * only other tag.
	 */
	static class SG1 extends SG_State {

		SG1 () {
			addOp("RFF"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG2 extends SG_State {

		SG2 () {
			addOp("AJT"); 
			addOp("FTX");
			
			order.remove(0);
		};
		
	}
	static class SG3 extends SG_State {

		SG3 () {
			addOp("NAD"); 
			addOp("LOC");
			addOp("FII");
			// SG3 carries three nested groups of its own, numbered 4 to 6, and the same
			// RFF/DOC/CTA shape appears again in SG37 with numbers 38 to 40.
			addOp("RFF", 4, SG4.class);
			addOp("DOC", 5, SG5.class);
			addOp("CTA", 6, SG6.class);
			
			order.remove(0);
		};
		
	}
	static class SG4 extends SG_State {

		SG4 () {
			addOp("RFF"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG5 extends SG_State {

		SG5 () {
			addOp("DOC"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG6 extends SG_State {

		SG6 () {
			addOp("CTA");
			addOp("COM");
			
			order.remove(0);
		};
		
	}
	static class SG7 extends SG_State {

		SG7 () {
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			
			order.remove(0);
		};
		
	}
	static class SG8 extends SG_State {

		SG8 () {
			addOp("CUX"); 
			addOp("PCD");
			addOp("DTM");

			order.remove(0);
		};
		
	}
	static class SG9 extends SG_State {

		SG9 () {
			addOp("PAT"); 
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			
			order.remove(0);
		};
		
	}
	static class SG10 extends SG_State {

		SG10 () {
			addOp("TDT");
			// LOC here opens a nested group rather than being a plain tag, unlike LOC in SG12.
			addOp("LOC", 11, SG11.class);

			order.remove(0);
		};
		
	}
	static class SG11 extends SG_State {

		SG11 () {
			addOp("LOC"); 
			addOp("DTM");

			order.remove(0);
		};
		
	}
	static class SG12 extends SG_State {

		SG12 () {
			addOp("TOD"); 
			addOp("LOC");

			order.remove(0);
		};
		
	}
	static class SG13 extends SG_State {

		SG13 () {
			addOp("PAC");
			addOp("MEA");
			// PCI opens group 14, which mirrors SG34 under the line-item packaging group.
			addOp("PCI", 14, SG14.class);

			order.remove(0);
		};
		
	}
	static class SG14 extends SG_State {

		SG14 () {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");

			order.remove(0);
		};
		
	}
	static class SG15 extends SG_State {

		SG15 () {
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");

			order.remove(0);
		};
		
	}
	static class SG16 extends SG_State {

		SG16 () {
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY", 17, SG17.class);

			order.remove(0);
		};
		
	}
	static class SG17 extends SG_State {

		SG17 () {
			addOp("QTY"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG18 extends SG_State {

		SG18 () {
			addOp("APR"); 
			addOp("DTM");
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG19 extends SG_State {

		SG19 () {
			addOp("ALC"); 
			addOp("ALI");
			addOp("DTM");
			// The five nested groups 20 to 24 are repeated with the same tags in SG41, numbered 42
			// to 46, for allowances at line level.
			addOp("QTY", 20, SG20.class);
			addOp("PCD", 21, SG21.class);
			addOp("MOA", 22, SG22.class);
			addOp("RTE", 23, SG23.class);
			addOp("TAX", 24, SG24.class);

			order.remove(0);
		};
		
	}
	static class SG20 extends SG_State {

		SG20 () {
			addOp("QTY"); 
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG21 extends SG_State {

		SG21 () {
			addOp("PCD"); 
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG22 extends SG_State {

		SG22 () {
			addOp("MOA"); 
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG23 extends SG_State {

		SG23 () {
			addOp("RTE"); 
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG24 extends SG_State {

		SG24 () {
			addOp("TAX");
			addOp("MOA");
			
			order.remove(0);
		};
		
	}
	static class SG25 extends SG_State {

		SG25 () {
			addOp("RCS"); 
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			
			order.remove(0);
		};
		
	}
	/**
	 * Line-item group with the longest tag list. Its nested numbers skip where deeper groups sit:
	 * 33 and 34 under SG32, 38 to 40 under SG37, 42 to 46 under SG41, 48 under SG47, 52 under SG51
	 * and 55 under SG54.
	 */
	static class SG26 extends SG_State {

		SG26 () {
			addOp("LIN");
			addOp("PIA");
			addOp("IMD");
			addOp("MEA");
			addOp("QTY");
			addOp("PCD");
			addOp("ALI");
			addOp("DTM");
			addOp("MOA");
			addOp("GIN");
			addOp("GIR");
			addOp("QVR");
			addOp("DOC");
			addOp("PAI");
			addOp("FTX");
			addOp("CCI", 27, SG27.class);
			addOp("PAT", 28, SG28.class);
			addOp("AJT", 29, SG29.class);
			addOp("PRI", 30, SG30.class);
			addOp("RFF", 31, SG31.class);
			addOp("PAC", 32, SG32.class);
			addOp("LOC", 35, SG35.class);
			addOp("TAX", 36, SG36.class);
			addOp("NAD", 37, SG37.class);
			// Same shape as SG19 at the header level, but numbered 41 to 46 so each group class
			// stays distinct.
			addOp("ALC", 41, SG41.class);
			addOp("TDT", 47, SG47.class);
			addOp("TOD", 49, SG49.class);
			addOp("EQD", 50, SG50.class);
			addOp("SCC", 51, SG51.class);
			addOp("RCS", 53, SG53.class);
			addOp("STG", 54, SG54.class);
			
			order.remove(0);
		};
		
	}
	static class SG27 extends SG_State {

		SG27 () {
			addOp("CCI"); 
			addOp("CAV");
			addOp("MEA");
			
			order.remove(0);
		};
		
	}
	static class SG28 extends SG_State {

		SG28 () {
			addOp("PAT"); 
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			
			order.remove(0);
		};
		
	}
	static class SG29 extends SG_State {

		SG29 () {
			addOp("AJT");
			addOp("FTX");
			
			order.remove(0);
		};
		
	}
	static class SG30 extends SG_State {

		SG30 () {
			addOp("PRI");
			addOp("CUX");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");

			order.remove(0);
		};
		
	}
	static class SG31 extends SG_State {

		SG31 () {
			addOp("RFF"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG32 extends SG_State {

		SG32 () {
			addOp("PAC");
			addOp("MEA");
			addOp("QTY");
			addOp("DTM");
			addOp("RFF", 33, SG33.class);
			addOp("PCI", 34, SG34.class);

			order.remove(0);
		};
		
	}
	static class SG33 extends SG_State {

		SG33 () {
			addOp("RFF");
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG34 extends SG_State {

		SG34 () {
			addOp("PCI"); 
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			
			order.remove(0);
		};
		
	}
	static class SG35 extends SG_State {

		SG35 () {
			addOp("LOC"); 
			addOp("QTY");
			addOp("PCD");
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG36 extends SG_State {

		SG36 () {
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			
			order.remove(0);
		};
		
	}
	/**
	 * Same as SG3 apart from the missing FII tag.
	 */
	static class SG37 extends SG_State {

		SG37 () {
			addOp("NAD"); 
			addOp("LOC");
			addOp("RFF", 38, SG38.class);
			addOp("DOC", 39, SG39.class);
			addOp("CTA", 40, SG40.class);
			
			order.remove(0);
		};
		
	}
	static class SG38 extends SG_State {

		SG38 () {
			addOp("RFF"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG39 extends SG_State {

		SG39 () {
			addOp("DOC"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG40 extends SG_State {

		SG40 () {
			addOp("CTA");
			addOp("COM");
			
			order.remove(0);
		};
		
	}
	static class SG41 extends SG_State {

		SG41 () {
			addOp("ALC"); 
			addOp("ALI");
			addOp("DTM");
			addOp("QTY", 42, SG42.class);
			addOp("PCD", 43, SG43.class);
			addOp("MOA", 44, SG44.class);
			addOp("RTE", 45, SG45.class);
			addOp("TAX", 46, SG46.class);

			order.remove(0);
		};
		
	}
	static class SG42 extends SG_State {

		SG42 () {
			addOp("QTY"); 
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG43 extends SG_State {

		SG43 () {
			addOp("PCD"); 
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG44 extends SG_State {

		SG44 () {
			addOp("MOA"); 
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG45 extends SG_State {

		SG45 () {
			addOp("RTE"); 
			addOp("RNG");
			
			order.remove(0);
		};
		
	}
	static class SG46 extends SG_State {

		SG46 () {
			addOp("TAX");
			addOp("MOA");
			
			order.remove(0);
		};
		
	}
	static class SG47 extends SG_State {

		SG47 () {
			addOp("TDT");
			// Nested LOC group 48 mirrors SG11 under the header-level transport group.
			addOp("LOC", 48, SG48.class);

			order.remove(0);
		};
		
	}
	static class SG48 extends SG_State {

		SG48 () {
			addOp("LOC"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG49 extends SG_State {

		SG49 () {
			addOp("TOD"); 
			addOp("LOC");
			
			order.remove(0);
		};
		
	}
	static class SG50 extends SG_State {

		SG50 () {
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
 
			order.remove(0);
		};
		
	}
	static class SG51 extends SG_State {

		SG51 () {
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY", 52, SG52.class);

			order.remove(0);
		};
		
	}
	static class SG52 extends SG_State {

		SG52 () {
			addOp("QTY"); 
			addOp("DTM");
			
			order.remove(0);
		};
		
	}
	static class SG53 extends SG_State {

		SG53 () {
			addOp("RCS"); 
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			
			order.remove(0);
		};
		
	}
	static class SG54 extends SG_State {

		SG54 () {
			addOp("STG");
			// STG has a single nested group, 55, holding QTY and MOA.
			addOp("QTY", 55, SG55.class);

			order.remove(0);
		};
		
	}
	static class SG55 extends SG_State {

		SG55 () {
			addOp("QTY");
			addOp("MOA");
			
			order.remove(0);
		};
		
	}
	/**
	 * Group reached from the second ALC entry in SG0. Unlike SG19 and SG41, it registers no nested
	 * groups.
	 */
	static class SG56 extends SG_State {

		SG56 () {
			addOp("ALC"); 
			addOp("ALI");
			addOp("MOA");
			
			order.remove(0);
		};
		
	}
}
