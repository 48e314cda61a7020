package ast;

/**
 * A node with a start position.
 */
public class ValueNode extends AstNode {

    public ValueNode() {
    }

    public ValueNode(int pos) {
        this.start = pos;
    }
}
