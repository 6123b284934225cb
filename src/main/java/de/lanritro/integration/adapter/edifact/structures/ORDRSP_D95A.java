/*
 * Declares the segment-group tree of an ORDRSP message as SG_State subclasses and walks an
 * incoming SegmentGroupSC against it. handleUNH pairs the group with a new SG0 root inside a
 * Segmenter and calls run. Every state constructor lists its tags through addOp in sequence. The
 * first tag is the one its parent used to open it, and tags given a number and class open the
 * nested group SGn. After registration each constructor removes index 0 of the inherited order
 * field.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class ORDRSP_D95A implements UnhHandler{
	
	/**
	 * Builds a new Segmenter and a new SG0 for every message, so nothing either object holds is
	 * shared between calls. Nothing is returned, so any output of run leaves through the Segmenter
	 * or sg.
	 */
	@Override
	public void handleUNH(SegmentGroupSC sg) {
		Segmenter s = new Segmenter( sg, new SG0());
		s.run();
	}
	
	
	/**
	 * Root state from UNH to UNT. RFF opens 1, AJT opens 2 and NAD opens 3, then TAX jumps to 7
	 * because SG3 registers 4, 5 and 6. APR opens 18 and ALC opens 19, and RCS jumps to 25 because
	 * SG19 holds 20 to 24. LIN opens 26, and all groups from 27 to 54 lie beneath it.
	 */
	static class SG0 extends SG_State{
		SG0(){
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("PAI");
			addOp("ALI");
			addOp("IMD");
			addOp("FTX");
			addOp("RFF",1,SG1.class);
			addOp("AJT",2,SG2.class);
			addOp("NAD",3,SG3.class);
			addOp("TAX",7,SG7.class);
			addOp("CUX",8,SG8.class);
			addOp("PAT",9,SG9.class);
			addOp("TDT",10,SG10.class);
			addOp("TOD",12,SG12.class);
			addOp("PAC",13,SG13.class);
			addOp("EQD",15,SG15.class);
			addOp("SCC",16,SG16.class);
			addOp("APR",18,SG18.class);
			addOp("ALC",19,SG19.class);
			addOp("RCS",25,SG25.class);
			addOp("LIN",26,SG26.class);
			addOp("UNS");
			addOp("MOA");
			addOp("CNT");
			// ALC appears a second time, after UNS, MOA and CNT, this time with group 55. The
			// first ALC targets 19, so position and target are the only things that separate the
			// two entries.
			addOp("ALC",55,SG55.class);
			addOp("UNT");		
			// Placed after all addOp calls, so it removes the entry at index 0 of order only once
			// registration is complete; each constructor below repeats this last step.
			this.order.remove(0);
		}
	}
	
	static class SG1 extends SG_State{
		SG1(){
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);
		}			
	}
	/**
	 * Group 2, opened by AJT, pairs that tag with FTX and has no nested groups.
	 */
	static class SG2 extends SG_State{
		SG2(){
			addOp("AJT");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	/**
	 * Group 3 under NAD nests groups 4 (RFF), 5 (DOC) and 6 (CTA).
	 */
	static class SG3 extends SG_State{
		SG3(){
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF",4,SG4.class);
			addOp("DOC",5,SG5.class);
			addOp("CTA",6,SG6.class);
			this.order.remove(0);
		}
	}
	static class SG4 extends SG_State{
		SG4(){
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG5 extends SG_State{
		SG5(){
			addOp("DOC");
			addOp("DTM");
			this.order.remove(0);
		}
	}

	static class SG6 extends SG_State{
		SG6(){
			addOp("CTA");
			addOp("COM");
			this.order.remove(0);
		}
	}
	
	static class SG7 extends SG_State{
		SG7(){
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			this.order.remove(0);
		}
	}
	
	static class SG8 extends SG_State{
		SG8(){
			addOp("CUX");
			addOp("PCD");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG9 extends SG_State{
		SG9(){
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			this.order.remove(0);
		}
	}
	
	/**
	 * Transport group whose only nested group, 11, is opened by LOC.
	 */
	static class SG10 extends SG_State{
		SG10(){
			addOp("TDT");
			addOp("LOC",11,SG11.class);
			this.order.remove(0);
		}
	}
	
	static class SG11 extends SG_State{
		SG11(){
			addOp("LOC");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG12 extends SG_State{
		SG12(){
			addOp("TOD");
			addOp("LOC");
			this.order.remove(0);
		}
	}
	
	/**
	 * PCI opens group 14 inside group 13, so this branch is three levels deep.
	 */
	static class SG13 extends SG_State{
		SG13(){
			addOp("PAC");
			addOp("MEA");
			addOp("PCI",14,SG14.class);
			this.order.remove(0);
		}
	}
	
	static class SG14 extends SG_State{
		SG14(){
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			this.order.remove(0);
		}
	}
	
	static class SG15 extends SG_State{
		SG15(){
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	
	static class SG16 extends SG_State{
		SG16(){
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY",17,SG17.class);
			this.order.remove(0);
		}
	}
	
	static class SG17 extends SG_State{
		SG17(){
			addOp("QTY");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	/**
	 * Group 18, opened by APR in SG0, holds APR, DTM and RNG with nothing nested.
	 */
	static class SG18 extends SG_State{
		SG18(){
			addOp("APR");
			addOp("DTM");
			addOp("RNG");
			this.order.remove(0);
		}
	}
	
	/**
	 * First allowance group with five nested groups, 20 to 24, each opened by QTY, PCD, MOA, RTE
	 * or TAX.
	 */
	static class SG19 extends SG_State{
		SG19(){
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY",20,SG20.class);
			addOp("PCD",21,SG21.class);
			addOp("MOA",22,SG22.class);
			addOp("RTE",23,SG23.class);
			addOp("TAX",24,SG24.class);
			this.order.remove(0);
		}
	}

	static class SG20 extends SG_State{
		SG20(){
			addOp("QTY");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG21 extends SG_State{
		SG21(){
			addOp("PCD");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG22 extends SG_State{
		SG22(){
			addOp("MOA");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG23 extends SG_State{
		SG23(){
			addOp("RTE");
			addOp("RNG");
			this.order.remove(0);
		}
	}
	
	static class SG24 extends SG_State{
		SG24(){
			addOp("TAX");
			addOp("MOA");
			this.order.remove(0);
		}
	}
	
	static class SG25 extends SG_State{
		SG25(){
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			this.order.remove(0);
		}
	}

	/**
	 * Line-item group opened by LIN, with fifteen bare tags followed by fifteen nested groups
	 * numbered 27 to 53. Numbers skip where a child nests deeper: PAC takes 31 and LOC takes 34
	 * because SG31 holds 32 and 33.
	 */
	static class SG26 extends SG_State{
		SG26(){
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
			addOp("PAT",27,SG27.class);
			addOp("AJT",28,SG28.class);
			addOp("PRI",29,SG29.class);
			addOp("RFF",30,SG30.class);
			addOp("PAC",31,SG31.class);
			addOp("LOC",34,SG34.class);
			addOp("TAX",35,SG35.class);
			addOp("NAD",36,SG36.class);
			addOp("ALC",40,SG40.class);
			addOp("TDT",46,SG46.class);
			addOp("TOD",48,SG48.class);
			addOp("EQD",49,SG49.class);
			addOp("SCC",50,SG50.class);
			addOp("RCS",52,SG52.class);
			addOp("STG",53,SG53.class);	
			this.order.remove(0);
		}
	}
	
	static class SG27 extends SG_State{
		SG27(){
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			this.order.remove(0);
		}
	}
	
	static class SG28 extends SG_State{
		SG28(){
			addOp("AJT");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	
	static class SG29 extends SG_State{
		SG29(){
			addOp("PRI");
			addOp("CUX");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");
			this.order.remove(0);
		}
	}		
	
	static class SG30 extends SG_State{
		SG30(){
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	/**
	 * Packaging group inside the line item. RFF opens 32 and PCI opens 33.
	 */
	static class SG31 extends SG_State{
		SG31(){
			addOp("PAC");
			addOp("MEA");
			addOp("QTY");
			addOp("DTM");
			addOp("RFF",32,SG32.class);
			addOp("PCI",33,SG33.class);
			this.order.remove(0);
		}
	}
	
	static class SG32 extends SG_State{
		SG32(){
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG33 extends SG_State{
		SG33(){
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			this.order.remove(0);
		}
	}
	
	static class SG34 extends SG_State{
		SG34(){
			addOp("LOC");
			addOp("QTY");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG35 extends SG_State{
		SG35(){
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			this.order.remove(0);
		}
	}
	
	/**
	 * Group 36 under NAD nests 37, 38 and 39, so the ALC that follows in SG26 starts at 40.
	 */
	static class SG36 extends SG_State{
		SG36(){
			addOp("NAD");
			addOp("LOC");
			addOp("RFF",37,SG37.class);
			addOp("DOC",38,SG38.class);
			addOp("CTA",39,SG39.class);
			this.order.remove(0);
		}
	}
	
	static class SG37 extends SG_State{
		SG37(){
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG38 extends SG_State{
		SG38(){
			addOp("DOC");
			addOp("DTM");
			this.order.remove(0);
		}
	}

	static class SG39 extends SG_State{
		SG39(){
			addOp("CTA");
			addOp("COM");
			this.order.remove(0);
		}
	}

	/**
	 * Allowance group inside the line item, with nested groups 41 to 45 using the same opening
	 * tags as 20 to 24 under SG19.
	 */
	static class SG40 extends SG_State{
		SG40(){
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY",41,SG41.class);
			addOp("PCD",42,SG42.class);
			addOp("MOA",43,SG43.class);
			addOp("RTE",44,SG44.class);
			addOp("TAX",45,SG45.class);
			this.order.remove(0);
		}
	}
	
	static class SG41 extends SG_State{
		SG41(){
			addOp("QTY");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG42 extends SG_State{
		SG42(){
			addOp("PCD");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG43 extends SG_State{
		SG43(){
			addOp("MOA");
			addOp("RNG");
			this.order.remove(0);
		}
	}
	
	static class SG44 extends SG_State{
		SG44(){
			addOp("RTE");
			addOp("RNG");
			this.order.remove(0);
		}
	}
	
	static class SG45 extends SG_State{
		SG45(){
			addOp("TAX");
			addOp("MOA");
			this.order.remove(0);
		}
	}
	
	/**
	 * TDT group whose LOC opens group 47 for location and date pairs.
	 */
	static class SG46 extends SG_State{
		SG46(){
			addOp("TDT");
			addOp("LOC",47,SG47.class);
			this.order.remove(0);
		}
	}
	
	static class SG47 extends SG_State{
		SG47(){
			addOp("LOC");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG48 extends SG_State{
		SG48(){
			addOp("TOD");
			addOp("LOC");
			this.order.remove(0);
		}
	}
	
	static class SG49 extends SG_State{
		SG49(){
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	
	static class SG50 extends SG_State{
		SG50(){
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY",51,SG51.class);
			this.order.remove(0);
		}
	}
	
	static class SG51 extends SG_State{
		SG51(){
			addOp("QTY");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG52 extends SG_State{
		SG52(){
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	
	/**
	 * STG opens group 53, and QTY inside it opens 54, the highest number under SG26.
	 */
	static class SG53 extends SG_State{
		SG53(){
			addOp("STG");
			addOp("QTY",54,SG54.class);
			this.order.remove(0);
		}
	}
	
	static class SG54 extends SG_State{
		SG54(){
			addOp("QTY");
			addOp("MOA");
			this.order.remove(0);
		}
	}

	/**
	 * Group 55, reached through the second ALC in SG0 after UNS, has only bare tags.
	 */
	static class SG55 extends SG_State{
		SG55(){
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			this.order.remove(0);
		}
	}
		
}
