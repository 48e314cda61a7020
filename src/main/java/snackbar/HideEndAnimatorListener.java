/*
 * Calls the bar's e method once the animation ends; every other animator callback keeps the
 * adapter's empty default.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class HideEndAnimatorListener extends AnimatorListenerAdapter {

  public final BaseTransientBottomBar bar;

  public HideEndAnimatorListener(BaseTransientBottomBar bar) {
    this.bar = bar;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    bar.e();
  }
}
