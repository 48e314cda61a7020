/*
 * Holds the views of a list screen: an included title binding, a RecyclerView and a
 * MultipleStatusView, each passed to the constructor once and kept in a final field. The
 * statusView parameter comes before recyclerView, unlike the field order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class CommonListBinding extends ViewDataBinding {
  @NonNull
  public final AbstractTitleBarBinding includedTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  public CommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractTitleBarBinding includedTitle, MultipleStatusView statusView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }
}
