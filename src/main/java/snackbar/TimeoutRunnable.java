/*
 * When run, calls the bar's d method with the fixed value 3; it holds no other state.
 */
package snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class TimeoutRunnable implements Runnable {

  public final BaseTransientBottomBar bar;

  public TimeoutRunnable(BaseTransientBottomBar bar) {
    this.bar = bar;
  }

  @Override
  public void run() {
    bar.d(3);
  }
}
