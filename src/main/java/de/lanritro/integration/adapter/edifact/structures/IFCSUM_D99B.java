/*
 * Describes the nested segment-group layout of an IFCSUM D99B message as a tree of SG_State
 * subclasses, and hands an incoming UNH segment group to a Segmenter that starts from MessageRoot.
 * Each state's constructor registers segment tags with addOp. A bare tag is a plain member of that
 * group. A tag given with a number and a class opens the numbered child group whose state class is
 * named. Each child class repeats its opening tag as its first addOp and calls order.remove(0)
 * once its list is complete. Group numbers 1 to 75 are each used once and are assigned
 * depth-first, so a parent's next number skips past everything its previous child holds.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Entry point for this message type through the UnhHandler interface; the class has no fields, so
 * all per-message data lives in the objects handleUNH creates.
 */
public class IFCSUM_D99B implements UnhHandler {

	/**
	 * A new MessageRoot and Segmenter are built on every call, so each message starts from fresh
	 * state objects rather than ones left over from an earlier message; run() follows
	 * construction, once the Segmenter has both the input group and the root state.
	 */
	@Override
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg = new Segmenter(unh, new MessageRoot());
		seg.run();	
	}
	
	//level 00
	static class MessageRoot extends SG_State {
		/**
		 * Lists the header UNH first, then the plain top-level tags, then the eight root groups 1,
		 * 2, 4, 7, 8, 9, 21 and 25, and UNT last. The gaps come from children taking the numbers
		 * in between: 3 is GOR's DOC group and 5 and 6 are under NAD. TDT group 9 holds 10 to 16
		 * and its NAD child holds 17 to 20, which pushes EQD to 21. CNI's subtree takes 26 through
		 * 75. The removal runs after the last addOp, so any new tag must be added above it, as in
		 * every constructor here.
		 */
		MessageRoot() {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("MOA");
			addOp("FTX");
			addOp("CNT");
			addOp("PCD");
			addOp("GDS");
			addOp("RFF", 1, ReferenceGroup.class);
			addOp("GOR", 2, GovernmentGroup.class);
			addOp("NAD", 4, NameAddressGroup.class);
			addOp("TCC", 7, TariffChargeGroup.class);
			addOp("ICD", 8, ClassificationGroup.class);
			addOp("TDT", 9, TransportGroup.class);
			addOp("EQD", 21, EquipmentGroup.class);
			addOp("CNI", 25, ConsignmentGroup.class);
			addOp("UNT");
			order.remove(0);
		}
	}

	//level 01
	static class ReferenceGroup extends SG_State {
		/**
		 * Group 1, opened by RFF at the root; it begins with that same RFF tag, and every child
		 * class in the file follows this pattern, so a new child's first addOp must match the tag
		 * its parent registers for it.
		 */
		ReferenceGroup() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 01
	static class GovernmentGroup extends SG_State {
		/**
		 * Group 2, opened by GOR; its only child is the DOC group 3, which is why the root's next
		 * group number is 4.
		 */
		GovernmentGroup() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 3, GovernmentDocumentGroup.class);
			order.remove(0);
		}
	}

	//level 02
	static class GovernmentDocumentGroup extends SG_State {
		/**
		 * Group 3 sits under GOR group 2 and holds only DTM besides its opening DOC.
		 */
		GovernmentDocumentGroup() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 01
	static class NameAddressGroup extends SG_State {
		/**
		 * Group 4 has two children, CTA group 5 and RFF group 6, so the root resumes at 7 after
		 * them.
		 */
		NameAddressGroup() {
			addOp("NAD");
			addOp("CTA", 5, NameContactGroup.class);
			addOp("RFF", 6, NameReferenceGroup.class);
			order.remove(0);
		}
	}

	//level 02
	static class NameContactGroup extends SG_State {
		NameContactGroup() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	//level 02
	static class NameReferenceGroup extends SG_State {
		NameReferenceGroup() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 01
	static class TariffChargeGroup extends SG_State {
		/**
		 * Group 7 has only plain tags, so the next root group, ICD, takes 8 directly; LOC comes
		 * last here.
		 */
		TariffChargeGroup() {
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

	//level 01
	static class ClassificationGroup extends SG_State {
		/**
		 * Group 8 has plain DTM and FTX only, so TDT at the root follows as 9.
		 */
		ClassificationGroup() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	//level 01
	static class TransportGroup extends SG_State {
		/**
		 * Group 9. LOC, MEA, DIM, CTA, TCC, ICD and NAD each open a child numbered 10 to 16 in
		 * call order, while DTM, TSR, SEL and FTX stay plain members. LOC opens a group here,
		 * while the same tag is plain in EquipmentGroup.
		 */
		TransportGroup() {
			addOp("TDT");
			addOp("DTM");
			addOp("TSR");
			addOp("LOC", 10, TransportLocationGroup.class);
			addOp("SEL");
			addOp("FTX");
			addOp("MEA", 11, TransportMeasurementGroup.class);
			addOp("DIM", 12, TransportDimensionGroup.class);
			addOp("CTA", 13, TransportContactGroup.class);
			addOp("TCC", 14, TransportTariffGroup.class);
			addOp("ICD", 15, TransportClassificationGroup.class);
			addOp("NAD", 16, TransportNameAddressGroup.class);
			order.remove(0);
		}
	}

	//level 02
	static class TransportLocationGroup extends SG_State {
		TransportLocationGroup() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 02
	static class TransportMeasurementGroup extends SG_State {
		TransportMeasurementGroup() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 02
	static class TransportDimensionGroup extends SG_State {
		TransportDimensionGroup() {
			addOp("DIM");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 02
	static class TransportContactGroup extends SG_State {
		TransportContactGroup() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	//level 02
	static class TransportTariffGroup extends SG_State {
		/**
		 * Group 14 is a shorter tariff list than group 7, with only MOA and PCD after TCC.
		 */
		TransportTariffGroup() {
			addOp("TCC");
			addOp("MOA");
			addOp("PCD");
			order.remove(0);
		}
	}

	//level 02
	static class TransportClassificationGroup extends SG_State {
		TransportClassificationGroup() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	//level 02
	static class TransportNameAddressGroup extends SG_State {
		/**
		 * Group 16 is the only child of TDT with children of its own, numbered 17 to 20; LOC is a
		 * plain member here.
		 */
		TransportNameAddressGroup() {
			addOp("NAD");
			addOp("LOC");
			addOp("CTA", 17, TransportNameContactGroup.class);
			addOp("DOC", 18, TransportDocumentGroup.class);
			addOp("TCC", 19, TransportNameTariffGroup.class);
			addOp("RFF", 20, TransportNameReferenceGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class TransportNameContactGroup extends SG_State {
		TransportNameContactGroup() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	//level 03
	static class TransportDocumentGroup extends SG_State {
		TransportDocumentGroup() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class TransportNameTariffGroup extends SG_State {
		/**
		 * Group 19 carries the same tags as group 7, except for the trailing LOC.
		 */
		TransportNameTariffGroup() {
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

	//level 03
	static class TransportNameReferenceGroup extends SG_State {
		TransportNameReferenceGroup() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 01
	static class EquipmentGroup extends SG_State {
		/**
		 * Group 21. Most tags here are plain, including RFF, NAD and LOC, which open groups at
		 * other levels; only EQA (22) and DGS (23) start children.
		 */
		EquipmentGroup() {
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
			addOp("EQA", 22, EquipmentAttachmentGroup.class);
			addOp("DGS", 23, EquipmentHazardGroup.class);
			order.remove(0);
		}
	}

	//level 02
	static class EquipmentAttachmentGroup extends SG_State {
		EquipmentAttachmentGroup() {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 02
	static class EquipmentHazardGroup extends SG_State {
		/**
		 * Group 23 has a single CTA child, 24, so the root's CNI lands on 25.
		 */
		EquipmentHazardGroup() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 24, EquipmentHazardContactGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class EquipmentHazardContactGroup extends SG_State {
		EquipmentHazardContactGroup() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	//level 01
	static class ConsignmentGroup extends SG_State {
		/**
		 * Group 25. Its children are numbered in call order: SGP 26, TPL 28, LOC 30, TOD 31, RFF
		 * 32, GOR 33, CPI 35, TCC 36, ICD 37, TDT 38, NAD 43, GID 50 and EQD 70, and each gap is
		 * taken by grandchildren. CTA and COM are plain here, while under NAD, CTA opens a group
		 * with COM inside it.
		 */
		ConsignmentGroup() {
			addOp("CNI");
			addOp("SGP", 26, ConsignmentPackingGroup.class);
			addOp("TPL", 28, ConsignmentTransportGroup.class);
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
			addOp("LOC", 30, ConsignmentLocationGroup.class);
			addOp("TOD", 31, ConsignmentDeliveryGroup.class);
			addOp("RFF", 32, ConsignmentReferenceGroup.class);
			addOp("GOR", 33, ConsignmentGovernmentGroup.class);
			addOp("CPI", 35, ConsignmentPaymentGroup.class);
			addOp("TCC", 36, ConsignmentTariffGroup.class);
			addOp("ICD", 37, ConsignmentClassificationGroup.class);
			addOp("TDT", 38, ConsignmentCarrierGroup.class);
			addOp("NAD", 43, ConsignmentPartyGroup.class);
			addOp("GID", 50, GoodsItemGroup.class);
			addOp("EQD", 70, ConsignmentEquipmentGroup.class);
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentPackingGroup extends SG_State {
		/**
		 * Group 26 has one MEA child, 27, which is why the next consignment child, TPL, gets 28.
		 */
		ConsignmentPackingGroup() {
			addOp("SGP");
			addOp("MEA", 27, ConsignmentPackingMeasureGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentPackingMeasureGroup extends SG_State {
		ConsignmentPackingMeasureGroup() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentTransportGroup extends SG_State {
		ConsignmentTransportGroup() {
			addOp("TPL");
			addOp("MEA", 29, ConsignmentTransportMeasureGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentTransportMeasureGroup extends SG_State {
		ConsignmentTransportMeasureGroup() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentLocationGroup extends SG_State {
		ConsignmentLocationGroup() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentDeliveryGroup extends SG_State {
		ConsignmentDeliveryGroup() {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentReferenceGroup extends SG_State {
		ConsignmentReferenceGroup() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentGovernmentGroup extends SG_State {
		/**
		 * Group 33 has the same tag list as groups 2 and 57; each is a separate class, so every
		 * nesting gets its own number (its DOC child is 34).
		 */
		ConsignmentGovernmentGroup() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 34, ConsignmentGovernmentDocumentGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentGovernmentDocumentGroup extends SG_State {
		ConsignmentGovernmentDocumentGroup() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentPaymentGroup extends SG_State {
		/**
		 * Group 35, opened by CPI; RFF is a plain member here rather than opening a reference
		 * group.
		 */
		ConsignmentPaymentGroup() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentTariffGroup extends SG_State {
		/**
		 * Group 36 carries LOC and FTX directly after TCC; in the other TCC groups, LOC appears
		 * only last and FTX is absent.
		 */
		ConsignmentTariffGroup() {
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

	//level 02
	static class ConsignmentClassificationGroup extends SG_State {
		ConsignmentClassificationGroup() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentCarrierGroup extends SG_State {
		/**
		 * Group 38 has no SEL, FTX, MEA, DIM, CTA or NAD, unlike the root's TransportGroup; its
		 * LOC, RFF, TCC and ICD open 39 to 42, so the consignment's NAD follows at 43.
		 */
		ConsignmentCarrierGroup() {
			addOp("TDT");
			addOp("DTM");
			addOp("TSR");
			addOp("LOC", 39, ConsignmentCarrierLocationGroup.class);
			addOp("RFF", 40, ConsignmentCarrierReferenceGroup.class);
			addOp("TCC", 41, ConsignmentCarrierTariffGroup.class);
			addOp("ICD", 42, ConsignmentCarrierClassificationGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentCarrierLocationGroup extends SG_State {
		ConsignmentCarrierLocationGroup() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentCarrierReferenceGroup extends SG_State {
		ConsignmentCarrierReferenceGroup() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentCarrierTariffGroup extends SG_State {
		ConsignmentCarrierTariffGroup() {
			addOp("TCC");
			addOp("MOA");
			addOp("PCD");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentCarrierClassificationGroup extends SG_State {
		ConsignmentCarrierClassificationGroup() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentPartyGroup extends SG_State {
		/**
		 * Group 43 has six children, numbered 44 to 49; MOA is a plain member here, while
		 * TransportNameAddressGroup has no MOA at all.
		 */
		ConsignmentPartyGroup() {
			addOp("NAD");
			addOp("LOC");
			addOp("MOA");
			addOp("CTA", 44, ConsignmentPartyContactGroup.class);
			addOp("DOC", 45, ConsignmentPartyDocumentGroup.class);
			addOp("TCC", 46, ConsignmentPartyTariffGroup.class);
			addOp("RFF", 47, ConsignmentPartyReferenceGroup.class);
			addOp("CPI", 48, ConsignmentPartyPaymentGroup.class);
			addOp("TSR", 49, ConsignmentPartyServiceGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentPartyContactGroup extends SG_State {
		ConsignmentPartyContactGroup() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentPartyDocumentGroup extends SG_State {
		ConsignmentPartyDocumentGroup() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentPartyTariffGroup extends SG_State {
		ConsignmentPartyTariffGroup() {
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

	//level 03
	static class ConsignmentPartyReferenceGroup extends SG_State {
		ConsignmentPartyReferenceGroup() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentPartyPaymentGroup extends SG_State {
		/**
		 * Group 48 repeats the tag list of group 35, placed under a party instead of directly
		 * under the consignment.
		 */
		ConsignmentPartyPaymentGroup() {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentPartyServiceGroup extends SG_State {
		ConsignmentPartyServiceGroup() {
			addOp("TSR");
			addOp("RFF");
			addOp("LOC");
			addOp("TPL");
			addOp("FTX");
			order.remove(0);
		}
	}

	//level 02
	static class GoodsItemGroup extends SG_State {
		/**
		 * Group 50. NAD opens 51 here, while GDS right after it stays plain. SGP opens 61 with MEA
		 * child 62, so TCC continues at 63, and DGS opens 65, whose subtree runs to 69; that is
		 * why the consignment's trailing EQD gets 70.
		 */
		GoodsItemGroup() {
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
			addOp("NAD", 51, GoodsItemPartyGroup.class);
			addOp("GDS");
			addOp("MEA", 52, GoodsItemMeasureGroup.class);
			addOp("DIM", 53, GoodsItemDimensionGroup.class);
			addOp("RFF", 54, GoodsItemReferenceGroup.class);
			addOp("PCI", 55, GoodsItemMarkGroup.class);
			addOp("DOC", 56, GoodsItemDocumentGroup.class);
			addOp("GOR", 57, GoodsItemGovernmentGroup.class);
			addOp("TPL", 59, GoodsItemTransportGroup.class);
			addOp("SGP", 61, GoodsItemPackingGroup.class);
			addOp("TCC", 63, GoodsItemTariffGroup.class);
			addOp("ICD", 64, GoodsItemClassificationGroup.class);
			addOp("DGS", 65, GoodsItemHazardGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemPartyGroup extends SG_State {
		GoodsItemPartyGroup() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemMeasureGroup extends SG_State {
		GoodsItemMeasureGroup() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemDimensionGroup extends SG_State {
		GoodsItemDimensionGroup() {
			addOp("DIM");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemReferenceGroup extends SG_State {
		GoodsItemReferenceGroup() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemMarkGroup extends SG_State {
		/**
		 * Group 55; MEA and DIM are plain members here, while in GoodsItemGroup the same tags open
		 * groups 52 and 53.
		 */
		GoodsItemMarkGroup() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			addOp("MEA");
			addOp("DIM");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemDocumentGroup extends SG_State {
		GoodsItemDocumentGroup() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemGovernmentGroup extends SG_State {
		/**
		 * Group 57 has the same layout as groups 2 and 33, one level deeper, with its DOC child
		 * numbered 58.
		 */
		GoodsItemGovernmentGroup() {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 58, GoodsItemGovernmentDocumentGroup.class);
			order.remove(0);
		}
	}

	//level 04
	static class GoodsItemGovernmentDocumentGroup extends SG_State {
		GoodsItemGovernmentDocumentGroup() {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemTransportGroup extends SG_State {
		GoodsItemTransportGroup() {
			addOp("TPL");
			addOp("MEA", 60, GoodsItemTransportMeasureGroup.class);
			order.remove(0);
		}
	}

	//level 04
	static class GoodsItemTransportMeasureGroup extends SG_State {
		GoodsItemTransportMeasureGroup() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemPackingGroup extends SG_State {
		/**
		 * Group 61; SEQ appears only here in the file, as a plain tag between SGP and the MEA
		 * child 62.
		 */
		GoodsItemPackingGroup() {
			addOp("SGP");
			addOp("SEQ");
			addOp("MEA", 62, GoodsItemPackingMeasureGroup.class);
			order.remove(0);
		}
	}

	//level 04
	static class GoodsItemPackingMeasureGroup extends SG_State {
		GoodsItemPackingMeasureGroup() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemTariffGroup extends SG_State {
		GoodsItemTariffGroup() {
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

	//level 03
	static class GoodsItemClassificationGroup extends SG_State {
		GoodsItemClassificationGroup() {
			addOp("ICD");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	//level 03
	static class GoodsItemHazardGroup extends SG_State {
		/**
		 * Group 65 has three children, 66, 67 and 68; the equipment-level DGS groups 23 and 74
		 * have only a CTA child.
		 */
		GoodsItemHazardGroup() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 66, GoodsItemHazardContactGroup.class);
			addOp("MEA", 67, GoodsItemHazardMeasureGroup.class);
			addOp("SGP", 68, GoodsItemHazardPackingGroup.class);
			order.remove(0);
		}
	}

	//level 04
	static class GoodsItemHazardContactGroup extends SG_State {
		GoodsItemHazardContactGroup() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	//level 04
	static class GoodsItemHazardMeasureGroup extends SG_State {
		GoodsItemHazardMeasureGroup() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 04
	static class GoodsItemHazardPackingGroup extends SG_State {
		/**
		 * Group 68 nests one MEA group, 69, which makes it the parent of the deepest group in the
		 * file.
		 */
		GoodsItemHazardPackingGroup() {
			addOp("SGP");
			addOp("MEA", 69, GoodsItemHazardPackingMeasureGroup.class);
			order.remove(0);
		}
	}

	//level 05
	static class GoodsItemHazardPackingMeasureGroup extends SG_State {
		/**
		 * Group 69 is the deepest group: root, CNI 25, GID 50, DGS 65, SGP 68, then this MEA
		 * group.
		 */
		GoodsItemHazardPackingMeasureGroup() {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 02
	static class ConsignmentEquipmentGroup extends SG_State {
		/**
		 * Group 70 mostly holds plain tags like EquipmentGroup, but here TCC and NAD open children
		 * 71 and 72 ahead of EQA 73 and DGS 74, while RFF and LOC do not appear.
		 */
		ConsignmentEquipmentGroup() {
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
			addOp("TCC", 71, ConsignmentEquipmentTariffGroup.class);
			addOp("NAD", 72, ConsignmentEquipmentPartyGroup.class);
			addOp("EQA", 73, ConsignmentEquipmentAttachmentGroup.class);
			addOp("DGS", 74, ConsignmentEquipmentHazardGroup.class);
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentEquipmentTariffGroup extends SG_State {
		ConsignmentEquipmentTariffGroup() {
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

	//level 03
	static class ConsignmentEquipmentPartyGroup extends SG_State {
		ConsignmentEquipmentPartyGroup() {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentEquipmentAttachmentGroup extends SG_State {
		ConsignmentEquipmentAttachmentGroup() {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
		}
	}

	//level 03
	static class ConsignmentEquipmentHazardGroup extends SG_State {
		/**
		 * Group 74's single CTA child takes 75, the last number assigned in the message.
		 */
		ConsignmentEquipmentHazardGroup() {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 75, ConsignmentEquipmentHazardContactGroup.class);
			order.remove(0);
		}
	}

	//level 04
	static class ConsignmentEquipmentHazardContactGroup extends SG_State {
		/**
		 * Group 75 holds only COM besides its opening CTA, matching the other contact groups but
		 * kept as its own class for its own number.
		 */
		ConsignmentEquipmentHazardContactGroup() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}


}
