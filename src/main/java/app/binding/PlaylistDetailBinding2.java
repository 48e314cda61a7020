/*
 * Abstract binding for a larger playlist detail layout. It holds a BannerAdContainer, back and
 * share buttons, a cover, an included control bar binding, the song RecyclerView, a title bar with
 * its title text, several TextViews and the root LinearLayout. It carries a playlist variable and
 * a song list variable, both set through abstract setters. getPlaylistDetail is the only concrete
 * method.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;
import java.util.List;

public abstract class PlaylistDetailBinding2 extends ViewDataBinding {
    public final BannerAdContainer adContainer;
    public final ImageButton backButton;
    public final ShapeableImageView coverImage;
    public final ImageButton shareButton;
    /**
     * controlBar is a nested binding object rather than a view.
     */
    public final PlaylistDetailBaseBinding3 controlBar;
    public final RecyclerView recyclerView;
    public final LinearLayout titleBar;
    public final TextView albumText;
    public final TextView playButton;
    public final TextView container;
    public final TextView artistText;
    public final TextView durationText;
    public final TextView titleBarTitle;
    public final LinearLayout rootLayout;
    /**
     * Null until a subclass assigns it.
     */
    protected PlaylistDetailInfo mPlaylistDetail;
    protected List<SongInfo> mSongs;

    /**
     * Stores all fourteen views and bindings in the order received and passes the local field
     * count on untouched.
     */
    public PlaylistDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, BannerAdContainer adContainer, ImageButton backButton, ShapeableImageView coverImage, ImageButton shareButton, PlaylistDetailBaseBinding3 controlBar, RecyclerView recyclerView, LinearLayout titleBar, TextView albumText, TextView playButton, TextView container, TextView artistText, TextView durationText, TextView titleBarTitle, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.shareButton = shareButton;
        this.controlBar = controlBar;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.albumText = albumText;
        this.playButton = playButton;
        this.container = container;
        this.artistText = artistText;
        this.durationText = durationText;
        this.titleBarTitle = titleBarTitle;
        this.rootLayout = rootLayout;
    }

    public abstract void setPlaylistDetail(PlaylistDetailInfo value);

    public abstract void setSongs(List<SongInfo> value);

    /**
     * Returns the current mPlaylistDetail with no copy or check, so it is null until a subclass
     * assigns it.
     */
    public PlaylistDetailInfo getPlaylistDetail() {
        return mPlaylistDetail;
    }
}
