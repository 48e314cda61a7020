/*
 * Forwards a tap to the TopBarListener read from the layout's e field as onSkipClick. When e is
 * null, the tap does nothing.
 */
package top.dislike;

import android.view.View;

import com.bytedance.sdk.openadsdk.component.reward.top.TopLayoutDislike2;

public class CloseClickListener implements View.OnClickListener {
    public final TopLayoutDislike2 dislike;

    public CloseClickListener(TopLayoutDislike2 dislike) {
        this.dislike = dislike;
    }

    @Override
    public void onClick(View v) {
        TopBarListener listener = dislike.e;
        if (listener != null) {
            listener.onSkipClick(v);
        }
    }
}
