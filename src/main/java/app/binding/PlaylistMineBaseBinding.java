/*
 * Abstract base for a binding with two PlaylistMineLayout views, each paired with the binding of
 * an included cover item. It only keeps final references to these four, which a concrete subclass
 * passes in the order first item, second item, first layout, second layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.PlaylistMineLayout;

public abstract class PlaylistMineBaseBinding extends ViewDataBinding {
  @NonNull
  public final CoverItemBinding firstItem;

  @NonNull
  public final PlaylistMineLayout firstLayout;

  @NonNull
  public final CoverItemBinding secondItem;

  @NonNull
  public final PlaylistMineLayout secondLayout;

  public PlaylistMineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverItemBinding firstItem, CoverItemBinding secondItem, PlaylistMineLayout firstLayout,
      PlaylistMineLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
