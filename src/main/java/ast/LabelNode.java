package ast;

/**
 * A node made from one token.
 */
public class LabelNode extends AstNode {

    public LabelNode() {
    }

    public LabelNode(int token) {
        this.type = token;
    }
}
