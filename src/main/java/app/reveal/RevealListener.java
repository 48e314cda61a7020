package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards the animator's start and end to the widget; end also fires after a cancel.
 */
public class RevealListener extends AnimatorListenerAdapter {

    public final RevealWidget widget;

    public RevealListener(RevealWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        widget.onRevealStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        widget.onRevealEnd();
    }
}
