/*
 * Declares the segment layout of an INVOIC message for a Segmenter. handleUNH wraps the received
 * UNH group in a Segmenter rooted at SG0 and runs it. Each nested SGn class is a state whose
 * constructor registers, in sequence, the segment tags allowed in that group. A tag given with a
 * number and a class also names the nested group state it leads to, so the classes form a tree
 * with SG0 at the root. Group numbers run depth-first, so a parent's children fill the gaps in its
 * own numbering: SG0 goes from 2 to 6 because SG3, SG4 and SG5 sit under SG2.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class INVOIC_D96A implements UnhHandler{
		
	@Override
	public void handleUNH(SegmentGroupSC unh)
	{
		// A new SG0 is built on every call, so no state object is shared between two messages
		// handled by the same instance.
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}
	
 	/**
 	 * Root state for the whole message from UNH to UNT. Tags before RFF are plain entries; from
 	 * RFF on, most tags lead to a group. UNS and CNT sit between the line-item group SG25 and the
 	 * summary groups.
 	 */
 	static class SG0 extends SG_State {
		SG0(){
				addOp("UNH");
				addOp("BGM");
				addOp("DTM");
				addOp("PAI");
				addOp("ALI");
				addOp("IMD");
				addOp("FTX");

				// Each grouped entry's tag is also the first tag its named class registers. For
				// example, RFF here leads to SG1, which starts with RFF, and NAD leads to SG2,
				// which starts with NAD.
				addOp("RFF",1,SG1.class);
				addOp("NAD",2,SG2.class);
				addOp("TAX",6,SG6.class);
				addOp("CUX",7,SG7.class);
				addOp("PAT",8,SG8.class);
				addOp("TDT",9,SG9.class);
				addOp("TOD",12,SG12.class);
				addOp("PAC",13,SG13.class);
				addOp("ALC",15,SG15.class);
				addOp("RCS",22,SG22.class);
				addOp("AJT",23,SG23.class);
			    addOp("INP",24,SG24.class);
				addOp("LIN",25,SG25.class);
				// UNS and CNT divide the detail part above from the summary groups registered
				// below.
				addOp("UNS");
				addOp("CNT");
				addOp("MOA",48,SG48.class);
				// TAX and ALC appear a second time, now naming SG50 and SG51 instead of SG6 and
				// SG15, so a tag is not unique within this list. The two entries differ only in
				// their place after UNS.
				addOp("TAX",50,SG50.class);
				addOp("ALC",51,SG51.class);
			
				addOp("UNT");
				// Every constructor in this file ends by removing the first entry of the inherited
				// order list, after all its addOp calls. A new state class here follows the same
				// pattern.
				order.remove(0);
			}
	};
 	
	static class SG1 extends SG_State {
		SG1(){
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	};
	/**
	 * Party group. Its child groups take numbers 3 to 5, which is why SG0 continues at 6.
	 */
	static class SG2 extends SG_State {
		SG2(){
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			
			addOp("RFF",3,SG3.class);
			addOp("DOC",4,SG4.class);
			addOp("CTA",5,SG5.class);
			
			order.remove(0);
		}
	};
	
	static class SG3 extends SG_State {
		SG3(){
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	};
	static class SG4 extends SG_State {
		SG4(){
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	};

	static class SG5 extends SG_State {
		SG5(){
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	};

	static class SG6 extends SG_State {
		SG6(){
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}		
	};
	
	static class SG7 extends SG_State {
		SG7(){
			addOp("CUX");
			addOp("DTM");
			order.remove(0);			
		}
	};

	static class SG8 extends SG_State {
		SG8(){
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			addOp("PAI");
			addOp("FII");
			order.remove(0);			
		}
	};

	/**
	 * LOC and RFF here lead to SG10 and SG11, which are nested one level below SG9 rather than
	 * under SG0.
	 */
	static class SG9 extends SG_State {
		SG9(){
			addOp("TDT");
			addOp("LOC",10,SG10.class);
			addOp("RFF",11,SG11.class);
			order.remove(0);			
		}
	};

	static class SG10 extends SG_State {
		SG10(){
			addOp("LOC");
			addOp("DTM");
			order.remove(0);			
		}		
	};
	static class SG11 extends SG_State {
		SG11(){
			addOp("RFF");
			addOp("DTM");
			order.remove(0);			
		}		
	};
	static class SG12 extends SG_State {
		SG12(){
			addOp("TOD");
			addOp("LOC");
			order.remove(0);			
		}		
	};

	/**
	 * PCI leads to SG14, the only child of this group, so SG0 jumps from 13 to 15.
	 */
	static class SG13 extends SG_State {
		SG13(){
			addOp("PAC");
			addOp("MEA");
			addOp("PCI",14,SG14.class);
			order.remove(0);
		}
	};
	static class SG14 extends SG_State {
		SG14(){
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	};

	/**
	 * Allowance or charge group with six child groups, SG16 to SG21, one for each tag registered
	 * after ALI.
	 */
	static class SG15 extends SG_State {
		SG15(){
			addOp("ALC");
			addOp("ALI");
			addOp("RFF",16,SG16.class);
			addOp("QTY",17,SG17.class);
			addOp("PCD",18,SG18.class);
			addOp("MOA",19,SG19.class);
			addOp("RTE",20,SG20.class);
			addOp("TAX",21,SG21.class);

			order.remove(0);			
		}
	};
	static class SG16 extends SG_State {
		SG16(){
			addOp("RFF");
			addOp("DTM");
			order.remove(0);			
		}		
	};
	
	static class SG17 extends SG_State {
		SG17(){
			addOp("QTY");
			addOp("RNG");
			order.remove(0);			
		}		
	};
	
	static class SG18 extends SG_State {
		SG18(){
			addOp("PCD");
			addOp("RNG");
			order.remove(0);			
		}		
	};

	static class SG19 extends SG_State {
		SG19(){
			addOp("MOA");
			addOp("RNG");
			order.remove(0);			
		}		
	};

	static class SG20 extends SG_State {
		SG20(){
			addOp("RTE");
			addOp("RNG");
			order.remove(0);			
		}		
	};

	static class SG21 extends SG_State {
		SG21(){
			addOp("TAX");
			addOp("MOA");
			order.remove(0);			
		}		
	};

	static class SG22 extends SG_State {
		SG22(){
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	};

	static class SG23 extends SG_State {
		SG23(){
			addOp("AJT");
			addOp("FTX");
			order.remove(0);
		}
	};

	static class SG24 extends SG_State {
		SG24(){
			addOp("INP");
			addOp("FTX");
			order.remove(0);
		}
	};

	/**
	 * Line-item state. Its child numbers jump from 30 to 32, from 34 to 38, from 38 to 44 and from
	 * 44 to 46, because SG31 sits under SG30, SG35 to SG37 under SG34, SG39 to SG43 under SG38,
	 * and SG45 under SG44.
	 */
	static class SG25 extends SG_State {
		SG25(){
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

			addOp("MOA",26,SG26.class);
			addOp("PAT",27,SG27.class);
			addOp("PRI",28,SG28.class);
			addOp("RFF",29,SG29.class);
			addOp("PAC",30,SG30.class);
			addOp("LOC",32,SG32.class);
			addOp("TAX",33,SG33.class);
			addOp("NAD",34,SG34.class);
			addOp("ALC",38,SG38.class);
			addOp("TDT",44,SG44.class);
			addOp("TOD",46,SG46.class);
				addOp("RCS",47,SG47.class);

			order.remove(0);
		}
	};
	

	
	/**
	 * SG26 to SG47 are the subtree of SG25, so they apply inside a line item rather than at
	 * message level.
	 */
	static class SG26 extends SG_State {
		SG26(){
			addOp("MOA");
			addOp("CUX");
			order.remove(0);
		}
	};
	
	static class SG27 extends SG_State {
		SG27(){
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}		
	};

	static class SG28 extends SG_State {
		SG28(){
			addOp("PRI");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");
			order.remove(0);
		}
	};

	static class SG29 extends SG_State {
		SG29(){
			addOp("RFF");
			addOp("DTM");
			order.remove(0);				
		}				
	};
	static class SG30 extends SG_State {
		SG30(){
			addOp("PAC");
			addOp("MEA");
			addOp("PCI",31,SG31.class);
			order.remove(0);				
		}				
	};
	static class SG31 extends SG_State {
		SG31(){
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);				
		}				
	};
	static class SG32 extends SG_State {
		SG32(){
			addOp("LOC");
			addOp("QTY");
			addOp("DTM");
			order.remove(0);				
		}			
	};
	static class SG33 extends SG_State {
		SG33(){
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);				
		}	
	};
	/**
	 * Has the same shape as SG2 without FII, and its children SG35 to SG37 register the same tags
	 * as SG3 to SG5.
	 */
	static class SG34 extends SG_State {
		SG34(){
			addOp("NAD");
			addOp("LOC");
			addOp("RFF",35,SG35.class);
			addOp("DOC",36,SG36.class);
			addOp("CTA",37,SG37.class);
			order.remove(0);					
		}				
	};
	static class SG35 extends SG_State {
		SG35(){
			addOp("RFF");
			addOp("DTM");
			order.remove(0);				
		}				
	};
	static class SG36 extends SG_State {
		SG36(){
			addOp("DOC");
			addOp("DTM");
			order.remove(0);				
		}				
	};	
	static class SG37 extends SG_State {
		SG37(){
			addOp("CTA");
			addOp("COM");
			order.remove(0);				
		}				
	};
	/**
	 * Unlike SG15, this registers DTM directly and has no RFF child group, so its children are
	 * numbered from QTY at 39.
	 */
	static class SG38 extends SG_State {
		SG38(){
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");

			addOp("QTY",39,SG39.class);
			addOp("PCD",40,SG40.class);
			addOp("MOA",41,SG41.class);
			addOp("RTE",42,SG42.class);
			addOp("TAX",43,SG43.class);

			order.remove(0);		
		}			
	};
	static class SG39 extends SG_State {
		SG39(){
			addOp("QTY");
			addOp("RNG");
			order.remove(0);		
		}		
	};
	static class SG40 extends SG_State {
		SG40(){
			addOp("PCD");
			addOp("RNG");
			order.remove(0);		
		}				
	};
	static class SG41 extends SG_State {
		SG41(){
			addOp("MOA");
			addOp("RNG");
			order.remove(0);		
		}			
	};
	static class SG42 extends SG_State {
		SG42(){
			addOp("RTE");
			addOp("RNG");
			order.remove(0);		
		}			
	};
	static class SG43 extends SG_State {
		SG43(){
			addOp("TAX");
			addOp("MOA");
			order.remove(0);		
		}			
	};
	static class SG44 extends SG_State {
		SG44(){
			addOp("TDT");
			addOp("LOC",45,SG45.class);
			order.remove(0);		
		}					
	};
	static class SG45 extends SG_State {
		SG45(){
			addOp("LOC");
			addOp("DTM");
			order.remove(0);		
		}					
	};
	static class SG46 extends SG_State {
		SG46(){
			addOp("TOD");
			addOp("LOC");
			order.remove(0);		
		}						
	};
	static class SG47 extends SG_State {
		SG47(){
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);		
		}							
	};
	/**
	 * SG48 to SG51 hang directly off SG0 after UNS and CNT. Of these, only SG48 has a nested
	 * group, SG49.
	 */
	static class SG48 extends SG_State {
		SG48(){
			addOp("MOA");
			addOp("RFF",49,SG49.class);
			order.remove(0);		
		}								
	};
	static class SG49 extends SG_State {
		SG49(){
			addOp("RFF");
			addOp("DTM");
			order.remove(0);		
		}									
	};
	static class SG50 extends SG_State {
		SG50(){
			addOp("TAX");
			addOp("MOA");
			order.remove(0);		
		}									
	};
	static class SG51 extends SG_State {
		SG51(){
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			order.remove(0);		
		}									
	};
	
}
