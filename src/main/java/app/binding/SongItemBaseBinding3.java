/*
 * Abstract base for a song row binding. It keeps the bound SongInfo in mSong and final references
 * to the cover image, the title, the subtitle and the ConstraintLayout container, all set once in
 * the constructor. It declares setSong for a subclass to implement, so this class itself writes
 * nothing to the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.SongInfo;

public abstract class SongItemBaseBinding3 extends ViewDataBinding {
  public SongInfo mSong;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public SongItemBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, TextView title, TextView subtitle, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  public abstract void setSong(@Nullable SongInfo song);
}
