package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

// IFTMBF D 95A implementation
public class IFTMBF_D95A implements UnhHandler {
  /**
   * Each call builds a fresh SG0, so no group state is carried over from one message into the
   * next.
   */
  @Override public void handleUNH(final SegmentGroupSC unh) {
    final Segmenter seg = new Segmenter(unh, new SG0());
    seg.run();
  }

  /**
   * Message level, from UNH to UNT. MOA is present as in IFTMBF_D10B, but GDS is not listed here.
   */
  static class SG0 extends SG_State { // UNH
    SG0() {
      addOp("UNH"); // Eingangssegment
      addOp("BGM"); // Beginn der Nachricht
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      addOp("TSR"); // Transportdienstanforderung
      addOp("MOA"); // Geldbetrag
      addOp("FTX"); // Freier Text
      addOp("CNT"); // Kontrollsumme
      addOp("LOC", 1, SG1.class); // Ort/Lokalität
      addOp("TOD", 2, SG2.class); // Lieferbedingungen
      addOp("RFF", 3, SG3.class); // Referenz
      addOp("GOR", 4, SG4.class); // Behördliche Anforderungen
      addOp("TCC", 6, SG6.class); // Frachtkostenberechnung
      // Groups 8 and 9 are declared inside SG7, so NAD takes 10.
      addOp("TDT", 7, SG7.class); // Details der Transportstrecke
      addOp("NAD", 10, SG10.class); // Name und Adresse
      // Groups 11 to 15 sit under SG10, so GID takes 16. Groups 17 to 31 sit under SG16, so EQD
      // takes 32.
      addOp("GID", 16, SG16.class); // Identifikation der Gütereinheit
      addOp("EQD", 32, SG32.class); // Identifikationsangaben zur Equipment-Komponente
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
      // TSR is a plain segment here, while LOC and RFF open groups 8 and 9. In IFTMBF_D93A only
      // RFF opens a group, and in IFTMBF_D10B TSR opens one as well.
      addOp("TSR"); // Transportdienstanforderung
      addOp("LOC", 8, SG8.class); // Ort/Lokalität
      addOp("RFF", 9, SG9.class); // Referenz
      order.remove(0);
    }
  }

  static class SG8 extends SG_State {
    SG8() {
      addOp("LOC"); // Ort/Lokalität
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG9 extends SG_State {
    SG9() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG10 extends SG_State {
    SG10() {
      addOp("NAD"); // Name und Adresse
      addOp("LOC"); // Ort/Lokalität
      addOp("CTA", 11, SG11.class); // Kontaktinformation
      addOp("DOC", 12, SG12.class); // Dokument/Nachrichtendetails
      addOp("RFF", 13, SG13.class); // Referenz
      addOp("CPI", 14, SG14.class); // Zahlungsanweisungen für Kosten
      // This TSR group exists here and in IFTMBF_D10B, but not in IFTMBF_D93A.
      addOp("TSR", 15, SG15.class); // Transportdienstanforderung
      order.remove(0);
    }
  }

  static class SG11 extends SG_State {
    SG11() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }

  static class SG12 extends SG_State {
    SG12() {
      addOp("DOC"); // Dokument/Nachrichtendetails
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG13 extends SG_State {
    SG13() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  /**
   * This CPI group has no RFF, unlike the one in IFTMBF_D10B.
   */
  static class SG14 extends SG_State {
    SG14() {
      addOp("CPI"); // Zahlungsanweisungen für Kosten
      addOp("CUX"); // Währung
      addOp("LOC"); // Ort/Lokalität
      addOp("MOA"); // Geldbetrag
      order.remove(0);
    }
  }

  static class SG15 extends SG_State {
    SG15() {
      addOp("TSR"); // Transportdienstanforderung
      addOp("RFF"); // Referenz
      addOp("LOC"); // Ort/Lokalität
      addOp("TPL"); // Platzierung im Transportmittel
      addOp("FTX"); // Freier Text
      order.remove(0);
    }
  }

  static class SG16 extends SG_State {
    SG16() {
      addOp("GID"); // Identifikation der Gütereinheit
      addOp("HAN"); // Handhabungsanweisungen
      addOp("TMP"); // Temperaturangaben
      addOp("RNG"); // Bereichsangaben
      addOp("TMD"); // Angaben zur Transportbewegung
      addOp("LOC"); // Ort/Lokalität
      addOp("MOA"); // Geldbetrag
      addOp("PIA"); // Zusätzliche Produktidentifikation
      addOp("FTX"); // Freier Text
      addOp("NAD", 17, SG17.class); // Name und Adresse
      // GDS is a plain segment between two groups, so no group number is spent on it.
      addOp("GDS"); // Art der Güter
      addOp("MEA", 18, SG18.class); // Maßangaben
      addOp("DIM", 19, SG19.class); // Ausmaße der Gütereinheit
      addOp("RFF", 20, SG20.class); // Referenz
      addOp("PCI", 21, SG21.class); // Details der Packstückkennzeichnung
      addOp("DOC", 22, SG22.class); // Dokument/Nachrichtendetails
      addOp("TPL", 23, SG23.class); // Platzierung im Transportmittel
      // Group 24 is under SG23, so SGP takes 25. After 26 under SG25, DGS takes 27.
      addOp("SGP", 25, SG25.class); // Aufteilung der Warenplatzierung
      addOp("DGS", 27, SG27.class); // Gefahrgutinformation
      order.remove(0);
    }
  }

  static class SG17 extends SG_State {
    SG17() {
      addOp("NAD"); // Name und Adresse
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG18 extends SG_State {
    SG18() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG19 extends SG_State {
    SG19() {
      addOp("DIM"); // Ausmaße der Gütereinheit
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG20 extends SG_State {
    SG20() {
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  /**
   * This PCI group ends at DTM; only IFTMBF_D10B adds GIN here.
   */
  static class SG21 extends SG_State {
    SG21() {
      addOp("PCI"); // Details der Packstückkennzeichnung
      addOp("RFF"); // Referenz
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG22 extends SG_State {
    SG22() {
      addOp("DOC"); // Dokument/Nachrichtendetails
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      order.remove(0);
    }
  }

  static class SG23 extends SG_State {
    SG23() {
      addOp("TPL"); // Platzierung im Transportmittel
      addOp("MEA", 24, SG24.class); // Maßangaben
      order.remove(0);
    }
  }

  static class SG24 extends SG_State {
    SG24() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG25 extends SG_State {
    SG25() {
      addOp("SGP"); // Aufteilung der Warenplatzierung
      addOp("MEA", 26, SG26.class); // Maßangaben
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
      addOp("DGS"); // Gefahrgutinformation
      addOp("FTX"); // Freier Text
      addOp("CTA", 28, SG28.class); // Kontaktinformation
      addOp("MEA", 29, SG29.class); // Maßangaben
      addOp("SGP", 30, SG30.class); // Aufteilung der Warenplatzierung
      order.remove(0);
    }
  }

  static class SG28 extends SG_State {
    SG28() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }

  static class SG29 extends SG_State {
    SG29() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  static class SG30 extends SG_State {
    SG30() {
      addOp("SGP"); // Aufteilung der Warenplatzierung
      addOp("MEA", 31, SG31.class); // Maßangaben
      order.remove(0);
    }
  }

  static class SG31 extends SG_State {
    SG31() {
      addOp("MEA"); // Maßangaben
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      order.remove(0);
    }
  }

  /**
   * Equipment group. It has no RFF and no DGS group, unlike the equipment table in IFTMBF_D10B.
   */
  static class SG32 extends SG_State {
    SG32() {
      addOp("EQD"); // Identifikationsangaben zur Equipment-Komponente
      addOp("EQN"); // Anzahl der Equipmentkomponenten
      addOp("TMD"); // Angaben zur Transportbewegung
      addOp("MEA"); // Maßangaben
      addOp("DIM"); // Ausmaße der Gütereinheit
      addOp("TPL"); // Platzierung im Transportmittel
      addOp("HAN"); // Handhabungsanweisungen
      addOp("TMP"); // Temperaturangaben
      addOp("FTX"); // Freier Text
      addOp("NAD", 33, SG33.class); // Name und Adresse
      order.remove(0);
    }
  }

  static class SG33 extends SG_State {
    SG33() {
      addOp("NAD"); // Name und Adresse
      addOp("DTM"); // Datum/Zeit/Zeitspanne
      // This is the only group nested under the equipment NAD group, and 34 is the highest number
      // in this table.
      addOp("CTA", 34, SG34.class); // Kontaktinformation
      order.remove(0);
    }
  }

  static class SG34 extends SG_State {
    SG34() {
      addOp("CTA"); // Kontaktinformation
      addOp("COM"); // Kommunikationsangaben
      order.remove(0);
    }
  }
}
