/*
 * Finds HTML elements that satisfy a jsoup Evaluator. collect walks every node under a root
 * depth-first through NodeTraversor and gathers all matching elements, the root included, in
 * document order. FirstFinder walks the tree with its own loop and stops at the first match. Both
 * test each element against the root they were given.
 */
package select;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

public class Collector {

    public static Elements collect(Evaluator evaluator, Element root) {
        Elements elements = new Elements();
        // The visitor acts only in head, so an element is added when it is first entered, before
        // its descendants.
        NodeTraversor.traverse(new ElementCollector(root, elements, evaluator), root);
        return elements;
    }

    public static class ElementCollector implements NodeVisitor {
        public final Element root;
        public final Elements elements;
        public final Evaluator evaluator;

        public ElementCollector(Element root, Elements elements2, Evaluator evaluator2) {
            this.root = root;
            this.elements = elements2;
            this.evaluator = evaluator2;
        }

        @Override
        public void head(Node node, int depth) {
            // Only elements are tested; text and other nodes are passed over.
            if (node instanceof Element) {
                Element el = (Element) node;
                if (this.evaluator.matches(this.root, el)) {
                    this.elements.add(el);
                }
            }
        }

        @Override
        public void tail(Node node, int depth) {
        }
    }

    public static class FirstFinder {
        public Element root = null;
        public Element match = null;
        public final Evaluator evaluator;

        public FirstFinder(Evaluator evaluator2) {
            this.evaluator = evaluator2;
        }

        /**
         * Returns the first element in pre-order at or below node that matches, or null; root2 is
         * the context handed to the evaluator. Example: for div > p > span with only span
         * matching, the walk visits div, p and span, and returns span.
         */
        public Element findFirst(Element root2, Element node) {
            this.root = root2;
            this.match = null;
            Node currentNode = node;
            int depth = 0;
            // result codes: 1 continue, 2 skip children, 4 remove the node, 5 stop
            while (currentNode != null) {
                int tailResult = 1;
                int headResult;
                if (currentNode instanceof Element) {
                    Element element = (Element) currentNode;
                    if (this.evaluator.matches(this.root, element)) {
                        this.match = element;
                        headResult = 5;
                    } else {
                        headResult = 1;
                    }
                } else {
                    headResult = 1;
                }
                // A match ends the walk at once, with match already set.
                if (headResult == 5) {
                    break;
                }
                // Descends into the first child before any sibling, counting depth so the climb
                // stops at the starting node.
                if (headResult == 1 && currentNode.childNodeSize() > 0) {
                    currentNode = currentNode.childNode(0);
                    depth++;
                    continue;
                }
                // Climbs while the node is a last child, until depth is back at the start level.
                while (currentNode.nextSibling() == null && depth > 0) {
                    if (headResult == 1 || headResult == 2) {
                        headResult = 1;
                    }
                    Node parent = currentNode.parentNode();
                    depth--;
                    if (headResult == 4) {
                        currentNode.remove();
                    }
                    currentNode = parent;
                    headResult = 1;
                }
                if (headResult != 1 && headResult != 2) {
                    tailResult = headResult;
                }
                // Reaching the starting node again means its whole subtree has been searched, so
                // siblings of the start are never visited.
                if (currentNode == node) {
                    break;
                }
                Node next = currentNode.nextSibling();
                if (tailResult == 4) {
                    currentNode.remove();
                }
                currentNode = next;
            }
            return this.match;
        }
    }
}
