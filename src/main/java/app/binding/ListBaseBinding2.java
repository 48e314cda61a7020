/*
 * Abstract base for the binding of a list screen with a footer. It keeps final references to the
 * footer layout, the RecyclerView and one text view, which a concrete subclass supplies after
 * mapping its layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView populateText;

  public ListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView populateText, TextView recommendation,
      TextView recommendationRefreshLine, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.populateText = populateText;
    this.footer = footer;
  }
}
