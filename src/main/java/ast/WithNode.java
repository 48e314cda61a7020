package ast;

/**
 * Value node of type 118 with one child node.
 */
public class WithNode extends ValueNode {

    /**
     * target starts null in both constructors; the type stays 118.
     */
    public AstNode target;

    {
        type = 118;
    }

    public WithNode(int paren) {
        super(paren);
    }

    public WithNode() {
    }
}
