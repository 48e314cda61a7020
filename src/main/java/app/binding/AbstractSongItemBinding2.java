package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.SongInfo;

/**
 * Base for song row bindings; the subclass implements setSongInfo, and songInfo stays writable.
 */
public abstract class AbstractSongItemBinding2 extends ViewDataBinding {

    /** The song information */
    public SongInfo songInfo;

    /** FrameLayout of the Item Layout */
    public final FrameLayout frameRoot;

    /** Thumbnail of the song */
    public final ShapeableImageView thumbnail;

    /** Title of the song */
    public final TextView titleText;

    /** Second text view of the item */
    public final TextView durationText;

    /** The parent layout of the song item */
    public final ConstraintLayout itemRoot;

    /**
     Constructor for the AbstractSongItemBinding2 class.
     The three image views are accepted but not kept.
     */
    public AbstractSongItemBinding2(final Object o, final View v, final int i, final FrameLayout frameRoot, final ShapeableImageView thumbnail, final ImageView playBox, final ImageView lockBox, final ImageView playingBox, final TextView titleText, final TextView durationText, final ConstraintLayout itemRoot) {
        // The first three arguments go unchanged to ViewDataBinding as the binding component, root
        // view and local field count.
        super(o, v, i);
        // Only these five views are kept; playBox, lockBox and playingBox are dropped here.
        this.frameRoot = frameRoot;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.durationText = durationText;
        this.itemRoot = itemRoot;
    }

    /**
     Setter for the song information shown in the layout.
     */
    public abstract void setSongInfo(final SongInfo songInfo);

}
