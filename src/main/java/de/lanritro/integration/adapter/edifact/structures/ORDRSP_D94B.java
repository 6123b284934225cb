/*
 * Describes the segment layout of an ORDRSP message as a tree of SG_State subclasses, one per
 * segment group, and hands that tree to a Segmenter. handleUNH builds a new SG0 root for each call
 * and runs the Segmenter on the incoming SegmentGroupSC. Each state's constructor registers tags
 * through addOp. A bare tag has no target, while a tag with a number and class ties it to nested
 * group n, whose state class is always SGn. Every constructor ends by dropping the entry at index
 * 0 of the inherited order field.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class ORDRSP_D94B implements UnhHandler{
	
	/**
	 * A new Segmenter and a new SG0 are built on every call, so nothing held by those two objects
	 * carries over between messages. The method returns nothing, so any result of the walk has to
	 * come out through the Segmenter or sg.
	 */
	@Override
	public void handleUNH(SegmentGroupSC sg) {
		Segmenter s = new Segmenter( sg, new SG0());
		s.run();
	}
	
	
	/**
	 * Root state covering the message from UNH to UNT. Group numbers skip wherever a child nests
	 * further. NAD opens 2 and TAX opens 6 because SG2 registers 3, 4 and 5. LIN opens 25 because
	 * SG18 holds 19 to 23 and RCS takes 24, and everything from 26 to 52 sits under SG25.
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
			addOp("NAD",2,SG2.class);
			addOp("TAX",6,SG6.class);
			addOp("CUX",7,SG7.class);
			addOp("PAT",8,SG8.class);
			addOp("TDT",9,SG9.class);
			addOp("TOD",11,SG11.class);
			addOp("PAC",12,SG12.class);
			addOp("EQD",14,SG14.class);
			addOp("SCC",15,SG15.class);
			addOp("API",17,SG17.class);
			addOp("ALC",18,SG18.class);
			addOp("RCS",24,SG24.class);
			addOp("LIN",25,SG25.class);
			addOp("UNS");
			addOp("MOA");
			addOp("CNT");
			// ALC is registered a second time here, after UNS, MOA and CNT, with group 53. The
			// earlier ALC call targets group 18, so the two entries differ only in position and
			// target.
			addOp("ALC",53,SG53.class);
			addOp("UNT");	
			// Runs after every addOp call, so it removes whatever sits at index 0 of order once
			// all tags have been registered.
			this.order.remove(0);	
		}
	}
	
	/**
	 * Group 1, opened by RFF in SG0. Each nested group in this class registers its parent's
	 * opening tag first, here RFF.
	 */
	static class SG1 extends SG_State{
		SG1(){
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);
		}
	}	
	
	/**
	 * Group 2 under NAD nests three groups of its own: 3 (RFF), 4 (DOC) and 5 (CTA).
	 */
	static class SG2 extends SG_State {
		SG2(){
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF",3,SG3.class);
			addOp("DOC",4,SG4.class);
			addOp("CTA",5,SG5.class);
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
	
	static class SG4 extends SG_State{
		SG4(){
			addOp("DOC");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG5 extends SG_State{
		SG5(){
			addOp("CTA");
			addOp("COM");
			this.order.remove(0);
		}
	}
	
	static class SG6 extends SG_State{
		SG6(){
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			this.order.remove(0);
		}
	}
	
	static class SG7 extends SG_State{
		SG7(){
			addOp("CUX");
			addOp("PCD");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG8 extends SG_State{
		SG8(){
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			this.order.remove(0);
		}
	}
	
	static class SG9 extends SG_State{
		SG9(){
			addOp("TDT");
			addOp("LOC",10,SG10.class);
			this.order.remove(0);
		}
	}
	
	static class SG10 extends SG_State{
		SG10(){
			addOp("LOC");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG11 extends SG_State{
		SG11(){
			addOp("TOD");
			addOp("LOC");
			this.order.remove(0);
		}
	}
	
	/**
	 * PCI opens group 13 from inside group 12, giving three levels: SG0, SG12, SG13.
	 */
	static class SG12 extends SG_State{
		SG12(){
			addOp("PAC");
			addOp("MEA");
			addOp("PCI",13,SG13.class);
			this.order.remove(0);
		}
	}
	
	static class SG13 extends SG_State{
		SG13(){
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			this.order.remove(0);
		}
	}
	
	static class SG14 extends SG_State{
		SG14(){
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	
	/**
	 * After the bare SCC, FTX and RFF tags, QTY opens group 16.
	 */
	static class SG15 extends SG_State{
		SG15(){
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY",16,SG16.class);
			this.order.remove(0);
		}
	}
	
	static class SG16 extends SG_State{
		SG16(){
			addOp("QTY");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG17 extends SG_State{
		SG17(){
			addOp("API");
			addOp("DTM");
			addOp("RNG");
			this.order.remove(0);
		}
	}
	
	/**
	 * Group 18, under the first ALC in SG0, carries five nested groups numbered 19 to 23, each a
	 * two-tag state.
	 */
	static class SG18 extends SG_State{
		SG18(){
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY",19,SG19.class);
			addOp("PCD",20,SG20.class);
			addOp("MOA",21,SG21.class);
			addOp("RTE",22,SG22.class);
			addOp("TAX",23,SG23.class);
			this.order.remove(0);
		}
	}
	
	static class SG19 extends SG_State{
		SG19(){
			addOp("QTY");
			addOp("RNG");
			this.order.remove(0);
		}
	}
	
	static class SG20 extends SG_State{
		SG20(){
			addOp("PCD");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG21 extends SG_State{
		SG21(){
			addOp("MOA");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG22 extends SG_State{
		SG22(){
			addOp("RTE");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG23 extends SG_State{
		SG23(){
			addOp("TAX");
			addOp("MOA");
			this.order.remove(0);
		}
	}

	static class SG24 extends SG_State{
		SG24(){
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	
	/**
	 * Line-item group opened by LIN. It has fifteen bare tags, then fourteen nested groups
	 * numbered 26 to 51. Numbers skip where a child nests further: PAC takes 29 and LOC takes 32
	 * because SG29 holds 30 and 31.
	 */
	static class SG25 extends SG_State{
		SG25(){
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
			addOp("QVA");
			addOp("DOC");
			addOp("PAI");
			addOp("FTX");
			addOp("PAT",26,SG26.class);
			addOp("PRI",27,SG27.class);
			addOp("RFF",28,SG28.class);
			addOp("PAC",29,SG29.class);
			addOp("LOC",32,SG32.class);
			addOp("TAX",33,SG33.class);
			addOp("NAD",34,SG34.class);
			addOp("ALC",38,SG38.class);
			addOp("TDT",44,SG44.class);
			addOp("TOD",46,SG46.class);
			addOp("EQD",47,SG47.class);
			addOp("SCC",48,SG48.class);
			addOp("RCS",50,SG50.class);
			addOp("STG",51,SG51.class);
			this.order.remove(0);
		}
	}
	
	static class SG26 extends SG_State{
		SG26(){
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			this.order.remove(0);
		}
	}
	
	static class SG27 extends SG_State{
		SG27(){
			addOp("PRI");
			addOp("CUX");
			addOp("API");
			addOp("RNG");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG28 extends SG_State{
		SG28(){
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG29 extends SG_State{
		SG29(){
			addOp("PAC");
			addOp("MEA");
			addOp("QTY");
			addOp("DTM");
			addOp("RFF",30,SG30.class);
			addOp("PCI",31,SG31.class);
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

	static class SG31 extends SG_State{
		SG31(){
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			this.order.remove(0);
		}
	}
	
	static class SG32 extends SG_State{
		SG32(){
			addOp("LOC");
			addOp("QTY");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG33 extends SG_State{
		SG33(){
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			this.order.remove(0);
		}
	}
	
	/**
	 * Group 34 under NAD in the line item nests 35, 36 and 37, which is why the following ALC in
	 * SG25 starts at 38.
	 */
	static class SG34 extends SG_State{
		SG34(){
			addOp("NAD");
			addOp("LOC");
			addOp("RFF",35,SG35.class);
			addOp("DOC",36,SG36.class);
			addOp("CTA",37,SG37.class);
			this.order.remove(0);
		}
	}
	
	static class SG35 extends SG_State{
		SG35(){
			addOp("RFF");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG36 extends SG_State{
		SG36(){
			addOp("DOC");
			addOp("DTM");
			this.order.remove(0);
		}
	}

	static class SG37 extends SG_State{
		SG37(){
			addOp("CTA");
			addOp("COM");
			this.order.remove(0);
		}
	}

	/**
	 * Allowance group inside the line item, whose nested groups 39 to 43 register the same tag
	 * pairs as 19 to 23 under SG18.
	 */
	static class SG38 extends SG_State{
		SG38(){
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY",39,SG39.class);
			addOp("PCD",40,SG40.class);
			addOp("MOA",41,SG41.class);
			addOp("RTE",42,SG42.class);
			addOp("TAX",43,SG43.class);
			this.order.remove(0);
		}
	}
	
	static class SG39 extends SG_State{
		SG39(){
			addOp("QTY");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG40 extends SG_State{
		SG40(){
			addOp("PCD");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG41 extends SG_State{
		SG41(){
			addOp("MOA");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG42 extends SG_State{
		SG42(){
			addOp("RTE");
			addOp("RNG");
			this.order.remove(0);
		}
	}

	static class SG43 extends SG_State{
		SG43(){
			addOp("TAX");
			addOp("MOA");
			this.order.remove(0);
		}
	}
	
	static class SG44 extends SG_State{
		SG44(){
			addOp("TDT");
			addOp("LOC",45,SG45.class);
			this.order.remove(0);
		}
	}
	
	static class SG45 extends SG_State{
		SG45(){
			addOp("LOC");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG46 extends SG_State{
		SG46(){
			addOp("TOD");
			addOp("LOC");
			this.order.remove(0);
		}
	}
	
	static class SG47 extends SG_State{
		SG47(){
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	
	static class SG48 extends SG_State{
		SG48(){
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY",49,SG49.class);
			this.order.remove(0);
		}
	}
	
	static class SG49 extends SG_State{
		SG49(){
			addOp("QTY");
			addOp("DTM");
			this.order.remove(0);
		}
	}
	
	static class SG50 extends SG_State{
		SG50(){
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			this.order.remove(0);
		}
	}
	
	/**
	 * STG opens group 51, and QTY inside it opens 52, the highest number reached under SG25.
	 */
	static class SG51 extends SG_State{
		SG51(){
			addOp("STG");
			addOp("QTY",52,SG52.class);
			this.order.remove(0);
		}
	}
		
	static class SG52 extends SG_State{
		SG52(){
			addOp("QTY");
			addOp("MOA");
			this.order.remove(0);
		}
	}
		
	/**
	 * Group 53, reached through the second ALC registration in SG0, has only bare tags and no
	 * nested groups.
	 */
	static class SG53 extends SG_State{
		SG53(){
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			this.order.remove(0);
		}
	}
	
}
