/*
 * Defines the nested group layout of one message type and runs it: handleUNH hands a new root
 * state SG0 and the received UNH group to a Segmenter. Each SG_State subclass lists its allowed
 * segment tags through addOp. A call with a number and class ties a tag to a subgroup that begins
 * with that same tag. Group numbers equal the class suffixes and are assigned depth-first, so SG2
 * holding SG3 and SG4 makes the next top-level group SG5. Each constructor ends by removing
 * element 0 of order.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class DESADV_D99A implements UnhHandler {

	/**
	 * A new Segmenter and root SG0 are made on every call, and run is then invoked to process the
	 * given group.
	 */
	public void handleUNH(SegmentGroupSC unh) {
		Segmenter seg = new Segmenter(unh, new SG0());
		seg.run();
	}

	/**
	 * The top level links six subgroups. The gaps from 2 to 5, 6 to 8 and 8 to 10 come from SG3,
	 * SG4, SG7 and SG9 nested below them.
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
			
			// This comes after the last addOp, as in every state class here; new tags belong above
			// it.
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
			// TMD is a plain tag here and in SG16; both groups list it after TDT.
			addOp("TMD");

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
			// QVR at this level is a plain tag; the QVR inside SG16 instead links SG24.
			addOp("QVR");

			addOp("PAC", 11, SG11.class);
			addOp("LIN", 16, SG16.class);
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

			addOp("GIR", 14, SG14.class);
			// GIN takes 15 because GIR on the line above already links SG14. This makes LIN under
			// SG10 take 16.
			addOp("GIN", 15, SG15.class);
			order.remove(0);
		}
	}

	static class SG14 extends SG_State {
		SG14() {
			addOp("GIR");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG15 extends SG_State {
		SG15() {
			addOp("GIN");
			addOp("DLM");
			order.remove(0);
		}
	}

	/**
	 * Sixteen plain tags, including TMD, and six linked groups. RFF through PCI take 17 to 21, and
	 * QVR takes 24 because SG21 holds SG22 and SG23.
	 */
	static class SG16 extends SG_State {
		SG16() {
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

			addOp("RFF", 17, SG17.class);
			addOp("DGS", 18, SG18.class);
			addOp("LOC", 19, SG19.class);
			addOp("SGP", 20, SG20.class);
			addOp("PCI", 21, SG21.class);
			addOp("QVR", 24, SG24.class);
			order.remove(0);
		}
	}

	static class SG17 extends SG_State {
		SG17() {
			addOp("RFF");
			addOp("NAD");
			addOp("CTA");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG18 extends SG_State {
		SG18() {
			addOp("DGS");
			addOp("QTY");
			addOp("FTX");
			order.remove(0);
		}
	}

	static class SG19 extends SG_State {
		SG19() {
			addOp("LOC");
			addOp("NAD");
			addOp("DTM");
			addOp("QTY");
			order.remove(0);
		}
	}

	static class SG20 extends SG_State {
		SG20() {
			addOp("SGP");
			addOp("QTY");
			order.remove(0);
		}
	}

	static class SG21 extends SG_State {
		SG21() {
			addOp("PCI");
			addOp("DTM");
			addOp("MEA");
			addOp("QTY");

			addOp("GIN", 22, SG22.class);
			addOp("HAN", 23, SG23.class);
			order.remove(0);
		}
	}

	static class SG22 extends SG_State {
		SG22() {
			addOp("GIN");
			addOp("DLM");
			order.remove(0);
		}
	}

	static class SG23 extends SG_State {
		SG23() {
			addOp("HAN");
			addOp("FTX");
			addOp("GIN");
			order.remove(0);
		}
	}

	static class SG24 extends SG_State {
		SG24() {
			addOp("QVR");
			addOp("DTM");
			order.remove(0);
		}
	}
}
