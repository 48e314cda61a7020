/*
 * Holds a playlist row's cover image, container, title view and subtitle view, plus the
 * PlaylistInfo that they show. The constructor only stores the views. PlaylistItemBindingImpl2
 * fills mPlaylistInfo through setPlaylistInfo and turns it into view content.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

public abstract class PlaylistItemBinding6 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the subclass's executeBindings; a null value leaves the title, the subtitle and the
   * image source null.
   */
  public PlaylistInfo mPlaylistInfo;

  public PlaylistItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, LinearLayout itemContainer, TextView subTitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.itemContainer = itemContainer;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  public abstract void setPlaylistInfo(@Nullable PlaylistInfo playlistInfo);
}
