/*
 * Parses one ORDERS message by describing its segment-group tree as SG_State subclasses and
 * passing the root of that tree, with the received SegmentGroupSC, to a Segmenter whose run call
 * does the work. Each group constructor registers segment tags through addOp in a fixed order:
 * either a plain tag, or a tag tied to a number and the class of a nested group. OrderMessageGroup
 * reaches every other group through these class references, at most three levels below it, as in
 * LineItemGroup, then LineAllowanceChargeGroup, then LineAllowanceQuantityGroup. Every constructor
 * ends by removing index 0 of the inherited order list once its registrations are done.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Handler for EDIFACT ORDERS message (D.99B)
 * Uses generic Segmenter to parse UN/EDIFACT ORDERS
 */
public class ORDERS_D99B implements UnhHandler {

    /**
     * A new Segmenter and a new OrderMessageGroup are built on each call, so no group instance is
     * shared between two UNH groups. Nothing is returned, so whatever parsing produces stays
     * inside Segmenter or the states it walks.
     */
    @Override
    public void handleUNH(SegmentGroupSC unh) {
        Segmenter seg = new Segmenter(unh, new OrderMessageGroup());
        seg.run();
    }

    // ========================================================================
    // Top-level message structure
    // ========================================================================
    static class OrderMessageGroup extends SG_State {
        /**
         * The numbers passed with nested groups run from 1 to 60, and each is used once across the
         * whole file. They follow a depth-first walk of the tree: this group takes 1, 2, 6, 7, 8
         * and so on, and the gaps go to the children. For example, 3, 4 and 5 belong to
         * NameAddressGroup's RFF, DOC and CTA, and 9 belongs to PaymentTermsGroup's MOA. Adding a
         * group at any level therefore shifts the numbering of every group that follows it in that
         * walk.
         */
        OrderMessageGroup() {
            addOp("UNH");
            addOp("BGM");
            addOp("DTM");
            addOp("PAI");
            addOp("ALI");
            addOp("IMD");
            addOp("FTX");
            addOp("GIR");
            addOp("RFF", 1, ReferenceDateGroup.class);
            addOp("NAD", 2, NameAddressGroup.class);
            addOp("TAX", 6, TaxGroup.class);
            addOp("CUX", 7, CurrencyGroup.class);
            addOp("PAT", 8, PaymentTermsGroup.class);
            addOp("TDT", 10, TransportGroup.class);
            addOp("TOD", 12, DeliveryTermsGroup.class);
            addOp("PAC", 13, PackageGroup.class);
            addOp("EQD", 15, EquipmentGroup.class);
            addOp("SCC", 16, DeliveryScheduleGroup.class);
            addOp("APR", 18, PriceApprovalGroup.class);
            addOp("ALC", 19, AllowanceChargeGroup.class);
            addOp("RCS", 25, RequirementsGroup.class);
            addOp("DGS", 26, DangerousGoodsGroup.class);
            addOp("LIN", 28, LineItemGroup.class);
            // UNS, MOA and CNT are registered after the LIN group, so they come after all
            // line-item registrations. MOA is a plain tag here, while in PaymentTermsGroup and
            // AllowanceChargeGroup the same tag opens a nested group.
            addOp("UNS");
            addOp("MOA");
            addOp("CNT");
            // ALC is registered twice in this group. The first time it comes with 19 and
            // AllowanceChargeGroup; the second time it comes after UNS, MOA and CNT, with 60 and
            // LateAllowanceGroup. The tag alone cannot tell the two entries apart. Only their
            // position among the registrations and their number and class differ, so keep both in
            // their current places.
            addOp("ALC", 60, LateAllowanceGroup.class);
            addOp("UNT");
            // In every group constructor in this file, the first addOp registers the group's own
            // leading tag. That is the same tag its parent registers it under; for example,
            // ReferenceDateGroup starts with RFF, matching RFF with 1 above. The exception is UNH
            // here, which has no parent.
            order.remove(0); // Remove UNH as starting symbol for heading group
        }
    }

    // ========================================================================
    // Reference and Date Group
    // ========================================================================
    static class ReferenceDateGroup extends SG_State {
        /**
         * This group has no nested groups of its own. NameReferenceGroup, NameDocumentGroup and
         * the package reference groups follow the same pattern: a leading tag plus DTM.
         */
        ReferenceDateGroup() {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    // ========================================================================
    // Name and Address Group
    // ========================================================================
    static class NameAddressGroup extends SG_State {
        /**
         * The same tags appear in LineNameAddressGroup, but with 40, 41 and 42 instead of 3, 4 and
         * 5. That is why the heading and line versions are separate classes rather than one shared
         * class.
         */
        NameAddressGroup() {
            addOp("NAD");
            addOp("LOC");
            addOp("FII");
            addOp("RFF", 3, NameReferenceGroup.class);
            addOp("DOC", 4, NameDocumentGroup.class);
            addOp("CTA", 5, NameContactGroup.class);
            order.remove(0);
        }
    }

    /**
     * This group has the same registrations as ReferenceDateGroup and LineNameReferenceGroup, but
     * each is its own class. Changing the tags here leaves the other two untouched.
     */
    static class NameReferenceGroup extends SG_State {
        NameReferenceGroup() {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class NameDocumentGroup extends SG_State {
        NameDocumentGroup() {
            addOp("DOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * NameContactGroup, DangerousGoodsContactGroup and both line-level contact groups register the
     * same CTA and COM pair, each in its own class.
     */
    static class NameContactGroup extends SG_State {
        NameContactGroup() {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    // ========================================================================
    // Tax Group
    // ========================================================================
    static class TaxGroup extends SG_State {
        /**
         * TaxGroup matches LineTaxGroup tag for tag, and differs from AllowanceTaxGroup only by
         * the trailing LOC.
         */
        TaxGroup() {
            addOp("TAX");
            addOp("MOA");
            addOp("LOC");
            order.remove(0);
        }
    }

    // ========================================================================
    // Currency Group
    // ========================================================================
    static class CurrencyGroup extends SG_State {
        CurrencyGroup() {
            addOp("CUX");
            addOp("PCD");
            addOp("DTM");
            order.remove(0);
        }
    }

    // ========================================================================
    // Payment Terms Group
    // ========================================================================
    static class PaymentTermsGroup extends SG_State {
        /**
         * MOA opens nested group 9 here, and the registration before it is a plain PCD. Compare
         * LinePaymentTermsGroup, which uses 31 and whose nested class lacks RJL.
         */
        PaymentTermsGroup() {
            addOp("PAT");
            addOp("DTM");
            addOp("PCD");
            addOp("MOA", 9, PaymentAmountGroup.class);
            order.remove(0);
        }
    }

    /**
     * PaymentAmountGroup is the only group in the file that registers RJL.
     */
    static class PaymentAmountGroup extends SG_State {
        PaymentAmountGroup() {
            addOp("MOA");
            addOp("GIR");
            addOp("RJL");
            order.remove(0);
        }
    }

    // ========================================================================
    // Transport Group
    // ========================================================================
    static class TransportGroup extends SG_State {
        /**
         * LOC opens nested group 11 here. In DeliveryTermsGroup, LOC is a plain tag, so the parent
         * decides whether a LOC starts its own group.
         */
        TransportGroup() {
            addOp("TDT");
            addOp("LOC", 11, TransportLocationGroup.class);
            order.remove(0);
        }
    }

    static class TransportLocationGroup extends SG_State {
        TransportLocationGroup() {
            addOp("LOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    // ========================================================================
    // Delivery Terms Group
    // ========================================================================
    static class DeliveryTermsGroup extends SG_State {
        DeliveryTermsGroup() {
            addOp("TOD");
            addOp("LOC");
            order.remove(0);
        }
    }

    // ========================================================================
    // Package Group
    // ========================================================================
    static class PackageGroup extends SG_State {
        /**
         * Only PCI opens a nested group here (14). LinePackageGroup adds QTY and DTM, and turns
         * RFF into a nested group as well.
         */
        PackageGroup() {
            addOp("PAC");
            addOp("MEA");
            addOp("PCI", 14, PackageMarkGroup.class);
            order.remove(0);
        }
    }

    /**
     * PackageMarkGroup has the same four registrations as PackageMarkingGroup, which sits under
     * LinePackageGroup with number 36.
     */
    static class PackageMarkGroup extends SG_State {
        PackageMarkGroup() {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");
            order.remove(0);
        }
    }

    // ========================================================================
    // Equipment Group
    // ========================================================================
    static class EquipmentGroup extends SG_State {
        /**
         * EquipmentGroup is a leaf with four tags. LineEquipmentGroup repeats them exactly.
         */
        EquipmentGroup() {
            addOp("EQD");
            addOp("HAN");
            addOp("MEA");
            addOp("FTX");
            order.remove(0);
        }
    }

    // ========================================================================
    // Delivery Schedule Group
    // ========================================================================
    static class DeliveryScheduleGroup extends SG_State {
        /**
         * FTX and RFF are plain tags here. QTY opens group 17, which pairs each quantity with DTM;
         * LineScheduleGroup mirrors this with 54.
         */
        DeliveryScheduleGroup() {
            addOp("SCC");
            addOp("FTX");
            addOp("RFF");
            addOp("QTY", 17, ScheduleQuantityGroup.class);
            order.remove(0);
        }
    }

    static class ScheduleQuantityGroup extends SG_State {
        ScheduleQuantityGroup() {
            addOp("QTY");
            addOp("DTM");
            order.remove(0);
        }
    }

    // ========================================================================
    // Price Approval Group
    // ========================================================================
    static class PriceApprovalGroup extends SG_State {
        /**
         * PriceApprovalGroup contains only plain tags. APR also appears plain inside PriceGroup at
         * line level.
         */
        PriceApprovalGroup() {
            addOp("APR");
            addOp("DTM");
            addOp("RNG");
            order.remove(0);
        }
    }

    // ========================================================================
    // Allowance/Charge Group (heading)
    // ========================================================================
    static class AllowanceChargeGroup extends SG_State {
        /**
         * Each of QTY, PCD, MOA, RTE and TAX opens its own nested group, numbered 20 to 24 in that
         * order. LineAllowanceChargeGroup uses the same layout with 44 to 48.
         */
        AllowanceChargeGroup() {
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

    /**
     * The quantity, percent, amount and rate groups under ALC all pair their leading tag with RNG
     * and nothing else.
     */
    static class AllowanceQuantityGroup extends SG_State {
        AllowanceQuantityGroup() {
            addOp("QTY");
            addOp("RNG");
            order.remove(0);
        }
    }

    static class AllowancePercentGroup extends SG_State {
        AllowancePercentGroup() {
            addOp("PCD");
            addOp("RNG");
            order.remove(0);
        }
    }

    static class AllowanceAmountGroup extends SG_State {
        AllowanceAmountGroup() {
            addOp("MOA");
            addOp("RNG");
            order.remove(0);
        }
    }

    static class AllowanceRateGroup extends SG_State {
        AllowanceRateGroup() {
            addOp("RTE");
            addOp("RNG");
            order.remove(0);
        }
    }

    /**
     * AllowanceTaxGroup holds only TAX and MOA, without the LOC that TaxGroup has.
     */
    static class AllowanceTaxGroup extends SG_State {
        AllowanceTaxGroup() {
            addOp("TAX");
            addOp("MOA");
            order.remove(0);
        }
    }

    // ========================================================================
    // Requirements Group
    // ========================================================================
    static class RequirementsGroup extends SG_State {
        /**
         * RequirementsGroup is a leaf with four plain tags. LineRequirementsGroup, numbered 55
         * under LIN, repeats them.
         */
        RequirementsGroup() {
            addOp("RCS");
            addOp("RFF");
            addOp("DTM");
            addOp("FTX");
            order.remove(0);
        }
    }

    // ========================================================================
    // Dangerous Goods Group (heading)
    // ========================================================================
    static class DangerousGoodsGroup extends SG_State {
        /**
         * CTA opens group 27 here. The line-level copy uses 59, the second-highest number in the
         * file.
         */
        DangerousGoodsGroup() {
            addOp("DGS");
            addOp("FTX");
            addOp("CTA", 27, DangerousGoodsContactGroup.class);
            order.remove(0);
        }
    }

    static class DangerousGoodsContactGroup extends SG_State {
        DangerousGoodsContactGroup() {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    // ========================================================================
    // Line Item Group
    // ========================================================================
    static class LineItemGroup extends SG_State {
        /**
         * LineItemGroup has sixteen plain registrations, starting with LIN, followed by sixteen
         * nested ones numbered 29 to 58. The gaps in that range, such as 31, 35 to 36, 40 to 42,
         * 44 to 48, 50, 54 and 57, belong to children of these groups. QTY, DTM and MOA are plain
         * here even though other groups use them to open nested groups.
         */
        LineItemGroup() {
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
            addOp("CCI", 29, ClassificationGroup.class);
            addOp("PAT", 30, LinePaymentTermsGroup.class);
            addOp("PRI", 32, PriceGroup.class);
            addOp("RFF", 33, LineReferenceGroup.class);
            addOp("PAC", 34, LinePackageGroup.class);
            addOp("LOC", 37, LineLocationGroup.class);
            addOp("TAX", 38, LineTaxGroup.class);
            addOp("NAD", 39, LineNameAddressGroup.class);
            addOp("ALC", 43, LineAllowanceChargeGroup.class);
            addOp("TDT", 49, LineTransportGroup.class);
            addOp("TOD", 51, LineDeliveryTermsGroup.class);
            addOp("EQD", 52, LineEquipmentGroup.class);
            addOp("SCC", 53, LineScheduleGroup.class);
            addOp("RCS", 55, LineRequirementsGroup.class);
            addOp("STG", 56, StageGroup.class);
            addOp("DGS", 58, LineDangerousGoodsGroup.class);
            order.remove(0);
        }
    }

    /**
     * ClassificationGroup has number 29, the lowest in the line-item subtree, and has no children.
     */
    static class ClassificationGroup extends SG_State {
        ClassificationGroup() {
            addOp("CCI");
            addOp("CAV");
            addOp("MEA");
            order.remove(0);
        }
    }

    /**
     * This group has the same tags as PaymentTermsGroup, but MOA opens 31, and its nested class
     * registers only MOA and GIR.
     */
    static class LinePaymentTermsGroup extends SG_State {
        LinePaymentTermsGroup() {
            addOp("PAT");
            addOp("DTM");
            addOp("PCD");
            addOp("MOA", 31, LinePaymentAmountGroup.class);
            order.remove(0);
        }
    }

    static class LinePaymentAmountGroup extends SG_State {
        LinePaymentAmountGroup() {
            addOp("MOA");
            addOp("GIR");
            order.remove(0);
        }
    }

    /**
     * PriceGroup contains only plain tags, so it is number 32 with no children. That is why the
     * next number, 33, goes to LineReferenceGroup.
     */
    static class PriceGroup extends SG_State {
        PriceGroup() {
            addOp("PRI");
            addOp("CUX");
            addOp("APR");
            addOp("RNG");
            addOp("DTM");
            order.remove(0);
        }
    }

    /**
     * LineReferenceGroup extends the RFF and DTM pattern with GIS and MOA. It is the only RFF-led
     * group that does so.
     */
    static class LineReferenceGroup extends SG_State {
        LineReferenceGroup() {
            addOp("RFF");
            addOp("DTM");
            addOp("GIS");
            addOp("MOA");
            order.remove(0);
        }
    }

    /**
     * RFF and PCI open 35 and 36. Both are numbered before LineLocationGroup's 37 because they are
     * children of this group.
     */
    static class LinePackageGroup extends SG_State {
        LinePackageGroup() {
            addOp("PAC");
            addOp("MEA");
            addOp("QTY");
            addOp("DTM");
            addOp("RFF", 35, PackageReferenceGroup.class);
            addOp("PCI", 36, PackageMarkingGroup.class);
            order.remove(0);
        }
    }

    static class PackageReferenceGroup extends SG_State {
        PackageReferenceGroup() {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class PackageMarkingGroup extends SG_State {
        PackageMarkingGroup() {
            addOp("PCI");
            addOp("RFF");
            addOp("DTM");
            addOp("GIN");
            order.remove(0);
        }
    }

    /**
     * LineLocationGroup is a leaf with QTY, PCD and DTM. In contrast, LOC under TransportGroup or
     * LineTransportGroup opens a nested group.
     */
    static class LineLocationGroup extends SG_State {
        LineLocationGroup() {
            addOp("LOC");
            addOp("QTY");
            addOp("PCD");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class LineTaxGroup extends SG_State {
        LineTaxGroup() {
            addOp("TAX");
            addOp("MOA");
            addOp("LOC");
            order.remove(0);
        }
    }

    /**
     * LineNameAddressGroup mirrors NameAddressGroup tag for tag, with children 40 to 42 instead of
     * 3 to 5.
     */
    static class LineNameAddressGroup extends SG_State {
        LineNameAddressGroup() {
            addOp("NAD");
            addOp("LOC");
            addOp("FII");
            addOp("RFF", 40, LineNameReferenceGroup.class);
            addOp("DOC", 41, LineNameDocumentGroup.class);
            addOp("CTA", 42, LineNameContactGroup.class);
            order.remove(0);
        }
    }

    static class LineNameReferenceGroup extends SG_State {
        LineNameReferenceGroup() {
            addOp("RFF");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class LineNameDocumentGroup extends SG_State {
        LineNameDocumentGroup() {
            addOp("DOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class LineNameContactGroup extends SG_State {
        LineNameContactGroup() {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    /**
     * This group uses the same five nested tags as AllowanceChargeGroup, numbered 44 to 48. The
     * next group under LIN, LineTransportGroup, therefore gets 49.
     */
    static class LineAllowanceChargeGroup extends SG_State {
        LineAllowanceChargeGroup() {
            addOp("ALC");
            addOp("ALI");
            addOp("DTM");
            addOp("QTY", 44, LineAllowanceQuantityGroup.class);
            addOp("PCD", 45, LineAllowancePercentGroup.class);
            addOp("MOA", 46, LineAllowanceAmountGroup.class);
            addOp("RTE", 47, LineAllowanceRateGroup.class);
            addOp("TAX", 48, LineAllowanceTaxGroup.class);
            order.remove(0);
        }
    }

    static class LineAllowanceQuantityGroup extends SG_State {
        LineAllowanceQuantityGroup() {
            addOp("QTY");
            addOp("RNG");
            order.remove(0);
        }
    }

    static class LineAllowancePercentGroup extends SG_State {
        LineAllowancePercentGroup() {
            addOp("PCD");
            addOp("RNG");
            order.remove(0);
        }
    }

    static class LineAllowanceAmountGroup extends SG_State {
        LineAllowanceAmountGroup() {
            addOp("MOA");
            addOp("RNG");
            order.remove(0);
        }
    }

    static class LineAllowanceRateGroup extends SG_State {
        LineAllowanceRateGroup() {
            addOp("RTE");
            addOp("RNG");
            order.remove(0);
        }
    }

    static class LineAllowanceTaxGroup extends SG_State {
        LineAllowanceTaxGroup() {
            addOp("TAX");
            addOp("MOA");
            order.remove(0);
        }
    }

    /**
     * LOC here opens 50. Its class, LineTransportLocationGroup, is separate from
     * TransportLocationGroup even though their tags match.
     */
    static class LineTransportGroup extends SG_State {
        LineTransportGroup() {
            addOp("TDT");
            addOp("LOC", 50, LineTransportLocationGroup.class);
            order.remove(0);
        }
    }

    static class LineTransportLocationGroup extends SG_State {
        LineTransportLocationGroup() {
            addOp("LOC");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class LineDeliveryTermsGroup extends SG_State {
        LineDeliveryTermsGroup() {
            addOp("TOD");
            addOp("LOC");
            order.remove(0);
        }
    }

    static class LineEquipmentGroup extends SG_State {
        LineEquipmentGroup() {
            addOp("EQD");
            addOp("HAN");
            addOp("MEA");
            addOp("FTX");
            order.remove(0);
        }
    }

    /**
     * QTY opens 54 here, one above LineScheduleGroup's own 53.
     */
    static class LineScheduleGroup extends SG_State {
        LineScheduleGroup() {
            addOp("SCC");
            addOp("FTX");
            addOp("RFF");
            addOp("QTY", 54, LineScheduleQuantityGroup.class);
            order.remove(0);
        }
    }

    static class LineScheduleQuantityGroup extends SG_State {
        LineScheduleQuantityGroup() {
            addOp("QTY");
            addOp("DTM");
            order.remove(0);
        }
    }

    static class LineRequirementsGroup extends SG_State {
        LineRequirementsGroup() {
            addOp("RCS");
            addOp("RFF");
            addOp("DTM");
            addOp("FTX");
            order.remove(0);
        }
    }

    /**
     * StageGroup has a single child: QTY opens 57, and that child's class pairs QTY with MOA.
     */
    static class StageGroup extends SG_State {
        StageGroup() {
            addOp("STG");
            addOp("QTY", 57, StageQuantityGroup.class);
            order.remove(0);
        }
    }

    static class StageQuantityGroup extends SG_State {
        StageQuantityGroup() {
            addOp("QTY");
            addOp("MOA");
            order.remove(0);
        }
    }

    /**
     * CTA opens 59, and its child class repeats the CTA and COM pair used by the heading-level
     * contact groups.
     */
    static class LineDangerousGoodsGroup extends SG_State {
        LineDangerousGoodsGroup() {
            addOp("DGS");
            addOp("FTX");
            addOp("CTA", 59, LineDangerousGoodsContactGroup.class);
            order.remove(0);
        }
    }

    static class LineDangerousGoodsContactGroup extends SG_State {
        LineDangerousGoodsContactGroup() {
            addOp("CTA");
            addOp("COM");
            order.remove(0);
        }
    }

    // ========================================================================
    // Summary Allowance/Charge Group
    // ========================================================================
    static class LateAllowanceGroup extends SG_State {
        /**
         * LateAllowanceGroup carries 60, the highest number in the file. Unlike
         * AllowanceChargeGroup, it has no nested groups, only ALI and MOA after ALC.
         */
        LateAllowanceGroup() {
            addOp("ALC");
            addOp("ALI");
            addOp("MOA");
            order.remove(0);
        }
    }
}
