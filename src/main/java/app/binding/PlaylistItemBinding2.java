/*
 * Abstract base that holds the cover, title and root views of a playlist row, plus the
 * PlaylistInfo a subclass binds into them. Subclasses pass the views to the constructor and
 * implement setPlaylistInfo.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

public abstract class PlaylistItemBinding2 extends ViewDataBinding {
    public final ShapeableImageView coverImage;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    /**
     * Written by the subclass's setPlaylistInfo; this class only declares it, so it stays null
     * until a subclass stores a value.
     */
    protected PlaylistInfo mPlaylistInfo;

    public PlaylistItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView coverImage, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setPlaylistInfo(PlaylistInfo value);
}
