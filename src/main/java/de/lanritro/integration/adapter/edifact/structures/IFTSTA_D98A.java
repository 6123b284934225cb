/*
 * Describes the segment layout of an EDIFACT IFTSTA status message so that a Segmenter can walk
 * the segments under a UNH header. Each nested SG_State subclass lists, in its constructor, the
 * segment tags its group may hold, starting with the tag that opens it. Tags given a number and
 * class name the child group they begin, so SG0 reaches every deeper group only through these
 * links.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class IFTSTA_D98A implements UnhHandler {

	/**
	 * A new SG0 root is built on every call, so no group state is shared between messages. The
	 * received UNH group and that root go to a Segmenter, whose run() does all the work.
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
			// NAD is the first of four root tags that name a child group. The number always
			// matches the class suffix, as with 4 and SG4 for CNI.
			addOp("NAD",  1, SG1.class);
			addOp("RFF",  3, SG3.class);
			addOp("LOC");
			addOp("FTX");
			addOp("CNT");
			addOp("CNI",  4, SG4.class);
			addOp("UNT");
			
			// Runs only after every addOp call and drops index 0 of the inherited order list. Each
			// group constructor in this file ends the same way.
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
			addOp("EQD",  7, SG7.class);
			addOp("GID",  9, SG9.class);

			order.remove(0);
		}		
	}

	static class SG6 extends SG_State{
		SG6(){
			addOp("TDT");
			addOp("RFF");
			addOp("LOC");
			addOp("DTM");

			order.remove(0);
		}		
	}

	static class SG7 extends SG_State{
		SG7(){
			addOp("EQD");
			addOp("MEA");
			addOp("DIM");
			addOp("SEL");
			addOp("RFF");
			addOp("TPL");
			addOp("TMD");
			addOp("EQA",  8, SG8.class);

			order.remove(0);
		}		
	}

	static class SG8 extends SG_State{
		SG8(){
			addOp("EQA");
			addOp("SEL");

			order.remove(0);
		}		
	}

	static class SG9 extends SG_State{
		SG9(){
			addOp("GID");
			addOp("HAN");
			addOp("SGP");
			addOp("DGS");
			addOp("FTX");
			addOp("MEA", 10, SG10.class);
			addOp("DIM", 11, SG11.class);
			addOp("PCI", 12, SG12.class);

			order.remove(0);
		}		
	}

	static class SG10 extends SG_State{
		SG10(){
			addOp("MEA");
			addOp("EQN");

			order.remove(0);
		}		
	}

	static class SG11 extends SG_State{
		SG11(){
			addOp("DIM");
			addOp("EQN");

			order.remove(0);
		}		
	}

	static class SG12 extends SG_State{
		SG12(){
			addOp("PCI");
			addOp("GIN");

			order.remove(0);
		}		
	}


}
