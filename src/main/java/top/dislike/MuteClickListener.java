/*
 * On each tap, flips the layout's d flag and shows the tt_mute drawable in b if d is now true, or
 * tt_unmute if it is false. It then reports onMuteClick to the listener in e, if one is set.
 */
package top.dislike;

import android.view.View;

import com.bytedance.sdk.openadsdk.component.reward.top.TopLayoutDislike2;

import resources.ResourceHelper;

public class MuteClickListener implements View.OnClickListener {
    public final TopLayoutDislike2 dislike;

    public MuteClickListener(TopLayoutDislike2 dislike) {
        this.dislike = dislike;
    }

    @Override
    public void onClick(View v) {
        int resId;
        // The toggle comes first, so the drawable chosen below matches the new value.
        dislike.d = !dislike.d;
        if (dislike.d) {
            resId = ResourceHelper.getDrawableId(dislike.getContext(), "tt_mute");
        } else {
            resId = ResourceHelper.getDrawableId(dislike.getContext(), "tt_unmute");
        }
        dislike.b.setImageResource(resId);
        TopBarListener listener = dislike.e;
        if (listener != null) {
            listener.onMuteClick(v);
        }
    }
}
