/*
 * Lets a component inject a FeedbackFragment; AppComponent's implementation does nothing.
 */
package di;

import com.solsazo.sybezo.ui.setting.FeedbackFragment;

public interface FeedbackFragment_GeneratedInjector {
    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
