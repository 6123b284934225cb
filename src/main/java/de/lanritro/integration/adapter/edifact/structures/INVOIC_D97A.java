/*
 * Describes how segment groups nest inside an EDIFACT INVOIC message as a tree of SG_State
 * subclasses, and hands the root of that tree to a Segmenter for each incoming UNH group. Each
 * state's constructor registers segment tags with addOp in a fixed sequence. The one-argument form
 * registers a plain tag. The three-argument form also gives a group number and the Class of the
 * nested state that handles that group. Group numbers run through the whole tree, so a parent
 * skips the numbers taken by its children's own subgroups. Every constructor ends by removing
 * element 0 of the inherited order list.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class INVOIC_D97A implements UnhHandler {

    /**
     * Handles one message per call. It pairs the UNH segment group with a newly built root state
     * and runs the segmenter at once. Neither object is kept after run returns, so no parsing
     * state carries over from one message to the next.
     */
    @Override
    public void handleUNH(SegmentGroupSC unh) {
        Segmenter seg = new Segmenter(unh, new SG0());
        seg.run();
    }

    /**
     * Root state. Its sequence opens with UNH, the tag of the group passed to handleUNH, and
     * closes with UNT. UNS and CNT split the detail part, which ends with the LIN group, from the
     * summary groups 49, 51 and 52.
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
            // Three-argument entries carry the group number and the state class that takes over
            // for that group. The class is passed as a Class object, so this constructor builds no
            // child state itself.
            addOp("RFF", 1, SG1.class);
            addOp("NAD", 2, SG2.class);
            // Numbering jumps from NAD 2 to TAX 6 because groups 3, 4 and 5 are registered inside
            // SG2, not here.
            addOp("TAX", 6, SG6.class);
            addOp("CUX", 7, SG7.class);
            addOp("PAT", 8, SG8.class);
            addOp("TDT", 9, SG9.class);
            // TOD is 12 because TDT 9 owns groups 10 and 11 through SG9.
            addOp("TOD", 12, SG12.class);
            addOp("PAC", 13, SG13.class);
            addOp("ALC", 15, SG15.class);
            addOp("RCS", 22, SG22.class);
            addOp("AJT", 23, SG23.class);
            addOp("INP", 24, SG24.class);
            addOp("LIN", 25, SG25.class);
            addOp("UNS");
            addOp("CNT");
            addOp("MOA", 49, SG49.class);
            // TAX and ALC are registered a second time, for groups 51 and 52. The earlier entries
            // open groups 6 and 15. The two pairs differ only by group number, state class and
            // place in the sequence, which puts these after UNS and CNT.
            addOp("TAX", 51, SG51.class);
            addOp("ALC", 52, SG52.class);
            addOp("UNT");

            // Removes by position, so it must stay after every addOp call above. Moving it earlier
            // would drop a different element of order. The same rule holds for every state in this
            // file.
            this.order.remove(0);
        }
    }

    /**
     * Each nested state registers first the same tag its parent uses to enter it, here RFF for
     * group 1. The tags that may follow inside that group come after it.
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

    /**
     * Opens subgroups 3, 4 and 5, which is why SG0 continues at TAX 6 after NAD 2.
     */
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

    /**
     * Its LOC and RFF subgroups take numbers 10 and 11, so the next root group, TOD, is 12.
     */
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
     * PCI opens group 14 inside this group, so SG0 goes from PAC 13 straight to ALC 15.
     */
    static class SG13 extends SG_State {

        SG13() {
            addOp("PAC");
            addOp("MEA");
            addOp("EQD");
            addOp("PCI", 14, SG14.class);

            this.order.remove(0);
        }
    }

    static class SG14 extends SG_State {

        SG14() {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");

            this.order.remove(0);
        }
    }

    /**
     * Six subgroups, 16 to 21, hang off this group, so the next root group, RCS, is 22.
     */
    static class SG15 extends SG_State {

        SG15() {
            addOp("ALC");
            addOp("ALI");
            addOp("FTX");
            addOp("RFF", 16, SG16.class);
            addOp("QTY", 17, SG17.class);
            addOp("PCD", 18, SG18.class);
            addOp("MOA", 19, SG19.class);
            addOp("RTE", 20, SG20.class);
            addOp("TAX", 21, SG21.class);

            this.order.remove(0);
        }
    }

    static class SG16 extends SG_State {

        SG16() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG17 extends SG_State {

        SG17() {
            addOp("QTY");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG18 extends SG_State {

        SG18() {
            addOp("PCD");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG19 extends SG_State {

        SG19() {
            addOp("MOA");
            addOp("RNG");
            addOp("CUX");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG20 extends SG_State {

        SG20() {
            addOp("RTE");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG21 extends SG_State {

        SG21() {
            addOp("TAX");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    static class SG22 extends SG_State {

        SG22() {
            addOp("RCS");
            addOp("RFF");
            addOp("DTM");
            addOp("FTX");

            this.order.remove(0);
        }
    }

    static class SG23 extends SG_State {

        SG23() {
            addOp("AJT");
            addOp("FTX");

            this.order.remove(0);
        }
    }

    static class SG24 extends SG_State {

        SG24() {
            addOp("INP");
            addOp("FTX");

            this.order.remove(0);
        }
    }

    /**
     * Line-item group with the deepest nesting; its subgroups use numbers 26 to 48. For example,
     * PAC 30 holds PCI 31, so LOC follows at 32. NAD 34 holds 35 to 37, so ALC follows at 38. That
     * is why SG0 resumes at MOA 49 after UNS and CNT.
     */
    static class SG25 extends SG_State {

        SG25() {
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
            addOp("MOA", 26, SG26.class);
            addOp("PAT", 27, SG27.class);
            addOp("PRI", 28, SG28.class);
            addOp("RFF", 29, SG29.class);
            addOp("PAC", 30, SG30.class);
            addOp("LOC", 32, SG32.class);
            addOp("TAX", 33, SG33.class);
            addOp("NAD", 34, SG34.class);
            addOp("ALC", 38, SG38.class);
            addOp("TDT", 44, SG44.class);
            addOp("TOD", 46, SG46.class);
            addOp("RCS", 47, SG47.class);
            addOp("GIS", 48, SG48.class);

            this.order.remove(0);
        }
    }

    static class SG26 extends SG_State {

        SG26() {
            addOp("MOA");
            addOp("CUX");

            this.order.remove(0);
        }
    }

    static class SG27 extends SG_State {

        SG27() {
            addOp("PAT");
            addOp("DTM");
            addOp("PCD");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    static class SG28 extends SG_State {

        SG28() {
            addOp("PRI");
            addOp("CUX");
            addOp("APR");
            addOp("RNG");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG29 extends SG_State {

        SG29() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG30 extends SG_State {

        SG30() {
            addOp("PAC");
            addOp("MEA");
            addOp("EQD");
            addOp("PCI", 31, SG31.class);

            this.order.remove(0);
        }
    }

    static class SG31 extends SG_State {

        SG31() {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");

            this.order.remove(0);
        }
    }

    static class SG32 extends SG_State {

        SG32() {
            addOp("LOC");
            addOp("QTY");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG33 extends SG_State {

        SG33() {
            addOp("TAX");
            addOp("MOA");
            addOp("LOC");

            this.order.remove(0);
        }
    }

    /**
     * Same layout as the header group SG2 except that FII is not registered. Its RFF, DOC and CTA
     * subgroups are 35 to 37.
     */
    static class SG34 extends SG_State {

        SG34() {
            addOp("NAD");
            addOp("LOC");
            addOp("RFF", 35, SG35.class);
            addOp("DOC", 36, SG36.class);
            addOp("CTA", 37, SG37.class);

            this.order.remove(0);
        }
    }

    static class SG35 extends SG_State {

        SG35() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG36 extends SG_State {

        SG36() {
            addOp("DOC");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG37 extends SG_State {

        SG37() {
            addOp("CTA");
            addOp("COM");

            this.order.remove(0);
        }
    }

    /**
     * Subgroups 39 to 43 belong to this group, so SG25 moves on to TDT at 44.
     */
    static class SG38 extends SG_State {

        SG38() {
            addOp("ALC");
            addOp("ALI");
            addOp("DTM");
            addOp("FTX");
            addOp("QTY", 39, SG39.class);
            addOp("PCD", 40, SG40.class);
            addOp("MOA", 41, SG41.class);
            addOp("RTE", 42, SG42.class);
            addOp("TAX", 43, SG43.class);

            this.order.remove(0);
        }
    }

    static class SG39 extends SG_State {

        SG39() {
            addOp("QTY");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG40 extends SG_State {

        SG40() {
            addOp("PCD");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG41 extends SG_State {

        SG41() {
            addOp("MOA");
            addOp("RNG");
            addOp("CUX");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG42 extends SG_State {

        SG42() {
            addOp("RTE");
            addOp("RNG");

            this.order.remove(0);
        }
    }

    static class SG43 extends SG_State {

        SG43() {
            addOp("TAX");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    /**
     * LOC opens group 45, so SG25 continues with TOD at 46.
     */
    static class SG44 extends SG_State {

        SG44() {
            addOp("TDT");
            addOp("LOC", 45, SG45.class);

            this.order.remove(0);
        }
    }

    static class SG45 extends SG_State {

        SG45() {
            addOp("LOC");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG46 extends SG_State {

        SG46() {
            addOp("TOD");
            addOp("LOC");

            this.order.remove(0);
        }
    }

    static class SG47 extends SG_State {

        SG47() {
            addOp("RCS");
            addOp("RFF");
            addOp("DTM");
            addOp("FTX");

            this.order.remove(0);
        }
    }

    static class SG48 extends SG_State {

        SG48() {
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
     * RFF opens group 50 here, so the TAX that follows MOA in SG0 is numbered 51.
     */
    static class SG49 extends SG_State {

        SG49() {
            addOp("MOA");
            addOp("RFF", 50, SG50.class);

            this.order.remove(0);
        }
    }

    static class SG50 extends SG_State {

        SG50() {
            addOp("RFF");
            addOp("DTM");

            this.order.remove(0);
        }
    }

    static class SG51 extends SG_State {

        SG51() {
            addOp("TAX");
            addOp("MOA");

            this.order.remove(0);
        }
    }

    /**
     * Last group state referenced from SG0. It registers plain tags only, so no group number
     * beyond 52 exists in this tree.
     */
    static class SG52 extends SG_State {

        SG52() {
            addOp("ALC");
            addOp("ALI");
            addOp("MOA");
            addOp("FTX");

            this.order.remove(0);
        }
    }
}
