/*
 * Regroups one message's segments into nested groups by running a Segmenter from SG0. Each SGn
 * state lists in required order the tags its group may hold, with numbered entries opening child
 * groups. Each state drops its own opening tag because the Segmenter has already placed that
 * segment in the group. The top level takes RFF groups, NAD groups with contact group 3, and IDE
 * groups 4, whose nested groups 5 to 12 open on RFF, CCI, SEQ, MOA and NAD, then CNT and UNT.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

public class UTILMD_D01A implements UnhHandler {
    @Override
    public void handleUNH(SegmentGroupSC unh) {
        // A fresh SG0 per call, since the run removes entries from its list.
        Segmenter seg = new Segmenter(unh, new SG0());
        seg.run();
    }

    static class SG0 extends SG_State {
		SG0() {
			addOp("UNH");
			addOp("BGM");
			addOp("DTM");
			addOp("MKS");
			addOp("FTX");
			addOp("RFF", 1, SG1.class);
			addOp("NAD", 2, SG2.class);
			addOp("IDE", 4, SG4.class);
			addOp("CNT");
			addOp("UNT");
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
			addOp("RFF");
			addOp("FII");
			addOp("CTA", 3, SG3.class);
			order.remove(0);
		}
	}

	static class SG3 extends SG_State {
		SG3() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}

	static class SG4 extends SG_State {
		SG4() {
			addOp("IDE");
			addOp("LOC");
			addOp("PIA");
			addOp("IMD");
			addOp("DTM");
			addOp("PRC");
			addOp("STS");
			addOp("TAX");
			addOp("PTY");
			addOp("FTX");
			addOp("RFF", 5, SG5.class);
			addOp("CCI", 6, SG6.class);
			// SEQ opens group 7, whose QTY and CCI open groups 8 and 9. A later MOA closes them
			// all and opens group 10 in the same group 4.
			addOp("SEQ", 7, SG7.class);
			addOp("MOA", 10, SG10.class);
			addOp("NAD", 11, SG11.class);
			order.remove(0);
		}
	}

	static class SG5 extends SG_State {
		SG5() {
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG6 extends SG_State {
		SG6() {
			addOp("CCI");
			addOp("CAV");
			order.remove(0);
		}
	}

	static class SG7 extends SG_State {
		SG7() {
			addOp("SEQ");
			addOp("RFF");
			addOp("PIA");
			addOp("QTY", 8, SG8.class);
			addOp("CCI", 9, SG9.class);
			order.remove(0);
		}
	}

	static class SG8 extends SG_State {
		SG8() {
			addOp("QTY");
			addOp("DTM");
			addOp("STS");
			order.remove(0);
		}
	}

	static class SG9 extends SG_State {
		SG9() {
			addOp("CCI");
			addOp("CAV");
			order.remove(0);
		}
	}

	static class SG10 extends SG_State {
		SG10() {
			addOp("MOA");
			addOp("RFF");
			addOp("DTM");
			order.remove(0);
		}
	}

	static class SG11 extends SG_State {
		SG11() {
			addOp("NAD");
			addOp("RFF");
			addOp("DTM");
			addOp("FII");
			addOp("CTA", 12, SG12.class);
			order.remove(0);
		}
	}

	static class SG12 extends SG_State {
		SG12() {
			addOp("CTA");
			addOp("COM");
			order.remove(0);
		}
	}



}
