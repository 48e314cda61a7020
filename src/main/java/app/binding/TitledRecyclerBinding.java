/*
 * Keeps an included title binding and a RecyclerView in final fields, assigned once by the
 * constructor after ViewDataBinding is set up with the given component, root and local field
 * count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AbstractTitleBarBinding includedTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public TitledRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractTitleBarBinding includedTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    this.recyclerView = recyclerView;
  }
}
