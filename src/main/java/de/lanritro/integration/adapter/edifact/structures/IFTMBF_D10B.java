package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

// IFTMBF D 10B implementation
public class IFTMBF_D10B implements UnhHandler {
  /**
   * Each call builds a fresh SG0, so no group state is carried over from one message into the
   * next.
   */
  @Override public void handleUNH(final SegmentGroupSC unh) {
    final Segmenter seg = new Segmenter(unh, new SG0());
    seg.run();
  }

  /**
   * Message level, from UNH to UNT. Every group number used below must be reachable from here
   * through the nested addOp calls.
   */
  static class SG0 extends SG_State { // UNH
    SG0() {
      addOp("UNH"); // Eingangssegment
      addOp("BGM"); // Beginn der Nachricht
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      addOp("TSR"); // Transportdienstanforderung
      // MOA and GDS both appear at this level here. IFTMBF_D93A has neither and IFTMBF_D95A has
      // only MOA, so these tables cannot be copied between the classes unchanged.
      addOp("MOA"); // Geldbetrag
      addOp("FTX"); // Freier Text
      addOp("CNT"); // Kontrollsumme
      addOp("GDS"); // Art der Güter
      // The number given with a tag matches the suffix of the class passed. That class's first
      // addOp uses the same tag, so SG1 starts with LOC.
      addOp("LOC", 1, SG1.class); // Ort/Lokalität
      addOp("TOD", 2, SG2.class); // Lieferbedingungen
      addOp("RFF", 3, SG3.class); // Referenz
      addOp("GOR", 4, SG4.class); // Behördliche Anforderungen
      // The number jumps from 4 to 6 because group 5 is declared inside SG4. Likewise 8 to 10 sit
      // under SG7, 12 to 16 under SG11, 18 to 32 under SG17 and 34 to 37 under SG33.
      addOp("TCC", 6, SG6.class); // Frachtkostenberechnung
      addOp("TDT", 7, SG7.class); // Details der Transportstrecke
      addOp("NAD", 11, SG11.class); // Name und Adresse
      addOp("GID", 17, SG17.class); // Identifikation der Gütereinheit
      addOp("EQD", 33, SG33.class); // Identifikationsangaben zur Equipment-Komponente
      addOp("UNT"); // Endesegment
      // order.remove(0) drops entry 0 of order. Every constructor ends this way with its opening
      // tag as the first addOp, so that call has to stay first.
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
      // TSR opens group 8 here, which pushes the LOC and RFF groups to 9 and 10. In IFTMBF_D95A,
      // TSR is a plain segment.
      addOp("TSR", 8, SG8.class); // Transportdienstanforderung
      addOp("LOC", 9, SG9.class); // Ort/Lokalität
      addOp("RFF", 10, SG10.class); // Referenz
      order.remove(0);
    }
  }

  static class SG8 extends SG_State {
    SG8() {
      addOp("TSR"); // Transportdienstanforderung
      addOp("SCC"); // Terminierungsbedingungen
      order.remove(0);
    }
  }

  static class SG9 extends SG_State {
    SG9() {
      addOp("LOC"); // Ort/Lokalität
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG10 extends SG_State {
    SG10() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG11 extends SG_State {
    SG11() {
      addOp("NAD"); // Name und Adresse
      addOp("LOC"); // Ort/Lokalität
      addOp("CTA", 12, SG12.class); // Kontaktinformation
      addOp("DOC", 13, SG13.class); // Dokument/Nachrichtendetails
      addOp("RFF", 14, SG14.class); // Referenz
      addOp("CPI", 15, SG15.class); // Zahlungsanweisungen für Kosten
      addOp("TSR", 16, SG16.class); // Transportdienstanforderung
      order.remove(0);
    }
  }

  static class SG12 extends SG_State {
    SG12() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }

  static class SG13 extends SG_State {
    SG13() {
      addOp("DOC"); // Dokument/Nachrichtendetails
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG14 extends SG_State {
    SG14() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  /**
   * This CPI group also takes RFF, which the CPI groups in IFTMBF_D93A and IFTMBF_D95A lack.
   */
  static class SG15 extends SG_State {
    SG15() {
      addOp("CPI"); // Zahlungsanweisungen für Kosten
      addOp("RFF"); // Referenz
      addOp("CUX"); // Währung
      addOp("LOC"); // Ort/Lokalität
      addOp("MOA"); // Geldbetrag
      order.remove(0);
    }
  }

  static class SG16 extends SG_State {
    SG16() {
      addOp("TSR"); // Transportdienstanforderung
      addOp("RFF"); // Referenz
      addOp("LOC"); // Ort/Lokalität
      addOp("TPL"); // Platzierung im Transportmittel
      addOp("FTX"); // Freier Text
      order.remove(0);
    }
  }

  static class SG17 extends SG_State {
    SG17() {
      addOp("GID"); // Identifikation der Gütereinheit
      addOp("HAN"); // Handhabungsanweisungen
      addOp("TMP"); // Temperaturangaben
      addOp("RNG"); // Bereichsangaben
      addOp("TMD"); // Angaben zur Transportbewegung
      addOp("LOC"); // Ort/Lokalität
      addOp("MOA"); // Geldbetrag
      addOp("PIA"); // Zusätzliche Produktidentifikation
      addOp("FTX"); // Freier Text
      addOp("PCD"); // Prozentangaben
      addOp("NAD", 18, SG18.class); // Name und Adresse
      // GDS is a plain segment between two groups here, so it uses up no group number, while
      // IFTMBF_D93A opens group 16 with it.
      addOp("GDS"); // Art der Güter
      addOp("MEA", 19, SG19.class); // Maßangaben
      addOp("DIM", 20, SG20.class); // Ausmaße der Gütereinheit
      addOp("RFF", 21, SG21.class); // Referenz
      addOp("PCI", 22, SG22.class); // Details der Packstückkennzeichnung
      addOp("DOC", 23, SG23.class); // Dokument/Nachrichtendetails
      addOp("TPL", 24, SG24.class); // Platzierung im Transportmittel
      // Group 25 is nested under SG24, so SGP takes 26. Group 27 sits under SG26, so DGS takes 28
      // and its own groups run 29 to 32.
      addOp("SGP", 26, SG26.class); // Aufteilung der Warenplatzierung
      addOp("DGS", 28, SG28.class); // Gefahrgutinformation
      order.remove(0);
    }
  }

  static class SG18 extends SG_State {
    SG18() {
      addOp("NAD"); // Name und Adresse
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG19 extends SG_State {
    SG19() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG20 extends SG_State {
    SG20() {
      addOp("DIM"); // Ausmaße der Gütereinheit
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG21 extends SG_State {
    SG21() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG22 extends SG_State {
    SG22() {
      addOp("PCI"); // Details der Packstückkennzeichnung
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      // GIN occurs only in this PCI group; the PCI groups of the other two classes stop at DTM.
      addOp("GIN"); // Identifikationsnummern für die Güter
      order.remove(0);
    }
  }

  static class SG23 extends SG_State {
    SG23() {
      addOp("DOC"); // Dokument/Nachrichtendetails
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG24 extends SG_State {
    SG24() {
      addOp("TPL"); // Platzierung im Transportmittel
      addOp("MEA", 25, SG25.class); // Maßangaben
      order.remove(0);
    }
  }

  static class SG25 extends SG_State {
    SG25() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG26 extends SG_State {
    SG26() {
      addOp("SGP"); // Aufteilung der Warenplatzierung
      addOp("MEA", 27, SG27.class); // Maßangaben
      order.remove(0);
    }
  }

  static class SG27 extends SG_State {
    SG27() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG28 extends SG_State {
    SG28() {
      addOp("DGS"); // Gefahrgutinformation
      addOp("FTX"); // Freier Text
      addOp("CTA", 29, SG29.class); // Kontaktinformation
      addOp("MEA", 30, SG30.class); // Maßangaben
      addOp("SGP", 31, SG31.class); // Aufteilung der Warenplatzierung
      order.remove(0);
    }
  }

  static class SG29 extends SG_State {
    SG29() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }

  static class SG30 extends SG_State {
    SG30() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG31 extends SG_State {
    SG31() {
      addOp("SGP"); // Aufteilung der Warenplatzierung
      addOp("MEA", 32, SG32.class); // Maßangaben
      order.remove(0);
    }
  }

  static class SG32 extends SG_State {
    SG32() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  /**
   * Equipment group. RFF and the DGS group 36 appear only in this class's equipment table.
   */
  static class SG33 extends SG_State {
    SG33() {
      addOp("EQD"); // Identifikationsangaben zur Equipment-Komponente
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      addOp("TMD"); // Angaben zur Transportbewegung
      addOp("MEA"); // Maßangaben
      addOp("DIM"); // Ausmaße der Gütereinheit
      addOp("TPL"); // Platzierung im Transportmittel
      addOp("HAN"); // Handhabungsanweisungen
      addOp("TMP"); // Temperaturangaben
      addOp("FTX"); // Freier Text
      addOp("RFF"); // Referenz
      addOp("NAD", 34, SG34.class); // Name und Adresse
      // Group 35 is nested under SG34, so DGS takes 36 and its CTA group takes 37.
      addOp("DGS", 36, SG36.class); // Gefahrgutinformation
      order.remove(0);
    }
  }

  static class SG34 extends SG_State {
    SG34() {
      addOp("NAD"); // Name und Adresse
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      addOp("CTA", 35, SG35.class); // Kontaktinformation
      order.remove(0);
    }
  }

  static class SG35 extends SG_State {
    SG35() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }

  static class SG36 extends SG_State {
    SG36() {
      addOp("DGS"); // Gefahrgutinformation
      addOp("FTX"); // Freier Text
      addOp("CTA", 37, SG37.class); // Kontaktinformation
      order.remove(0);
    }
  }

  static class SG37 extends SG_State {
    SG37() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }
}
