/*
 * Rebuilds a message group's elements as a tree of nested groups. For each segment, run() looks at
 * the state on top of stateStack and discards its leading entries until one matches the tag. The
 * matched entry stays, so the tag may repeat, and an entry that names a group pushes a new group
 * and its state. A state left empty pops both stacks, and the tag is retried one level up.
 */
package de.lanritro.integration.adapter.edifact.structures;

import de.lanritro.integration.adapter.edifact.OutputElement;
import de.lanritro.integration.adapter.edifact.Segment;
import de.lanritro.integration.adapter.edifact.SegmentGroupSC;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class Segmenter implements Runnable {
	private final SegmentGroupSC root;
	private final Stack<SG_State> stateStack = new Stack<>();
	private final Stack<SegmentGroupSC> groupStack = new Stack<>();
	
	public Segmenter(SegmentGroupSC root, SG_State startState) {
		this.root = root;
		stateStack.push(startState);
	}
	
	@Override
	public void run() {
		groupStack.push(root);
		List<OutputElement> list = new ArrayList<>(root.getElements());
		// Only Segment elements are put back; other OutputElement kinds are not re-added.
		root.getElements().clear();
		for(OutputElement outElement: list) {
			if(outElement instanceof Segment) {
				Segment segment = (Segment) outElement;
				String tag = segment.getTag();
				List<SG_State.SegOp> order = new ArrayList<>(0);
				boolean loop = true;
				while(loop) {
					order = stateStack.peek().getOrder();
					if(order.isEmpty()) {
						exitGroup();
						loop = !stateStack.isEmpty();
					} else if(tag.equals(order.get(0).name)) {
						loop = false;
						Group group = order.get(0).operation;
						if(group != null) {
							enterGroup(group);
						}
					} else {
						order.remove(0);
					}
				}
				// An empty order means no group took the tag: the message does not fit the
				// structure and the run fails. Otherwise the segment goes to the innermost group,
				// which after enterGroup is the new group.
				if(!order.isEmpty()) {
					groupStack.peek().getElements().add(segment);
				} else {
					throw new IllegalStateException("No segment group of the message takes segment " + tag);
				}
			}
		}
	}
	
	private void enterGroup(Group g) {
		SegmentGroupSC sg = new SegmentGroupSC();
		Segment sgHead = new Segment();
		sgHead.setTag("SegmentGroup" + g.getNumber());
		sg.setHead(sgHead);
		
		// The new group is added under the current one before being pushed, so groupStack and
		// stateStack always stay the same depth.
		groupStack.peek().getElements().add(sg);
		groupStack.push(sg);
		stateStack.push(g.getState());
	}
	
	private void exitGroup() {
		groupStack.pop();
		stateStack.pop();
	}
}
