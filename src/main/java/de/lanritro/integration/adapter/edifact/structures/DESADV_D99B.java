/*
 * Describes how segment groups nest in a DESADV D99B message and parses one UNH group by giving it
 * to a Segmenter whose starting state is SG0. Each SG_State subclass lists the tags allowed at its
 * level through addOp in the message's sequence. An entry with a number and a class starts that
 * numbered child group, and that child's state lists the same tag first. Every constructor ends
 * with order.remove(0) on the field inherited from SG_State.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Handle Message type DESADV (D99B)
 */
@SuppressWarnings("Duplicates")
public class DESADV_D99B implements UnhHandler
{

  /**
   * A new SG0 is built on every call, so each message starts from its own top-level state object
   * before run() drives the parse.
   */
  @Override
  public void handleUNH(SegmentGroupSC unh)
  {
    Segmenter seg = new Segmenter(unh, new SG0());
    seg.run();
  }


  /**
   * The top level keeps UNH through CUX and the closing CNT and UNT as plain tags, while RFF, NAD,
   * TOD, TDT, EQD and CPS open groups 1, 2, 5, 6, 8 and 10; every other group is reached only
   * through one of these, for example NAD opens SG2, whose RFF opens SG3.
   */
  static class SG0 extends SG_State
  {

    SG0()
    {
      addOp("UNH");
      addOp("BGM");
      addOp("DTM");
      addOp("ALI");
      addOp("MEA");
      addOp("MOA");
      addOp("CUX");
      addOp("RFF", 1, SG1.class);
      addOp("NAD", 2, SG2.class);
      addOp("TOD", 5, SG5.class);
      addOp("TDT", 6, SG6.class);
      addOp("EQD", 8, SG8.class);
      addOp("CPS", 10, SG10.class);
      addOp("CNT");
      addOp("UNT");
      // The call follows all addOp calls, so the entry it drops comes from the filled order field;
      // moving it above them would change what is removed.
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
   * RFF here opens group 3, not group 1 as at top level, so the same tag leads to a different
   * state depending on which state is active.
   */
  static class SG2 extends SG_State
  {

    SG2()
    {
      addOp("NAD");
      addOp("LOC");
      addOp("RFF", 3, SG3.class);
      addOp("CTA", 4, SG4.class);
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
      addOp("CTA");
      addOp("COM");
      order.remove(0);
    }
  }

  static class SG5 extends SG_State
  {

    SG5()
    {
      addOp("TOD");
      addOp("LOC");
      addOp("FTX");
      order.remove(0);
    }
  }

  /**
   * LOC opens group 7 here, while in SG5 the same LOC is a plain tag of that level.
   */
  static class SG6 extends SG_State
  {

    SG6()
    {
      addOp("TDT");
      addOp("PCD");
      addOp("TMD");
      addOp("LOC", 7, SG7.class);
      order.remove(0);
    }
  }

  static class SG7 extends SG_State
  {

    SG7()
    {
      addOp("LOC");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG8 extends SG_State
  {

    SG8()
    {
      addOp("EQD");
      addOp("MEA");
      addOp("SEL");
      addOp("EQA");
      addOp("HAN", 9, SG9.class);
      order.remove(0);
    }
  }

  static class SG9 extends SG_State
  {

    SG9()
    {
      addOp("HAN");
      addOp("FTX");
      order.remove(0);
    }
  }

  static class SGN extends SG_State
  {

    SGN()
    {
      addOp("CPS", 10, SG10.class);
      addOp("CNT");
      addOp("UNT");
      order.remove(0);
    }
  }

  /**
   * This is the deepest branch: PAC opens 11, which leads to 12 and 13, and 13 leads to 14 to 16,
   * while LIN opens 17, whose subtree holds 18 to 25. Trace: CPS in SG0, then PAC, then PCI, then
   * GIN reaches SG15, three levels below SG10.
   */
  static class SG10 extends SG_State
  {

    SG10()
    {
      addOp("CPS");
      addOp("FTX");
      addOp("QVR");
      addOp("PAC", 11, SG11.class);
      addOp("LIN", 17, SG17.class);
      order.remove(0);
    }
  }

  static class SG11 extends SG_State
  {

    SG11()
    {
      addOp("PAC");
      addOp("MEA");
      addOp("QTY");
      addOp("HAN", 12, SG12.class);
      addOp("PCI", 13, SG13.class);
      order.remove(0);
    }
  }

  static class SG12 extends SG_State
  {

    SG12()
    {
      addOp("HAN");
      addOp("FTX");
      order.remove(0);
    }
  }

  static class SG13 extends SG_State
  {

    SG13()
    {
      addOp("PCI");
      addOp("RFF");
      addOp("DTM");
      addOp("GIR", 14, SG14.class);
      addOp("GIN", 15, SG15.class);
      addOp("COD", 16, SG16.class);
      order.remove(0);
    }
  }

  static class SG14 extends SG_State
  {

    SG14()
    {
      addOp("GIR");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG15 extends SG_State
  {

    SG15()
    {
      addOp("GIN");
      addOp("DLM");
      order.remove(0);
    }
  }

  static class SG16 extends SG_State
  {

    SG16()
    {
      addOp("COD");
      addOp("MEA");
      addOp("QTY");
      addOp("PCD");
      order.remove(0);
    }
  }

  /**
   * Sixteen tags stay at this level, the most of any state here; the six numbered entries open
   * groups 18 to 22 and 25, and 23 and 24 are reached only through PCI in SG22.
   */
  static class SG17 extends SG_State
  {

    SG17()
    {
      addOp("LIN");
      addOp("PIA");
      addOp("IMD");
      addOp("MEA");
      addOp("QTY");
      addOp("ALI");
      addOp("GIN");
      addOp("GIR");
      addOp("DLM");
      addOp("DTM");
      addOp("NAD");
      addOp("TDT");
      addOp("TMD");
      addOp("HAN");
      addOp("FTX");
      addOp("MOA");
      addOp("RFF", 18, SG18.class);
      addOp("DGS", 19, SG19.class);
      addOp("LOC", 20, SG20.class);
      addOp("SGP", 21, SG21.class);
      addOp("PCI", 22, SG22.class);
      addOp("QVR", 25, SG25.class);
      order.remove(0);
    }
  }

  static class SG18 extends SG_State
  {

    SG18()
    {
      addOp("RFF");
      addOp("NAD");
      addOp("CTA");
      addOp("DTM");
      order.remove(0);
    }
  }

  static class SG19 extends SG_State
  {

    SG19()
    {
      addOp("DGS");
      addOp("QTY");
      addOp("FTX");
      order.remove(0);
    }
  }

  static class SG20 extends SG_State
  {

    SG20()
    {
      addOp("LOC");
      addOp("NAD");
      addOp("DTM");
      addOp("QTY");
      order.remove(0);
    }
  }

  static class SG21 extends SG_State
  {

    SG21()
    {
      addOp("SGP");
      addOp("QTY");
      order.remove(0);
    }
  }

  /**
   * GIN opens group 23 here, whereas in SG17 one level up GIN is a plain tag.
   */
  static class SG22 extends SG_State
  {

    SG22()
    {
      addOp("PCI");
      addOp("DTM");
      addOp("MEA");
      addOp("QTY");
      addOp("GIN", 23, SG23.class);
      addOp("HAN", 24, SG24.class);
      order.remove(0);
    }
  }

  static class SG23 extends SG_State
  {

    SG23()
    {
      addOp("GIN");
      addOp("DLM");
      order.remove(0);
    }
  }

  static class SG24 extends SG_State
  {

    SG24()
    {
      addOp("HAN");
      addOp("FTX");
      addOp("GIN");
      order.remove(0);
    }
  }

  static class SG25 extends SG_State
  {

    SG25()
    {
      addOp("QVR");
      addOp("DTM");
      order.remove(0);
    }
  }
}
