package ast;

/**
 * A node that can be marked.
 */
public interface MarkableNode {

    void setMarked(boolean marked);

    boolean isMarked();
}
