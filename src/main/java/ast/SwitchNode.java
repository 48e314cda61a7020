package ast;

import java.util.SortedSet;

/**
 * Node of type 137 holding a sorted set of {@link LabelRef} entries.
 */
public class SwitchNode extends SortedNode {

    /**
     * labels starts null, and the only constructor sets type 137.
     */
    public SortedSet<LabelRef> labels;

    public SwitchNode(int start) {
        super(start);
        type = 137;
    }
}
