/*
 * The offset fields are independent: end is stored, not computed from start and length. addChild
 * only appends to childNodes and does not set the child's parent.
 */
package ast;

import java.util.ArrayList;
import java.util.List;

import script.TypedNode;

/**
 * Base of the tree nodes: a type, a range in the source and a parent.
 */
public class AstNode implements TypedNode {

    public int type;

    public int start;

    public int length;

    public int end;

    public AstNode parent;

    public List<TypedNode> childNodes = new ArrayList<>();

    @Override
    public TypedNode setType(int type) {
        this.type = type;
        // Returns this so calls can be chained.
        return this;
    }

    public boolean hasSideEffects() {
        return false;
    }

    public void setParent(AstNode parent) {
        this.parent = parent;
    }

    public int getEnd() {
        return end;
    }

    public void addChild(TypedNode child) {
        childNodes.add(child);
    }

    /**
     * Throws IllegalArgumentException for null and returns without effect otherwise.
     */
    protected static void assertNotNull(Object node) {
        if (node == null) {
            throw new IllegalArgumentException("node is null");
        }
    }
}
