/*
 * Abstract binding for a song card with a cover image, a shapeable artwork image, title and artist
 * texts and a ConstraintLayout root, all final public fields. songInfo is a plain mutable field,
 * and setSongInfo is left for subclasses to implement; it accepts null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.SongInfo;

public abstract class SongCardBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ShapeableImageView artworkImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView artistText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Public and mutable; writing it directly calls no code, so it bypasses setSongInfo and
     * whatever rebind a subclass schedules there.
     */
    public SongInfo songInfo;

    public SongCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               @NonNull ImageView coverImage, @NonNull ShapeableImageView artworkImage,
                               @NonNull TextView titleText, @NonNull TextView artistText,
                               @NonNull ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.artworkImage = artworkImage;
        this.titleText = titleText;
        this.artistText = artistText;
        this.rootLayout = rootLayout;
    }

    public abstract void setSongInfo(@Nullable SongInfo info);
}
