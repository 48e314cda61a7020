/*
 * Single-method callback that hands a FeedbackFragment to its implementer.
 */
package app.settings;

import com.solsazo.sybezo.ui.setting.FeedbackFragment;

public interface FeedbackCallback {

    void onFeedback(FeedbackFragment fragment);
}
