/*
 * Tree node that holds one body node. setBody makes this node the body's parent, so passing a null
 * body throws NullPointerException.
 */
package ast;

/**
 * A node with a body.
 */
public class BaseNode extends AstNode {

    public AstNode body;

    public BaseNode() {
    }

    public BaseNode(int pos) {
        this.start = pos;
    }

    public AstNode getBody() {
        return body;
    }

    public void setBody(AstNode body) {
        this.body = body;
        body.setParent(this);
    }
}
