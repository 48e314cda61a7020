/*
 * Keeps one declaration's variable items in a list that starts empty, with the type starting at
 * 123 and changed only through setType.
 */
package ast;

import java.util.ArrayList;
import java.util.List;

import script.TypedNode;

/**
 * A declaration holding a list of {@link VarItemNode} items.
 * Its type is 123, 155 or 154.
 */
public class DeclarationNode extends AstNode {

    public List<VarItemNode> items;

    {
        items = new ArrayList<>();
        type = 123;
    }

    @Override
    public TypedNode setType(int declType) {
        if (declType != 123 && declType != 155 && declType != 154) {
            // Any other value is rejected before the field is written, so the node keeps its
            // previous type.
            throw new IllegalArgumentException("invalid decl type: " + declType);
        }
        type = declType;
        return this;
    }

    public DeclarationNode() {
    }

    public DeclarationNode(int pos) {
        start = pos;
    }

}
