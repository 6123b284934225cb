package de.lanritro.integration.adapter.edifact;

import java.util.ArrayList;
import java.util.List;

/**
 * A Segment Group is a collection of inter-dependent segments.
 */
public class SegmentGroupSC implements OutputElement {
	
	/** The header segment of the segment group */
	private Segment head;

	/** The optional tail segment of the segment group */
	private Segment tail;

	/** The list of elements belonging to this segment group */
	private List<OutputElement> elements;


	/**
	 * The elements list starts empty, while head and tail stay null until they are set.
	 */
	public SegmentGroupSC() {
		elements = new ArrayList<OutputElement>();
	}


	public Segment getHead() {
		return head;
	}


	public void setHead(Segment head) {
		this.head = head;
	}


	public Segment getTail() {
		return tail;
	}


	public void setTail(Segment tail) {
		this.tail = tail;
	}


	public List<OutputElement> getElements() {
		return elements;
	}


	public void setElements(List<OutputElement> elements) {
		this.elements = elements;
	}


	/**
	 * Only the head is shown; a group without a head prints "Group: null".
	 */
	@Override
	public String toString() {
		return "Group: " + getHead();
	}
}
