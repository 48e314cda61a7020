/*
 * Abstract binding for a playlist detail screen. It holds a toolbar row, a cover image, title and
 * song count texts, a play button row and a RecyclerView. It carries two variables, the playlist
 * in mPlaylist and the song list in mSongs, and subclasses implement their setters.
 * PlaylistDetailScreenBinding is one such subclass: it binds the title, the cover and the count
 * from these two fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import java.util.List;

public abstract class PlaylistDetailBinding extends ViewDataBinding {
    public final LinearLayout toolbar;
    public final ShapeableImageView coverImage;
    public final TextView titleText;
    public final TextView songCountText;
    public final LinearLayout playButton;
    public final RecyclerView recyclerView;
    /**
     * Both variables stay null until their setters run, so a subclass reading them has to handle
     * null.
     */
    protected PlaylistDetailInfo mPlaylist;
    protected List<SongInfo> mSongs;

    public PlaylistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toolbar, ShapeableImageView coverImage, TextView titleText, TextView songCountText, LinearLayout playButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.songCountText = songCountText;
        this.playButton = playButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setPlaylist(PlaylistDetailInfo value);

    public abstract void setSongs(List<SongInfo> value);
}
