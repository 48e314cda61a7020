package ast;

/**
 * A node with a start and a length.
 */
public class ScopeNode extends AstNode {

    public ScopeNode() {
    }

    public ScopeNode(int pos) {
        this.start = pos;
    }

    public ScopeNode(int pos, int len) {
        this.start = pos;
        this.length = len;
    }
}
