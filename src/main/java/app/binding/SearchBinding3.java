/*
 * Holds the views of a search screen, each stored once in a final field. These are the search
 * input with its icon and cancel button, a title row, a status view, a result list and the
 * included search home binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;

public abstract class SearchBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancelInput;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * This is a nested binding, not a view; SearchBindingImpl drives its binding passes from its
   * own.
   */
  @NonNull
  public final SearchHomeBinding searchHistory;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * SearchBindingImpl supplies these arguments from slots 6, 3, 7, 5, 2, 4, 1, 8 and 0 of its
   * mapped array, in this parameter order.
   */
  public SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, BannerAdContainer flAdContainer, ImageView ivCancelInput,
      ImageView ivSearchIcon, SearchHomeBinding searchHistory, LinearLayout llTitle,
      MultipleStatusView statusView, RecyclerView rvResult, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCancelInput = ivCancelInput;
    this.ivSearchIcon = ivSearchIcon;
    this.searchHistory = searchHistory;
    this.statusView = statusView;
    this.rvResult = rvResult;
    this.llTitle = llTitle;
  }
}
