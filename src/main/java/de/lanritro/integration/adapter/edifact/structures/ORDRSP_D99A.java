/*
 * Maps an EDIFACT message, starting from its UNH segment group, onto a fixed tree of segment-group
 * states. handleUNH passes the group to a Segmenter with SG0 as the root state and runs it. Each
 * nested state class registers, in its instance initializer, the segment tags it accepts, in
 * sequence. A call that also passes a number and a class marks the tag that opens a nested group.
 * Group numbers 1 to 56 each appear exactly once and always match the suffix of the class passed
 * with them, so the classes form one tree below SG0.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Holds no fields, so nothing carries over from one handled message to the next.
 */
public class ORDRSP_D99A implements UnhHandler {
	@Override
	public void handleUNH(SegmentGroupSC unh) {

		// A new SG0 is built on every call, so each message is walked from freshly initialized
		// state objects rather than from states shared with earlier messages.
		Segmenter seg= new Segmenter(unh, new SG0());
		// run is the only call made, and handleUNH is void, so whatever the Segmenter collects
		// stays with that object and is not handed back here.
		seg.run();

	}
	
	
	
	/**
	 * Root state for the whole message, from UNH to UNT. Tags with a number open groups 1 to 25
	 * before LIN and group 26 at LIN itself. After that come the trailer tags UNS, MOA and CNT,
	 * and group 56 before UNT.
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
            // RFF opens a group in five places: 1 here, 4 in SG3, 31 in SG26, 33 in SG32 and 38 in
            // SG37. Each registration sits in a different state class.
            addOp("RFF", 1, SG1.class);
            addOp("AJT", 2, SG2.class);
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
            addOp("LIN", 26, SG26.class);
            addOp("UNS");
            addOp("MOA");
            addOp("CNT");
            // ALC is registered twice in this state. The first registration, with 19 and SG19,
            // comes before LIN. This one, with 56 and SG56, comes after UNS. The two differ in
            // number, class and position in the sequence.
            addOp("ALC", 56, SG56.class);
            addOp("UNT");

			// Every state class ends its initializer by removing element 0 of the inherited order
			// after all of its addOp calls. A new group class written the same way should keep
			// this step last.
			order.remove(0);
		}
	}


    /**
     * Every nested group lists first the same tag its parent registered for it: RFF here, matching
     * addOp("RFF", 1, SG1.class). SG4, SG31, SG33 and SG38 carry the same RFF, DTM list.
     */
    static class SG1 extends SG_State {
        {
            addOp("RFF");
            addOp("DTM");

            order.remove(0);
        }
    }

    /**
     * SG29 holds the same AJT, FTX list.
     */
    static class SG2 extends SG_State {
        {
            addOp("AJT");
            addOp("FTX");

            order.remove(0);
        }
    }

    /**
     * SG3 and SG37 hold identical lists. Each opens three subgroups, 4 to 6 and 38 to 40, whose
     * contents also match pairwise.
     */
    static class SG3 extends SG_State {
        {
            addOp("NAD");
            addOp("LOC");
            addOp("FII");
            addOp("RFF", 4, SG4.class);
            addOp("DOC", 5, SG5.class);
            addOp("CTA", 6, SG6.class);

            order.remove(0);
        }
    }

    static class SG4 extends SG_State {
        {
            addOp("RFF");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG5 extends SG_State {
        {
            addOp("DOC");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG6 extends SG_State {
        {
            addOp("CTA");
            addOp("COM");

            order.remove(0);
        }
    }

    /**
     * Same TAX, MOA, LOC list as SG36.
     */
    static class SG7 extends SG_State {
        {
            addOp("TAX");
            addOp("MOA");
            addOp("LOC");

            order.remove(0);
        }
    }

    static class SG8 extends SG_State {
        {
            addOp("CUX");
            addOp("PCD");
            addOp("DTM");

            order.remove(0);
        }
    }

    /**
     * Same list as SG28.
     */
    static class SG9 extends SG_State {
        {
            addOp("PAT");
            addOp("DTM");
            addOp("PCD");
            addOp("MOA");

            order.remove(0);
        }
    }

    /**
     * TDT followed by a LOC subgroup. DTM appears only inside that LOC group (SG11), not directly
     * under TDT. SG47 and SG48 repeat this shape with groups 47 and 48.
     */
    static class SG10 extends SG_State {
        {
            addOp("TDT");
            addOp("LOC", 11, SG11.class);

            order.remove(0);
        }
    }

    static class SG11 extends SG_State {
        {
            addOp("LOC");
            addOp("DTM");

            order.remove(0);
        }
    }

    /**
     * Same TOD, LOC list as SG49.
     */
    static class SG12 extends SG_State {
        {
            addOp("TOD");
            addOp("LOC");

            order.remove(0);
        }
    }

    /**
     * SG13 opens only the PCI group 14. SG32 also starts with PAC but adds QTY, DTM and an RFF
     * group, so the two are not interchangeable. SG14 and SG34 do match.
     */
    static class SG13 extends SG_State {
        {
            addOp("PAC");
            addOp("MEA");
            addOp("PCI", 14, SG14.class);

            order.remove(0);
        }
    }

    static class SG14 extends SG_State {
        {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");

            order.remove(0);
        }
    }

    /**
     * Same list as SG50.
     */
    static class SG15 extends SG_State {
        {
            addOp("EQD");
            addOp("HAN");
            addOp("MEA");
            addOp("FTX");

            order.remove(0);
        }
    }

    /**
     * SG16 and SG51 match, and so do their QTY subgroups 17 and 52.
     */
    static class SG16 extends SG_State {
        {
            addOp("SCC");
            addOp("FTX");
            addOp("RFF");
            addOp("QTY", 17, SG17.class);

            order.remove(0);
        }
    }

    static class SG17 extends SG_State {
        {
            addOp("QTY");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG18 extends SG_State {
        {
            addOp("APR");
            addOp("DTM");
            addOp("RNG");

            order.remove(0);
        }
    }

    /**
     * SG19 and SG41 match tag for tag. Their five subgroups are numbered 22 apart: 20 to 24 here,
     * 42 to 46 there. Each of these subgroups pairs its opening tag with RNG, except the TAX
     * group, which pairs TAX with MOA.
     */
    static class SG19 extends SG_State {
        {
            addOp("ALC");
            addOp("ALI");
            addOp("DTM");
            addOp("QTY", 20, SG20.class);
            addOp("PCD", 21, SG21.class);
            addOp("MOA", 22, SG22.class);
            addOp("RTE", 23, SG23.class);
            addOp("TAX", 24, SG24.class);

            order.remove(0);
        }
    }

    static class SG20 extends SG_State {
        {
            addOp("QTY");
            addOp("RNG");

            order.remove(0);
        }
    }

    static class SG21 extends SG_State {
        {
            addOp("PCD");
            addOp("RNG");

            order.remove(0);
        }
    }

    static class SG22 extends SG_State {
        {
            addOp("MOA");
            addOp("RNG");

            order.remove(0);
        }
    }

    static class SG23 extends SG_State {
        {
            addOp("RTE");
            addOp("RNG");

            order.remove(0);
        }
    }

    static class SG24 extends SG_State {
        {
            addOp("TAX");
            addOp("MOA");

            order.remove(0);
        }
    }

    /**
     * Same RCS, RFF, DTM, FTX list as SG53.
     */
    static class SG25 extends SG_State {
        {
            addOp("RCS");
            addOp("RFF");
            addOp("DTM");
            addOp("FTX");

            order.remove(0);
        }
    }

    /**
     * Line-item state entered at LIN. Sixteen plain tags from LIN to FTX come first, then sixteen
     * tags that each open a subgroup numbered between 27 and 54. The skipped numbers belong to
     * groups nested deeper.
     */
    static class SG26 extends SG_State {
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
            addOp("GIS");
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
            // The number jumps from 32 to 35 because 33 and 34 are opened inside SG32, not here.
            // The same holds for 38 to 40 inside SG37 and 42 to 46 inside SG41.
            addOp("LOC", 35, SG35.class);
            addOp("TAX", 36, SG36.class);
            addOp("NAD", 37, SG37.class);
            addOp("ALC", 41, SG41.class);
            addOp("TDT", 47, SG47.class);
            addOp("TOD", 49, SG49.class);
            addOp("EQD", 50, SG50.class);
            addOp("SCC", 51, SG51.class);
            addOp("RCS", 53, SG53.class);
            addOp("STG", 54, SG54.class);

            order.remove(0);
        }
    }

    static class SG27 extends SG_State {
        {
            addOp("CCI");
            addOp("CAV");
            addOp("MEA");

            order.remove(0);
        }
    }

    static class SG28 extends SG_State {
        {
            addOp("PAT");
            addOp("DTM");
            addOp("PCD");
            addOp("MOA");

            order.remove(0);
        }
    }

    static class SG29 extends SG_State {
        {
            addOp("AJT");
            addOp("FTX");

            order.remove(0);
        }
    }

    /**
     * CUX and APR here are plain tags, whereas at the root each opens its own group (8 and 18).
     */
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

    /**
     * The only line-item subgroup that itself opens two deeper groups, RFF as 33 and PCI as 34.
     */
    static class SG32 extends SG_State {
        {
            addOp("PAC");
            addOp("MEA");
            addOp("QTY");
            addOp("DTM");
            addOp("RFF", 33, SG33.class);
            addOp("PCI", 34, SG34.class);

            order.remove(0);
        }
    }

    static class SG33 extends SG_State {
        {
            addOp("RFF");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG34 extends SG_State {
        {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");

            order.remove(0);
        }
    }

    static class SG35 extends SG_State {
        {
            addOp("LOC");
            addOp("QTY");
            addOp("PCD");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG36 extends SG_State {
        {
            addOp("TAX");
            addOp("MOA");
            addOp("LOC");

            order.remove(0);
        }
    }

    /**
     * Mirror of SG3 at line-item level: the same tags and the same three subgroup shapes,
     * renumbered 38 to 40.
     */
    static class SG37 extends SG_State {
        {
            addOp("NAD");
            addOp("LOC");
            addOp("FII");
            addOp("RFF", 38, SG38.class);
            addOp("DOC", 39, SG39.class);
            addOp("CTA", 40, SG40.class);

            order.remove(0);
        }
    }

    static class SG38 extends SG_State {
        {
            addOp("RFF");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG39 extends SG_State {
        {
            addOp("DOC");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG40 extends SG_State {
        {
            addOp("CTA");
            addOp("COM");

            order.remove(0);
        }
    }

    /**
     * Mirror of SG19 at line-item level, with subgroups 42 to 46 in place of 20 to 24.
     */
    static class SG41 extends SG_State {
        {
            addOp("ALC");
            addOp("ALI");
            addOp("DTM");
            addOp("QTY", 42, SG42.class);
            addOp("PCD", 43, SG43.class);
            addOp("MOA", 44, SG44.class);
            addOp("RTE", 45, SG45.class);
            addOp("TAX", 46, SG46.class);

            order.remove(0);
        }
    }

    static class SG42 extends SG_State {
        {
            addOp("QTY");
            addOp("RNG");

            order.remove(0);
        }
    }

    static class SG43 extends SG_State {
        {
            addOp("PCD");
            addOp("RNG");

            order.remove(0);
        }
    }

    static class SG44 extends SG_State {
        {
            addOp("MOA");
            addOp("RNG");

            order.remove(0);
        }
    }

    static class SG45 extends SG_State {
        {
            addOp("RTE");
            addOp("RNG");

            order.remove(0);
        }
    }

    static class SG46 extends SG_State {
        {
            addOp("TAX");
            addOp("MOA");

            order.remove(0);
        }
    }

    /**
     * Mirror of SG10, with its LOC subgroup numbered 48 in place of 11.
     */
    static class SG47 extends SG_State {
        {
            addOp("TDT");
            addOp("LOC", 48, SG48.class);

            order.remove(0);
        }
    }

    static class SG48 extends SG_State {
        {
            addOp("LOC");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG49 extends SG_State {
        {
            addOp("TOD");
            addOp("LOC");

            order.remove(0);
        }
    }

    static class SG50 extends SG_State {
        {
            addOp("EQD");
            addOp("HAN");
            addOp("MEA");
            addOp("FTX");

            order.remove(0);
        }
    }

    /**
     * Mirror of SG16, with its QTY subgroup numbered 52 in place of 17.
     */
    static class SG51 extends SG_State {
        {
            addOp("SCC");
            addOp("FTX");
            addOp("RFF");
            addOp("QTY", 52, SG52.class);

            order.remove(0);
        }
    }

    static class SG52 extends SG_State {
        {
            addOp("QTY");
            addOp("DTM");

            order.remove(0);
        }
    }

    static class SG53 extends SG_State {
        {
            addOp("RCS");
            addOp("RFF");
            addOp("DTM");
            addOp("FTX");

            order.remove(0);
        }
    }

    /**
     * STG with one nested QTY group, 55. That group pairs QTY with MOA, unlike the QTY groups 17
     * and 52, which pair it with DTM.
     */
    static class SG54 extends SG_State {
        {
            addOp("STG");
            addOp("QTY", 55, SG55.class);

            order.remove(0);
        }
    }

    static class SG55 extends SG_State {
        {
            addOp("QTY");
            addOp("MOA");

            order.remove(0);
        }
    }

    /**
     * Trailer allowance group reached from the root after UNS. It is shorter than SG19: ALC, ALI
     * and MOA only, with no DTM and no nested groups.
     */
    static class SG56 extends SG_State {
        {
            addOp("ALC");
            addOp("ALI");
            addOp("MOA");

            order.remove(0);
        }
    }


}
