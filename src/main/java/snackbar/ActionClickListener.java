/*
 * Wraps a click listener: the given listener runs first with the clicked view, and then the
 * snackbar's b is called with 1.
 */
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class ActionClickListener implements View.OnClickListener {

  public final Snackbar snackbar;
  public final View.OnClickListener listener;

  public ActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
    this.snackbar = snackbar;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    listener.onClick(v);
    snackbar.b(1);
  }
}
