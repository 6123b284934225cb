/*
 * Declares the segment-group layout of an EDIFACT INVOIC message as nested SG_State subclasses and
 * starts a Segmenter on that layout for each UNH group it receives. Constructors register tags
 * through addOp in the sequence the message allows. Entries with a number and a Class mark where a
 * nested group begins and which state handles it. Numbers are unique across the whole tree. Here
 * group 13 is an EQD group with EQD and SEL, placed between TOD 12 and PAC 14, and every later
 * number follows on from that. Each constructor finishes by removing index 0 of order.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class INVOIC_D97B implements UnhHandler {

    /**
     * Handles one message per call. It builds a new root state and Segmenter for the given UNH
     * group and runs it immediately. Nothing is retained afterwards, so separate messages never
     * share a state object.
     */
    @Override
    public void handleUNH(SegmentGroupSC unh) {
        Segmenter seg = new Segmenter(unh, new SG0());
        seg.run();
    }

    /**
     * Root state, running from UNH, the tag of the group handed in, to UNT. The groups after UNS
     * and CNT (50, 52 and 53) form the summary part.
     */
    static class SG0 extends SG_State {

        SG0() {
            addOp("UNH");
            addOp("BGM");
            addOp("DTM");
            addOp("PAI");
            addOp("ALI");
            addOp("IMD");
            addOp("FTX");
            addOp("LOC");
            addOp("GIS");
            addOp("DGS");
            // With three arguments, addOp records the group number and the Class of the nested
            // state for that group. No child state is instantiated in this constructor.
            addOp("RFF", 1, SG1.class);
            addOp("NAD", 2, SG2.class);
            // TAX is 6 because NAD 2 owns groups 3 to 5 through SG2.
            addOp("TAX", 6, SG6.class);
            addOp("CUX", 7, SG7.class);
            addOp("PAT", 8, SG8.class);
            addOp("TDT", 9, SG9.class);
            addOp("TOD", 12, SG12.class);
            // EQD takes group 13 with its own state, so packaging starts at PAC 14, its PCI
            // subgroup is 15, and ALC follows at 16.
            addOp("EQD", 13, SG13.class);
            addOp("PAC", 14, SG14.class);
            addOp("ALC", 16, SG16.class);
            addOp("RCS", 23, SG23.class);
            addOp("AJT", 24, SG24.class);
            addOp("INP", 25, SG25.class);
            addOp("LIN", 26, SG26.class);
            addOp("UNS");
            addOp("CNT");
            // MOA 50 comes right after CNT because the line-item group 26 and its descendants use
            // every number from 27 to 49.
            addOp("MOA", 50, SG50.class);
            // TAX and ALC appear again for groups 52 and 53, apart from their entries for groups 6
            // and 16. Only group number, state class and position in the sequence tell the two
            // pairs apart.
            addOp("TAX", 52, SG52.class);
            addOp("ALC", 53, SG53.class);
            addOp("UNT");

            // Works by index, so it must run after all registrations above. Placed earlier, it
            // would remove a different element. The same holds in every state below.
            this.order.remove(0);
        }
    }

    /**
     * Nested states open with the tag their parent uses to enter them, RFF here for group 1. The
     * tags allowed inside that group follow.
     */
    static class SG1 extends SG_State {

        SG1() {
            addOp("RFF");
            addOp("DTM");
            addOp("GIR");
            addOp("LOC");
            addOp("MEA");
            addOp("QTY");
            addOp("FTX");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    static class SG2 extends SG_State {

        SG2() {
            addOp("NAD");
            addOp("LOC");
            addOp("FII");
            addOp("RFF", 3, SG3.class);
            addOp("DOC", 4, SG4.class);
            addOp("CTA", 5, SG5.class);

            this.order.remove(0);
        }
    }

    static class SG3 extends SG_State {

        SG3() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG4 extends SG_State {

        SG4() {
            addOp("DOC");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG5 extends SG_State {

        SG5() {
            addOp("CTA");
            addOp("COM");

            this.order.remove(0);
        }
    }

    static class SG6 extends SG_State {

        SG6() {
            addOp("TAX");
            addOp("MOA");
            addOp("LOC");

            this.order.remove(0);
        }
    }

    static class SG7 extends SG_State {

        SG7() {
            addOp("CUX");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG8 extends SG_State {

        SG8() {
            addOp("PAT");
            addOp("DTM");
            addOp("PCD");
            addOp("MOA");
            addOp("PAI");
            addOp("FII");

            this.order.remove(0);
        }
    }

    static class SG9 extends SG_State {

        SG9() {
            addOp("TDT");
            addOp("TSR");
            addOp("LOC", 10, SG10.class);
            addOp("RFF", 11, SG11.class);

            this.order.remove(0);
        }
    }

    static class SG10 extends SG_State {

        SG10() {
            addOp("LOC");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG11 extends SG_State {

        SG11() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG12 extends SG_State {

        SG12() {
            addOp("TOD");
            addOp("LOC");

            this.order.remove(0);
        }
    }

    /**
     * Entered through the root's EQD entry. It registers only EQD and SEL and has no subgroups, so
     * the root's next group is PAC 14.
     */
    static class SG13 extends SG_State {

        SG13() {
            addOp("EQD");
            addOp("SEL");

            this.order.remove(0);
        }
    }

    static class SG14 extends SG_State {

        SG14() {
            addOp("PAC");
            addOp("MEA");
            addOp("EQD");
            addOp("PCI", 15, SG15.class);

            this.order.remove(0);
        }
    }

    static class SG15 extends SG_State {

        SG15() {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");

            this.order.remove(0);
        }
    }

    /**
     * Owns subgroups 17 to 22, which is why the root's next group, RCS, is 23.
     */
    static class SG16 extends SG_State {

        SG16() {
            addOp("ALC");
            addOp("ALI");
            addOp("FTX");
            addOp("RFF", 17, SG17.class);
            addOp("QTY", 18, SG18.class);
            addOp("PCD", 19, SG19.class);
            addOp("MOA", 20, SG20.class);
            addOp("RTE", 21, SG21.class);
            addOp("TAX", 22, SG22.class);

            this.order.remove(0);
        }
    }

    static class SG17 extends SG_State {

        SG17() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG18 extends SG_State {

        SG18() {
            addOp("QTY");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG19 extends SG_State {

        SG19() {
            addOp("PCD");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG20 extends SG_State {

        SG20() {
            addOp("MOA");
            addOp("RNG");
            addOp("CUX");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG21 extends SG_State {

        SG21() {
            addOp("RTE");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG22 extends SG_State {

        SG22() {
            addOp("TAX");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    static class SG23 extends SG_State {

        SG23() {
            addOp("RCS");
            addOp("RFF");
            addOp("DTM");
            addOp("FTX");

            this.order.remove(0);
        }
    }

    static class SG24 extends SG_State {

        SG24() {
            addOp("AJT");
            addOp("FTX");

            this.order.remove(0);
        }
    }

    static class SG25 extends SG_State {

        SG25() {
            addOp("INP");
            addOp("FTX");

            this.order.remove(0);
        }
    }

    /**
     * Line-item group whose subgroups use numbers 27 to 49. PAC 31 holds PCI 32, so LOC is 33. NAD
     * 35 holds 36 to 38, so ALC is 39. ALC 39 holds 40 to 44, so TDT is 45.
     */
    static class SG26 extends SG_State {

        SG26() {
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
            addOp("DGS");
            addOp("MOA", 27, SG27.class);
            addOp("PAT", 28, SG28.class);
            addOp("PRI", 29, SG29.class);
            addOp("RFF", 30, SG30.class);
            addOp("PAC", 31, SG31.class);
            addOp("LOC", 33, SG33.class);
            addOp("TAX", 34, SG34.class);
            addOp("NAD", 35, SG35.class);
            addOp("ALC", 39, SG39.class);
            addOp("TDT", 45, SG45.class);
            addOp("TOD", 47, SG47.class);
            addOp("RCS", 48, SG48.class);
            addOp("GIS", 49, SG49.class);

            this.order.remove(0);
        }
    }

    static class SG27 extends SG_State {

        SG27() {
            addOp("MOA");
            addOp("CUX");

            this.order.remove(0);
        }
    }

    static class SG28 extends SG_State {

        SG28() {
            addOp("PAT");
            addOp("DTM");
            addOp("PCD");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    static class SG29 extends SG_State {

        SG29() {
            addOp("PRI");
            addOp("CUX");
            addOp("APR");
            addOp("RNG");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG30 extends SG_State {

        SG30() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG31 extends SG_State {

        SG31() {
            addOp("PAC");
            addOp("MEA");
            addOp("EQD");
            addOp("PCI", 32, SG32.class);

            this.order.remove(0);
        }
    }

    static class SG32 extends SG_State {

        SG32() {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");

            this.order.remove(0);
        }
    }

    static class SG33 extends SG_State {

        SG33() {
            addOp("LOC");
            addOp("QTY");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG34 extends SG_State {

        SG34() {
            addOp("TAX");
            addOp("MOA");
            addOp("LOC");

            this.order.remove(0);
        }
    }

    /**
     * Laid out like the header group SG2 except that FII is not registered. Its RFF, DOC and CTA
     * subgroups take 36 to 38.
     */
    static class SG35 extends SG_State {

        SG35() {
            addOp("NAD");
            addOp("LOC");
            addOp("RFF", 36, SG36.class);
            addOp("DOC", 37, SG37.class);
            addOp("CTA", 38, SG38.class);

            this.order.remove(0);
        }
    }

    static class SG36 extends SG_State {

        SG36() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG37 extends SG_State {

        SG37() {
            addOp("DOC");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG38 extends SG_State {

        SG38() {
            addOp("CTA");
            addOp("COM");

            this.order.remove(0);
        }
    }

    /**
     * Its five subgroups, 40 to 44, sit directly under it, so SG26 continues with TDT at 45.
     */
    static class SG39 extends SG_State {

        SG39() {
            addOp("ALC");
            addOp("ALI");
            addOp("DTM");
            addOp("FTX");
            addOp("QTY", 40, SG40.class);
            addOp("PCD", 41, SG41.class);
            addOp("MOA", 42, SG42.class);
            addOp("RTE", 43, SG43.class);
            addOp("TAX", 44, SG44.class);

            this.order.remove(0);
        }
    }

    static class SG40 extends SG_State {

        SG40() {
            addOp("QTY");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG41 extends SG_State {

        SG41() {
            addOp("PCD");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG42 extends SG_State {

        SG42() {
            addOp("MOA");
            addOp("RNG");
            addOp("CUX");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG43 extends SG_State {

        SG43() {
            addOp("RTE");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG44 extends SG_State {

        SG44() {
            addOp("TAX");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    /**
     * LOC opens group 46, so SG26 continues with TOD at 47.
     */
    static class SG45 extends SG_State {

        SG45() {
            addOp("TDT");
            addOp("LOC", 46, SG46.class);

            this.order.remove(0);
        }
    }

    static class SG46 extends SG_State {

        SG46() {
            addOp("LOC");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG47 extends SG_State {

        SG47() {
            addOp("TOD");
            addOp("LOC");

            this.order.remove(0);
        }
    }

    static class SG48 extends SG_State {

        SG48() {
            addOp("RCS");
            addOp("RFF");
            addOp("DTM");
            addOp("FTX");

            this.order.remove(0);
        }
    }

    static class SG49 extends SG_State {

        SG49() {
            addOp("GIS");
            addOp("RFF");
            addOp("DTM");
            addOp("GIR");
            addOp("LOC");
            addOp("MEA");
            addOp("QTY");
            addOp("FTX");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    /**
     * RFF opens group 51 inside this group, so the root's following TAX entry is numbered 52.
     */
    static class SG50 extends SG_State {

        SG50() {
            addOp("MOA");
            addOp("RFF", 51, SG51.class);

            this.order.remove(0);
        }
    }

    static class SG51 extends SG_State {

        SG51() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG52 extends SG_State {

        SG52() {
            addOp("TAX");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    /**
     * Final group referenced from SG0. It registers plain tags only, so 53 is the highest group
     * number in this tree.
     */
    static class SG53 extends SG_State {

        SG53() {
            addOp("ALC");
            addOp("ALI");
            addOp("MOA");
            addOp("FTX");

            this.order.remove(0);
        }
    }
}
