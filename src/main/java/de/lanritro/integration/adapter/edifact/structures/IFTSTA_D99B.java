/*
 * Gives the segment layout of an EDIFACT IFTSTA status message in the same form as IFTSTA_D98A. A
 * tree of SG_State subclasses lists tag codes in their constructors, with numbered entries linking
 * to child groups, and a Segmenter walks it from the SG0 root. Here the transport group nests its
 * own LOC group, so the equipment and goods groups carry numbers one higher.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class IFTSTA_D99B implements UnhHandler {

	/**
	 * Each call makes a fresh SG0, so the group tree is never reused across UNH groups. The
	 * Segmenter built here performs the walk in run().
	 */
	public void handleUNH(SegmentGroupSC unh) {
        Segmenter seg = new Segmenter(unh, new SG0());
        seg.run();
	}

	static class SG0 extends SG_State{
		SG0(){
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("TSR");
			addOp("NAD",  1, SG1.class);
			addOp("RFF",  3, SG3.class);
			addOp("LOC");
			addOp("FTX");
			addOp("CNT");
			addOp("CNI",  4, SG4.class);
			addOp("UNT");
			
			order.remove(0);
		}
	}

	static class SG1 extends SG_State{
		SG1(){
			addOp("NAD");
			addOp("CTA",  2, SG2.class);
			
			order.remove(0);
		}		
	}
	
	static class SG2 extends SG_State{
		SG2(){
			addOp("CTA");
			addOp("COM");
			
			order.remove(0);
		}		
	}

	static class SG3 extends SG_State{
		SG3(){
			addOp("RFF");
			addOp("DTM");

			order.remove(0);
		}		
	}

	static class SG4 extends SG_State{
		SG4(){
			addOp("CNI");
			addOp("LOC");
			addOp("CNT");
			addOp("STS",  5, SG5.class);

			order.remove(0);
		}		
	}

	static class SG5 extends SG_State{
		SG5(){
			addOp("STS");
			addOp("RFF");
			addOp("DTM");
			addOp("DOC");
			addOp("FTX");
			addOp("NAD");
			addOp("LOC");
			addOp("PCI");
			addOp("TDT",  6, SG6.class);
			// EQD maps to 8 and GID to 10 because SG7 is taken by the LOC group nested inside SG6.
			// The numbers follow the class suffixes.
			addOp("EQD",  8, SG8.class);
			addOp("GID", 10, SG10.class);

			order.remove(0);
		}		
	}

	static class SG6 extends SG_State{
		SG6(){
			addOp("TDT");
			addOp("DTM");
			addOp("RFF");
			// LOC is the only tag in SG6 that opens a child group, SG7, which holds a LOC followed
			// by DTM.
			addOp("LOC",  7, SG7.class);

			order.remove(0);
		}			
	}
	
	static class SG7 extends SG_State{
		SG7(){
			addOp("LOC");
			addOp("DTM");

			order.remove(0);
		}			
	}

	static class SG8 extends SG_State{
		SG8(){
			addOp("EQD");
			addOp("MEA");
			addOp("DIM");
			addOp("SEL");
			addOp("RFF");
			addOp("TPL");
			addOp("TMD");
			addOp("EQA",  9, SG9.class);

			order.remove(0);
		}		
	}

	static class SG9 extends SG_State{
		SG9(){
			addOp("EQA");
			addOp("SEL");

			order.remove(0);
		}		
	}


	static class SG10 extends SG_State{
		SG10(){
			addOp("GID");
			addOp("HAN");
			addOp("SGP");
			addOp("DGS");
			addOp("FTX");
			addOp("MEA", 11, SG11.class);
			addOp("DIM", 12, SG12.class);
			addOp("PCI", 13, SG13.class);

			order.remove(0);
		}		
	}

	static class SG11 extends SG_State{
		SG11(){
			addOp("MEA");
			addOp("EQN");

			order.remove(0);
		}		
	}

	static class SG12 extends SG_State{
		SG12(){
			addOp("DIM");
			addOp("EQN");

			order.remove(0);
		}		
	}

	static class SG13 extends SG_State{
		SG13(){
			addOp("PCI");
			addOp("GIN");

			order.remove(0);
		}		
	}


}
