/*
 * Holds two child nodes; the initializer sets type 123, so both constructors produce that type.
 */
package ast;

public class VarItemNode extends AstNode {

    public AstNode left;

    public AstNode right;

    {
        type = 123;
    }

    public VarItemNode(int start, int len) {
        this.start = start;
        this.length = len;
        type = 123;
    }

    public VarItemNode() {
    }
}
