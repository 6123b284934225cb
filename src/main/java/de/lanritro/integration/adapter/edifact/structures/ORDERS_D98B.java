/*
 * Walks a received segment group headed by UNH against a fixed tree of segment tags. handleUNH
 * builds one Segmenter from that group and a fresh SG0, then runs it. Each nested SG_State
 * subclass describes one level: its constructor lists plain tags in sequence with addOp(tag), and
 * uses addOp(tag, number, class) for a tag that opens a nested group. That nested class always
 * begins with the same tag, and the number always equals the digits in its class name, so all
 * three must change together to keep the tree consistent.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class ORDERS_D98B implements UnhHandler
{
  @Override
  public void handleUNH(SegmentGroupSC unh)
  {
    Segmenter seg;
    
    // SG0 is the only level created here; every deeper level is reachable only through the class
    // objects registered by SG0 and its descendants, none of which this file instantiates.
    seg = new Segmenter(unh, new SG0());
    // The Segmenter is a local, so it and the SG0 it holds are discarded once run() returns, and
    // nothing carries over to the next message.
    seg.run();
  }

  /**
   * Root level: header tags UNH through FTX, then groups numbered 1 to 26, the line-item group 28,
   * and the trailer tags UNS, MOA, CNT, group 60 and UNT.
   */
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
      addOp("NAD", 2, SG2.class);
      addOp("TAX", 6, SG6.class);
      addOp("CUX", 7, SG7.class);
      addOp("PAT", 8, SG8.class);
      addOp("TDT", 10, SG10.class);
      addOp("TOD", 12, SG12.class);
      addOp("PAC", 13, SG13.class);
      addOp("EQD", 15, SG15.class);
      addOp("SCC", 16, SG16.class);
      addOp("APR", 18, SG18.class);
      addOp("ALC", 19, SG19.class);
      addOp("RCS", 25, SG25.class);
      addOp("DGS", 26, SG26.class);
      // LIN opens group 28, the largest level, whose own subtree reaches down to group 59.
      addOp("LIN", 28, SG28.class);
      addOp("UNS");
      addOp("MOA");
      addOp("CNT");
      // ALC is registered a second time here, now leading SG60, while the earlier ALC before LIN
      // leads SG19; their position relative to LIN and UNS is the only thing that separates the
      // two entries in this table.
      addOp("ALC", 60, SG60.class);
      addOp("UNT");
      // As in every constructor in this file, this runs after all addOp calls and drops the
      // element at index 0 of the inherited order, so new registrations belong above it.
      order.remove(0);
    }
  }

  /**
   * SG1, SG3, SG33, SG35 and SG40 register the identical RFF, DTM pair; they remain separate
   * classes because each is named by a different parent with its own number.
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
   * Plain NAD, LOC and FII come first, then RFF, DOC and CTA each open a nested group (3, 4 and
   * 5), making this a two-level subtree under the root.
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

  /**
   * PAT level whose MOA opens SG9; SG30 with SG31 under the line item repeats this shape tag for
   * tag.
   */
  static class SG8 extends SG_State
  {
    SG8()
    {
      addOp("PAT");
      addOp("DTM");
      addOp("PCD");
      addOp("MOA", 9, SG9.class);
      order.remove(0);
    }
  }

  static class SG9 extends SG_State
  {
    SG9()
    {
      addOp("MOA");
      addOp("GIR");
      order.remove(0);
    }
  }

  /**
   * TDT with a nested LOC group; SG49 and SG50 repeat this pair of levels under SG28.
   */
  static class SG10 extends SG_State
  {
    SG10()
    {
      addOp("TDT");
      addOp("LOC", 11, SG11.class);
      order.remove(0);
    }
  }

  static class SG11 extends SG_State
  {
    SG11()
    {
      addOp("LOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG12 extends SG_State
  {
    SG12()
    {
      addOp("TOD");
      addOp("LOC");
      order.remove(0);
    }
  }

  /**
   * PCI opens SG14, whose tags PCI, RFF, DTM, GIN match SG36 under SG34.
   */
  static class SG13 extends SG_State
  {
    SG13()
    {
      addOp("PAC");
      addOp("MEA");
      addOp("PCI", 14, SG14.class);
      order.remove(0);
    }
  }

  static class SG14 extends SG_State
  {
    SG14()
    {
      addOp("PCI");
      addOp("RFF");
      addOp("DTM");
      addOp("GIN");
      order.remove(0);
    }
  }

  static class SG15 extends SG_State
  {
    SG15()
    {
      addOp("EQD");
      addOp("HAN");
      addOp("MEA");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * QTY opens SG17 here, so QTY is a group leader at this level even though it is a plain tag in
   * SG28.
   */
  static class SG16 extends SG_State
  {
    SG16()
    {
      addOp("SCC");
      addOp("FTX");
      addOp("RFF");
      addOp("QTY", 17, SG17.class);
      order.remove(0);
    }
  }

  static class SG17 extends SG_State
  {
    SG17()
    {
      addOp("QTY");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG18 extends SG_State
  {
    SG18()
    {
      addOp("APR");
      addOp("DTM");
      addOp("RNG");
      order.remove(0);
    }
  }

  /**
   * ALC level with five nested subgroups numbered 20 to 24, each two tags long; SG43 with
   * subgroups 44 to 48 under the line item repeats this exactly.
   */
  static class SG19 extends SG_State
  {
    SG19()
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

  static class SG20 extends SG_State
  {
    SG20()
    {
      addOp("QTY");
      addOp("RNG");
      order.remove(0);
    }
  }

  static class SG21 extends SG_State
  {
    SG21()
    {
      addOp("PCD");
      addOp("RNG");
      order.remove(0);
    }
  }

  static class SG22 extends SG_State
  {
    SG22()
    {
      addOp("MOA");
      addOp("RNG");
      order.remove(0);
    }
  }

  static class SG23 extends SG_State
  {
    SG23()
    {
      addOp("RTE");
      addOp("RNG");
      order.remove(0);
    }
  }

  static class SG24 extends SG_State
  {
    SG24()
    {
      addOp("TAX");
      addOp("MOA");
      order.remove(0);
    }
  }

  static class SG25 extends SG_State
  {
    SG25()
    {
      addOp("RCS");
      addOp("RFF");
      addOp("DTM");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * DGS with a nested CTA, COM group; SG58 and SG59 mirror it under the line item.
   */
  static class SG26 extends SG_State
  {
    SG26()
    {
      addOp("DGS");
      addOp("FTX");
      addOp("CTA", 27, SG27.class);
      order.remove(0);
    }
  }

  static class SG27 extends SG_State
  {
    SG27()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  /**
   * Line-item level: sixteen plain tags from LIN to FTX, then sixteen nested groups numbered 29 to
   * 58, with gaps where a number belongs to a deeper level, such as 31 under 30, 35 and 36 under
   * 34, and 40 to 42 under 39.
   */
  static class SG28 extends SG_State
  {
    SG28()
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
      // Tags like QTY, MOA and DTM appear both plain and as group leaders across levels, so a tag
      // alone does not identify its group; the registering class does.
      addOp("CCI", 29, SG29.class);
      addOp("PAT", 30, SG30.class);
      addOp("PRI", 32, SG32.class);
      addOp("RFF", 33, SG33.class);
      addOp("PAC", 34, SG34.class);
      addOp("LOC", 37, SG37.class);
      addOp("TAX", 38, SG38.class);
      addOp("NAD", 39, SG39.class);
      addOp("ALC", 43, SG43.class);
      addOp("TDT", 49, SG49.class);
      addOp("TOD", 51, SG51.class);
      addOp("EQD", 52, SG52.class);
      addOp("SCC", 53, SG53.class);
      addOp("RCS", 55, SG55.class);
      addOp("STG", 56, SG56.class);
      addOp("DGS", 58, SG58.class);
      order.remove(0);
    }
  }

  static class SG29 extends SG_State
  {
    SG29()
    {
      addOp("CCI");
      addOp("CAV");
      addOp("MEA");
      order.remove(0);
    }
  }

  static class SG30 extends SG_State
  {
    SG30()
    {
      addOp("PAT");
      addOp("DTM");
      addOp("PCD");
      addOp("MOA", 31, SG31.class);
      order.remove(0);
    }
  }

  static class SG31 extends SG_State
  {
    SG31()
    {
      addOp("MOA");
      addOp("GIR");
      order.remove(0);
    }
  }

  static class SG32 extends SG_State
  {
    SG32()
    {
      addOp("PRI");
      addOp("CUX");
      addOp("APR");
      addOp("RNG");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG33 extends SG_State
  {
    SG33()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  /**
   * PAC level with plain MEA, QTY and DTM before two nested groups, RFF as 35 and PCI as 36.
   */
  static class SG34 extends SG_State
  {
    SG34()
    {
      addOp("PAC");
      addOp("MEA");
      addOp("QTY");
      addOp("DTM");
      addOp("RFF", 35, SG35.class);
      addOp("PCI", 36, SG36.class);
      order.remove(0);
    }
  }

  static class SG35 extends SG_State
  {
    SG35()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG36 extends SG_State
  {
    SG36()
    {
      addOp("PCI");
      addOp("RFF");
      addOp("DTM");
      addOp("GIN");
      order.remove(0);
    }
  }

  static class SG37 extends SG_State
  {
    SG37()
    {
      addOp("LOC");
      addOp("QTY");
      addOp("PCD");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG38 extends SG_State
  {
    SG38()
    {
      addOp("TAX");
      addOp("MOA");
      addOp("LOC");
      order.remove(0);
    }
  }

  /**
   * Same shape as SG2 except that FII is absent, with RFF, DOC and CTA opening groups 40, 41 and
   * 42.
   */
  static class SG39 extends SG_State
  {
    SG39()
    {
      addOp("NAD");
      addOp("LOC");
      addOp("RFF", 40, SG40.class);
      addOp("DOC", 41, SG41.class);
      addOp("CTA", 42, SG42.class);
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
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG42 extends SG_State
  {
    SG42()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  static class SG43 extends SG_State
  {
    SG43()
    {
      addOp("ALC");
      addOp("ALI");
      addOp("DTM");
      addOp("QTY", 44, SG44.class);
      addOp("PCD", 45, SG45.class);
      addOp("MOA", 46, SG46.class);
      addOp("RTE", 47, SG47.class);
      addOp("TAX", 48, SG48.class);
      order.remove(0);
    }
  }

  static class SG44 extends SG_State
  {
    SG44()
    {
      addOp("QTY");
      addOp("RNG");
      order.remove(0);
    }
  }

  static class SG45 extends SG_State
  {
    SG45()
    {
      addOp("PCD");
      addOp("RNG");
      order.remove(0);
    }
  }

  static class SG46 extends SG_State
  {
    SG46()
    {
      addOp("MOA");
      addOp("RNG");
      order.remove(0);
    }
  }

  static class SG47 extends SG_State
  {
    SG47()
    {
      addOp("RTE");
      addOp("RNG");
      order.remove(0);
    }
  }

  static class SG48 extends SG_State
  {
    SG48()
    {
      addOp("TAX");
      addOp("MOA");
      order.remove(0);
    }
  }

  /**
   * Line-item copy of SG10, with LOC opening group 50 instead of 11.
   */
  static class SG49 extends SG_State
  {
    SG49()
    {
      addOp("TDT");
      addOp("LOC", 50, SG50.class);
      order.remove(0);
    }
  }

  static class SG50 extends SG_State
  {
    SG50()
    {
      addOp("LOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG51 extends SG_State
  {
    SG51()
    {
      addOp("TOD");
      addOp("LOC");
      order.remove(0);
    }
  }

  static class SG52 extends SG_State
  {
    SG52()
    {
      addOp("EQD");
      addOp("HAN");
      addOp("MEA");
      addOp("FTX");
      order.remove(0);
    }
  }

  static class SG53 extends SG_State
  {
    SG53()
    {
      addOp("SCC");
      addOp("FTX");
      addOp("RFF");
      addOp("QTY", 54, SG54.class);
      order.remove(0);
    }
  }

  static class SG54 extends SG_State
  {
    SG54()
    {
      addOp("QTY");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG55 extends SG_State
  {
    SG55()
    {
      addOp("RCS");
      addOp("RFF");
      addOp("DTM");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * STG with one nested QTY group; SG57 pairs QTY with MOA, unlike the other QTY groups, which
   * pair it with DTM or RNG.
   */
  static class SG56 extends SG_State
  {
    SG56()
    {
      addOp("STG");
      addOp("QTY", 57, SG57.class);
      order.remove(0);
    }
  }

  static class SG57 extends SG_State
  {
    SG57()
    {
      addOp("QTY");
      addOp("MOA");
      order.remove(0);
    }
  }

  static class SG58 extends SG_State
  {
    SG58()
    {
      addOp("DGS");
      addOp("FTX");
      addOp("CTA", 59, SG59.class);
      order.remove(0);
    }
  }

  static class SG59 extends SG_State
  {
    SG59()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  /**
   * Trailer ALC level reached from SG0 after CNT; unlike SG19 it has no nested groups and lists
   * MOA as a plain tag.
   */
  static class SG60 extends SG_State
  {
    SG60()
    {
      addOp("ALC");
      addOp("ALI");
      addOp("MOA");
      order.remove(0);
    }
  }

}
