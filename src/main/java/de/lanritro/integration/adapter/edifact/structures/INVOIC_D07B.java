/*
 * Describes the layout of an EDIFACT invoice message as a tree of segment-group states, then walks
 * a received message through that tree. handleUNH passes the UNH segment group and a new root
 * state SG0 to a Segmenter and runs it. Each nested state class registers its segment tags in an
 * instance initializer. A one-argument addOp registers a segment of the group itself. The
 * three-argument form registers a tag that opens a child group, together with that group's number
 * and state class. Group numbers grow in registration order and skip over the numbers taken by a
 * child group's own descendants.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class INVOIC_D07B implements UnhHandler {
	/**
	 * Each call builds its own SG0, so the walk for one message starts from a new root state
	 * rather than one left over from an earlier message.
	 */
	@Override
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	/**
	 * Root level of the message, from UNH to UNT. Header segments come first, then header groups 1
	 * to 26, then the line-item group 27, and after UNS the summary segments and groups 52 to 55.
	 */
	static class SG0 extends SG_State {
		{
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("PAI");
			addOp("ALI");
			addOp("IMD");
			addOp("FTX");
			addOp("LOC");
			addOp("GEI");
			addOp("DGS");
			addOp("GIR");
			addOp("RFF", 1, SG1.class);
			addOp("NAD", 2, SG2.class);
			// Numbers here skip where a child owns groups. NAD at 2 owns SG3 to SG5, so TAX is 6.
			// TDT at 9 owns SG10 and SG11, so TOD is 12.
			addOp("TAX", 6, SG6.class);
			addOp("CUX", 7, SG7.class);
			addOp("PYT", 8, SG8.class);
			addOp("TDT", 9, SG9.class);
			addOp("TOD", 12, SG12.class);
			addOp("EQD", 13, SG13.class);
			addOp("PAC", 14, SG14.class);
			// ALC at 16 owns SG17 to SG22, which is why RCS follows at 23.
			addOp("ALC", 16, SG16.class);
			addOp("RCS", 23, SG23.class);
			addOp("AJT", 24, SG24.class);
			addOp("INP", 25, SG25.class);
			addOp("EFI", 26, SG26.class);
			// LIN opens the line-item group SG27, which owns groups 28 to 51. That is why the next
			// number registered at this level is 52.
			addOp("LIN", 27, SG27.class);
			// UNS separates the line items from the summary part, and the groups registered after
			// it continue at 52.
			addOp("UNS");
			addOp("CNT");
			addOp("MOA", 52, SG52.class);
			// TAX and ALC are registered here a second time, with groups 54 and 55. The group
			// number and class, not the tag, set these apart from the header groups 6 and 16.
			addOp("TAX", 54, SG54.class);
			addOp("ALC", 55, SG55.class);
			addOp("UNT");
			// Removes index 0 of the inherited order after all registrations. Every state class in
			// this file ends with this same step, so a new state must keep it last.
			order.remove(0);
		}
	}

	/**
	 * Header reference group opened by RFF. As in every child state here, the opening tag is also
	 * the first tag the child registers.
	 */
	static class SG1 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			addOp("GIR");
			addOp("LOC");
			addOp("MEA");
			addOp("QTY");
			addOp("FTX");
			addOp("MOA");
			addOp("RTE");
			order.remove(0);
		}
	}

	/**
	 * Party group. RFF here opens SG3, a different group from the header SG1, because the number
	 * and class passed decide the group.
	 */
	static class SG2 extends SG_State {
		{
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("MOA");
			addOp("RFF", 3, SG3.class);
			addOp("DOC", 4, SG4.class);
			addOp("CTA", 5, SG5.class);
			order.remove(0);
		}
	}

	static class SG3 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG4 extends SG_State {
		{
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG5 extends SG_State {
		{
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	static class SG6 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class SG7 extends SG_State {
		{
			addOp("CUX");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG8 extends SG_State {
		{
			addOp("PYT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			addOp("PAI");
			addOp("FII");
			order.remove(0);
		}
	}

	/**
	 * Transport group with two children: SG10 under LOC and SG11 under RFF.
	 */
	static class SG9 extends SG_State {
		{
			addOp("TDT");
			addOp("TSR");
			addOp("LOC", 10, SG10.class);
			addOp("RFF", 11, SG11.class);
			order.remove(0);
		}
	}

	static class SG10 extends SG_State {
		{
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG11 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG12 extends SG_State {
		{
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class SG13 extends SG_State {
		{
			addOp("EQD");
			addOp("SEL");
			order.remove(0);
		}
	}

	/**
	 * Package group. PCI opens SG15, its only child, which is why the parent's next number is 16.
	 */
	static class SG14 extends SG_State {
		{
			addOp("PAC");
			addOp("MEA");
			addOp("EQD");
			addOp("PCI", 15, SG15.class);
			order.remove(0);
		}
	}

	static class SG15 extends SG_State {
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}

	/**
	 * Header allowance or charge group with six children, numbered 17 to 22 in registration order.
	 */
	static class SG16 extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("FTX");
			addOp("RFF", 17, SG17.class);
			addOp("QTY", 18, SG18.class);
			addOp("PCD", 19, SG19.class);
			addOp("MOA", 20, SG20.class);
			addOp("RTE", 21, SG21.class);
			addOp("TAX", 22, SG22.class);
			order.remove(0);
		}
	}

	static class SG17 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG18 extends SG_State {
		{
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG19 extends SG_State {
		{
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG20 extends SG_State {
		{
			addOp("MOA");
			addOp("RNG");
			addOp("CUX");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG21 extends SG_State {
		{
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG22 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class SG23 extends SG_State {
		{
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG24 extends SG_State {
		{
			addOp("AJT");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG25 extends SG_State {
		{
			addOp("INP");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG26 extends SG_State {
		{
			addOp("EFI");
			addOp("CED");
			addOp("COM");
			addOp("RFF");
			addOp("DTM");
			addOp("QTY");
			order.remove(0);
		}
	}

	/**
	 * Line-item group with nested groups 28 to 51. The numbers skip where a nested group owns
	 * groups of its own. For example, PAC's SG32 holds SG33, so LOC is 34, and NAD's SG36 holds
	 * SG37 to SG39, so ALC is 40.
	 */
	static class SG27 extends SG_State {
		{
			addOp("LIN");
			addOp("PIA");
			addOp("PGI");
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
			addOp("DGS");
			addOp("MOA", 28, SG28.class);
			addOp("PYT", 29, SG29.class);
			addOp("PRI", 30, SG30.class);
			addOp("RFF", 31, SG31.class);
			addOp("PAC", 32, SG32.class);
			addOp("LOC", 34, SG34.class);
			addOp("TAX", 35, SG35.class);
			addOp("NAD", 36, SG36.class);
			// ALC at 40 owns SG41 to SG45, so TDT is 46. TDT owns SG47, so TOD is 48.
			addOp("ALC", 40, SG40.class);
			addOp("TDT", 46, SG46.class);
			addOp("TOD", 48, SG48.class);
			addOp("RCS", 49, SG49.class);
			addOp("GEI", 50, SG50.class);
			// EFI at 51 is the last group inside the line item, and the root resumes at 52 after
			// UNS.
			addOp("EFI", 51, SG51.class);
			order.remove(0);
		}
	}

	static class SG28 extends SG_State {
		{
			addOp("MOA");
			addOp("CUX");
			order.remove(0);
		}
	}

	static class SG29 extends SG_State {
		{
			addOp("PYT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class SG30 extends SG_State {
		{
			addOp("PRI");
			addOp("CUX");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG31 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG32 extends SG_State {
		{
			addOp("PAC");
			addOp("MEA");
			addOp("EQD");
			addOp("PCI", 33, SG33.class);
			order.remove(0);
		}
	}

	static class SG33 extends SG_State {
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}

	static class SG34 extends SG_State {
		{
			addOp("LOC");
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG35 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class SG36 extends SG_State {
		{
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF", 37, SG37.class);
			addOp("DOC", 38, SG38.class);
			addOp("CTA", 39, SG39.class);
			order.remove(0);
		}
	}

	static class SG37 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG38 extends SG_State {
		{
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG39 extends SG_State {
		{
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	/**
	 * Line-level allowance or charge group. Unlike the header SG16, it has no RFF child and lists
	 * DTM directly.
	 */
	static class SG40 extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("FTX");
			addOp("QTY", 41, SG41.class);
			addOp("PCD", 42, SG42.class);
			addOp("MOA", 43, SG43.class);
			addOp("RTE", 44, SG44.class);
			addOp("TAX", 45, SG45.class);
			order.remove(0);
		}
	}

	static class SG41 extends SG_State {
		{
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG42 extends SG_State {
		{
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG43 extends SG_State {
		{
			addOp("MOA");
			addOp("RNG");
			addOp("CUX");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG44 extends SG_State {
		{
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG45 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	/**
	 * Line-level transport group. Unlike the header SG9, it has no TSR and no RFF child; only LOC
	 * opens a child, SG47.
	 */
	static class SG46 extends SG_State {
		{
			addOp("TDT");
			addOp("LOC", 47, SG47.class);
			order.remove(0);
		}
	}

	static class SG47 extends SG_State {
		{
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG48 extends SG_State {
		{
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class SG49 extends SG_State {
		{
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG50 extends SG_State {
		{
			addOp("GEI");
			addOp("RFF");
			addOp("IMD");
			addOp("DTM");
			addOp("GIR");
			addOp("LOC");
			addOp("MEA");
			addOp("QTY");
			addOp("FTX");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class SG51 extends SG_State {
		{
			addOp("EFI");
			addOp("CED");
			addOp("COM");
			addOp("RFF");
			addOp("DTM");
			addOp("QTY");
			order.remove(0);
		}
	}

	/**
	 * Summary amount group. RFF opens SG53, which is why the next summary group, TAX, is 54.
	 */
	static class SG52 extends SG_State {
		{
			addOp("MOA");
			addOp("RFF", 53, SG53.class);
			order.remove(0);
		}
	}

	static class SG53 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG54 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	/**
	 * Summary allowance or charge group. It lists its segments directly and opens no child groups.
	 */
	static class SG55 extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			addOp("FTX");
			order.remove(0);
		}
	}
}
