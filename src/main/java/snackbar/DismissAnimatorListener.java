/*
 * When the animation ends, passes the stored event value to the bar's d method. No other callback
 * is overridden, so start and repeat keep the adapter's empty defaults.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class DismissAnimatorListener extends AnimatorListenerAdapter {

  public final BaseTransientBottomBar bar;
  public final int event;

  public DismissAnimatorListener(BaseTransientBottomBar bar, int event) {
    this.bar = bar;
    this.event = event;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    bar.d(event);
  }

}
