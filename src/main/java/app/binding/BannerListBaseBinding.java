/*
 * Abstract base for a data-binding class whose layout holds a top bar, a close button, an option
 * row, a list and a play-all label. It only keeps final references to those views, which a
 * concrete subclass passes into the constructor after mapping its layout, and it adds no binding
 * logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsazo.sybezo.ui.custom.BannerAdContainer;

public abstract class BannerListBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout itemOptions;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView playAll;

  @NonNull
  public final LinearLayout topBar;

  public BannerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainer banner, ImageButton closeButton, LinearLayout itemOptions,
      LinearLayout playAllAction, RecyclerView listView, TextView playAll, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.itemOptions = itemOptions;
    this.listView = listView;
    this.playAll = playAll;
    this.topBar = topBar;
  }
}
