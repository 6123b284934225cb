/*
 * Describes how segment groups nest for one message type, as a tree of state classes, and walks an
 * incoming UNH segment group through that tree. handleUNH pairs the group with a fresh SG0, the
 * root state, and hands both to a Segmenter, which runs the walk. Each nested class fills in its
 * tag table in an instance initializer. Plain addOp(tag) calls list tags that stay in that group,
 * while addOp(tag, n, SGn.class) ties a tag to the child group numbered n and the class that
 * describes it. Group numbers run depth-first through the tree, so SG2's only child is 3 and SG4's
 * children are 5 and 6.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Segment group structure of the IFCSUM message, directory D.01C.
 */
public class IFCSUM_D01C implements UnhHandler {

    /**
     * Builds a new SG0 on every call, so the root's initializer runs again for each UNH group
     * handed in.
     */
    @Override
    public void handleUNH(SegmentGroupSC unh) {
        // SG0 is the starting state because it alone lists UNH and UNT, together with the
        // top-level groups 1, 2, 4, 7, 8, 9, 22 and 26.
        Segmenter seg = new Segmenter(unh, new SG0());
        // The Segmenter is a local and is not kept after run() returns, so each call starts with
        // no walk state left from an earlier message.
        seg.run();
    }

    /**
     * The root group spans the message from UNH to UNT. Its grouped entries skip numbers such as
     * 3, 5 and 10 because those groups sit deeper, and each is registered by its own parent class.
     */
    static class SG0 extends SG_State {

        {
            // Like every initializer here, this block runs after the SG_State constructor
            // completes, so the inherited order list already exists before the first addOp call.
            addOp("UNH");
            addOp("BGM");
            addOp("DTM");
            addOp("MOA");
            addOp("FTX");
            addOp("CNT");
            addOp("PCD");
            addOp("GDS");
            // The number passed with a group tag matches the digits in the class name, and the
            // child class's first addOp repeats the same tag, here RFF in SG1. Every such pair in
            // this file keeps both matches.
            addOp("RFF", 1, SG1.class);
            addOp("GOR", 2, SG2.class);
            addOp("NAD", 4, SG4.class);
            addOp("TCC", 7, SG7.class);
            addOp("ICD", 8, SG8.class);
            addOp("TDT", 9, SG9.class);
            addOp("EQD", 22, SG22.class);
            addOp("CNI", 26, SG26.class);
            // UNT follows every grouped entry, closing the root table after the last top-level
            // group, 26.
            addOp("UNT");
            // Runs after all the addOp calls above, so it removes index 0 of order as those calls
            // left it. Every class here ends with this same line in the same place.
            order.remove(0);
        }
    }

    /**
     * Group 1 is entered from SG0 on RFF, holds only RFF and DTM, and has no children. SG6, SG16,
     * SG21, SG33, SG41, SG48 and SG55 hold the same two tags but stay separate classes because
     * each parent ties its own number to its own class.
     */
    static class SG1 extends SG_State {

        {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * Group 2 is entered on GOR, and DOC opens its only child, group 3. SG34 and SG58 repeat this
     * layout with the number pairs 34/35 and 58/59.
     */
    static class SG2 extends SG_State {

        {
            addOp("GOR");
            addOp("DTM");
            addOp("LOC");
            addOp("SEL");
            addOp("FTX");
            addOp("DOC", 3, SG3.class);
            order.remove(0);
        }
    }

    static class SG3 extends SG_State {

        {
            addOp("DOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * Group 4 is entered on NAD and has two children: CTA opens group 5 and RFF opens group 6,
     * numbered in the order they are registered.
     */
    static class SG4 extends SG_State {

        {
            addOp("NAD");
            addOp("CTA", 5, SG5.class);
            addOp("RFF", 6, SG6.class);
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
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * Group 7 is a flat list of eight tags under TCC with no children. SG64 carries the same
     * eight, while SG20, SG47 and SG72 list the same tags without LOC.
     */
    static class SG7 extends SG_State {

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

    static class SG8 extends SG_State {

        {
            addOp("ICD");
            addOp("DTM");
            addOp("FTX");
            order.remove(0);
        }
    }

    /**
     * Group 9 is entered on TDT and owns groups 10 to 17. Because SG17 in turn owns 18 to 21, the
     * root's next child after 9 is numbered 22.
     */
    static class SG9 extends SG_State {

        {
            addOp("TDT");
            addOp("DTM");
            addOp("TSR");
            addOp("LOC", 10, SG10.class);
            addOp("SEL");
            addOp("FTX");
            addOp("MEA", 11, SG11.class);
            addOp("DIM", 12, SG12.class);
            addOp("CTA", 13, SG13.class);
            addOp("TCC", 14, SG14.class);
            addOp("ICD", 15, SG15.class);
            addOp("RFF", 16, SG16.class);
            addOp("NAD", 17, SG17.class);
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
            addOp("MEA");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG12 extends SG_State {

        {
            addOp("DIM");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG13 extends SG_State {

        {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    static class SG14 extends SG_State {

        {
            addOp("TCC");
            addOp("MOA");
            addOp("PCD");
            order.remove(0);
        }
    }

    static class SG15 extends SG_State {

        {
            addOp("ICD");
            addOp("DTM");
            addOp("FTX");
            order.remove(0);
        }
    }

    static class SG16 extends SG_State {

        {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * Group 17 sits inside group 9 and is entered on NAD. LOC is a plain tag here, while in SG9
     * LOC opens group 10.
     */
    static class SG17 extends SG_State {

        {
            addOp("NAD");
            addOp("LOC");
            addOp("CTA", 18, SG18.class);
            addOp("DOC", 19, SG19.class);
            addOp("TCC", 20, SG20.class);
            addOp("RFF", 21, SG21.class);
            order.remove(0);
        }
    }

    static class SG18 extends SG_State {

        {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    static class SG19 extends SG_State {

        {
            addOp("DOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG20 extends SG_State {

        {
            addOp("TCC");
            addOp("CUX");
            addOp("PRI");
            addOp("EQN");
            addOp("PCD");
            addOp("MOA");
            addOp("QTY");
            order.remove(0);
        }
    }

    static class SG21 extends SG_State {

        {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * Group 22 is entered on EQD from the root. It lists NAD and RFF as plain tags, whereas in the
     * root they open groups 4 and 1. Only EQA (23) and DGS (24) open children, and SG24 owns 25.
     */
    static class SG22 extends SG_State {

        {
            addOp("EQD");
            addOp("EQN");
            addOp("TPL");
            addOp("TMD");
            addOp("MEA");
            addOp("DIM");
            addOp("SEL");
            addOp("NAD");
            addOp("LOC");
            addOp("HAN");
            addOp("TMP");
            addOp("FTX");
            addOp("RFF");
            addOp("PCD");
            addOp("EQA", 23, SG23.class);
            addOp("DGS", 24, SG24.class);
            order.remove(0);
        }
    }

    static class SG23 extends SG_State {

        {
            addOp("EQA");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG24 extends SG_State {

        {
            addOp("DGS");
            addOp("FTX");
            addOp("CTA", 25, SG25.class);
            order.remove(0);
        }
    }

    static class SG25 extends SG_State {

        {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    /**
     * Group 26 is entered on CNI and has the most direct children of any class here, thirteen: 27,
     * 29, 31 to 34, 36 to 39, 44, 51 and 71. The skipped numbers belong to its descendants.
     */
    static class SG26 extends SG_State {

        {
            addOp("CNI");
            addOp("SGP", 27, SG27.class);
            addOp("TPL", 29, SG29.class);
            // CTA and COM are plain tags here, whereas elsewhere in this file CTA opens a child
            // group whose table pairs CTA with COM.
            addOp("CTA");
            addOp("COM");
            addOp("DTM");
            addOp("CNT");
            addOp("TSR");
            addOp("CUX");
            addOp("PCD");
            addOp("MOA");
            addOp("FTX");
            addOp("GDS");
            addOp("LOC", 31, SG31.class);
            addOp("TOD", 32, SG32.class);
            addOp("RFF", 33, SG33.class);
            addOp("GOR", 34, SG34.class);
            addOp("CPI", 36, SG36.class);
            addOp("TCC", 37, SG37.class);
            addOp("ICD", 38, SG38.class);
            addOp("TDT", 39, SG39.class);
            // NAD opens group 44. With its children 45 to 50, it fills the numbers between TDT's
            // group 39 (with 40 to 43) and GID's group 51.
            addOp("NAD", 44, SG44.class);
            addOp("GID", 51, SG51.class);
            // EQD opens group 71, numbered after group 51 and its descendants 52 to 70. SG71's own
            // children end the numbering at 76.
            addOp("EQD", 71, SG71.class);
            order.remove(0);
        }
    }

    /**
     * Group 27 is entered on SGP and has one child: MEA opens group 28. SG29 has the same shape,
     * with TPL and group 30.
     */
    static class SG27 extends SG_State {

        {
            addOp("SGP");
            addOp("MEA", 28, SG28.class);
            order.remove(0);
        }
    }

    static class SG28 extends SG_State {

        {
            addOp("MEA");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG29 extends SG_State {

        {
            addOp("TPL");
            addOp("MEA", 30, SG30.class);
            order.remove(0);
        }
    }

    static class SG30 extends SG_State {

        {
            addOp("MEA");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG31 extends SG_State {

        {
            addOp("LOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG32 extends SG_State {

        {
            addOp("TOD");
            addOp("LOC");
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
            addOp("GOR");
            addOp("DTM");
            addOp("LOC");
            addOp("SEL");
            addOp("FTX");
            addOp("DOC", 35, SG35.class);
            order.remove(0);
        }
    }

    static class SG35 extends SG_State {

        {
            addOp("DOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * Group 36 is entered on CPI and is flat. SG49 lists the same five tags in the same order.
     */
    static class SG36 extends SG_State {

        {
            addOp("CPI");
            addOp("RFF");
            addOp("CUX");
            addOp("LOC");
            addOp("MOA");
            order.remove(0);
        }
    }

    static class SG37 extends SG_State {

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

    static class SG38 extends SG_State {

        {
            addOp("ICD");
            addOp("DTM");
            addOp("FTX");
            order.remove(0);
        }
    }

    /**
     * Group 39 is entered on TDT. After the plain tags DTM and TSR, its LOC, RFF, TCC and ICD
     * entries open groups 40 to 43.
     */
    static class SG39 extends SG_State {

        {
            addOp("TDT");
            addOp("DTM");
            addOp("TSR");
            addOp("LOC", 40, SG40.class);
            addOp("RFF", 41, SG41.class);
            addOp("TCC", 42, SG42.class);
            addOp("ICD", 43, SG43.class);
            order.remove(0);
        }
    }

    static class SG40 extends SG_State {

        {
            addOp("LOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG41 extends SG_State {

        {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG42 extends SG_State {

        {
            addOp("TCC");
            addOp("MOA");
            addOp("PCD");
            order.remove(0);
        }
    }

    static class SG43 extends SG_State {

        {
            addOp("ICD");
            addOp("DTM");
            addOp("FTX");
            order.remove(0);
        }
    }

    /**
     * Group 44 is entered on NAD and owns groups 45 to 50. TSR opens group 50 here, while in SG26
     * and SG39 TSR is a plain tag.
     */
    static class SG44 extends SG_State {

        {
            addOp("NAD");
            addOp("LOC");
            addOp("MOA");
            addOp("CTA", 45, SG45.class);
            addOp("DOC", 46, SG46.class);
            addOp("TCC", 47, SG47.class);
            addOp("RFF", 48, SG48.class);
            addOp("CPI", 49, SG49.class);
            addOp("TSR", 50, SG50.class);
            order.remove(0);
        }
    }

    static class SG45 extends SG_State {

        {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    static class SG46 extends SG_State {

        {
            addOp("DOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG47 extends SG_State {

        {
            addOp("TCC");
            addOp("CUX");
            addOp("PRI");
            addOp("EQN");
            addOp("PCD");
            addOp("MOA");
            addOp("QTY");
            order.remove(0);
        }
    }

    static class SG48 extends SG_State {

        {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG49 extends SG_State {

        {
            addOp("CPI");
            addOp("RFF");
            addOp("CUX");
            addOp("LOC");
            addOp("MOA");
            order.remove(0);
        }
    }

    static class SG50 extends SG_State {

        {
            addOp("TSR");
            addOp("RFF");
            addOp("LOC");
            addOp("TPL");
            addOp("FTX");
            order.remove(0);
        }
    }

    /**
     * Group 51 is entered on GID and owns twelve direct children numbered 52 to 66. The gaps 59,
     * 61 and 63 are children of groups 58, 60 and 62, and 67 to 70 sit under group 66.
     */
    static class SG51 extends SG_State {

        {
            addOp("GID");
            addOp("HAN");
            addOp("TMP");
            addOp("RNG");
            addOp("TMD");
            addOp("LOC");
            addOp("MOA");
            addOp("PIA");
            addOp("GIN");
            addOp("FTX");
            addOp("NAD", 52, SG52.class);
            // GDS is a plain tag placed between NAD (52) and MEA (53), so the group numbers stay
            // consecutive across plain entries.
            addOp("GDS");
            addOp("MEA", 53, SG53.class);
            addOp("DIM", 54, SG54.class);
            addOp("RFF", 55, SG55.class);
            addOp("PCI", 56, SG56.class);
            addOp("DOC", 57, SG57.class);
            addOp("GOR", 58, SG58.class);
            addOp("TPL", 60, SG60.class);
            addOp("SGP", 62, SG62.class);
            addOp("TCC", 64, SG64.class);
            addOp("ICD", 65, SG65.class);
            addOp("DGS", 66, SG66.class);
            order.remove(0);
        }
    }

    static class SG52 extends SG_State {

        {
            addOp("NAD");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG53 extends SG_State {

        {
            addOp("MEA");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG54 extends SG_State {

        {
            addOp("DIM");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG55 extends SG_State {

        {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * Group 56 is entered on PCI and is flat. RFF, MEA and DIM are plain here even though each
     * opens a group in SG51.
     */
    static class SG56 extends SG_State {

        {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");
            addOp("MEA");
            addOp("DIM");
            addOp("FTX");
            order.remove(0);
        }
    }

    static class SG57 extends SG_State {

        {
            addOp("DOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG58 extends SG_State {

        {
            addOp("GOR");
            addOp("DTM");
            addOp("LOC");
            addOp("SEL");
            addOp("FTX");
            addOp("DOC", 59, SG59.class);
            order.remove(0);
        }
    }

    static class SG59 extends SG_State {

        {
            addOp("DOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG60 extends SG_State {

        {
            addOp("TPL");
            addOp("MEA", 61, SG61.class);
            order.remove(0);
        }
    }

    static class SG61 extends SG_State {

        {
            addOp("MEA");
            addOp("EQN");
            order.remove(0);
        }
    }

    /**
     * Group 62 has a plain SEQ between SGP and its MEA child (63), which SG27 and SG69 do not
     * list.
     */
    static class SG62 extends SG_State {

        {
            addOp("SGP");
            addOp("SEQ");
            addOp("MEA", 63, SG63.class);
            order.remove(0);
        }
    }

    static class SG63 extends SG_State {

        {
            addOp("MEA");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG64 extends SG_State {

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

    static class SG65 extends SG_State {

        {
            addOp("ICD");
            addOp("DTM");
            addOp("FTX");
            order.remove(0);
        }
    }

    /**
     * Group 66 is entered on DGS and owns groups 67 to 70. CTA, MEA and SGP open 67, 68 and 69,
     * and SG69 owns 70.
     */
    static class SG66 extends SG_State {

        {
            addOp("DGS");
            addOp("FTX");
            addOp("CTA", 67, SG67.class);
            addOp("MEA", 68, SG68.class);
            addOp("SGP", 69, SG69.class);
            order.remove(0);
        }
    }

    static class SG67 extends SG_State {

        {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    static class SG68 extends SG_State {

        {
            addOp("MEA");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG69 extends SG_State {

        {
            addOp("SGP");
            addOp("MEA", 70, SG70.class);
            order.remove(0);
        }
    }

    static class SG70 extends SG_State {

        {
            addOp("MEA");
            addOp("EQN");
            order.remove(0);
        }
    }

    /**
     * Group 71 is the last child of group 26 and owns groups 72 to 76. TCC, NAD, EQA and DGS open
     * 72 to 75, and SG75 owns 76, the highest number in the file.
     */
    static class SG71 extends SG_State {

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
            addOp("PCD");
            addOp("TCC", 72, SG72.class);
            addOp("NAD", 73, SG73.class);
            addOp("EQA", 74, SG74.class);
            addOp("DGS", 75, SG75.class);
            order.remove(0);
        }
    }

    static class SG72 extends SG_State {

        {
            addOp("TCC");
            addOp("CUX");
            addOp("PRI");
            addOp("EQN");
            addOp("PCD");
            addOp("MOA");
            addOp("QTY");
            order.remove(0);
        }
    }

    static class SG73 extends SG_State {

        {
            addOp("NAD");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class SG74 extends SG_State {

        {
            addOp("EQA");
            addOp("EQN");
            order.remove(0);
        }
    }

    static class SG75 extends SG_State {

        {
            addOp("DGS");
            addOp("FTX");
            addOp("CTA", 76, SG76.class);
            order.remove(0);
        }
    }

    /**
     * Group 76 is entered on CTA from SG75 and is the final leaf. Because numbering runs
     * depth-first, a group inserted earlier in the tree would move every later number in both the
     * addOp calls and the class names.
     */
    static class SG76 extends SG_State {

        {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }
}
