/*
 * Scope node of type 159 linking a declaration to one further child node.
 */
package ast;

public class VarNode extends ScopeNode {

    public DeclarationNode target;

    public AstNode init;

    {
        type = 159;
    }

    public VarNode(int start) {
        super(start);
    }

    public VarNode() {
    }
}
