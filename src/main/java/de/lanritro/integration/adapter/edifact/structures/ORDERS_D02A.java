/*
 * Builds, for the UN/EDIFACT ORDERS message, a tree of state classes that say which segment tags
 * may appear at each level and which tags open a nested child state. handleUNH passes the incoming
 * UNH group and a new root SG0 to a Segmenter and runs it. Each state constructor calls addOp once
 * per tag, in a fixed order. For a tag that opens a child it also passes a number and the child
 * class, and in every entry the number equals the digits in that class name. Each constructor ends
 * with order.remove(0), which runs after its last addOp.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * The class has no fields, so one instance can be shared across messages without carrying anything
 * from one call to the next.
 */
public class ORDERS_D02A implements UnhHandler {

    @Override
    public void handleUNH(SegmentGroupSC unh) {
        // A new SG0 is built on every call, so each Segmenter gets its own root table; run() is
        // the only call made on it after construction.
        Segmenter seg = new Segmenter(unh, new SG0());
        seg.run();
    }

    /**
     * Root state: entries run from UNH to UNT in the order they are added. A tag given alone is a
     * plain segment at this level, while a tag given with a number and class hands off to that
     * child state.
     */
    static class SG0 extends SG_State {
        SG0() {
            this.addOp("UNH");
            this.addOp("BGM");
            this.addOp("DTM");
            this.addOp("PAI");
            this.addOp("ALI");
            this.addOp("IMD");
            this.addOp("FTX");
            this.addOp("GIR");
            // The numbers jump from 2 to 6 because 3, 4 and 5 sit under SG2, not here; each number
            // from 0 to 60 names exactly one class in this file.
            this.addOp("RFF", 1, SG1.class);
            this.addOp("NAD", 2, SG2.class);
            this.addOp("TAX", 6, SG6.class);
            this.addOp("CUX", 7, SG7.class);
            this.addOp("PAT", 8, SG8.class);
            this.addOp("TDT", 10, SG10.class);
            this.addOp("TOD", 12, SG12.class);
            this.addOp("PAC", 13, SG13.class);
            this.addOp("EQD", 15, SG15.class);
            this.addOp("SCC", 16, SG16.class);
            this.addOp("APR", 18, SG18.class);
            this.addOp("ALC", 19, SG19.class);
            this.addOp("RCS", 25, SG25.class);
            this.addOp("DGS", 26, SG26.class);
            // LIN opens SG28, and every state numbered 29 to 59 hangs beneath it, so line-item
            // content is kept apart from the header entries above.
            this.addOp("LIN", 28, SG28.class);
            // In EDIFACT, UNS separates the detail section from the summary section; MOA and CNT
            // after it are summary segments.
            this.addOp("UNS");
            this.addOp("MOA");
            this.addOp("CNT");
            // ALC appears twice in this table: with 19 before LIN and with 60 after UNS, MOA and
            // CNT. The two entries share a tag and differ only in their place in the sequence, so
            // keep this one after the summary tags.
            this.addOp("ALC", 60, SG60.class);
            this.addOp("UNT");

            // UNH is the first entry added here, just as each child's first entry is the tag its
            // parent registers for it.
            this.order.remove(0);
        }
    }


    /**
     * The opening tag comes first and matches the parent's entry (RFF with 1 in SG0); DTM is the
     * only other tag allowed inside.
     */
    static class SG1 extends SG_State {

        SG1() {
            this.addOp("RFF");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * SG2 owns three children, numbered 3, 4 and 5, which is why SG0 skips those numbers.
     */
    static class SG2 extends SG_State {

        SG2() {
            this.addOp("NAD");
            this.addOp("LOC");
            this.addOp("FII");
            // A tag's class depends on which table holds it: RFF maps to SG1 in SG0 but to SG3
            // here.
            this.addOp("RFF", 3, SG3.class);
            this.addOp("DOC", 4, SG4.class);
            this.addOp("CTA", 5, SG5.class);

            this.order.remove(0);
        }
    }


    /**
     * Same tags as SG1, SG35 and SG40, but each is a separate class, so editing one does not
     * change the others.
     */
    static class SG3 extends SG_State {

        SG3() {
            this.addOp("RFF");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Reached only from SG2's DOC entry; SG41 holds the same tags under SG39.
     */
    static class SG4 extends SG_State {

        SG4() {
            this.addOp("DOC");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Reached only from SG2's CTA entry; SG27, SG42 and SG59 have the same two tags.
     */
    static class SG5 extends SG_State {

        SG5() {
            this.addOp("CTA");
            this.addOp("COM");
            this.order.remove(0);
        }
    }


    /**
     * SG38 has the same three tags at line level.
     */
    static class SG6 extends SG_State {

        SG6() {
            this.addOp("TAX");
            this.addOp("MOA");
            this.addOp("LOC");
            this.order.remove(0);
        }
    }


    /**
     * Reached through SG0's CUX entry; CUX also appears as a plain tag inside SG32, where it opens
     * no child.
     */
    static class SG7 extends SG_State {

        SG7() {
            this.addOp("CUX");
            this.addOp("PCD");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * SG30 repeats this layout at line level, but its MOA child SG31 lacks the RJL tag that SG9
     * allows.
     */
    static class SG8 extends SG_State {

        SG8() {
            this.addOp("PAT");
            this.addOp("DTM");
            this.addOp("PCD");
            this.addOp("MOA", 9, SG9.class);
            this.order.remove(0);
        }
    }


    /**
     * Only this state lists RJL.
     */
    static class SG9 extends SG_State {

        SG9() {
            this.addOp("MOA");
            this.addOp("GIR");
            this.addOp("RJL");
            this.order.remove(0);
        }
    }


    /**
     * Besides its opening TDT, SG10 lists only the LOC child; SG49 is its line-level twin.
     */
    static class SG10 extends SG_State {

        SG10() {
            this.addOp("TDT");
            this.addOp("LOC", 11, SG11.class);
            this.order.remove(0);
        }
    }


    /**
     * LOC opens this state, so LOC is not registered as a plain tag in SG10.
     */
    static class SG11 extends SG_State {

        SG11() {
            this.addOp("LOC");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * SG51 mirrors this pair at line level.
     */
    static class SG12 extends SG_State {

        SG12() {
            this.addOp("TOD");
            this.addOp("LOC");
            this.order.remove(0);
        }
    }


    /**
     * Unlike SG34, SG13 allows no QTY, DTM or RFF group; its only child is PCI.
     */
    static class SG13 extends SG_State {

        SG13() {
            this.addOp("PAC");
            this.addOp("MEA");
            this.addOp("PCI", 14, SG14.class);
            this.order.remove(0);
        }
    }


    /**
     * Same four tags as SG36, which sits under SG34 instead.
     */
    static class SG14 extends SG_State {

        SG14() {
            this.addOp("PCI");
            this.addOp("RFF");
            this.addOp("DTM");
            this.addOp("GIN");
            this.order.remove(0);
        }
    }


    /**
     * SG52 repeats these four tags at line level.
     */
    static class SG15 extends SG_State {

        SG15() {
            this.addOp("EQD");
            this.addOp("HAN");
            this.addOp("MEA");
            this.addOp("FTX");
            this.order.remove(0);
        }
    }


    /**
     * QTY opens SG17 here, so quantities under SCC are grouped with their DTM.
     */
    static class SG16 extends SG_State {

        SG16() {
            this.addOp("SCC");
            this.addOp("FTX");
            this.addOp("RFF");
            this.addOp("QTY", 17, SG17.class);
            this.order.remove(0);
        }
    }


    /**
     * SG54 is the line-level copy.
     */
    static class SG17 extends SG_State {

        SG17() {
            this.addOp("QTY");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Reached only from SG0's APR entry; at line level APR is a plain tag inside SG32.
     */
    static class SG18 extends SG_State {

        SG18() {
            this.addOp("APR");
            this.addOp("DTM");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    /**
     * SG19 has five children, numbered 20 to 24, all ranged values except TAX; SG43 copies this
     * structure as 44 to 48 under SG28.
     */
    static class SG19 extends SG_State {

        SG19() {
            this.addOp("ALC");
            this.addOp("ALI");
            this.addOp("DTM");
            this.addOp("QTY", 20, SG20.class);
            this.addOp("PCD", 21, SG21.class);
            this.addOp("MOA", 22, SG22.class);
            this.addOp("RTE", 23, SG23.class);
            this.addOp("TAX", 24, SG24.class);
            this.order.remove(0);
        }
    }


    /**
     * Each of SG20 to SG23 pairs its opening tag with RNG only.
     */
    static class SG20 extends SG_State {

        SG20() {
            this.addOp("QTY");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    static class SG21 extends SG_State {

        SG21() {
            this.addOp("PCD");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    static class SG22 extends SG_State {

        SG22() {
            this.addOp("MOA");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    static class SG23 extends SG_State {

        SG23() {
            this.addOp("RTE");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    /**
     * TAX here allows MOA but not LOC, unlike SG6.
     */
    static class SG24 extends SG_State {

        SG24() {
            this.addOp("TAX");
            this.addOp("MOA");
            this.order.remove(0);
        }
    }


    /**
     * Same tags as SG55.
     */
    static class SG25 extends SG_State {

        SG25() {
            this.addOp("RCS");
            this.addOp("RFF");
            this.addOp("DTM");
            this.addOp("FTX");
            this.order.remove(0);
        }
    }


    /**
     * CTA opens child SG27; SG58 is the line-level twin with child SG59.
     */
    static class SG26 extends SG_State {

        SG26() {
            this.addOp("DGS");
            this.addOp("FTX");
            this.addOp("CTA", 27, SG27.class);
            this.order.remove(0);
        }
    }


    /**
     * Contact with its communication details; reached only from SG26.
     */
    static class SG27 extends SG_State {

        SG27() {
            this.addOp("CTA");
            this.addOp("COM");
            this.order.remove(0);
        }
    }


    /**
     * Line-item state: seventeen plain tags come first, then sixteen children numbered 29 to 58.
     * The gaps (31, 35, 36, 40 to 42 and so on) belong to deeper states.
     */
    static class SG28 extends SG_State {

        SG28() {
            this.addOp("LIN");
            this.addOp("PIA");
            this.addOp("IMD");
            this.addOp("MEA");
            this.addOp("QTY");
            this.addOp("PCD");
            this.addOp("ALI");
            this.addOp("DTM");
            this.addOp("MOA");
            this.addOp("GIS");
            this.addOp("GIN");
            this.addOp("GIR");
            this.addOp("QVR");
            this.addOp("DOC");
            this.addOp("PAI");
            this.addOp("MTD");
            this.addOp("FTX");
            this.addOp("CCI", 29, SG29.class);
            this.addOp("PAT", 30, SG30.class);
            this.addOp("PRI", 32, SG32.class);
            this.addOp("RFF", 33, SG33.class);
            this.addOp("PAC", 34, SG34.class);
            this.addOp("LOC", 37, SG37.class);
            this.addOp("TAX", 38, SG38.class);
            this.addOp("NAD", 39, SG39.class);
            this.addOp("ALC", 43, SG43.class);
            this.addOp("TDT", 49, SG49.class);
            this.addOp("TOD", 51, SG51.class);
            this.addOp("EQD", 52, SG52.class);
            this.addOp("SCC", 53, SG53.class);
            this.addOp("RCS", 55, SG55.class);
            this.addOp("STG", 56, SG56.class);
            this.addOp("DGS", 58, SG58.class);
            this.order.remove(0);
        }
    }


    /**
     * Reached from SG28's CCI entry; CAV and MEA are allowed after it.
     */
    static class SG29 extends SG_State {

        SG29() {
            this.addOp("CCI");
            this.addOp("CAV");
            this.addOp("MEA");
            this.order.remove(0);
        }
    }


    /**
     * Payment terms per line; MOA opens SG31 here rather than SG9.
     */
    static class SG30 extends SG_State {

        SG30() {
            this.addOp("PAT");
            this.addOp("DTM");
            this.addOp("PCD");
            this.addOp("MOA", 31, SG31.class);
            this.order.remove(0);
        }
    }


    /**
     * Lists MOA and GIR only.
     */
    static class SG31 extends SG_State {

        SG31() {
            this.addOp("MOA");
            this.addOp("GIR");
            this.order.remove(0);
        }
    }


    /**
     * PRI opens this state, followed by its currency, APR, range and date tags.
     */
    static class SG32 extends SG_State {

        SG32() {
            this.addOp("PRI");
            this.addOp("CUX");
            this.addOp("APR");
            this.addOp("RNG");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * RFF at line level maps here, not to SG1 or SG3.
     */
    static class SG33 extends SG_State {

        SG33() {
            this.addOp("RFF");
            this.addOp("DTM");
            this.addOp("GIS");
            this.addOp("MOA");
            this.order.remove(0);
        }
    }


    /**
     * The only state with two children that are not ALC-based: RFF to 35 and PCI to 36.
     */
    static class SG34 extends SG_State {

        SG34() {
            this.addOp("PAC");
            this.addOp("MEA");
            this.addOp("QTY");
            this.addOp("DTM");
            this.addOp("RFF", 35, SG35.class);
            this.addOp("PCI", 36, SG36.class);
            this.order.remove(0);
        }
    }


    /**
     * Same pair as SG1, reached through SG34.
     */
    static class SG35 extends SG_State {

        SG35() {
            this.addOp("RFF");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Same four tags as SG14.
     */
    static class SG36 extends SG_State {

        SG36() {
            this.addOp("PCI");
            this.addOp("RFF");
            this.addOp("DTM");
            this.addOp("GIN");
            this.order.remove(0);
        }
    }


    /**
     * LOC opens this state from SG28; inside SG49 the same tag opens SG50 instead.
     */
    static class SG37 extends SG_State {

        SG37() {
            this.addOp("LOC");
            this.addOp("QTY");
            this.addOp("PCD");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Same tags as SG6.
     */
    static class SG38 extends SG_State {

        SG38() {
            this.addOp("TAX");
            this.addOp("MOA");
            this.addOp("LOC");
            this.order.remove(0);
        }
    }


    /**
     * Line-level copy of SG2, with children 40 to 42 in place of 3 to 5.
     */
    static class SG39 extends SG_State {

        SG39() {
            this.addOp("NAD");
            this.addOp("LOC");
            this.addOp("FII");
            this.addOp("RFF", 40, SG40.class);
            this.addOp("DOC", 41, SG41.class);
            this.addOp("CTA", 42, SG42.class);
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG3.
     */
    static class SG40 extends SG_State {

        SG40() {
            this.addOp("RFF");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG4.
     */
    static class SG41 extends SG_State {

        SG41() {
            this.addOp("DOC");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG5.
     */
    static class SG42 extends SG_State {

        SG42() {
            this.addOp("CTA");
            this.addOp("COM");
            this.order.remove(0);
        }
    }


    /**
     * Line-level copy of SG19; its children 44 to 48 match 20 to 24 one for one.
     */
    static class SG43 extends SG_State {

        SG43() {
            this.addOp("ALC");
            this.addOp("ALI");
            this.addOp("DTM");
            this.addOp("QTY", 44, SG44.class);
            this.addOp("PCD", 45, SG45.class);
            this.addOp("MOA", 46, SG46.class);
            this.addOp("RTE", 47, SG47.class);
            this.addOp("TAX", 48, SG48.class);
            this.order.remove(0);
        }
    }


    /**
     * SG44 to SG47 each pair their opening tag with RNG.
     */
    static class SG44 extends SG_State {

        SG44() {
            this.addOp("QTY");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    static class SG45 extends SG_State {

        SG45() {
            this.addOp("PCD");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    static class SG46 extends SG_State {

        SG46() {
            this.addOp("MOA");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    static class SG47 extends SG_State {

        SG47() {
            this.addOp("RTE");
            this.addOp("RNG");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG24.
     */
    static class SG48 extends SG_State {

        SG48() {
            this.addOp("TAX");
            this.addOp("MOA");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG10.
     */
    static class SG49 extends SG_State {

        SG49() {
            this.addOp("TDT");
            this.addOp("LOC", 50, SG50.class);
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG11.
     */
    static class SG50 extends SG_State {

        SG50() {
            this.addOp("LOC");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG12.
     */
    static class SG51 extends SG_State {

        SG51() {
            this.addOp("TOD");
            this.addOp("LOC");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG15.
     */
    static class SG52 extends SG_State {

        SG52() {
            this.addOp("EQD");
            this.addOp("HAN");
            this.addOp("MEA");
            this.addOp("FTX");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG16, with QTY opening SG54.
     */
    static class SG53 extends SG_State {

        SG53() {
            this.addOp("SCC");
            this.addOp("FTX");
            this.addOp("RFF");
            this.addOp("QTY", 54, SG54.class);
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG17.
     */
    static class SG54 extends SG_State {

        SG54() {
            this.addOp("QTY");
            this.addOp("DTM");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG25.
     */
    static class SG55 extends SG_State {

        SG55() {
            this.addOp("RCS");
            this.addOp("RFF");
            this.addOp("DTM");
            this.addOp("FTX");
            this.order.remove(0);
        }
    }


    /**
     * STG appears only at line level; QTY opens SG57, the only child that allows MOA after QTY.
     */
    static class SG56 extends SG_State {

        SG56() {
            this.addOp("STG");
            this.addOp("QTY", 57, SG57.class);
            this.order.remove(0);
        }
    }


    static class SG57 extends SG_State {

        SG57() {
            this.addOp("QTY");
            this.addOp("MOA");
            this.order.remove(0);
        }
    }


    /**
     * Mirrors SG26, with CTA opening SG59.
     */
    static class SG58 extends SG_State {

        SG58() {
            this.addOp("DGS");
            this.addOp("FTX");
            this.addOp("CTA", 59, SG59.class);
            this.order.remove(0);
        }
    }


    /**
     * Fourth copy of the CTA/COM pair.
     */
    static class SG59 extends SG_State {

        SG59() {
            this.addOp("CTA");
            this.addOp("COM");
            this.order.remove(0);
        }
    }


    /**
     * Reached only from SG0's second ALC entry; unlike SG19 and SG43, it has no children and
     * allows MOA directly.
     */
    static class SG60 extends SG_State {

        SG60() {
            this.addOp("ALC");
            this.addOp("ALI");
            this.addOp("MOA");
            this.order.remove(0);
        }
    }
}
