package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Segment group layout for messages dispatched to this handler. Each nested SGn class is one
 * group, and n is the number its parent passes to addOp alongside the class.
 */
public class IFTMCS_D96A implements UnhHandler 
{
	/**
	 * A new Segmenter and a new SG0 are built on every call, so no group state carries over from
	 * one message to the next.
	 */
	public void handleUNH(SegmentGroupSC unh)
	{
		// SG0 is the root state. Every other group is reached only through an addOp entry in SG0
		// or in a group below it.
		Segmenter seg=new Segmenter(unh, new SG0());
		seg.run();
	}
	
	// [UNH, {BGM, CTA, COM, DTM, TSR, CUX, MOA, FTX, CNT}]
	static class SG0 extends SG_State
	{
		SG0()
		{
			addOp("UNH");
			addOp("BGM");
			addOp("CTA");addOp("COM");
			addOp("DTM");
			addOp("TSR");
			addOp("CUX");
			addOp("MOA");
			addOp("FTX");
			addOp("CNT");
			// Group numbers here skip the groups opened further down: 5 through GOR in SG4, 9 and
			// 10 through TDT in SG8, 12 to 17 through NAD in SG11, 19 to 34 through GID in SG18,
			// and 36 to 38 through EQD in SG35. Each number must agree with the class passed with
			// it, e.g. 1 with SG1.
			addOp("LOC", 1, SG1.class);
			addOp("TOD",2, SG2.class);
			addOp("RFF",3, SG3.class);
			addOp("GOR",4, SG4.class);
			addOp("CPI",6, SG6.class);
			addOp("TCC",7, SG7.class);
			addOp("TDT",8, SG8.class);
			addOp("NAD",11, SG11.class);
			addOp("GID",18, SG18.class);
			addOp("EQD",35, SG35.class);
			// UNT is registered after the last group entry, EQD with 35.
			addOp("UNT");

			// This runs after every addOp, so index 0 is whatever the first call left at the front
			// of order. Inserting a call before UNH changes what gets removed. Every group
			// constructor below ends with the same step.
			order.remove(0);
		}
	}
	
	// [LOC, {DTM}]
	static class SG1 extends SG_State
	{
		SG1()
		{
			addOp("LOC");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [TOD, {LOC}]
	static class SG2 extends SG_State
	{
		SG2()
		{
			addOp("TOD");
			addOp("LOC");

			order.remove(0);
		}
	}
	
	// [RFF, {DTM}]
	static class SG3 extends SG_State
	{
		SG3()
		{
			addOp("RFF");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [GOR, {DTM, LOC, SEL, FTX}]
	static class SG4 extends SG_State
	{
		SG4()
		{
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 5, SG5.class);

			order.remove(0);
		}
	}
	
	// [DOC, {DTM}]
	static class SG5 extends SG_State
	{
		SG5()
		{
			addOp("DOC");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [CPI, {RFF, CUX, LOC, MOA}]
	static class SG6 extends SG_State
	{
		SG6()
		{
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");

			order.remove(0);
		}
	}
	
	// [TCC, {LOC, FTX, CUX, PRI, EQN, PCD, MOA, QTY}]
	static class SG7 extends SG_State
	{
		SG7()
		{
			addOp("TCC");
			addOp("LOC");
			addOp("FTX");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");

			order.remove(0);
		}
	}
	
	// [TDT, {DTM, TSR, LOC, RFF}]
	static class SG8 extends SG_State
	{
		SG8()
		{
			addOp("TDT");
			addOp("DTM");
			addOp("TSR");
			// The same segment code opens different groups at different levels. LOC opens SG9 here
			// and SG1 in SG0, but in SG2 and SG4 it is a plain entry with no group.
			addOp("LOC", 9, SG9.class);
			addOp("RFF", 10, SG10.class);

			order.remove(0);
		}
	}
	
	// [LOC, {DTM}]
	static class SG9 extends SG_State
	{
		/**
		 * This has the same segment list as SG1 but keeps its own class, because its group number
		 * is 9, not 1.
		 */
		SG9()
		{
			addOp("LOC");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [RFF, {DTM}]
	static class SG10 extends SG_State
	{
		SG10()
		{
			addOp("RFF");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [NAD, {LOC, MOA, CTA, DOC, TCC, RFF, CPI, TSR}]
	static class SG11 extends SG_State
	{
		SG11()
		{
			addOp("NAD");
			addOp("LOC");
			addOp("MOA");
			addOp("CTA", 12, SG12.class);
			addOp("DOC", 13, SG13.class);
			addOp("TCC", 14, SG14.class);
			addOp("RFF", 15, SG15.class);
			addOp("CPI", 16, SG16.class);
			addOp("TSR", 17, SG17.class);

			order.remove(0);
		}
	}
	
	// [CTA, {COM}]
	static class SG12 extends SG_State
	{
		SG12()
		{
			addOp("CTA");addOp("COM");

			order.remove(0);
		}
	}
	
	// [DOC, {DTM}]
	static class SG13 extends SG_State
	{
		SG13()
		{
			addOp("DOC");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [TCC, {PRI, EQN, PCD, MOA, QTY}]
	static class SG14 extends SG_State
	{
		SG14()
		{
			addOp("TCC");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");

			order.remove(0);
		}
	}
	
	// [RFF, {DTM}]
	static class SG15 extends SG_State
	{
		SG15()
		{
			addOp("RFF");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [CPI, {RFF, CUX, LOC, MOA}]
	static class SG16 extends SG_State
	{
		SG16()
		{
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");

			order.remove(0);
		}
	}
	
	// [TSR, {RFF, LOC, TPL, FTX}]
	static class SG17 extends SG_State
	{
		SG17()
		{
			addOp("TSR");
			addOp("RFF");
			addOp("LOC");
			addOp("TPL");
			addOp("FTX");

			order.remove(0);
		}
	}
	
	// [GID, {HAN, TMP, RNG, TMD, LOC, MOA, PIA, FTX, NAD, GDS, MEA, DIM, RFF, PCI, DOC, TPL, SGP, TCC, DGS}]
	static class SG18 extends SG_State
	{
		SG18()
		{
			addOp("GID");
			addOp("HAN");
			addOp("TMP");
			addOp("RNG");
			addOp("TMD");
			addOp("LOC");
			addOp("MOA");
			addOp("PIA");
			addOp("FTX");
			// The deepest nesting hangs off this group. TPL leads to SG25 and then MEA to SG26,
			// SGP leads to SG27 and then MEA to SG28, and DGS leads to SG30 and from there to SG31
			// through SG34.
			addOp("NAD", 19, SG19.class);
			addOp("GDS");
			addOp("MEA", 20, SG20.class);
			addOp("DIM", 21, SG21.class);
			addOp("RFF", 22, SG22.class);
			addOp("PCI", 23, SG23.class);
			addOp("DOC", 24, SG24.class);
			addOp("TPL", 25, SG25.class);
			addOp("SGP", 27, SG27.class);
			addOp("TCC", 29, SG29.class);
			addOp("DGS", 30, SG30.class);

			order.remove(0);
		}
	}
	
	// [NAD, {DTM}]
	static class SG19 extends SG_State
	{
		SG19()
		{
			addOp("NAD");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [MEA, {EQN}]
	static class SG20 extends SG_State
	{
		SG20()
		{
			addOp("MEA");
			addOp("EQN");

			order.remove(0);
		}
	}
	
	// [DIM, {EQN}]
	static class SG21 extends SG_State
	{
		SG21()
		{
			addOp("DIM");
			addOp("EQN");

			order.remove(0);
		}
	}
	
	// [RFF, {DTM}]
	static class SG22 extends SG_State
	{
		SG22()
		{
			addOp("RFF");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [PCI, {RFF, DTM, GIN}]
	static class SG23 extends SG_State
	{
		SG23()
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");

			order.remove(0);
		}
	}
	
	// [DOC, {DTM}]
	static class SG24 extends SG_State
	{
		SG24()
		{
			addOp("DOC");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [TPL, {MEA}]
	static class SG25 extends SG_State
	{
		SG25()
		{
			addOp("TPL");
			addOp("MEA", 26, SG26.class);

			order.remove(0);
		}
	}
	
	// [MEA, {EQN}]
	static class SG26 extends SG_State
	{
		SG26()
		{
			addOp("MEA");
			addOp("EQN");

			order.remove(0);
		}
	}
	
	// [SGP, {SEQ, MEA}]
	static class SG27 extends SG_State
	{
		SG27()
		{
			addOp("SGP");
			addOp("SEQ");
			addOp("MEA", 28, SG28.class);

			order.remove(0);
		}
	}
	
	// [MEA, {EQN}]
	static class SG28 extends SG_State
	{
		SG28()
		{
			addOp("MEA");
			addOp("EQN");

			order.remove(0);
		}
	}
	
	// [TCC, {CUX, PRI, EQN, PCD, MOA, QTY, LOC}]
	static class SG29 extends SG_State
	{
		SG29()
		{
			addOp("TCC");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			addOp("LOC");

			order.remove(0);
		}
	}
	
	// [DGS, {FTX, CTA, MEA, SGP}]
	static class SG30 extends SG_State
	{
		SG30()
		{
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 31, SG31.class);
			addOp("MEA", 32, SG32.class);
			addOp("SGP", 33, SG33.class);

			order.remove(0);
		}
	}
	
	// [CTA, {COM}]
	static class SG31 extends SG_State
	{
		SG31()
		{
			addOp("CTA");addOp("COM");

			order.remove(0);
		}
	}
	
	// [MEA, {EQN}]
	static class SG32 extends SG_State
	{
		SG32()
		{
			addOp("MEA");
			addOp("EQN");

			order.remove(0);
		}
	}
	
	// [SGP, {MEA}]
	static class SG33 extends SG_State
	{
		SG33()
		{
			addOp("SGP");
			addOp("MEA", 34, SG34.class);

			order.remove(0);
		}
	}
	
	// [MEA, {EQN}]
	static class SG34 extends SG_State
	{
		SG34()
		{
			addOp("MEA");
			addOp("EQN");

			order.remove(0);
		}
	}
	
	// [EQD, {EQN, TMD, MEA, DIM, SEL, TPL, HAN, TMP, FTX, TCC, NAD, EQA}]
	static class SG35 extends SG_State
	{
		SG35()
		{
			addOp("EQD");
			addOp("EQN");
			addOp("TMD");
			addOp("MEA");
			addOp("DIM");
			addOp("SEL");
			addOp("TPL");
			addOp("HAN");
			addOp("TMP");
			addOp("FTX");
			addOp("TCC", 36, SG36.class);
			addOp("NAD", 37, SG37.class);
			addOp("EQA", 38, SG38.class);

			order.remove(0);
		}
	}
	
	// [TCC, {PRI, EQN, PCD, MOA, QTY}]
	static class SG36 extends SG_State
	{
		SG36()
		{
			addOp("TCC");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");

			order.remove(0);
		}
	}
	
	// [NAD, {DTM}]
	static class SG37 extends SG_State
	{
		SG37()
		{
			addOp("NAD");
			addOp("DTM");

			order.remove(0);
		}
	}
	
	// [EQA, {EQN}]
	static class SG38 extends SG_State
	{
		SG38()
		{
			addOp("EQA");
			addOp("EQN");

			order.remove(0);
		}
	}

}
/*-------------- EOF --------------*/
