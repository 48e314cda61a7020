package ast;

/**
 * A node with a start position.
 */
public class SortedNode extends AstNode {

    public SortedNode(int pos) {
        this.start = pos;
    }
}
