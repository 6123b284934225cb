/*
 * Holds a second nested segment layout as a tree of SG_State subclasses, and starts a Segmenter on
 * a newly built root of it for each UNH group handed to handleUNH. Constructors register tags with
 * addOp in a fixed sequence. An entry carrying a number and a class opens a child group; the
 * number always matches the class suffix, and the child always lists that same tag first.
 * Numbering runs depth-first through the declarations, and each constructor finishes by removing
 * entry 0 of its inherited order.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

@SuppressWarnings("unused")
public class ORDERS_D96A implements UnhHandler
{
	/**
	 * Every call builds its own SG0 and gives it, with the incoming group, to a new Segmenter,
	 * then runs it; nothing is returned or stored.
	 */
	@Override
	public void handleUNH(SegmentGroupSC unh)
	{
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	static class SG0 extends SG_State
	{
		SG0()
		{
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("PAI");
			addOp("ALI");
			addOp("IMD");
			addOp("FTX");
			addOp("RFF", 1, SG1.class);
			// NAD group 2 keeps 3, 4 and 5 for its children, so TAX after it opens 6.
			addOp("NAD", 2, SG2.class);
			addOp("TAX", 6, SG6.class);
			addOp("CUX", 7, SG7.class);
			addOp("PAT", 8, SG8.class);
			// TDT group 9 takes 10 for its LOC child, which is why TOD is 11.
			addOp("TDT", 9, SG9.class);
			addOp("TOD",11, SG11.class);
			addOp("PAC",12, SG12.class);
			addOp("EQD",14, SG14.class);
			addOp("SCC",15, SG15.class);
			addOp("APR",17, SG17.class);
			// ALC group 18 and its five children use 18 to 23, leaving 24 for RCS.
			addOp("ALC",18, SG18.class);
			addOp("RCS",24, SG24.class);
			// The line group spans numbers 25 to 53 with everything beneath it, so the closing ALC
			// group becomes 54.
			addOp("LIN",25, SG25.class);
			// UNS, MOA and CNT are bare tags placed between the line group and the closing ALC
			// group.
			addOp("UNS");
			addOp("MOA");
			addOp("CNT");
			// Second ALC registration at this level, paired with SG54 rather than SG18; only its
			// position after CNT and its class tell the two apart.
			addOp("ALC",54, SG54.class);
			addOp("UNT");
			order.remove(0);
		}
	}
	
	/**
	 * RFF then DTM under the root's RFF entry; SG3, SG29, SG31 and SG36 carry the same two tags as
	 * separate classes.
	 */
	static class SG1 extends SG_State
	{
		SG1()
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	/**
	 * Bare NAD, LOC and FII, then child groups 3 to 5 opened by RFF, DOC and CTA.
	 */
	static class SG2 extends SG_State
	{
		SG2()
		{
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF", 3, SG3.class);
			addOp("DOC", 4, SG4.class);
			addOp("CTA", 5, SG5.class);
			order.remove(0);
		}
	}
	
	static class SG3 extends SG_State
	{
		SG3()
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG4 extends SG_State
	{
		SG4()
		{
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG5 extends SG_State
	{
		SG5()
		{
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	
	static class SG6 extends SG_State
	{
		SG6()
		{
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}
	
	static class SG7 extends SG_State
	{
		SG7()
		{
			addOp("CUX");
			addOp("PCD");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG8 extends SG_State
	{
		SG8()
		{
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}
	}
	
	static class SG9 extends SG_State
	{
		SG9()
		{
			addOp("TDT");
			addOp("LOC", 10, SG10.class);
			order.remove(0);
		}
	}
	
	static class SG10 extends SG_State
	{
		SG10()
		{
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG11 extends SG_State
	{
		SG11()
		{
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}
	
	static class SG12 extends SG_State
	{
		SG12()
		{
			addOp("PAC");
			addOp("MEA");
			addOp("PCI", 13, SG13.class);
			order.remove(0);
		}
	}
	
	static class SG13 extends SG_State
	{
		SG13()
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}
	
	static class SG14 extends SG_State
	{
		SG14()
		{
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	static class SG15 extends SG_State
	{
		SG15()
		{
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY", 16, SG16.class);
			order.remove(0);
		}
	}
	
	static class SG16 extends SG_State
	{
		SG16()
		{
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG17 extends SG_State
	{
		SG17()
		{
			addOp("APR");
			addOp("DTM");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	/**
	 * Children 19 to 23: SG19 through SG22 each follow their opening tag with RNG, and SG23
	 * follows TAX with MOA.
	 */
	static class SG18 extends SG_State
	{
		SG18()
		{
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY", 19, SG19.class);
			addOp("PCD", 20, SG20.class);
			addOp("MOA", 21, SG21.class);
			addOp("RTE", 22, SG22.class);
			addOp("TAX", 23, SG23.class);
			order.remove(0);
		}
	}
	
	static class SG19 extends SG_State
	{
		SG19()
		{
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	static class SG20 extends SG_State
	{
		SG20()
		{
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	static class SG21 extends SG_State
	{
		SG21()
		{
			addOp("MOA");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	static class SG22 extends SG_State
	{
		SG22()
		{
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	static class SG23 extends SG_State
	{
		SG23()
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}
	
	static class SG24 extends SG_State
	{
		SG24()
		{
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	/**
	 * Fifteen bare tags, then fifteen child groups numbered 26 to 52. Nested ones take the numbers
	 * in between: 31 and 32 under SG30, 36 to 38 under SG35, 40 to 44 under SG39, 46 under SG45,
	 * 50 under SG49 and 53 under SG52.
	 */
	static class SG25 extends SG_State
	{
		SG25()
		{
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
			// CCI takes 26, the first number after the line group's own 25, which places PAT at
			// 27.
			addOp("CCI", 26, SG26.class);
			addOp("PAT", 27, SG27.class);
			addOp("PRI", 28, SG28.class);
			addOp("RFF", 29, SG29.class);
			addOp("PAC", 30, SG30.class);
			// LOC is 33 because SG30 above already took 31 and 32 for its RFF and PCI children.
			addOp("LOC", 33, SG33.class);
			addOp("TAX", 34, SG34.class);
			addOp("NAD", 35, SG35.class);
			// ALC is 39 because SG35 took 36 to 38; its own five children then take 40 to 44,
			// leaving 45 for TDT.
			addOp("ALC", 39, SG39.class);
			addOp("TDT", 45, SG45.class);
			addOp("TOD", 47, SG47.class);
			addOp("EQD", 48, SG48.class);
			addOp("SCC", 49, SG49.class);
			addOp("RCS", 51, SG51.class);
			addOp("STG", 52, SG52.class);
			order.remove(0);
		}
	}
	
	/**
	 * CCI followed by CAV and MEA, with no child groups of its own.
	 */
	static class SG26 extends SG_State
	{
		SG26()
		{
			addOp("CCI");
			addOp("CAV");
			addOp("MEA");
			order.remove(0);
		}
	}
	
	static class SG27 extends SG_State
	{
		SG27()
		{
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}
	}
	
	static class SG28 extends SG_State
	{
		SG28()
		{
			addOp("PRI");
			addOp("CUX");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG29 extends SG_State
	{
		SG29()
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG30 extends SG_State
	{
		SG30()
		{
			addOp("PAC");
			addOp("MEA");
			addOp("QTY");
			addOp("DTM");
			addOp("RFF", 31, SG31.class);
			addOp("PCI", 32, SG32.class);
			order.remove(0);
		}
	}
	
	static class SG31 extends SG_State
	{
		SG31()
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG32 extends SG_State
	{
		SG32()
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}
	
	static class SG33 extends SG_State
	{
		SG33()
		{
			addOp("LOC");
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG34 extends SG_State
	{
		SG34()
		{
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}
	
	/**
	 * Line-level party group: NAD and LOC, then RFF, DOC and CTA children 36 to 38; unlike SG2 it
	 * has no FII entry.
	 */
	static class SG35 extends SG_State
	{
		SG35()
		{
			addOp("NAD");
			addOp("LOC");
			addOp("RFF", 36, SG36.class);
			addOp("DOC", 37, SG37.class);
			addOp("CTA", 38, SG38.class);
			order.remove(0);
		}
	}
	
	static class SG36 extends SG_State
	{
		SG36()
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG37 extends SG_State
	{
		SG37()
		{
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG38 extends SG_State
	{
		SG38()
		{
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}
	
	/**
	 * Same shape as SG18 at the root, numbered 39 with children 40 to 44.
	 */
	static class SG39 extends SG_State
	{
		SG39()
		{
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY", 40, SG40.class);
			addOp("PCD", 41, SG41.class);
			addOp("MOA", 42, SG42.class);
			addOp("RTE", 43, SG43.class);
			addOp("TAX", 44, SG44.class);
			order.remove(0);
		}
	}
	
	static class SG40 extends SG_State
	{
		SG40()
		{
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	static class SG41 extends SG_State
	{
		SG41()
		{
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	static class SG42 extends SG_State
	{
		SG42()
		{
			addOp("MOA");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	static class SG43 extends SG_State
	{
		SG43()
		{
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}
	
	static class SG44 extends SG_State
	{
		SG44()
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}
	
	static class SG45 extends SG_State
	{
		SG45()
		{
			addOp("TDT");
			addOp("LOC", 46, SG46.class);
			order.remove(0);
		}
	}
	
	static class SG46 extends SG_State
	{
		SG46()
		{
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG47 extends SG_State
	{
		SG47()
		{
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}
	
	static class SG48 extends SG_State
	{
		SG48()
		{
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	static class SG49 extends SG_State
	{
		SG49()
		{
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY", 50, SG50.class);
			order.remove(0);
		}
	}
	
	static class SG50 extends SG_State
	{
		SG50()
		{
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}
	
	static class SG51 extends SG_State
	{
		SG51()
		{
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}
	
	/**
	 * STG and its QTY child 53, the last number inside the line group.
	 */
	static class SG52 extends SG_State
	{
		SG52()
		{
			addOp("STG");
			addOp("QTY", 53, SG53.class);
			order.remove(0);
		}
	}
	
	static class SG53 extends SG_State
	{
		SG53()
		{
			addOp("QTY");
			addOp("MOA");
			order.remove(0);
		}
	}
	
	/**
	 * Registered only by the second ALC entry at the root; it lists ALI and MOA directly after ALC
	 * and opens no child groups.
	 */
	static class SG54 extends SG_State
	{
		SG54()
		{
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			order.remove(0);
		}
	}
}
