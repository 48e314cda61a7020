/*
 * Abstract base for the binding of a list wrapped in a MultipleStatusView. It keeps final
 * references to the status view, the RecyclerView and three text views, all passed in by a
 * concrete subclass after it maps its layout, and adds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class MultipleStatusBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView thirdText;

  public MultipleStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView statusView, RecyclerView list, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.list = list;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
