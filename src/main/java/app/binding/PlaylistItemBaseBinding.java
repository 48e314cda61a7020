/*
 * Abstract holder for a playlist list item. It stores the cover, title and count views plus the
 * item's root ConstraintLayout, and declares the playlist variable that a concrete binding sets.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo;

public abstract class PlaylistItemBaseBinding extends ViewDataBinding {

    // views
    public final ShapeableImageView coverImage;
    public final TextView titleText;
    public final TextView countText;
    /**
     * Holds the rootLayout argument, which is a separate field from the View root given to the
     * superclass constructor.
     */
    public final ConstraintLayout root;
    // variables
    public UserPlaylistInfo.Playlist mPlaylist;

    public PlaylistItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier44
        , ImageView menuView
        , ShapeableImageView coverImage
        , ImageView playView
        , TextView titleText
        , TextView countText
        , ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.countText = countText;
        this.root = rootLayout;
    }
    public abstract void setPlaylist(UserPlaylistInfo.Playlist Playlist);
}
