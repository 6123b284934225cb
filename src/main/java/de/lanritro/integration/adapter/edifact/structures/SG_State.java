/*
 * Holds, in required order, the entries a segment group may take, each a tag with an optional
 * child group it opens; subclasses fill order in their constructors.
 */
package de.lanritro.integration.adapter.edifact.structures;

import java.util.ArrayList;
import java.util.List;

public class SG_State {
	protected List<SegOp> order = new ArrayList<>();
	
	protected void addOp(String name) {
		order.add(new SegOp(name));
	}
	
	protected void addOp(String name, int number, Class<? extends SG_State> state) {
		order.add(new SegOp(name, new Group(number, state)));
	}
	
	public static class SegOp {
		public final String name;
		public final Group operation;
		
		public SegOp(String name, Group operation) {
			this.name = name;
			this.operation = operation;
		}
		
		public SegOp(String name) {
			this(name, null);
		}
	}
	
	/**
	 * Returns the live list, which Segmenter shrinks.
	 */
	public List<SegOp> getOrder() {
		return order;
	}
}
