package ast;

import java.util.ArrayList;
import java.util.List;

/**
 * Node of type 134 holding a list of {@link IdentNode} names and one child node.
 */
public class ScriptNode extends AstNode {

    public List<IdentNode> names;

    public AstNode body;

    {
        names = new ArrayList<>();
        type = 134;
    }

    public ScriptNode(int endPos) {
        this.start = endPos;
    }

    public ScriptNode() {
    }

    /**
     * Always returns {@code true}.
     */
    @Override
    public boolean hasSideEffects() {
        // Always reports side effects, whatever its children contain.
        return true;
    }

    public IdentNode getFirstName() {
        // names starts empty, so this throws until one name is added.
        return names.get(0);
    }
}
