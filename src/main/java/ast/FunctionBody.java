package ast;

/**
 A node type that has no body of its own.
 */
public class FunctionBody extends BaseNode {

    public FunctionBody() {
    }

    public FunctionBody(int pos) {
        super(pos);
    }

    /**
     Returns null, as this node type has no body.

     @return AstNode always <code>null</code>.
     */
    @Override
    public AstNode getBody() {
        // getBody always returns null and setBody always throws, so no body can be set on this
        // node.
        return null;
    }

    /**
     Throws UnsupportedOperationException, as this node type has no body.
     */
    @Override
    public void setBody(AstNode body) {
        throw new UnsupportedOperationException("this node type has no body");
    }
}
