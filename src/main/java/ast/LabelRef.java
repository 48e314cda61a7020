package ast;

/**
 * An entry of a {@link SwitchNode}'s labels.
 */
public class LabelRef {
}
