/*
 * A plain View that builds on the second constructor argument, the Context, and ignores the first.
 * Its detach overrides only defer to View's own behavior.
 */
package nativevideo.view;

import android.content.Context;
import android.view.View;

public class NativeVideoView extends View {


    public NativeVideoView(com.bytedance.sdk.openadsdk.core.video.nativevideo.c_2 context, Context context1) {
        super(context1);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }
}
