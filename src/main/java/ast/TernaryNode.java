package ast;

/**
 * Node of type 113 that holds three child nodes.
 */
public class TernaryNode extends AstNode {

    /**
     * All three children start null; neither constructor sets them.
     */
    public AstNode condition;
    public AstNode thenPart;
    public AstNode elsePart;

    {
        type = 113;
    }

    public TernaryNode() {
    }

    public TernaryNode(int pos) {
        start = pos;
    }

}
