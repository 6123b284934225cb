/*
 * Describes the nested segment groups of an EDIFACT message between UNH and UNT for a Segmenter.
 * handleUNH pairs the incoming group with a new root state SG0 and runs the Segmenter. Each SGn
 * constructor adds its tags in order through addOp. A tag given a number and class opens that
 * child group, linking SG0 to groups as deep as SG31. Each constructor finishes with
 * order.remove(0) once its list is built.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class IFTMBF_D97B implements UnhHandler
{
  /**
   * Each call gets its own Segmenter and its own tree root, so this handler holds no data between
   * messages.
   */
  @Override
  public void handleUNH(SegmentGroupSC unh) 
  {
    Segmenter seg = new Segmenter(unh, new SG0());
    seg.run();
  }
  /**
   * Top-level state: only groups 1, 2, 3, 4, 6, 7, 10, 16 and 32 are reachable from here, and the
   * rest nest under these.
   */
  static class SG0 extends SG_State  // !!!UNH!!!
  {

    SG0()
    {
      addOp("UNH");
      addOp("BGM");
      addOp("CTA");
      addOp("COM");
      addOp("DTM");
      addOp("TSR");
      addOp("MOA");
      addOp("FTX");
      addOp("CNT");
      // Each group number equals the suffix of its class, for example 16 with SG16 below. A
      // maintainer adding a group must keep the number and class in step.
      addOp("LOC", 1, IFTMBF_D97B.SG1.class);
      addOp("TOD", 2, IFTMBF_D97B.SG2.class);
      addOp("RFF", 3, IFTMBF_D97B.SG3.class);
      addOp("GOR", 4, IFTMBF_D97B.SG4.class);
      addOp("TCC", 6, IFTMBF_D97B.SG6.class);
      addOp("TDT", 7, IFTMBF_D97B.SG7.class);
      addOp("NAD", 10, IFTMBF_D97B.SG10.class);
      addOp("GID", 16, IFTMBF_D97B.SG16.class);
      addOp("EQD", 32, IFTMBF_D97B.SG32.class);
      // UNT is added after the last group, EQD to 32, so it closes the whole list.
      addOp("UNT");
      // This sits after all addOp calls, so it acts on order only once the complete tag list
      // exists; the same ordering holds in every constructor here.
      order.remove(0);
    }
  }

  static class SG1 extends SG_State // !!!LOC!!!
  {

    SG1()
    {
      addOp("LOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG2 extends SG_State  // !!!TOD!!!
  {

    SG2()
    {
      addOp("TOD");
      addOp("LOC");
      order.remove(0);
    }
  }

  static class SG3 extends SG_State  // !!!RFF!!!
  {

    SG3()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG4 extends SG_State  // !!!GOR!!!
  {

    SG4()
    {
      addOp("GOR");
      addOp("FTX");
      // Group 5 is reachable only through DOC in this GOR group, which is why the root skips from
      // 4 to 6.
      addOp("DOC", 5, SG5.class);
      order.remove(0);
    }
  }

  static class SG5 extends SG_State  // !!!DOC!!!
  {

    SG5()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG6 extends SG_State  // !!!TCC!!!
  {

    SG6()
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

  static class SG7 extends SG_State  // !!!TDT!!!
  {

    SG7()
    {
      addOp("TDT");
      addOp("DTM");
      addOp("TSR");
      // LOC and RFF open groups 8 and 9 under SG7; elsewhere in SG7 the tags are plain.
      addOp("LOC", 8, SG8.class);
      addOp("RFF", 9, SG9.class);
      order.remove(0);
    }
  }

  static class SG8 extends SG_State  // !!!LOC!!!
  {

    SG8()
    {
      addOp("LOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG9 extends SG_State  // !!!RFF!!!
  {

    SG9()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }
  static class SG10  extends SG_State // !!!NAD!!!
  {

    SG10()
    {
      addOp("NAD");
      addOp("LOC");
      addOp("CTA", 11, SG11.class);
      addOp("DOC", 12, SG12.class);
      addOp("RFF", 13, SG13.class);
      addOp("CPI", 14, SG14.class);
      // TSR opens group 15 here, while the root lists TSR as a plain tag.
      addOp("TSR", 15, SG15.class);
      order.remove(0);
    }
  }

  static class SG11 extends SG_State  // !!!CTA!!!
  {

    SG11()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  static class SG12  extends SG_State // !!!DOC!!!
  {

    SG12()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG13  extends SG_State // !!!RFF!!!
  {

    SG13()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG14 extends SG_State  // !!!CPI!!!
  {

    SG14()
    {
      addOp("CPI");
      addOp("RFF");
      addOp("CUX");
      addOp("LOC");
      addOp("MOA");
      order.remove(0);
    }
  }

  static class SG15 extends SG_State  // !!!TSR!!!
  {

    SG15()
    {
      addOp("TSR");
      addOp("RFF");
      addOp("LOC");
      addOp("TPL");
      addOp("FTX");
      order.remove(0);
    }
  }

  static class SG16 extends SG_State  // !!!GID!!!
  {

    SG16()
    {
      addOp("GID");
      addOp("HAN");
      addOp("TMP");
      addOp("RNG");
      addOp("TMD");
      addOp("LOC");
      addOp("MOA");
      addOp("PIA");
      addOp("FTX");
      // PCD is a plain tag here, placed between FTX and NAD, the first tag that opens a child
      // group.
      addOp("PCD");
      addOp("NAD", 17, SG17.class);
      addOp("GDS");
      addOp("MEA", 18, SG18.class);
      addOp("DIM", 19, SG19.class);
      addOp("RFF", 20, SG20.class);
      addOp("PCI", 21, SG21.class);
      addOp("DOC", 22, SG22.class);
      addOp("TPL", 23, SG23.class);
      // SGP opens group 25, whose MEA in turn opens group 26, a third level below SG0.
      addOp("SGP", 25,SG25.class);
      addOp("DGS", 27,SG27.class);
      order.remove(0);
    }
  }

  static class SG17 extends SG_State  // !!!NAD!!!
  {

    SG17()
    {
      addOp("NAD");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG18 extends SG_State  // !!!MEA!!!
  {

    SG18()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG19 extends SG_State  // !!!DIM!!!
  {

    SG19()
    {
      addOp("DIM");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG20 extends SG_State  // !!!RFF!!!
  {

    SG20()
    {
      addOp("RFF");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG21 extends SG_State  // !!!PCI!!!
  {

    SG21()
    {
      addOp("PCI");
      addOp("RFF");
      addOp("DTM");
      addOp("GIN");
      order.remove(0);
    }
  }

  static class SG22 extends SG_State  // !!!DOC!!!
  {

    SG22()
    {
      addOp("DOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG23 extends SG_State  // !!!TPL!!!
  {

    SG23()
    {
      addOp("TPL");
      // MEA under TPL opens group 24, giving the path SG0, SG16, SG23, SG24.
      addOp("MEA",24,SG24.class);
      order.remove(0);
    }
  }

  static class SG24 extends SG_State  // !!!MEA!!!
  {

    SG24()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG25 extends SG_State  // !!!SGP!!!
  {

    SG25()
    {
      addOp("SGP");
      addOp("MEA",26,SG26.class);
      order.remove(0);
    }
  }

  static class SG26 extends SG_State  // !!!MEA!!!
  {

    SG26()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG27 extends SG_State  // !!!DGS!!!
  {

    SG27()
    {
      addOp("DGS");
      addOp("FTX");
      addOp("CTA",28,SG28.class);
      addOp("MEA",29,SG29.class);
      // SGP under DGS opens SG30, and MEA there opens SG31. Through SG0, SG16, SG27 and SG30, this
      // is the deepest path in the class.
      addOp("SGP",30,SG30.class);
      order.remove(0);
    }
  }

  static class SG28 extends SG_State  // !!!CTA!!!
  {

    SG28()
    {
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  static class SG29 extends SG_State  // !!!MEA!!!
  {

    SG29()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG30 extends SG_State  // !!!SGP!!!
  {

    SG30()
    {
      addOp("SGP");
      addOp("MEA",31,SG31.class);
      order.remove(0);
    }
  }

  static class SG31 extends SG_State  // !!!MEA!!!
  {

    SG31()
    {
      addOp("MEA");
      addOp("EQN");
      order.remove(0);
    }
  }

  static class SG32 extends SG_State  // !!!EQD!!!
  {

    SG32()
    {
      addOp("EQD");
      addOp("EQN");
      addOp("TMD");
      addOp("MEA");
      addOp("DIM");
      addOp("TPL");
      addOp("HAN");
      addOp("TMP");
      addOp("FTX");
      // RFF is plain inside SG32, although at other levels RFF opens groups 3, 9, 13 and 20.
      addOp("RFF");
      addOp("NAD",33,SG33.class);
      order.remove(0);
    }
  }

  static class SG33 extends SG_State  // !!!NAD!!!
  {

    SG33()
    {
      addOp("NAD");
      addOp("DTM");
      // CTA opens group 34 under NAD, two levels below the EQD group.
      addOp("CTA",34,SG34.class);
      order.remove(0);
    }
  }

  static class SG34 extends SG_State  // !!!CTA!!!
  {

    SG34()
    {
      // SG34 is the last class and adds no child, so the chain from SG32 ends here.
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }
}
