/*
 * Evaluators built from other evaluators: Or matches when any part matches, and And only when all
 * parts do. Both loop over the cached size rather than the list, so updateSize must run after the
 * list changes or newly added evaluators are ignored.
 */
package select;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public abstract class CombiningEvaluator extends Evaluator {
    /**
     * Cached count of evaluators that matches reads; it stays 0 until updateSize runs.
     */
    public int size = 0;
    public final ArrayList<Evaluator> evaluators = new ArrayList<>();

    public void updateSize() {
        this.size = this.evaluators.size();
    }

    public static final class Or extends CombiningEvaluator {
        public Or(Evaluator... evaluators) {
            List<Evaluator> list = Arrays.asList(evaluators);
            if (this.size > 1) {
                this.evaluators.add(new And(list));
            } else {
                this.evaluators.addAll(list);
            }
            // Refreshes the cached count so that matches sees the added evaluators.
            updateSize();
        }

        public Or() {
        }

        @Override // select.Evaluator
        public boolean matches(Element root, Element element) {
            // Stops at the first match; with no evaluators the result is false.
            for (int i = 0; i < this.size; i++) {
                if (this.evaluators.get(i).matches(root, element)) {
                    return true;
                }
            }
            return false;
        }

        public String toString() {
            return StringUtil.join(this.evaluators, ", ");
        }
    }

    public static final class And extends CombiningEvaluator {
        public And(Collection<Evaluator> evaluators) {
            this.evaluators.addAll(evaluators);
            updateSize();
        }

        public And(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override // select.Evaluator
        public boolean matches(Element root, Element element) {
            // Checks from last to first and fails on the first mismatch; with no evaluators it
            // returns true.
            for (int i = this.size - 1; i >= 0; i--) {
                if (!this.evaluators.get(i).matches(root, element)) {
                    return false;
                }
            }
            return true;
        }

        public String toString() {
            return StringUtil.join(this.evaluators, "");
        }
    }
}
