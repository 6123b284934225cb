/*
 * Describes the segment-group layout of an IFCSUM D.98B EDIFACT message as a tree of SG_State
 * subclasses, and hands that tree to a Segmenter. handleUNH pairs the incoming UNH group with a
 * new root state SG0 and runs the Segmenter over it. Each state constructor registers segment tags
 * through addOp. A tag is registered either alone, or with a group number and the SG_State class
 * for that numbered group, and the latter form links a parent state to a child state. Every
 * constructor ends with order.remove(0) once all its addOp calls are done.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Holds no fields. The whole layout lives in the nested static classes, and children are reached
 * only through class literals passed to addOp.
 */
public class IFCSUM_D98B implements UnhHandler {

	@Override
	public void handleUNH(SegmentGroupSC unh) {
		// A new SG0 is built on every call, so no state object is reused between messages. Deeper
		// states appear here only as class literals, so no instance of them is created in this
		// method.
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	/**
	 * Root state: UNH comes first and UNT last. Seven tags open numbered groups: 1, 2, 4, 7, 8, 17
	 * and 19.
	 */
	static class SG0 extends SG_State {
		SG0 () {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("MOA");
			addOp("FTX");
			addOp("CNT");
			// Group numbers run depth-first, so a group's nested groups take the numbers right
			// after it. That is why 3 (under SG2), 5 and 6 (under SG4), 9 to 16 (under SG8) and 18
			// (under SG17) do not appear in this list.
			addOp("RFF", 1, SG1.class); 
			addOp("GOR", 2, SG2.class); 
			addOp("NAD", 4, SG4.class); 
			addOp("TCC", 7, SG7.class); 
			addOp("TDT", 8, SG8.class); 
			addOp("EQD", 17, SG17.class); 
			addOp("CNI", 19, SG19.class); 
			addOp("UNT");
			// Every state constructor ends with this same call after its addOp calls, so any
			// change to how order is filled affects all states alike.
			order.remove(0);
			
		}
	}
	/**
	 * Each child state begins with the tag its parent registered for it. For example, SG1 starts
	 * with RFF, matching addOp("RFF", 1, SG1.class) in SG0.
	 */
	static class SG1 extends SG_State {
		SG1 () {
			addOp("RFF");
			addOp("DTM");
			 order.remove(0);}
	};
	/**
	 * Only DOC opens a nested group (3); GOR, DTM, LOC, SEL and FTX are plain tags. SG27 and SG48
	 * repeat this layout under SG19 and SG41, with DOC groups 28 and 49.
	 */
	static class SG2 extends SG_State {
		SG2 () {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 3, SG3.class); 
			order.remove(0);
			}
	};
	static class SG3 extends SG_State {
		SG3 () {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG4 extends SG_State {
		SG4 () {
			addOp("NAD");
			addOp("CTA", 5, SG5.class); 
			addOp("RFF", 6, SG6.class); 
			order.remove(0);
			}
	};
	static class SG5 extends SG_State {
		SG5 () {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
			}
	};
	/**
	 * Same RFF and DTM list as SG1, SG16, SG26, SG33, SG38 and SG45. Each still keeps its own
	 * class, since every group number is registered with a distinct class literal.
	 */
	static class SG6 extends SG_State {
		SG6 () {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
			}
	};
	/**
	 * Same tags as SG54, while SG15, SG37 and SG61 drop LOC. SG30 adds FTX and places LOC and FTX
	 * right after TCC, so these lists are not interchangeable.
	 */
	static class SG7 extends SG_State {
		SG7 () {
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
	};
	/**
	 * This group nests groups 9 to 12, and SG12 nests 13 to 16, so the SG8 subtree uses every
	 * number from 9 to 16.
	 */
	static class SG8 extends SG_State {
		SG8 () {
			addOp("TDT");
			addOp("TSR");
			addOp("LOC");
			addOp("DTM");
			addOp("SEL");
			addOp("FTX");
			addOp("MEA", 9, SG9.class); 
			addOp("DIM", 10, SG10.class); 
			addOp("CTA", 11, SG11.class); 
			addOp("NAD", 12, SG12.class); 
			order.remove(0);
			}
	};
	static class SG9 extends SG_State {
		SG9 () {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG10 extends SG_State {
		SG10 () {
			addOp("DIM");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG11 extends SG_State {
		SG11 () {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
			}
	};
	static class SG12 extends SG_State {
		SG12 () {
			addOp("NAD");
			addOp("LOC");
			addOp("CTA", 13, SG13.class); 
			addOp("DOC", 14, SG14.class); 
			addOp("TCC", 15, SG15.class); 
			addOp("RFF", 16, SG16.class); 
			order.remove(0);
			}
	};
	static class SG13 extends SG_State {
		SG13 () {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
			}
	};
	static class SG14 extends SG_State {
		SG14 () {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG15 extends SG_State {
		SG15 () {
			addOp("TCC");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			order.remove(0);
			}
	};
	static class SG16 extends SG_State {
		SG16 () {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
			}
	};
	/**
	 * Fourteen tags, EQD included, are registered plainly before EQA, the only tag here that opens
	 * a group (18). MEA, DIM, NAD and RFF are plain here even though they open groups in other
	 * states, so a tag's role is set per state, not per message.
	 */
	static class SG17 extends SG_State {
		SG17 () {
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
			addOp("EQA", 18, SG18.class); 
			order.remove(0);
			}
	};
	static class SG18 extends SG_State {
		SG18 () {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
			}
	};
	/**
	 * Largest subtree. The plain tags CTA through FTX sit between the TPL group (22) and the LOC
	 * group (24), so plain and group tags are interleaved. The numbers jump because 21, 23, 28, 32
	 * to 33, 35 to 40, 42 to 59 and 61 to 63 belong to nested groups.
	 */
	static class SG19 extends SG_State {
		SG19 () {
			addOp("CNI");
			addOp("SGP", 20, SG20.class); 
			addOp("TPL", 22, SG22.class); 
			addOp("CTA");
			addOp("COM");
			addOp("DTM");
			addOp("CNT");
			addOp("TSR");
			addOp("CUX");
			addOp("MOA");
			addOp("FTX");
			addOp("LOC", 24, SG24.class); 
			addOp("TOD", 25, SG25.class); 
			addOp("RFF", 26, SG26.class); 
			addOp("GOR", 27, SG27.class); 
			addOp("CPI", 29, SG29.class); 
			addOp("TCC", 30, SG30.class); 
			addOp("TDT", 31, SG31.class); 
			addOp("NAD", 34, SG34.class); 
			addOp("GID", 41, SG41.class); 
			addOp("EQD", 60, SG60.class); 
			order.remove(0);
			
		}
	}
	/**
	 * Holds one nested group, MEA (21). SG22 and SG50 follow the same pattern, and SG52 does too
	 * with an extra plain SEQ.
	 */
	static class SG20 extends SG_State {
		SG20 () {
			addOp("SGP");
			addOp("MEA", 21, SG21.class); 
			order.remove(0);
			}
	};
	static class SG21 extends SG_State {
		SG21 () {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG22 extends SG_State {
		SG22 () {
			addOp("TPL");
			addOp("MEA", 23, SG23.class); 
			order.remove(0);
			}
	};
	static class SG23 extends SG_State {
		SG23 () {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG24 extends SG_State {
		SG24 () {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG25 extends SG_State {
		SG25 () {
			addOp("TOD");
			addOp("LOC");
			order.remove(0);
			}
	};
	static class SG26 extends SG_State {
		SG26 () {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG27 extends SG_State {
		SG27 () {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 28, SG28.class); 
			order.remove(0);
			}
	};
	static class SG28 extends SG_State {
		SG28 () {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
			}
	};
	/**
	 * Same tag list as SG39; every tag is plain.
	 */
	static class SG29 extends SG_State {
		SG29 () {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
			}
	};
	static class SG30 extends SG_State {
		SG30 () {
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
	};
	/**
	 * DTM and TSR are plain, while LOC and RFF open groups 32 and 33; LOC is plain in SG12.
	 */
	static class SG31 extends SG_State {
		SG31 () {
			addOp("TDT");
			addOp("DTM");
			addOp("TSR");
			addOp("LOC", 32, SG32.class); 
			addOp("RFF", 33, SG33.class); 
			order.remove(0);
			}
	};
	static class SG32 extends SG_State {
		SG32 () {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG33 extends SG_State {
		SG33 () {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
			}
	};
	/**
	 * Compared with SG12, this state adds MOA as a plain tag plus CPI (39) and TSR (40), giving
	 * six nested groups, 35 to 40.
	 */
	static class SG34 extends SG_State {
		SG34 () {
			addOp("NAD");
			addOp("LOC");
			addOp("MOA");
			addOp("CTA", 35, SG35.class); 
			addOp("DOC", 36, SG36.class); 
			addOp("TCC", 37, SG37.class); 
			addOp("RFF", 38, SG38.class); 
			addOp("CPI", 39, SG39.class); 
			addOp("TSR", 40, SG40.class); 
			order.remove(0);
			}
	};
	static class SG35 extends SG_State {
		SG35 () {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
			}
	};
	static class SG36 extends SG_State {
		SG36 () {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG37 extends SG_State {
		SG37 () {
			addOp("TCC");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			order.remove(0);
			}
	};
	static class SG38 extends SG_State {
		SG38 () {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG39 extends SG_State {
		SG39 () {
			addOp("CPI");
			addOp("RFF");
			addOp("CUX");
			addOp("LOC");
			addOp("MOA");
			order.remove(0);
			}
	};
	/**
	 * Only plain tags here; TPL and RFF do not open groups in this state.
	 */
	static class SG40 extends SG_State {
		SG40 () {
			addOp("TSR");
			addOp("RFF");
			addOp("LOC");
			addOp("TPL");
			addOp("FTX");
			order.remove(0);
			}
	};
	/**
	 * GDS is registered as a plain tag between the NAD group (42) and the MEA group (43). Numbers
	 * 49, 51 and 53 are skipped because SG48, SG50 and SG52 each nest one group. After DGS (55),
	 * 56 to 58 and 59 belong to SG55 and SG58.
	 */
	static class SG41 extends SG_State {
		SG41 () {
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
			addOp("NAD", 42, SG42.class); 
			addOp("GDS");
			addOp("MEA", 43, SG43.class); 
			addOp("DIM", 44, SG44.class); 
			addOp("RFF", 45, SG45.class); 
			addOp("PCI", 46, SG46.class); 
			addOp("DOC", 47, SG47.class); 
			addOp("GOR", 48, SG48.class); 
			addOp("TPL", 50, SG50.class); 
			addOp("SGP", 52, SG52.class); 
			addOp("TCC", 54, SG54.class); 
			addOp("DGS", 55, SG55.class); 
			order.remove(0);
			
		}
	}
	static class SG42 extends SG_State {
		SG42 () {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG43 extends SG_State {
		SG43 () {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG44 extends SG_State {
		SG44 () {
			addOp("DIM");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG45 extends SG_State {
		SG45 () {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
			}
	};
	/**
	 * RFF, DTM, GIN and DIM are all plain here, unlike DIM in SG41, which opens group 44.
	 */
	static class SG46 extends SG_State {
		SG46 () {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIN");
			addOp("DIM");
			order.remove(0);
			}
	};
	static class SG47 extends SG_State {
		SG47 () {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG48 extends SG_State {
		SG48 () {
			addOp("GOR");
			addOp("DTM");
			addOp("LOC");
			addOp("SEL");
			addOp("FTX");
			addOp("DOC", 49, SG49.class); 
			order.remove(0);
			}
	};
	static class SG49 extends SG_State {
		SG49 () {
			addOp("DOC");
			addOp("DTM");
			order.remove(0);
			}
	};
	static class SG50 extends SG_State {
		SG50 () {
			addOp("TPL");
			addOp("MEA", 51, SG51.class); 
			order.remove(0);
			}
	};
	static class SG51 extends SG_State {
		SG51 () {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG52 extends SG_State {
		SG52 () {
			addOp("SGP");
			addOp("SEQ");
			addOp("MEA", 53, SG53.class); 
			order.remove(0);
			}
	};
	static class SG53 extends SG_State {
		SG53 () {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG54 extends SG_State {
		SG54 () {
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
	};
	/**
	 * Deepest chain in the file: SG19, SG41, SG55, SG58 and SG59, so SG59 sits five group levels
	 * below SG0.
	 */
	static class SG55 extends SG_State {
		SG55 () {
			addOp("DGS");
			addOp("FTX");
			addOp("CTA", 56, SG56.class); 
			addOp("MEA", 57, SG57.class); 
			addOp("SGP", 58, SG58.class); 
			order.remove(0);
			}
	};
	static class SG56 extends SG_State {
		SG56 () {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
			}
	};
	static class SG57 extends SG_State {
		SG57 () {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
			}
	};
	static class SG58 extends SG_State {
		SG58 () {
			addOp("SGP");
			addOp("MEA", 59, SG59.class); 
			order.remove(0);
			}
	};
	static class SG59 extends SG_State {
		SG59 () {
			addOp("MEA");
			addOp("EQN");
			order.remove(0);
			}
	};
	/**
	 * Not a copy of SG17. Here TCC and NAD open groups 61 and 62, TPL comes after SEL, and LOC and
	 * RFF are absent.
	 */
	static class SG60 extends SG_State {
		SG60 () {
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
			addOp("TCC", 61, SG61.class); 
			addOp("NAD", 62, SG62.class); 
			addOp("EQA", 63, SG63.class); 
			order.remove(0);
			}
	};
	static class SG61 extends SG_State {
		SG61 () {
			addOp("TCC");
			addOp("CUX");
			addOp("PRI");
			addOp("EQN");
			addOp("PCD");
			addOp("MOA");
			addOp("QTY");
			order.remove(0);
			}
	};
	static class SG62 extends SG_State {
		SG62 () {
			addOp("NAD");
			addOp("DTM");
			order.remove(0);
			}
	};
	/**
	 * Last state; 63 is the highest group number registered in the file.
	 */
	static class SG63 extends SG_State {
		SG63 () {
			addOp("EQA");
			addOp("EQN");
			order.remove(0);
			}
	};

}
