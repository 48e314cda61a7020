package ast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Node of type 66 holding a list of child nodes.
 */
public class BlockNode extends AstNode implements MarkableNode {

    /**
     * This shared list is unmodifiable, so callers must not add to it.
     */
    public static final List<AstNode> EMPTY = Collections.unmodifiableList(new ArrayList<>());

    public List<AstNode> children;

    public int flags;

    public boolean marked;

    {
        type = 66;
    }

    public BlockNode(int pos) {
        this.start = pos;
    }

    public BlockNode() {
    }

    /**
     * Returns the children, or an empty unmodifiable list if none were set.
     */
    public List<AstNode> getChildren() {
        // When children is null, the shared EMPTY list is returned; adding to it throws.
        return children == null ? EMPTY : children;
    }

    @Override
    public void setMarked(boolean m) {
        marked = m;
    }

    @Override
    public boolean isMarked() {
        return marked;
    }
}
