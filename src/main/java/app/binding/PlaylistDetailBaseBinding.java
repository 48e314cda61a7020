/*
 * Abstract holder for the playlist detail layout. The constructor accepts every view the layout
 * exposes but keeps only the cover, share button, function-layout binding, intro, song count,
 * title and header as fields. The class also declares the song list and playlist variables that a
 * subclass binds.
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

public abstract class PlaylistDetailBaseBinding extends ViewDataBinding {

    // views
    public final ShapeableImageView coverImage;
    public final ImageButton ibShare;
    public final PlaylistDetailBaseBinding3 functionLayout;
    public final TextView introText;
    public final TextView songCountText;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    // variables
    public List<SongInfo> mSongs;
    /**
     * These variables are written by the subclass setters and read during its binding pass.
     */
    public PlaylistDetailInfo mPlaylistInfo;

    public PlaylistDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , BannerAdContainer bannerAdContainer
        , ImageButton ibBack
        , ShapeableImageView coverImage
        , ImageButton ibShare
        , PlaylistDetailBaseBinding3 functionLayout
        , RecyclerView rvList
        , LinearLayout titleBar
        , TextView introText
        , TextView tvMoreIntro
        , TextView introTitleText
        , TextView songCountText
        , TextView tvTitle
        , TextView tvTitleBarTitle
        , LinearLayout headerLayout
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.coverImage = coverImage;
        this.ibShare = ibShare;
        this.functionLayout = functionLayout;
        this.introText = introText;
        this.songCountText = songCountText;
        // titleText receives the tvTitle argument, not tvTitleBarTitle.
        this.titleText = tvTitle;
        this.headerLayout = headerLayout;
    }
    /**
     * PlaylistDetailActivityBinding implements both setters by storing the value, setting its own
     * dirty bit, notifying observers and requesting a rebind.
     */
    public abstract void setSongs(List<SongInfo> Songs);
    public abstract void setPlaylistInfo(PlaylistDetailInfo PlaylistInfo);
}
