/*
 * Holds the views of the search home area, all stored once in final fields. These are the hot
 * searches and the search history, each with a container and a RecyclerView, the delete controls
 * for history, and the NestedScrollView around them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeleteEdit;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDeleteDone;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * SearchHomeBindingImpl passes slots 5, 1, 3, 2, 8, 7, 6, 4 and 0 in this order. The three
   * TextViews share a type, so mixing up their arguments would compile but bind the wrong
   * controls.
   */
  public SearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeleteEdit, LinearLayout llHot, LinearLayout llSearchHistory,
      RecyclerView rvHot, RecyclerView rvSearchHistory, TextView tvDeleteAll, TextView tvDeleteDone,
      TextView tvDeleteHistory, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeleteEdit = llDeleteEdit;
    this.llHot = llHot;
    this.llSearchHistory = llSearchHistory;
    this.rvHot = rvHot;
    this.rvSearchHistory = rvSearchHistory;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDeleteDone = tvDeleteDone;
    this.tvDeleteHistory = tvDeleteHistory;
    this.scrollView = scrollView;
  }
}
