/*
 * Abstract base for a song card binding. It keeps the bound SongInfo in mSong and final references
 * to the cover image, the title, the subtitle, a top divider and the CardView wrapper, and it
 * declares setSong for a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.SongInfo;

public abstract class SongCardBaseBinding extends ViewDataBinding {
  public SongInfo mSong;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CardView wr;

  public SongCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, TextView extraText, TextView subtitle, TextView title,
      View topDivider, CardView wr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.subtitle = subtitle;
    this.title = title;
    this.topDivider = topDivider;
    this.wr = wr;
  }

  public abstract void setSong(@Nullable SongInfo song);
}
