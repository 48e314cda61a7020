/*
 * Base for a song row binding. It holds the thumbnail, title, artist and row layout views as final
 * fields and a public SongInfo slot. setSongInfo is left abstract, so each subclass decides how
 * storing a song marks its views dirty and how it rebinds them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public abstract class AbstractSongItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivThumbnail;
    /**
     * Public and not final, and the constructor never sets it, so it is null until a subclass or
     * caller assigns it.
     */
    public com.solsazo.sybezo.logic.bean.SongInfo mSongInfo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AbstractSongItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivThumbnail
        , TextView tvTitle
        , TextView tvArtist
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
        this.tvArtist = tvArtist;
        this.rootLayout = rootLayout;
    }

    public abstract void setSongInfo(@Nullable com.solsazo.sybezo.logic.bean.SongInfo songInfo);
}
