/*
 * Keeps a single HorizontalRecyclerView in a final field, set once by the constructor after the
 * ViewDataBinding base is built.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.HorizontalRecyclerView;

public abstract class HorizontalListBinding2 extends ViewDataBinding {
  @NonNull
  public final HorizontalRecyclerView horizontalList;

  public HorizontalListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView horizontalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalList = horizontalList;
  }
}
