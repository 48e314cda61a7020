/*
 * Mirrors HideAnimatorListener: at start, a fades from alpha 0 to 1 over 180 ms after a 70 ms
 * delay, and b does the same only while visible; at the end, the bar's e is called.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class ShowAnimatorListener extends AnimatorListenerAdapter {

  public final BaseTransientBottomBar bar;

  public ShowAnimatorListener(BaseTransientBottomBar bar) {
    this.bar = bar;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    bar.e();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    SnackbarContentLayout contentLayout = (SnackbarContentLayout) bar.d;
    // Alpha is forced to 0 first, so the fade starts from invisible even if the view was already
    // shown.
    contentLayout.a.setAlpha(0.0f);
    contentLayout.a.animate().alpha(1.0f)
        .setDuration(180L)
        .setStartDelay(70L)
        .start();
    if (contentLayout.b.getVisibility() == View.VISIBLE) {
      contentLayout.b.setAlpha(0.0f);
      contentLayout.b.animate().alpha(1.0f)
          .setDuration(180L)
          .setStartDelay(70L)
          .start();
    }
  }

}
