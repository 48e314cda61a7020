package ast;

/**
 * Generic infix node, having left and right operands.
 * Also serves as a base class for specific AstNode types like <code>AssignNode</code>.
 */
public class InfixNode extends AstNode {

    public AstNode left;
    public AstNode right;

    public InfixNode() {
    }

    @Override
    public boolean hasSideEffects() {
        switch (type) {
            // For type 90 only the right operand counts, and the left one is ignored.
            case 90:
                return (right != null && right.hasSideEffects());
            // Types 105 and 106 have side effects if either operand has them.
            case 105:
            case 106:
                return (left != null && left.hasSideEffects())
                        || (right != null && right.hasSideEffects());
            default:
                return super.hasSideEffects();
        }
    }

    /**
     * Sets the left operand, and sets its parent to {@code this}.
     *
     * @param left node to set as the left operand
     */
    public void setLeft(AstNode left) {
        this.left = left;
        // setLeft moves end but leaves start and length unchanged.
        this.end = left.getEnd();
        left.setParent(this);
    }

    /**
     * Sets both operands.
     * Sets the parent of each operand to {@code this} and sets
     * the bounds of this node's range based on the left and right
     * operand positions.
     *
     * @param left     操作符左边
     * @param right    操作符右边
     */
    public void setOperands(AstNode left, AstNode right) {
        assertNotNull(left);
        assertNotNull(right);
        int beg = left.start;
        // Spans from the left start to the right end; for example, left at 4 and right at 10 with
        // length 3 give start 4 and length 9.
        int end = right.start + right.length;
        this.start = beg;
        this.length = end - beg;

        this.left = left;
        this.end = left.getEnd();
        left.setParent(this);

        this.right = right;
        right.setParent(this);
    }

    public InfixNode(int nodeType, AstNode left, AstNode right, int linenoVal) {
        this.type = nodeType;
        int beg = left.start;
        // The type is set first; start and length come from setOperands.
        this.setOperands(left, right);
    }

    public InfixNode(int pos) {
        this.start = pos;
    }

    public InfixNode(int pos, int len) {
        this.start = pos;
        this.length = len;
    }
}
