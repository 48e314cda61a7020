package script;

/**
 * A tree node whose numeric type can be set.
 */
public interface TypedNode {

    TypedNode setType(int type);
}
