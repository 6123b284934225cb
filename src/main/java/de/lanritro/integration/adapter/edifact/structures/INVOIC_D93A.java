/*
 * Describes another EDIFACT invoice message layout as a tree of segment-group states and walks a
 * received message through it. handleUNH passes the UNH segment group with a new root SG0 to a
 * Segmenter and runs it. Each state class lists its tags in an instance initializer. A
 * one-argument addOp registers a segment of the group, and the three-argument form registers a tag
 * that opens a numbered child group with its state class. Line items form group 22, which owns
 * groups 23 to 44, and the summary groups after UNS start at 45.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class INVOIC_D93A implements UnhHandler {
	/**
	 * Each call builds its own SG0, so every message is walked from a new root state.
	 */
	@Override
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	/**
	 * Root level from UNH to UNT. In this layout, PAT opens the payment group 8.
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
			addOp("RFF", 1, SG1.class);
			addOp("NAD", 2, SG2.class);
			addOp("TAX", 6, SG6.class);
			addOp("CUX", 7, SG7.class);
			addOp("PAT", 8, SG8.class);
			// TDT at 9 owns only SG10, so TOD is 11. PAC at 12 owns SG13, so ALC is 14. ALC owns
			// SG15 to SG20, so RCS is 21.
			addOp("TDT", 9, SG9.class);
			addOp("TOD", 11, SG11.class);
			addOp("PAC", 12, SG12.class);
			addOp("ALC", 14, SG14.class);
			addOp("RCS", 21, SG21.class);
			// LIN opens SG22, which owns groups 23 to 44, so after UNS the next root group is MOA
			// at 45.
			addOp("LIN", 22, SG22.class);
			addOp("UNS");
			addOp("CNT");
			addOp("MOA", 45, SG45.class);
			// TAX and ALC repeat here with groups 47 and 48. The number and class separate them
			// from the header groups 6 and 14.
			addOp("TAX", 47, SG47.class);
			addOp("ALC", 48, SG48.class);
			addOp("UNT");
		}
	}

	static class SG1 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			// As in each child state here, index 0 of the inherited order is removed once all tags
			// are registered. The opening tag is also the first tag the child registers.
			order.remove(0);
		}
	}

	static class SG2 extends SG_State {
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
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class SG9 extends SG_State {
		{
			addOp("TDT");
			addOp("LOC", 10, SG10.class);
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
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class SG12 extends SG_State {
		{
			addOp("PAC");
			addOp("MEA");
			addOp("PCI", 13, SG13.class);
			order.remove(0);
		}
	}

	static class SG13 extends SG_State {
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}

	/**
	 * Header allowance or charge group with six children, numbered 15 to 20 in registration order.
	 * The next root number, 21, follows from that.
	 */
	static class SG14 extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("RFF", 15, SG15.class);
			addOp("QTY", 16, SG16.class);
			addOp("PCD", 17, SG17.class);
			addOp("MOA", 18, SG18.class);
			addOp("RTE", 19, SG19.class);
			addOp("TAX", 20, SG20.class);
			order.remove(0);
		}
	}

	static class SG15 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG16 extends SG_State {
		{
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG17 extends SG_State {
		{
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG18 extends SG_State {
		{
			addOp("MOA");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG19 extends SG_State {
		{
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG20 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class SG21 extends SG_State {
		{
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	/**
	 * Line-item group. PAC at 27 owns SG28, so LOC is 29. NAD at 31 owns SG32 to SG34, so ALC is
	 * 35. ALC owns SG36 to SG40, so TDT is 41. TDT owns SG42, so TOD is 43, and RCS at 44 is the
	 * last number inside the line item.
	 */
	static class SG22 extends SG_State {
		{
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
			addOp("QVA");
			addOp("FTX");
			addOp("MOA", 23, SG23.class);
			addOp("PAT", 24, SG24.class);
			addOp("PRI", 25, SG25.class);
			addOp("RFF", 26, SG26.class);
			addOp("PAC", 27, SG27.class);
			addOp("LOC", 29, SG29.class);
			addOp("TAX", 30, SG30.class);
			addOp("NAD", 31, SG31.class);
			addOp("ALC", 35, SG35.class);
			addOp("TDT", 41, SG41.class);
			addOp("TOD", 43, SG43.class);
			addOp("RCS", 44, SG44.class);
			order.remove(0);
		}
	}

	static class SG23 extends SG_State {
		{
			addOp("MOA");
			addOp("CUX");
			order.remove(0);
		}
	}

	static class SG24 extends SG_State {
		{
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}
	}

	/**
	 * Price group. API, RNG and DTM are registered directly, with no child group.
	 */
	static class SG25 extends SG_State {
		{
			addOp("PRI");
			addOp("API");
			addOp("RNG");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG26 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG27 extends SG_State {
		{
			addOp("PAC");
			addOp("MEA");
			addOp("PCI", 28, SG28.class);
			order.remove(0);
		}
	}

	static class SG28 extends SG_State {
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}

	static class SG29 extends SG_State {
		{
			addOp("LOC");
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG30 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}

	/**
	 * Line-level party group. Unlike the header SG2, it has no FII segment, and its RFF, DOC and
	 * CTA open groups 32 to 34.
	 */
	static class SG31 extends SG_State {
		{
			addOp("NAD");
			addOp("LOC");
			addOp("RFF", 32, SG32.class);
			addOp("DOC", 33, SG33.class);
			addOp("CTA", 34, SG34.class);
			order.remove(0);
		}
	}

	static class SG32 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG33 extends SG_State {
		{
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG34 extends SG_State {
		{
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	/**
	 * Line-level allowance or charge group with five children, 36 to 40. Unlike the header SG14,
	 * it has no RFF child.
	 */
	static class SG35 extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("QTY", 36, SG36.class);
			addOp("PCD", 37, SG37.class);
			addOp("MOA", 38, SG38.class);
			addOp("RTE", 39, SG39.class);
			addOp("TAX", 40, SG40.class);
			order.remove(0);
		}
	}

	static class SG36 extends SG_State {
		{
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG37 extends SG_State {
		{
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG38 extends SG_State {
		{
			addOp("MOA");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG39 extends SG_State {
		{
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class SG40 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class SG41 extends SG_State {
		{
			addOp("TDT");
			addOp("LOC", 42, SG42.class);
			order.remove(0);
		}
	}

	static class SG42 extends SG_State {
		{
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG43 extends SG_State {
		{
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class SG44 extends SG_State {
		{
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	/**
	 * Summary amount group. RFF opens SG46, so the following root group, TAX, is 47.
	 */
	static class SG45 extends SG_State {
		{
			addOp("MOA");
			addOp("RFF", 46, SG46.class);
			order.remove(0);
		}
	}

	static class SG46 extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG47 extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	/**
	 * Summary allowance or charge group with no child groups. Its opening tag, ALC, is listed
	 * first, as in every child state here.
	 */
	static class SG48 extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			order.remove(0);
		}
	}
}
