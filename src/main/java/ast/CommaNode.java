package ast;

/**
 Infix node of type 147.
 */
public class CommaNode extends InfixNode {

    /**
     Creates a CommaNode with a start position and length.
     @param start An integer representing the start position of the node.
     @param length An integer representing the length of the node.
     */
    public CommaNode(int start, int length) {
        super(start, length);
        // Set after the InfixNode constructor, replacing whatever type it left.
        this.type = 147;
    }


}
