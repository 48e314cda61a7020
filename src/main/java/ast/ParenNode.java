package ast;

/**
 * Node of type 124 with two child nodes.
 */
public class ParenNode extends AstNode {

    /**
     * Both children start null, and the type stays 124.
     */
    public AstNode left;

    public AstNode right;

    {
        type = 124;
    }

    public ParenNode(int pos) {
        this.start = pos;
    }

    public ParenNode() {
    }

}
