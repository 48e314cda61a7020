package ast;

/**
 * {@code ReferenceNode} of type 131 that carries a name.
 */
public class IdentNode extends ReferenceNode {

    /**
     * name is null until set; type 131 allows setNextName.
     */
    public String name;

    {
        type = 131;
    }

    public IdentNode(int start, int len) {
        this.start = start;
        this.length = len;
    }

    public IdentNode() {
    }
}
