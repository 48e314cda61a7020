/*
 * Abstract base for the playlist detail layout: keeps the located views as final fields and the
 * two bound variables, a song list and a PlaylistDetailInfo, as plain mutable fields. Subclasses
 * implement setSongs and setPlaylistDetail to store a value and schedule a rebind, and their
 * executeBindings reads these fields back. getPlaylistDetail returns whatever was last stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;

import java.util.List;

public abstract class PlaylistDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final PlaylistActionsAbstractBinding functionBar;
    @NonNull
    public final MultipleStatusView stateView;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Written by the subclass's setSongs and read in its executeBindings; public and non-final so
     * the setter can replace it at any time.
     */
    public List<SongInfo> mSongs;
    /**
     * Written by setPlaylistDetail and read by getPlaylistDetail and the subclass's bind pass;
     * null until first set.
     */
    public PlaylistDetailInfo mPlaylistDetail;
    @NonNull
    public final TextView songCountText;
    @NonNull
    public final TextView playlistTitleText;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Views arrive already found and cast by the subclass, so this constructor does no lookup; it
     * forwards component, root and local field count to ViewDataBinding before storing them.
     */
    public PlaylistDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier endBarrier, BannerAdContainer playDetailBannerContainer, ImageButton backButton, ShapeableImageView coverImage, ImageButton shareButton, PlaylistActionsAbstractBinding functionBar, MultipleStatusView stateView, RecyclerView songListRecycler, LinearLayout headerContainer, TextView introText, TextView subtitleText, TextView titleText, TextView artistText, TextView songCountText, TextView playlistTitleText, TextView durationText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.shareButton = shareButton;
        this.functionBar = functionBar;
        this.stateView = stateView;
        this.introText = introText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.songCountText = songCountText;
        this.playlistTitleText = playlistTitleText;
        this.rootLayout = rootLayout;
    }
    public abstract void setSongs(@Nullable List<SongInfo> Songs);
    public abstract void setPlaylistDetail(@Nullable PlaylistDetailInfo PlaylistDetail);
    /**
     * Returns the stored detail, null until setPlaylistDetail has run.
     */
    @Nullable
    public PlaylistDetailInfo getPlaylistDetail() {
        return mPlaylistDetail;
    }
}
