package ast;

/**
 Infix node used for assignments.
 */
public class AssignNode extends InfixNode {

    /**
     * Creates an AssignNode with no parameters.
     */
    public AssignNode() {
    }

    /**
     * Creates an AssignNode with the given node type and left and right operands.
     * @param nodeType An integer representing the type of the assignment node.
     * @param left The left operand of the assignment node.
     * @param right The right operand of the assignment node.
     * @param endBraceIndex Passed on to the InfixNode constructor, which does not use it.
     */
    public AssignNode(int nodeType, AstNode left, AstNode right, int endBraceIndex) {
        // The type comes from nodeType; start and length are derived from the range of the two
        // operands.
        super(nodeType, left, right, endBraceIndex);
    }
}
