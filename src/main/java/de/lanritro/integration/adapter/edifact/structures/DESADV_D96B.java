/*
 * Describes the segment-group layout of one message type as a tree of SG_State subclasses, and
 * hands the root of that tree to a Segmenter together with the UNH group passed to handleUNH. SG0
 * is the root. In each state, addOp with a tag alone lists a segment tag at that level. addOp with
 * a tag, a number and a class links the tag to a nested group whose number always equals the class
 * suffix. Each nested group lists first the same tag its parent used to link it: SG0 links SG2 on
 * NAD, and SG2 starts with NAD.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class DESADV_D96B implements UnhHandler{
	/**
	 * Builds a Segmenter over the given group, with a new SG0 as its root state, then runs it. A
	 * fresh SG0 instance is created on every call.
	 */
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	/**
	 * Group numbers follow depth-first order. SG2 holds SG3 and SG4, so the next top-level group,
	 * on TOD, is 5. SG6 holds SG7, so EQD takes 8, and SG8 holds SG9, so CPS takes 10.
	 */
	static class SG0 extends SG_State {
		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("ALI");
			addOp("MEA");
			addOp("MOA");

			addOp("RFF", 1, SG1.class);
			addOp("NAD", 2, SG2.class);
			addOp("TOD", 5, SG5.class);
			addOp("TDT", 6, SG6.class);

			addOp("EQD", 8, SG8.class);
			addOp("CPS", 10, SG10.class);

			addOp("CNT");
			addOp("UNT");
			
			// Every state constructor here ends with this call, after all its tags are added. When
			// adding tags to a group, keep this call last.
			order.remove(0);
		}
	}

	static class SG1 extends SG_State {
		SG1() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG2 extends SG_State {
		SG2() {
			addOp("NAD");
			addOp("LOC");
			addOp("RFF", 3, SG3.class);
			addOp("CTA", 4, SG4.class);

			order.remove(0);
		}
	}

	static class SG3 extends SG_State {
		SG3() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG4 extends SG_State {
		SG4() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	static class SG5 extends SG_State {
		SG5() {
			addOp("TOD");
			addOp("LOC");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG6 extends SG_State {
		SG6() {
			addOp("TDT");
			addOp("PCD");

			addOp("LOC", 7, SG7.class);
			order.remove(0);
		}
	}

	static class SG7 extends SG_State {
		SG7() {
			addOp("LOC");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG8 extends SG_State {
		SG8() {
			addOp("EQD");
			addOp("MEA");
			addOp("SEL");
			addOp("EQA");

			addOp("HAN", 9, SG9.class);
			order.remove(0);
		}
	}

	static class SG9 extends SG_State {
		SG9() {
			addOp("HAN");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG10 extends SG_State {
		SG10() {
			addOp("CPS");
			addOp("FTX");

			addOp("PAC", 11, SG11.class);
			// LIN links SG15 because the PAC subtree under SG10 already uses 11 to 14: SG11 holds
			// SG12 and SG13, and SG13 holds SG14. GIR stays a plain tag inside SG13.
			addOp("LIN", 15, SG15.class);
			order.remove(0);
		}
	}

	static class SG11 extends SG_State {
		SG11() {
			addOp("PAC");
			addOp("MEA");
			addOp("QTY");

			addOp("HAN", 12, SG12.class);
			addOp("PCI", 13, SG13.class);

			order.remove(0);
		}
	}

	static class SG12 extends SG_State {
		SG12() {
			addOp("HAN");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG13 extends SG_State {
		SG13() {
			addOp("PCI");
			addOp("RFF");
			addOp("DTM");
			addOp("GIR");

			addOp("GIN", 14, SG14.class);
			order.remove(0);
		}
	}

	static class SG14 extends SG_State {
		SG14() {
			addOp("GIN");
			addOp("DLM");
			order.remove(0);
		}
	}

	/**
	 * This is the widest group, with fifteen plain tags and six nested groups. QVR takes 23 rather
	 * than 21 because SG20 holds SG21 and SG22.
	 */
	static class SG15 extends SG_State {
		SG15() {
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
			addOp("HAN");
			addOp("FTX");
			addOp("MOA");

			addOp("RFF", 16, SG16.class);
			addOp("DGS", 17, SG17.class);
			addOp("LOC", 18, SG18.class);
			addOp("SGP", 19, SG19.class);
			addOp("PCI", 20, SG20.class);
			addOp("QVR", 23, SG23.class);
			order.remove(0);
		}
	}

	static class SG16 extends SG_State {
		SG16() {
			addOp("RFF");
			addOp("NAD");
			addOp("CTA");
			addOp("DTM");

			order.remove(0);
		}
	}

	static class SG17 extends SG_State {
		SG17() {
			addOp("DGS");
			addOp("QTY");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG18 extends SG_State {
		SG18() {
			addOp("LOC");
			addOp("NAD");
			addOp("DTM");
			addOp("QTY");
			order.remove(0);
		}
	}

	static class SG19 extends SG_State {
		SG19() {
			addOp("SGP");
			addOp("QTY");
			order.remove(0);
		}
	}

	static class SG20 extends SG_State {
		SG20() {
			addOp("PCI");
			addOp("DTM");
			addOp("MEA");
			addOp("QTY");

			addOp("GIN", 21, SG21.class);
			addOp("HAN", 22, SG22.class);
			order.remove(0);
		}
	}

	static class SG21 extends SG_State {
		SG21() {
			addOp("GIN");
			addOp("DLM");
			order.remove(0);
		}
	}
	static class SG22 extends SG_State {
		SG22() {
			addOp("HAN");
			addOp("FTX");
			addOp("GIN");
			order.remove(0);
		}
	}

	static class SG23 extends SG_State {
		SG23() {
			addOp("QVR");
			addOp("DTM");
			order.remove(0);
		}
	}
}
