/*
 * Abstract base for a playlist row that keeps the cover image, title view and root layout given by
 * a subclass, and leaves setPlaylist to that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

public abstract class PlaylistItemBinding4 extends ViewDataBinding {
    public final ShapeableImageView cover;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the value the subclass's setPlaylist receives; it is null by default until a subclass
     * assigns it.
     */
    protected PlaylistInfo mPlaylist;

    public PlaylistItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView cover, TextView titleView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setPlaylist(PlaylistInfo value);
}
