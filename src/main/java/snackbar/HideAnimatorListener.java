/*
 * At animation start, fades the content layout's child a from alpha 1 to 0 over 180 ms with no
 * delay, and does the same for b only while b is visible; at the end, the stored event goes to the
 * bar's d method.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class HideAnimatorListener extends AnimatorListenerAdapter {
  public final BaseTransientBottomBar bar;
  public final int event;

  public HideAnimatorListener(BaseTransientBottomBar bar, int event) {
    this.bar = bar;
    this.event = event;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    bar.d(event);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // The bar's d field must hold a SnackbarContentLayout, or this cast throws.
    SnackbarContentLayout contentLayout = (SnackbarContentLayout) bar.d;
    contentLayout.a.setAlpha(1.0f);
    contentLayout.a.animate().alpha(0.0f)
        .setDuration(180L)
        .setStartDelay(0L)
        .start();

    // A hidden b is not animated, so it stays as it is.
    if (contentLayout.b.getVisibility() == View.VISIBLE) {
      contentLayout.b.setAlpha(1.0f);
      contentLayout.b.animate().alpha(0.0f)
          .setDuration(180L)
          .setStartDelay(0L)
          .start();
    }
  }
}
