/*
 * Holds a card item's cover image and ConstraintLayout, plus public fields for three bound values:
 * a title string, a position and a BaseViewHolder. Each value has an abstract setter, so what
 * setting one does is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  /**
   * Although it is named root, this is a separate field from the _root view passed to the
   * ViewDataBinding constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  public String mTitle;

  public Integer mPosition;

  public BaseViewHolder mHolder;

  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, TextView title, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.root = root;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setHolder(@Nullable BaseViewHolder holder);
}
