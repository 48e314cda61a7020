/*
 * Abstract base for a song row that holds a cover image, six TextViews, a divider view and the
 * root layout, plus the SongInfo a subclass binds through setSongInfo. All views are set once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.SongInfo;

public abstract class SongItemBaseBinding2 extends ViewDataBinding {
    public final ShapeableImageView cover;
    public final TextView addItem;
    public final TextView secondaryItem;
    public final TextView songView;
    public final TextView playItem;
    public final TextView primaryItem;
    public final TextView titleView;
    public final View viewLine;
    public final ConstraintLayout rootLayout;
    protected SongInfo mSongInfo;

    /**
     * Six parameters are TextViews, so a wrong order still compiles and binds the wrong fields.
     * viewLine is typed as a plain View, so any view type can be passed for it.
     */
    public SongItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView cover, TextView addItem, TextView secondaryItem, TextView songView, TextView playItem, TextView primaryItem, TextView titleView, View viewLine, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.addItem = addItem;
        this.secondaryItem = secondaryItem;
        this.songView = songView;
        this.playItem = playItem;
        this.primaryItem = primaryItem;
        this.titleView = titleView;
        this.viewLine = viewLine;
        this.rootLayout = rootLayout;
    }

    public abstract void setSongInfo(SongInfo value);
}
