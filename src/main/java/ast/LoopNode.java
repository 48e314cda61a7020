package ast;

/**
 * A node with a start and a length.
 */
public class LoopNode extends AstNode {

    public LoopNode() {
    }

    public LoopNode(int pos, int len) {
        this.start = pos;
        this.length = len;
    }
}
