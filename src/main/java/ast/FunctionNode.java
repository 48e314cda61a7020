package ast;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope node of type 158 with two child nodes and a list of {@link FunctionBody} nodes.
 */
public class FunctionNode extends ScopeNode {

    /**
     * children starts empty, while params and body start null until set.
     */
    public List<FunctionBody> children = new ArrayList<>();

    public AstNode params;

    public AstNode body;

    {
        type = 158;
    }

    public FunctionNode() {
    }

    public FunctionNode(int pos, int len) {
        super(pos, len);
    }
}
