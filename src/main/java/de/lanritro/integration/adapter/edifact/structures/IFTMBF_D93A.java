package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

// IFTMBF D 93A implementation
public class IFTMBF_D93A implements UnhHandler {
  /**
   * Each call builds a fresh SG0, so no group state is carried over from one message into the
   * next.
   */
  @Override public void handleUNH(final SegmentGroupSC unh) {
    final Segmenter seg = new Segmenter(unh, new SG0());
    seg.run();
  }

  /**
   * Message level, from UNH to UNT. MOA and GDS, found at this level in IFTMBF_D10B, are absent
   * here.
   */
  static class SG0 extends SG_State { // UNH
    SG0() {
      addOp("UNH"); // Eingangssegment
      addOp("BGM"); // Beginn der Nachricht
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      addOp("TSR"); // Transportdienstanforderung
      addOp("FTX"); // Freier Text
      addOp("CNT"); // Kontrollsumme
      addOp("LOC", 1, SG1.class); // Ort/Lokalität
      addOp("TOD", 2, SG2.class); // Lieferbedingungen
      addOp("RFF", 3, SG3.class); // Referenz
      addOp("GOR", 4, SG4.class); // Behördliche Anforderungen
      addOp("TCC", 6, SG6.class); // Frachtkostenberechnung
      // TDT carries only one group here, the RFF group 8; SG7 lists TSR and LOC as plain segments.
      addOp("TDT", 7, SG7.class); // Details der Transportstrecke
      // Group 9 follows 7 directly because 8 is the only group under SG7. Groups 10 to 13 then sit
      // under SG9, so GID takes 14.
      addOp("NAD", 9, SG9.class); // Name und Adresse
      addOp("GID", 14, SG14.class); // Identifikation der Gütereinheit
      // Groups 15 to 28 all belong to SG14, so EQD opens 29.
      addOp("EQD", 29, SG29.class); // Identifikationsangaben zur Equipment-Komponente
      addOp("UNT"); // Endesegment
      // order.remove(0) drops entry 0 of order. In every constructor here the opening tag is added
      // first, so keep that call first.
      order.remove(0);
    }
  }

  static class SG1 extends SG_State {
    SG1() {
      addOp("LOC"); // Ort/Lokalität
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG2 extends SG_State {
    SG2() {
      addOp("TOD"); // Lieferbedingungen
      addOp("LOC"); // Ort/Lokalität
      order.remove(0);
    }
  }

  static class SG3 extends SG_State {
    SG3() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG4 extends SG_State {
    SG4() {
      addOp("GOR"); // Behördliche Anforderungen
      addOp("FTX"); // Freier Text
      addOp("DOC", 5, SG5.class); // Dokument/Nachrichtendetails
      order.remove(0);
    }
  }

  static class SG5 extends SG_State {
    SG5() {
      addOp("DOC"); // Dokument/Nachrichtendetails
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG6 extends SG_State {
    SG6() {
      addOp("TCC"); // Frachtkostenberechnung
      addOp("LOC"); // Ort/Lokalität
      addOp("FTX"); // Freier Text
      addOp("CUX"); // Währung
      addOp("PRI"); // Preisangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      addOp("PCD"); // Prozentangaben
      addOp("MOA"); // Geldbetrag
      addOp("QTY"); // Mengenangaben
      order.remove(0);
    }
  }

  static class SG7 extends SG_State {
    SG7() {
      addOp("TDT"); // Details der Transportstrecke
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      addOp("TSR"); // Transportdienstanforderung
      addOp("LOC"); // Ort/Lokalität
      addOp("RFF", 8, SG8.class); // Referenz
      order.remove(0);
    }
  }

  static class SG8 extends SG_State {
    SG8() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG9 extends SG_State {
    SG9() {
      addOp("NAD"); // Name und Adresse
      addOp("LOC"); // Ort/Lokalität
      addOp("CTA", 10, SG10.class); // Kontaktinformation
      addOp("DOC", 11, SG11.class); // Dokument/Nachrichtendetails
      addOp("RFF", 12, SG12.class); // Referenz
      // There is no TSR group after CPI in this table, unlike the NAD groups of IFTMBF_D10B and
      // IFTMBF_D95A.
      addOp("CPI", 13, SG13.class); // Zahlungsanweisungen für Kosten
      order.remove(0);
    }
  }

  static class SG10 extends SG_State {
    SG10() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }

  static class SG11 extends SG_State {
    SG11() {
      addOp("DOC"); // Dokument/Nachrichtendetails
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG12 extends SG_State {
    SG12() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  /**
   * This CPI group has no RFF between CPI and CUX.
   */
  static class SG13 extends SG_State {
    SG13() {
      addOp("CPI"); // Zahlungsanweisungen für Kosten
      addOp("CUX"); // Währung
      addOp("LOC"); // Ort/Lokalität
      addOp("MOA"); // Geldbetrag
      order.remove(0);
    }
  }

  static class SG14 extends SG_State {
    SG14() {
      addOp("GID"); // Identifikation der Gütereinheit
      addOp("HAN"); // Handhabungsanweisungen
      addOp("TMP"); // Temperaturangaben
      addOp("RNG"); // Bereichsangaben
      addOp("TMD"); // Angaben zur Transportbewegung
      addOp("LOC"); // Ort/Lokalität
      addOp("MOA"); // Geldbetrag
      addOp("PIA"); // Zusätzliche Produktidentifikation
      addOp("FTX"); // Freier Text
      addOp("NAD", 15, SG15.class); // Name und Adresse
      // Only in this class does GDS open its own group, 16, with FTX. Every later number in this
      // table is therefore one higher than at the matching place in IFTMBF_D95A, for example MEA
      // 17 here against 18 there.
      addOp("GDS", 16, SG16.class); // Art der Güter
      addOp("MEA", 17, SG17.class); // Maßangaben
      addOp("DIM", 18, SG18.class); // Ausmaße der Gütereinheit
      addOp("RFF", 19, SG19.class); // Referenz
      addOp("PCI", 20, SG20.class); // Details der Packstückkennzeichnung
      addOp("DOC", 21, SG21.class); // Dokument/Nachrichtendetails
      addOp("TPL", 22, SG22.class); // Platzierung im Transportmittel
      // Group 23 is nested under SG22, so DGS opens 24 and groups 25 to 28 follow inside SG24.
      addOp("DGS", 24, SG24.class); // Gefahrgutinformation
      order.remove(0);
    }
  }

  static class SG15 extends SG_State {
    SG15() {
      addOp("NAD"); // Name und Adresse
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG16 extends SG_State {
    SG16() {
      addOp("GDS"); // Art der Güter
      addOp("FTX"); // Freier Text
      order.remove(0);
    }
  }

  static class SG17 extends SG_State {
    SG17() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG18 extends SG_State {
    SG18() {
      addOp("DIM"); // Ausmaße der Gütereinheit
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG19 extends SG_State {
    SG19() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG20 extends SG_State {
    SG20() {
      addOp("PCI"); // Details der Packstückkennzeichnung
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG21 extends SG_State {
    SG21() {
      addOp("DOC"); // Dokument/Nachrichtendetails
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG22 extends SG_State {
    SG22() {
      addOp("TPL"); // Platzierung im Transportmittel
      addOp("MEA", 23, SG23.class); // Maßangaben
      order.remove(0);
    }
  }

  static class SG23 extends SG_State {
    SG23() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG24 extends SG_State {
    SG24() {
      addOp("DGS"); // Gefahrgutinformation
      addOp("FTX"); // Freier Text
      addOp("CTA", 25, SG25.class); // Kontaktinformation
      addOp("MEA", 26, SG26.class); // Maßangaben
      addOp("SGP", 27, SG27.class); // Aufteilung der Warenplatzierung
      order.remove(0);
    }
  }

  static class SG25 extends SG_State {
    SG25() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }

  static class SG26 extends SG_State {
    SG26() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG27 extends SG_State {
    SG27() {
      addOp("SGP"); // Aufteilung der Warenplatzierung
      addOp("MEA", 28, SG28.class); // Maßangaben
      order.remove(0);
    }
  }

  static class SG28 extends SG_State {
    SG28() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  /**
   * Equipment group. Its NAD group 30 has no CTA group beneath it, unlike SG33 in IFTMBF_D95A.
   */
  static class SG29 extends SG_State {
    SG29() {
      addOp("EQD"); // Identifikationsangaben zur Equipment-Komponente
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      addOp("TMD"); // Angaben zur Transportbewegung
      addOp("MEA"); // Maßangaben
      addOp("DIM"); // Ausmaße der Gütereinheit
      addOp("TPL"); // Platzierung im Transportmittel
      addOp("HAN"); // Handhabungsanweisungen
      addOp("TMP"); // Temperaturangaben
      addOp("FTX"); // Freier Text
      addOp("NAD", 30, SG30.class); // Name und Adresse
      order.remove(0);
    }
  }

  static class SG30 extends SG_State {
    SG30() {
      addOp("NAD"); // Name und Adresse
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }
}
