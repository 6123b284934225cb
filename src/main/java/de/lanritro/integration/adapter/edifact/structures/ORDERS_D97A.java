package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.SegmentGroupSC;
import de.lanritro.integration.adapter.edifact.UnhHandler;

/**
 * Describes the segment layout of an ORDERS message for directory D97A as nested group states.
 * There is one static class per segment group, and each is numbered as in its class name.
 */
public class ORDERS_D97A implements UnhHandler {
	public ORDERS_D97A() {
	}
	/**
	 * Each call builds a fresh SG0 root and its own Segmenter, so the group tables are constructed
	 * again for every UNH message handed in.
	 */
	@Override public void handleUNH(SegmentGroupSC unh) {
		
		// SG0 is the root group. Every other group is reached only through an addOp entry that
		// names its number and class, starting from here.
		Segmenter seg = new Segmenter(unh,new SG0());
		seg.run();
	}

	/**
	 * This is the root level of the message, from UNH to UNT. The addOp calls list the tags in the
	 * order they may occur, so moving a line changes which positions are accepted. The removal of
	 * the first entry at the end of each constructor has to stay after all addOp calls.
	 */
	static class SG0 extends SG_State {
		SG0 (){
			 addOp("UNH");
			 addOp("BGM");
			 addOp("DTM");
			 addOp("PAI");
			 addOp("ALI");
			 addOp("IMD");
			 addOp("FTX");  
			 // A three-argument entry opens a nested group with the tag, the group number and the
			 // class. The nested class lists the same tag first, as SG1 starts with RFF.
			 addOp("RFF", 1,SG1.class);
			 // Group numbers jump from 2 to 6 because 3, 4 and 5 sit inside SG2, not at this
			 // level. Numbers follow a depth-first count throughout, and they are written out by
			 // hand, so an added group needs every later number adjusted to keep that count.
			 addOp("NAD", 2,SG2.class);
			 addOp("TAX",6,SG6.class);
			 addOp("CUX", 7,SG7.class);
			 addOp("PAT",8,SG8.class);
			 addOp("TDT",10,SG10.class);
			 addOp("TOD",12,SG12.class);
			 addOp("PAC",13,SG13.class);
			 addOp("EQD",15,SG15.class);
			 addOp("SCC",16,SG16.class);
			 addOp("APR",18,SG18.class);
			 // ALC appears twice at this level, as group 19 before the LIN line items and as group
			 // 60 after UNS. Only their position in this list tells them apart, so neither entry
			 // may be moved across LIN or UNS.
			 addOp("ALC",19,SG19.class);
			 addOp("RCS",25,SG25.class);
			 addOp("DGS",26,SG26.class);
			 // Group 28 holds one line item. All its nested groups, 29 to 59, are numbered within
			 // it.
			 addOp("LIN",28,SG28.class);
			 // UNS, MOA and CNT are plain segments of the summary part, between the last line item
			 // and the trailing ALC group.
			 addOp("UNS");
			 addOp("MOA");
			 addOp("CNT");
			 addOp("ALC",60,SG60.class);
			 addOp("UNT");
			 // once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG1 extends SG_State {
		SG1 (){//1 
			 addOp("RFF");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	/**
	 * SG2 and SG39 list the same party layout at header and line level, and only SG2 has FII.
	 * Their nested groups carry separate numbers, 3 to 5 against 40 to 42, so an edit to one is
	 * not picked up by the other.
	 */
	static class SG2 extends SG_State {
		SG2 (){//2 
			 addOp("NAD");
			 addOp("LOC");
			 addOp("FII");
			 addOp("RFF", 3,SG3.class);
			 addOp("DOC", 4,SG4.class);
			 addOp("CTA", 5,SG5.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG3 extends SG_State {
		SG3 (){//3 
			 addOp("RFF");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG4 extends SG_State {
		SG4 (){//4 
			 addOp("DOC");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG5 extends SG_State {
		SG5 (){//5 
			 addOp("CTA");
			 addOp("COM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG6 extends SG_State {
		SG6 (){//6 
			 addOp("TAX");
			 addOp("MOA");
			 addOp("LOC");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG7 extends SG_State {
		SG7 (){//7 
			 addOp("CUX");
			 addOp("PCD");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG8 extends SG_State {
		SG8 (){//8 
			 addOp("PAT");
			 addOp("DTM");
			 addOp("PCD");
			 // Here MOA opens group 9 nested inside group 8, while in SG6 and SG24 MOA is a plain
			 // segment of that group.
			 addOp("MOA", 9,SG9.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG9 extends SG_State {
		SG9 (){//9 
			 addOp("MOA");
			 addOp("GIR");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG10 extends SG_State {
		SG10 (){//10 
			 addOp("TDT");
			 addOp("LOC", 11,SG11.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG11 extends SG_State {
		SG11 (){//11 
			 addOp("LOC");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG12 extends SG_State {
		SG12 (){//12 
			 addOp("TOD");
			 addOp("LOC");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG13 extends SG_State {
		SG13 (){//13 
			 addOp("PAC");
			 addOp("MEA");
			 addOp("PCI", 14,SG14.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG14 extends SG_State {
		SG14 (){//14 
			 addOp("PCI");
			 addOp("RFF");
			 addOp("DTM");
			 addOp("GIN");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG15 extends SG_State {
		SG15 (){//15 
			 addOp("EQD");
			 addOp("HAN");
			 addOp("MEA");
			 addOp("FTX");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG16 extends SG_State {
		SG16 (){//16 
			 addOp("SCC");
			 addOp("FTX");
			 addOp("RFF");
			 addOp("QTY", 17,SG17.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG17 extends SG_State {
		SG17 (){//17 
			 addOp("QTY");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG18 extends SG_State {
		SG18 (){//18 
			 addOp("APR");
			 addOp("DTM");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	/**
	 * SG19 and SG43 share one layout, with nested groups 20 to 24 and 44 to 48. The classes are
	 * separate copies, so a change to one level does not reach the other.
	 */
	static class SG19 extends SG_State {
		SG19 (){//19 
			 addOp("ALC");
			 addOp("ALI");
			 addOp("DTM");
			 addOp("QTY", 20,SG20.class);
			 addOp("PCD", 21,SG21.class);
			 addOp("MOA", 22,SG22.class);
			 addOp("RTE", 23,SG23.class);
			 addOp("TAX", 24,SG24.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG20 extends SG_State {
		SG20 (){//20 
			 addOp("QTY");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG21 extends SG_State {
		SG21 (){//21 
			 addOp("PCD");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG22 extends SG_State {
		SG22 (){//22 
			 addOp("MOA");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG23 extends SG_State {
		SG23 (){//23 
			 addOp("RTE");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG24 extends SG_State {
		SG24 (){//24 
			 addOp("TAX");
			 addOp("MOA");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG25 extends SG_State {
		SG25 (){//25 
			 addOp("RCS");
			 addOp("RFF");
			 addOp("DTM");
			 addOp("FTX");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG26 extends SG_State {
		SG26 (){//26 
			 addOp("DGS");
			 addOp("FTX");
			 addOp("CTA", 27,SG27.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG27 extends SG_State {
		SG27 (){//27 
			 addOp("CTA");
			 addOp("COM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	/**
	 * A tag can be a plain segment in one class and a group opener in another. QTY, for example,
	 * is plain here but opens group 57 inside SG56 and group 54 inside SG53.
	 */
	static class SG28 extends SG_State {
		SG28 (){//28 
			 addOp("LIN");
			 addOp("PIA");
			 addOp("IMD");
			 addOp("MEA");
			 addOp("QTY");
			 addOp("PCD");
			 addOp("ALI");
			 addOp("DTM");
			 addOp("MOA");
			 addOp("GIN");
			 addOp("GIR");
			 addOp("QVR");
			 addOp("DOC");
			 addOp("PAI");
			 addOp("FTX");
			 addOp("CCI", 29,SG29.class);
			 addOp("PAT", 30,SG30.class);
			 addOp("PRI", 32,SG32.class);
			 addOp("RFF", 33,SG33.class);
			 addOp("PAC", 34,SG34.class);
			 addOp("LOC", 37,SG37.class);
			 addOp("TAX", 38,SG38.class);
			 addOp("NAD", 39,SG39.class);
			 addOp("ALC", 43,SG43.class);
			 addOp("TDT", 49,SG49.class);
			 addOp("TOD", 51,SG51.class);
			 addOp("EQD", 52,SG52.class);
			 addOp("SCC", 53,SG53.class);
			 addOp("RCS", 55,SG55.class);
			 addOp("STG", 56,SG56.class);
			 addOp("DGS", 58,SG58.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG29 extends SG_State {
		SG29 (){//29 
			 addOp("CCI");
			 addOp("CAV");
			 addOp("MEA");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG30 extends SG_State {
		SG30 (){//30 
			 addOp("PAT");
			 addOp("DTM");
			 addOp("PCD");
			 addOp("MOA", 31,SG31.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG31 extends SG_State {
		SG31 (){//31 
			 addOp("MOA");
			 addOp("GIR");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG32 extends SG_State {
		SG32 (){//32 
			 addOp("PRI");
			 addOp("CUX");
			 addOp("APR");
			 addOp("RNG");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG33 extends SG_State {
		SG33 (){//33 
			 addOp("RFF");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG34 extends SG_State {
		SG34 (){//34 
			 addOp("PAC");
			 addOp("MEA");
			 addOp("QTY");
			 addOp("DTM");
			 addOp("RFF", 35,SG35.class);
			 addOp("PCI", 36,SG36.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG35 extends SG_State {
		SG35 (){//35 
			 addOp("RFF");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG36 extends SG_State {
		SG36 (){//36 
			 addOp("PCI");
			 addOp("RFF");
			 addOp("DTM");
			 addOp("GIN");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG37 extends SG_State {
		SG37 (){//37 
			 addOp("LOC");
			 addOp("QTY");
			 addOp("PCD");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG38 extends SG_State {
		SG38 (){//38 
			 addOp("TAX");
			 addOp("MOA");
			 addOp("LOC");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG39 extends SG_State {
		SG39 (){//39 
			 addOp("NAD");
			 addOp("LOC");
			 addOp("RFF", 40,SG40.class);
			 addOp("DOC", 41,SG41.class);
			 addOp("CTA", 42,SG42.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG40 extends SG_State {
		SG40 (){//40 
			 addOp("RFF");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG41 extends SG_State {
		SG41 (){//41 
			 addOp("DOC");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG42 extends SG_State {
		SG42 (){//42 
			 addOp("CTA");
			 addOp("COM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG43 extends SG_State {
		SG43 (){//43 
			 addOp("ALC");
			 addOp("ALI");
			 addOp("DTM");
			 addOp("QTY", 44,SG44.class);
			 addOp("PCD", 45,SG45.class);
			 addOp("MOA", 46,SG46.class);
			 addOp("RTE", 47,SG47.class);
			 addOp("TAX", 48,SG48.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG44 extends SG_State {
		SG44 (){//44 
			 addOp("QTY");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG45 extends SG_State {
		SG45 (){//45 
			 addOp("PCD");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG46 extends SG_State {
		SG46 (){//46 
			 addOp("MOA");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG47 extends SG_State {
		SG47 (){//47 
			 addOp("RTE");
			 addOp("RNG");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG48 extends SG_State {
		SG48 (){//48 
			 addOp("TAX");
			 addOp("MOA");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG49 extends SG_State {
		SG49 (){//49 
			 addOp("TDT");
			 addOp("LOC", 50,SG50.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG50 extends SG_State {
		SG50 (){//50 
			 addOp("LOC");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG51 extends SG_State {
		SG51 (){//51 
			 addOp("TOD");
			 addOp("LOC");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG52 extends SG_State {
		SG52 (){//52 
			 addOp("EQD");
			 addOp("HAN");
			 addOp("MEA");
			 addOp("FTX");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG53 extends SG_State {
		SG53 (){//53 
			 addOp("SCC");
			 addOp("FTX");
			 addOp("RFF");
			 addOp("QTY", 54,SG54.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG54 extends SG_State {
		SG54 (){//54 
			 addOp("QTY");
			 addOp("DTM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG55 extends SG_State {
		SG55 (){//55 
			 addOp("RCS");
			 addOp("RFF");
			 addOp("DTM");
			 addOp("FTX");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG56 extends SG_State {
		SG56 (){//56 
			 addOp("STG");
			 addOp("QTY", 57,SG57.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG57 extends SG_State {
		SG57 (){//57 
			 addOp("QTY");
			 addOp("MOA");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG58 extends SG_State {
		SG58 (){//58 
			 addOp("DGS");
			 addOp("FTX");
			 addOp("CTA", 59,SG59.class);
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	static class SG59 extends SG_State {
		SG59 (){//59 
			 addOp("CTA");
			 addOp("COM");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
	/**
	 * This is the trailing ALC group after UNS. Unlike SG19, it lists only ALI and MOA after ALC
	 * and has no nested groups.
	 */
	static class SG60 extends SG_State {
		SG60 (){//60 
			 addOp("ALC");
			 addOp("ALI");
			 addOp("MOA");
			// once in a root group can never appear again
				order.remove(0);
		}
	}
}
