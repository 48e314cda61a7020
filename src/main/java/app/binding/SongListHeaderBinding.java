/*
 * Holds a song list header's play-all button and song count text in final fields, set once by the
 * constructor after the ViewDataBinding base is built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SongListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayAll;

  @NonNull
  public final TextView tvSongCount;

  public SongListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayAll, TextView tvSongCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayAll = ivPlayAll;
    this.tvSongCount = tvSongCount;
  }
}
