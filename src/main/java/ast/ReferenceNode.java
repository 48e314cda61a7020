package ast;

import script.TypedNode;

/**
 * Node that refers to other nodes. Its type is given to the constructors;
 * the accessors check it before use.
 */
public class ReferenceNode extends AstNode {

    public TypedNode left;

    /**
     * Returned by {@link #getRight()} for nodes of type 82.
     */
    public TypedNode right;

    /**
     * Next node of the chain, set by {@link #setNext} or {@link #setNextName}.
     */
    public ReferenceNode next;

    {
        // Stays -1 only for the no-argument constructor, and every accessor below then fails.
        type = -1;
    }

    public ReferenceNode() {
    }

    /**
     * Constructs a node of the given type, adds the child and sets the end value.
     */
    public ReferenceNode(int nodeType, TypedNode child, int end) {
        this.type = nodeType;
        addChild(child);
        this.end = end;
    }

    public ReferenceNode(int nodeType, TypedNode child) {
        this.type = nodeType;
        addChild(child);
    }

    public ReferenceNode(int nodeType) {
        this.type = nodeType;
    }

    /**
     * Returns the right node; only valid for type 82.
     */
    public TypedNode getRight() {
        if (type == 82) {
            return right;
        } else {
            script.AstChecks.fail();
            // Throwing null raises a NullPointerException, so this line ends the method even if
            // fail returns.
            throw null;
        }
    }


    public ReferenceNode getNext() {
        // Only types 121 and 122 may read next, not 131, even though setNextName sets next for
        // type 131.
        if ((type == 121)
                || (type == 122)) {
            return next;
        } else {
            script.AstChecks.fail();
            throw null;
        }
    }

    public void setNext(ReferenceNode chain) {
        if (type == 121 || type == 122) {
            // next can be set only once; a second call fails, even with the same chain.
            if (next != null) {
                script.AstChecks.fail();
                throw null;
            }
            this.next = chain;
        } else {
            script.AstChecks.fail();
            throw null;
        }
    }

    public void setNextName(ReferenceNode chain) {
        // Only type 131 may use this setter; types 121 and 122 use setNext.
        if (type == 131) {
            if (next != null) {
                script.AstChecks.fail();
                throw null;
            }
            next = chain;
        } else {
            script.AstChecks.fail();
            throw null;
        }
    }
}
