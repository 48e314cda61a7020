/*
 * Forwards a tap to the TopBarListener read from the layout's e field as onDislikeClick. When e is
 * null, the tap goes unhandled.
 */
package top.dislike;

import android.view.View;

import com.bytedance.sdk.openadsdk.component.reward.top.TopLayoutDislike2;

public class SkipClickListener implements View.OnClickListener {
    public final TopLayoutDislike2 dislike;

    public SkipClickListener(TopLayoutDislike2 dislike) {
        this.dislike = dislike;
    }

    @Override
    public void onClick(View v) {
        TopBarListener listener = dislike.e;
        if (listener != null) {
            listener.onDislikeClick(v);
        }
    }
}
