package script;

/**
 * Checks of the node classes in package ast.
 */
public final class AstChecks {

    private AstChecks() {
    }

    /**
     * Called where a node is used against the rules of its type.
     */
    public static void fail() {
        throw new IllegalStateException("invalid use of a node of this type");
    }
}
