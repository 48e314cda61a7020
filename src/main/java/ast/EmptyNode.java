package ast;

/**
 * Node of type 130 without children.
 */
public class EmptyNode extends AstNode {

    {
        // Type 130 in both constructors; without pos, start keeps its default.
        type = 130;
    }

    public EmptyNode(int pos) {
        this.start = pos;
    }

    public EmptyNode() {
    }
}
