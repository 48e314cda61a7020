/*
 * Builds a circular-reveal animation for a CircularRevealWidget from two animators played
 * together. One animates the widget's RevealInfo property toward the target centre and radius. The
 * other is the platform clip reveal on the same view. The widget must already hold a RevealInfo,
 * whose radius becomes the start radius.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorFactory {

    /**
     * The widget must also be a View, or the cast below throws ClassCastException. The platform
     * reveal truncates the centre to ints, so 10.7 becomes 10, while the property animator keeps
     * 10.7.
     */
    public static Animator createRevealAnimator(
            final CircularRevealWidget widget,
            float startX,
            float startY,
            float endRadius) {

        ObjectAnimator widgetBoundsAnim = ObjectAnimator
                .ofObject(
                        widget,
                        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                        new CircularRevealWidget.RevealInfo(startX, startY, endRadius)
                );

        // Nothing has started yet, so this reads the radius the widget has right now.
        final CircularRevealWidget.RevealInfo currentInfo = widget.getRevealInfo();
        if (currentInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }

        // The view reveal runs from the current radius to the target radius
        Animator revealAnim = ViewAnimationUtils
                .createCircularReveal(
                        ((View) widget),
                        (int) startX, (int) startY,
                        currentInfo.radius,
                        endRadius
                );

        AnimatorSet set = new AnimatorSet();
        // The set is neither started nor given a duration here, so the caller does both.
        set.playTogether(widgetBoundsAnim, revealAnim);
        return set;
    }
}
