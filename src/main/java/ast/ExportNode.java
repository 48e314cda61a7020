package ast;

/**
 * Label node with one child node and a flag.
 */
public class ExportNode extends LabelNode {

    public boolean flag;
    public AstNode target;

    public ExportNode() {
    }

    public ExportNode(int token, AstNode child) {
        super(token);
        target = child;
        // child must not be null; it gets this node as its parent.
        child.setParent(this);
    }
}
