package ast;

/**
 * Loop node of type 78 with one extra child node.
 */
public class TryNode extends LoopNode {

    /**
     * finalizer starts null; both constructors leave the type at 78.
     */
    public AstNode finalizer;

    {
        type = 78;
    }

    public TryNode(int pos, int len) {
        super(pos, len);
    }

    public TryNode() {
    }
}
