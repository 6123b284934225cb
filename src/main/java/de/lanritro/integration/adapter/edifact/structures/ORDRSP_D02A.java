/*
 * Describes a nested message layout for a generic segmenter: handleUNH pairs the incoming UNH
 * segment group with a fresh MessageBodyGroup and runs a Segmenter over it. Each nested class is
 * an SG_State whose instance initializer lists tags in sequence with addOp. An entry given a
 * number and a class registers that nested class under the tag, so the classes form a tree rooted
 * at MessageBodyGroup. Every group's first tag is the tag its parent registers it under, and every
 * initializer ends with order.remove(0). The numbers passed to addOp run from 1 to 56, each used
 * once, in depth-first order of that tree.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Has no fields, and every handleUNH call builds its own root state, so nothing carries over from
 * one call to the next.
 */
public class ORDRSP_D02A implements UnhHandler {
	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// MessageBodyGroup's list opens with UNH, the tag of the group handed in. handleUNH
		// returns nothing, so any result comes from what Segmenter does during run().
		Segmenter seg = new Segmenter(unh, new MessageBodyGroup());
		seg.run();
	}

	/**
	 * Top level of the tree. Its initializer runs after SG_State's own initialization, so addOp
	 * and order act on state the superclass has already set up.
	 */
	static class MessageBodyGroup extends SG_State {
		{
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("PAI");
			addOp("ALI");
			addOp("IMD");
			addOp("FTX");
			addOp("GIR");
			// Numbers rise down the list, and a child's own numbered entries fill the gaps: NAD
			// takes 3, its PartyGroup uses 4 to 6, and TAX resumes at 7.
			addOp("RFF", 1, ReferenceGroup.class);
			addOp("AJT", 2, AdjustmentGroup.class);
			addOp("NAD", 3, PartyGroup.class);
			addOp("TAX", 7, TaxGroup.class);
			addOp("CUX", 8, CurrencyGroup.class);
			addOp("PAT", 9, PaymentTermsGroup.class);
			addOp("TDT", 10, TransportGroup.class);
			addOp("TOD", 12, DeliveryTermsGroup.class);
			addOp("PAC", 13, PackageGroup.class);
			addOp("EQD", 15, EquipmentGroup.class);
			addOp("SCC", 16, ScheduleGroup.class);
			addOp("APR", 18, PriceRangeGroup.class);
			addOp("ALC", 19, AllowanceChargeGroup.class);
			addOp("RCS", 25, RequirementsGroup.class);
			addOp("LIN", 26, LineItemGroup.class);
			// UNS comes after LIN, so MOA, CNT and the second ALC sit behind every line-item group
			// in the sequence.
			addOp("UNS");
			addOp("MOA");
			addOp("CNT");
			// ALC is added twice, before LIN with 19 and AllowanceChargeGroup, and here with 56
			// and SummaryAllowanceChargeGroup; only their place in the sequence tells the two
			// entries apart.
			addOp("ALC", 56, SummaryAllowanceChargeGroup.class);
			addOp("UNT");
			// Comes after every addOp call, so it acts on the complete list built above; every
			// group in this file keeps this as its last step.
			order.remove(0);
		}
	}

	/**
	 * Has the same tag list as PartyReferenceGroup, LineReferenceGroup, LinePartyReferenceGroup
	 * and LinePackageReferenceGroup, yet each is its own class, registered by a different parent
	 * under its own number.
	 */
	static class ReferenceGroup extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class AdjustmentGroup extends SG_State {
		{
			addOp("AJT");
			addOp("FTX");
			order.remove(0);
		}
	}

	/**
	 * Registered under NAD with 3. The plain tags LOC and FII come before the nested RFF, DOC and
	 * CTA groups, numbered 4, 5 and 6.
	 */
	static class PartyGroup extends SG_State {
		{
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF", 4, PartyReferenceGroup.class);
			addOp("DOC", 5, PartyDocumentGroup.class);
			addOp("CTA", 6, PartyContactGroup.class);
			order.remove(0);
		}
	}

	static class PartyReferenceGroup extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class PartyDocumentGroup extends SG_State {
		{
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class PartyContactGroup extends SG_State {
		{
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	static class TaxGroup extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class CurrencyGroup extends SG_State {
		{
			addOp("CUX");
			addOp("PCD");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class PaymentTermsGroup extends SG_State {
		{
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}
	}

	/**
	 * LOC appears here only as the opening tag of the child group numbered 11, and that child also
	 * lists LOC first.
	 */
	static class TransportGroup extends SG_State {
		{
			addOp("TDT");
			addOp("LOC", 11, TransportLocationGroup.class);
			order.remove(0);
		}
	}

	static class TransportLocationGroup extends SG_State {
		{
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class DeliveryTermsGroup extends SG_State {
		{
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}

	/**
	 * PCI with 14 is the only nested group. LinePackageGroup reuses PAC, MEA and PCI but adds
	 * plain QTY and DTM and a numbered RFF group.
	 */
	static class PackageGroup extends SG_State {
		{
			addOp("PAC");
			addOp("MEA");
			addOp("PCI", 14, PackageMarkingGroup.class);
			order.remove(0);
		}
	}

	static class PackageMarkingGroup extends SG_State {
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}

	static class EquipmentGroup extends SG_State {
		{
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class ScheduleGroup extends SG_State {
		{
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY", 17, ScheduleQuantityGroup.class);
			order.remove(0);
		}
	}

	static class ScheduleQuantityGroup extends SG_State {
		{
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class PriceRangeGroup extends SG_State {
		{
			addOp("APR");
			addOp("DTM");
			addOp("RNG");
			order.remove(0);
		}
	}

	/**
	 * Five nested groups, numbered 20 to 24, each opened by a different tag.
	 * LineAllowanceChargeGroup has the same tag list, numbered 42 to 46.
	 */
	static class AllowanceChargeGroup extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY", 20, AllowanceQuantityGroup.class);
			addOp("PCD", 21, AllowancePercentGroup.class);
			addOp("MOA", 22, AllowanceAmountGroup.class);
			addOp("RTE", 23, AllowanceRateGroup.class);
			addOp("TAX", 24, AllowanceTaxGroup.class);
			order.remove(0);
		}
	}

	static class AllowanceQuantityGroup extends SG_State {
		{
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class AllowancePercentGroup extends SG_State {
		{
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class AllowanceAmountGroup extends SG_State {
		{
			addOp("MOA");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class AllowanceRateGroup extends SG_State {
		{
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class AllowanceTaxGroup extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class RequirementsGroup extends SG_State {
		{
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	/**
	 * Has seventeen plain tags, LIN through FTX, then sixteen nested groups numbered 27 to 54. The
	 * gaps belong to children: PAC takes 32, its LinePackageGroup uses 33 and 34, and LOC resumes
	 * at 35.
	 */
	static class LineItemGroup extends SG_State {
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
			addOp("MTD");
			addOp("FTX");
			addOp("CCI", 27, LineCharacteristicGroup.class);
			addOp("PAT", 28, LinePaymentTermsGroup.class);
			addOp("AJT", 29, LineAdjustmentGroup.class);
			addOp("PRI", 30, LinePriceGroup.class);
			// RFF opens LineReferenceGroup with 31 here but ReferenceGroup with 1 at the top
			// level, so the same tag leads to a different class at each level.
			addOp("RFF", 31, LineReferenceGroup.class);
			addOp("PAC", 32, LinePackageGroup.class);
			addOp("LOC", 35, LineLocationGroup.class);
			addOp("TAX", 36, LineTaxGroup.class);
			addOp("NAD", 37, LinePartyGroup.class);
			addOp("ALC", 41, LineAllowanceChargeGroup.class);
			addOp("TDT", 47, LineTransportGroup.class);
			addOp("TOD", 49, LineDeliveryTermsGroup.class);
			addOp("EQD", 50, LineEquipmentGroup.class);
			addOp("SCC", 51, LineScheduleGroup.class);
			addOp("RCS", 53, LineRequirementsGroup.class);
			// STG is the last nested entry, and its one child takes 55. The next number, 56, goes
			// back to the top level for the second ALC.
			addOp("STG", 54, StageGroup.class);
			order.remove(0);
		}
	}

	static class LineCharacteristicGroup extends SG_State {
		{
			addOp("CCI");
			addOp("CAV");
			addOp("MEA");
			order.remove(0);
		}
	}

	static class LinePaymentTermsGroup extends SG_State {
		{
			addOp("PAT");
			addOp("DTM");
			addOp("PCD");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class LineAdjustmentGroup extends SG_State {
		{
			addOp("AJT");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class LinePriceGroup extends SG_State {
		{
			addOp("PRI");
			addOp("CUX");
			addOp("APR");
			addOp("RNG");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class LineReferenceGroup extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class LinePackageGroup extends SG_State {
		{
			addOp("PAC");
			addOp("MEA");
			addOp("QTY");
			addOp("DTM");
			addOp("RFF", 33, LinePackageReferenceGroup.class);
			addOp("PCI", 34, LinePackageMarkingGroup.class);
			order.remove(0);
		}
	}

	static class LinePackageReferenceGroup extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class LinePackageMarkingGroup extends SG_State {
		{
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			order.remove(0);
		}
	}

	static class LineLocationGroup extends SG_State {
		{
			addOp("LOC");
			addOp("QTY");
			addOp("PCD");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class LineTaxGroup extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class LinePartyGroup extends SG_State {
		{
			addOp("NAD");
			addOp("LOC");
			addOp("FII");
			addOp("RFF", 38, LinePartyReferenceGroup.class);
			addOp("DOC", 39, LinePartyDocumentGroup.class);
			addOp("CTA", 40, LinePartyContactGroup.class);
			order.remove(0);
		}
	}

	static class LinePartyReferenceGroup extends SG_State {
		{
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class LinePartyDocumentGroup extends SG_State {
		{
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class LinePartyContactGroup extends SG_State {
		{
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	/**
	 * Same layout as AllowanceChargeGroup one level deeper, numbered 42 to 46 instead of 20 to 24.
	 */
	static class LineAllowanceChargeGroup extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("DTM");
			addOp("QTY", 42, LineAllowanceQuantityGroup.class);
			addOp("PCD", 43, LineAllowancePercentGroup.class);
			addOp("MOA", 44, LineAllowanceAmountGroup.class);
			addOp("RTE", 45, LineAllowanceRateGroup.class);
			addOp("TAX", 46, LineAllowanceTaxGroup.class);
			order.remove(0);
		}
	}

	static class LineAllowanceQuantityGroup extends SG_State {
		{
			addOp("QTY");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class LineAllowancePercentGroup extends SG_State {
		{
			addOp("PCD");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class LineAllowanceAmountGroup extends SG_State {
		{
			addOp("MOA");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class LineAllowanceRateGroup extends SG_State {
		{
			addOp("RTE");
			addOp("RNG");
			order.remove(0);
		}
	}

	static class LineAllowanceTaxGroup extends SG_State {
		{
			addOp("TAX");
			addOp("MOA");
			order.remove(0);
		}
	}

	static class LineTransportGroup extends SG_State {
		{
			addOp("TDT");
			addOp("LOC", 48, LineTransportLocationGroup.class);
			order.remove(0);
		}
	}

	static class LineTransportLocationGroup extends SG_State {
		{
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class LineDeliveryTermsGroup extends SG_State {
		{
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
		}
	}

	static class LineEquipmentGroup extends SG_State {
		{
			addOp("EQD");
			addOp("HAN");
			addOp("MEA");
			addOp("FTX");
			order.remove(0);
		}
	}

	/**
	 * Same tags as ScheduleGroup. Its QTY child takes 52, which puts RCS in LineItemGroup at 53.
	 */
	static class LineScheduleGroup extends SG_State {
		{
			addOp("SCC");
			addOp("FTX");
			addOp("RFF");
			addOp("QTY", 52, LineScheduleQuantityGroup.class);
			order.remove(0);
		}
	}

	static class LineScheduleQuantityGroup extends SG_State {
		{
			addOp("QTY");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class LineRequirementsGroup extends SG_State {
		{
			addOp("RCS");
			addOp("RFF");
			addOp("DTM");
			addOp("FTX");
			order.remove(0);
		}
	}

	/**
	 * StageQuantityGroup pairs QTY with MOA, while the QTY groups under SCC pair it with DTM.
	 */
	static class StageGroup extends SG_State {
		{
			addOp("STG");
			addOp("QTY", 55, StageQuantityGroup.class);
			order.remove(0);
		}
	}

	static class StageQuantityGroup extends SG_State {
		{
			addOp("QTY");
			addOp("MOA");
			order.remove(0);
		}
	}

	/**
	 * Opened by the second ALC in MessageBodyGroup with 56. Unlike AllowanceChargeGroup it has no
	 * nested groups, only ALI and MOA after ALC.
	 */
	static class SummaryAllowanceChargeGroup extends SG_State {
		{
			addOp("ALC");
			addOp("ALI");
			addOp("MOA");
			order.remove(0);
		}
	}
}
