/*
 * Ties a widget's circular-reveal cache to an animation: the cache is built at start and destroyed
 * at end.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget widget;

    public RevealListener(CircularRevealWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        widget.buildCircularRevealCache();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so the cache is freed then as well.
        widget.destroyCircularRevealCache();
    }
}
