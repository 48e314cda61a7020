package ast;

import script.TypedNode;

/**
 * Node whose type is restricted to the operator types 42, 43, 44, 45 and 161.
 */
public class OperatorNode extends AstNode {

    public OperatorNode(int pos, int len, int operType) {
        this.start = pos;
        this.length = len;
        // An invalid operType makes the constructor throw.
        setOperator(operType);
    }

    @Override
    public TypedNode setType(int t) {
        // setType goes through setOperator, so the same five types are enforced and anything else
        // throws.
        return setOperator(t);
    }

    /**
     * Sets node type, and returns this.
     *
     * @throws IllegalArgumentException if {@code nodeType} is not one of
     * the operator types
     */
    public OperatorNode setOperator(int nodeType) {
        switch (nodeType) {
            case 43:
            case 42:
            case 45:
            case 44:
            case 161:
                // Only these five values reach the type field.
                type = nodeType;
                break;
            default:
                throw new IllegalArgumentException("Invalid node type: "
                        + nodeType);
        }
        return this;
    }
}
