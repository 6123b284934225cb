/*
 * Describes how segment groups nest in an IFCSUM D00A message and parses one UNH group by giving
 * it to a Segmenter whose starting state is SG0. Each SG_State subclass lists its tags through
 * addOp, leading with the tag that opens it. An entry with a number and a class starts that
 * numbered child group, so the classes form a tree rooted at SG0. Groups 1 to 24 hang below SG0
 * through SG2, SG4, SG9, SG21 and SG23, and everything from 26 to 75 lies under CNI in SG25.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Handle Message type IFCSUM (D00A)
 */
@SuppressWarnings("Duplicates")
public class IFCSUM_D00A implements UnhHandler
{

  /**
   * A new SG0 per call gives each message its own top-level state object; run() then performs the
   * parse.
   */
  @Override
  public void handleUNH(SegmentGroupSC unh)
  {
    Segmenter seg = new Segmenter(unh, new SG0());
    seg.run();
  }


  /**
   * BGM through GDS stay at the top level, CNT among them rather than at the end, while RFF, GOR,
   * NAD, TCC, ICD, TDT, EQD and CNI open groups 1, 2, 4, 7, 8, 9, 21 and 25.
   */
  static class SG0 extends SG_State
  {

    SG0()
    {
      addOp("UNH");
      addOp("BGM");
      addOp("DTM");
      addOp("MOA");
      addOp("FTX");
      addOp("CNT");
      addOp("PCD");
      addOp("GDS");
      addOp("RFF", 1, SG1.class);
      addOp("GOR", 2, SG2.class);
      addOp("NAD", 4, SG4.class);
      addOp("TCC", 7, SG7.class);
      addOp("ICD", 8, SG8.class);
      addOp("TDT", 9, SG9.class);
      addOp("EQD", 21, SG21.class);
      addOp("CNI", 25, SG25.class);
      addOp("UNT");
      // As in every state here, the call comes after all addOp calls and acts on the filled order
      // field, so new tags must be added above it.
      order.remove(0);
    }
  }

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
   * DOC opens group 3 here; SG33 and SG57 repeat the GOR-to-FTX tags but their DOC opens 34 and
   * 58, so the classes cannot be shared.
   */
  static class SG2 extends SG_State
  {

    SG2()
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

  static class SG3 extends SG_State
  {

    SG3()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  /**
   * CTA and RFF open groups 5 and 6, so an RFF at top level lands in SG1 while an RFF after NAD
   * lands in SG6.
   */
  static class SG4 extends SG_State
  {

    SG4()
    {
      addOp("NAD");
      addOp("CTA", 5, SG5.class);
      addOp("RFF", 6, SG6.class);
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
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  /**
   * SG63 lists the same eight tags, and SG19, SG46 and SG71 list the same run without LOC. SG36
   * puts LOC and FTX right after TCC, and SG14 and SG41 keep only MOA and PCD, so these
   * near-copies are not interchangeable.
   */
  static class SG7 extends SG_State
  {

    SG7()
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

  static class SG8 extends SG_State
  {

    SG8()
    {
      addOp("ICD");
      addOp("DTM");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * LOC, MEA, DIM, CTA, TCC, ICD and NAD open groups 10 to 16, while the plain SEL and FTX sit
   * between the LOC and MEA entries, so plain and group tags are interleaved in the listed
   * sequence.
   */
  static class SG9 extends SG_State
  {

    SG9()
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
      addOp("NAD", 16, SG16.class);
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
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG12 extends SG_State
  {

    SG12()
    {
      addOp("DIM");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG13 extends SG_State
  {

    SG13()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  static class SG14 extends SG_State
  {

    SG14()
    {
      addOp("TCC");
      addOp("MOA");
      addOp("PCD");
      order.remove(0);
    }
  }

  static class SG15 extends SG_State
  {

    SG15()
    {
      addOp("ICD");
      addOp("DTM");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * This state is reached by a NAD after TDT, unlike a top-level NAD (SG4) or a NAD under CNI
   * (SG43); its CTA, DOC, TCC and RFF open groups 17 to 20.
   */
  static class SG16 extends SG_State
  {

    SG16()
    {
      addOp("NAD");
      addOp("LOC");
      addOp("CTA", 17, SG17.class);
      addOp("DOC", 18, SG18.class);
      addOp("TCC", 19, SG19.class);
      addOp("RFF", 20, SG20.class);
      order.remove(0);
    }
  }

  static class SG17 extends SG_State
  {

    SG17()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  static class SG18 extends SG_State
  {

    SG18()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG19 extends SG_State
  {

    SG19()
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

  static class SG20 extends SG_State
  {

    SG20()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  /**
   * Fourteen plain tags, EQD included, stay here, and only EQA and DGS open groups 22 and 23; RFF
   * is plain here, unlike in SG0 and SG4.
   */
  static class SG21 extends SG_State
  {

    SG21()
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
      addOp("EQA", 22, SG22.class);
      addOp("DGS", 23, SG23.class);
      order.remove(0);
    }
  }

  static class SG22 extends SG_State
  {

    SG22()
    {
      addOp("EQA");
      addOp("EQN");
      order.remove(0);
    }
  }

  /**
   * CTA opens group 24; SG74 has the same DGS, FTX and CTA shape with group 75, while SG65 also
   * opens groups for MEA and SGP.
   */
  static class SG23 extends SG_State
  {

    SG23()
    {
      addOp("DGS");
      addOp("FTX");
      addOp("CTA", 24, SG24.class);
      order.remove(0);
    }
  }

  static class SG24 extends SG_State
  {

    SG24()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  /**
   * This is the largest state: thirteen entries open groups 26 to 70, and numbers such as 27, 29
   * and 34 are missing here because SG26, SG28 and SG33 open them. CTA and COM are plain here,
   * though CTA opens a group in seven other states.
   */
  static class SG25 extends SG_State
  {

    SG25()
    {
      addOp("CNI");
      addOp("SGP", 26, SG26.class);
      addOp("TPL", 28, SG28.class);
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
      addOp("LOC", 30, SG30.class);
      addOp("TOD", 31, SG31.class);
      addOp("RFF", 32, SG32.class);
      addOp("GOR", 33, SG33.class);
      addOp("CPI", 35, SG35.class);
      addOp("TCC", 36, SG36.class);
      addOp("ICD", 37, SG37.class);
      addOp("TDT", 38, SG38.class);
      addOp("NAD", 43, SG43.class);
      addOp("GID", 50, SG50.class);
      addOp("EQD", 70, SG70.class);
      order.remove(0);
    }
  }

  /**
   * MEA opens group 27; compare SG61, where SGP also allows SEQ and MEA opens 62.
   */
  static class SG26 extends SG_State
  {

    SG26()
    {
      addOp("SGP");
      addOp("MEA", 27, SG27.class);
      order.remove(0);
    }
  }

  static class SG27 extends SG_State
  {

    SG27()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG28 extends SG_State
  {

    SG28()
    {
      addOp("TPL");
      addOp("MEA", 29, SG29.class);
      order.remove(0);
    }
  }

  static class SG29 extends SG_State
  {

    SG29()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG30 extends SG_State
  {

    SG30()
    {
      addOp("LOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG31 extends SG_State
  {

    SG31()
    {
      addOp("TOD");
      addOp("LOC");
      order.remove(0);
    }
  }

  static class SG32 extends SG_State
  {

    SG32()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG33 extends SG_State
  {

    SG33()
    {
      addOp("GOR");
      addOp("DTM");
      addOp("LOC");
      addOp("SEL");
      addOp("FTX");
      addOp("DOC", 34, SG34.class);
      order.remove(0);
    }
  }

  static class SG34 extends SG_State
  {

    SG34()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG35 extends SG_State
  {

    SG35()
    {
      addOp("CPI");
      addOp("RFF");
      addOp("CUX");
      addOp("LOC");
      addOp("MOA");
      order.remove(0);
    }
  }

  static class SG36 extends SG_State
  {

    SG36()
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

  static class SG37 extends SG_State
  {

    SG37()
    {
      addOp("ICD");
      addOp("DTM");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * A TDT under CNI uses this state rather than SG9, so only LOC, RFF, TCC and ICD open child
   * groups 39 to 42, and MEA, DIM, CTA and NAD are not accepted.
   */
  static class SG38 extends SG_State
  {

    SG38()
    {
      addOp("TDT");
      addOp("DTM");
      addOp("TSR");
      addOp("LOC", 39, SG39.class);
      addOp("RFF", 40, SG40.class);
      addOp("TCC", 41, SG41.class);
      addOp("ICD", 42, SG42.class);
      order.remove(0);
    }
  }

  static class SG39 extends SG_State
  {

    SG39()
    {
      addOp("LOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG40 extends SG_State
  {

    SG40()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG41 extends SG_State
  {

    SG41()
    {
      addOp("TCC");
      addOp("MOA");
      addOp("PCD");
      order.remove(0);
    }
  }

  static class SG42 extends SG_State
  {

    SG42()
    {
      addOp("ICD");
      addOp("DTM");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * Six entries open groups 44 to 49, and MOA is listed here though SG16, the other NAD state
   * below SG0, has no MOA.
   */
  static class SG43 extends SG_State
  {

    SG43()
    {
      addOp("NAD");
      addOp("LOC");
      addOp("MOA");
      addOp("CTA", 44, SG44.class);
      addOp("DOC", 45, SG45.class);
      addOp("TCC", 46, SG46.class);
      addOp("RFF", 47, SG47.class);
      addOp("CPI", 48, SG48.class);
      addOp("TSR", 49, SG49.class);
      order.remove(0);
    }
  }

  static class SG44 extends SG_State
  {

    SG44()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  static class SG45 extends SG_State
  {

    SG45()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG46 extends SG_State
  {

    SG46()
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

  static class SG47 extends SG_State
  {

    SG47()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG48 extends SG_State
  {

    SG48()
    {
      addOp("CPI");
      addOp("RFF");
      addOp("CUX");
      addOp("LOC");
      addOp("MOA");
      order.remove(0);
    }
  }

  /**
   * TSR opens a group only in SG43; in SG9, SG25 and SG38 it is a plain tag.
   */
  static class SG49 extends SG_State
  {

    SG49()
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
   * Twelve entries open groups 51 to 65, with 58, 60 and 62 opened one level deeper, and GDS sits
   * as a plain tag between the NAD and MEA entries. Trace: CNI, then GID, then SGP reaches SG61,
   * and a following MEA reaches SG62, four levels below SG0.
   */
  static class SG50 extends SG_State
  {

    SG50()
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
      addOp("NAD", 51, SG51.class);
      addOp("GDS");
      addOp("MEA", 52, SG52.class);
      addOp("DIM", 53, SG53.class);
      addOp("RFF", 54, SG54.class);
      addOp("PCI", 55, SG55.class);
      addOp("DOC", 56, SG56.class);
      addOp("GOR", 57, SG57.class);
      addOp("TPL", 59, SG59.class);
      addOp("SGP", 61, SG61.class);
      addOp("TCC", 63, SG63.class);
      addOp("ICD", 64, SG64.class);
      addOp("DGS", 65, SG65.class);
      order.remove(0);
    }
  }

  static class SG51 extends SG_State
  {

    SG51()
    {
      addOp("NAD");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG52 extends SG_State
  {

    SG52()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG53 extends SG_State
  {

    SG53()
    {
      addOp("DIM");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG54 extends SG_State
  {

    SG54()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  /**
   * GIN, MEA and DIM are plain tags here, while MEA and DIM open groups 52 and 53 in SG50 one
   * level up.
   */
  static class SG55 extends SG_State
  {

    SG55()
    {
      addOp("PCI");
      addOp("RFF");
      addOp("DTM");
      addOp("GIN");
      addOp("MEA");
      addOp("DIM");
      order.remove(0);
    }
  }

  static class SG56 extends SG_State
  {

    SG56()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG57 extends SG_State
  {

    SG57()
    {
      addOp("GOR");
      addOp("DTM");
      addOp("LOC");
      addOp("SEL");
      addOp("FTX");
      addOp("DOC", 58, SG58.class);
      order.remove(0);
    }
  }

  static class SG58 extends SG_State
  {

    SG58()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG59 extends SG_State
  {

    SG59()
    {
      addOp("TPL");
      addOp("MEA", 60, SG60.class);
      order.remove(0);
    }
  }

  static class SG60 extends SG_State
  {

    SG60()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG61 extends SG_State
  {

    SG61()
    {
      addOp("SGP");
      addOp("SEQ");
      addOp("MEA", 62, SG62.class);
      order.remove(0);
    }
  }

  static class SG62 extends SG_State
  {

    SG62()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG63 extends SG_State
  {

    SG63()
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

  static class SG64 extends SG_State
  {

    SG64()
    {
      addOp("ICD");
      addOp("DTM");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * CTA, MEA and SGP open 66 to 68, and SG68 nests MEA again as group 69, the deepest state of the
   * tree at five levels below SG0 (CNI, GID, DGS, SGP, MEA).
   */
  static class SG65 extends SG_State
  {

    SG65()
    {
      addOp("DGS");
      addOp("FTX");
      addOp("CTA", 66, SG66.class);
      addOp("MEA", 67, SG67.class);
      addOp("SGP", 68, SG68.class);
      order.remove(0);
    }
  }

  static class SG66 extends SG_State
  {

    SG66()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  static class SG67 extends SG_State
  {

    SG67()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG68 extends SG_State
  {

    SG68()
    {
      addOp("SGP");
      addOp("MEA", 69, SG69.class);
      order.remove(0);
    }
  }

  static class SG69 extends SG_State
  {

    SG69()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  /**
   * An EQD under CNI uses this state rather than SG21: TCC and NAD open groups 71 and 72, EQA and
   * DGS open 73 and 74, and RFF and LOC are not listed.
   */
  static class SG70 extends SG_State
  {

    SG70()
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
      addOp("TCC", 71, SG71.class);
      addOp("NAD", 72, SG72.class);
      addOp("EQA", 73, SG73.class);
      addOp("DGS", 74, SG74.class);
      order.remove(0);
    }
  }

  static class SG71 extends SG_State
  {

    SG71()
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

  static class SG72 extends SG_State
  {

    SG72()
    {
      addOp("NAD");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG73 extends SG_State
  {

    SG73()
    {
      addOp("EQA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG74 extends SG_State
  {

    SG74()
    {
      addOp("DGS");
      addOp("FTX");
      addOp("CTA", 75, SG75.class);
      order.remove(0);
    }
  }

  /**
   * This is the last group of the tree, reached through CNI, EQD, DGS and CTA; like every CTA
   * group in this message it allows only COM after CTA.
   */
  static class SG75 extends SG_State
  {

    SG75()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }
}
