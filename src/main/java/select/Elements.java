/*
 * ArrayList of jsoup elements with helpers that read across the whole list: the first value of an
 * attribute, the combined text, the outer HTML, and a clone that copies each element.
 */
package select;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;

public class Elements extends ArrayList<Element> {
    public Elements() {
    }

    public Elements(int initialCapacity) {
        super(initialCapacity);
    }

    public Elements(List<Element> elements) {
        super(elements);
    }

    @Override // java.lang.Object
    public Object clone() {
        Elements clone = new Elements(size());
        Iterator<Element> it = iterator();
        while (it.hasNext()) {
            // Each element is cloned too, so changing the copy leaves the original elements alone.
            clone.add(it.next().clone());
        }
        return clone;
    }

    /**
     * Returns the attribute from the first element that has it, or "" when none does or the list
     * is empty.
     */
    public String attr(String attributeKey) {
        Iterator<Element> it = iterator();
        while (it.hasNext()) {
            Element element = it.next();
            if (element.hasAttr(attributeKey)) {
                return element.attr(attributeKey);
            }
        }
        return "";
    }

    public Element first() {
        return isEmpty() ? null : get(0);
    }

    public String text() {
        StringBuilder sb = StringUtil.borrowBuilder();
        for (Element element : this) {
            // The check uses the builder's length, so leading elements with empty text add no
            // space: texts "", "a" and "b" give "a b".
            if (sb.length() != 0) {
                sb.append(" ");
            }
            sb.append(element.text());
        }
        return StringUtil.releaseBuilder(sb);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringUtil.borrowBuilder();
        Iterator<Element> it = iterator();
        while (it.hasNext()) {
            Element element = it.next();
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(element.outerHtml());
        }
        return StringUtil.releaseBuilder(sb);
    }
}
