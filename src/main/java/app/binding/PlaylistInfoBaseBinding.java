/*
 * Abstract binding base for one playlist. It stores a ShapeableImageView cover in a final field,
 * keeps the bound PlaylistInfo in mPlaylistInfo, and requires subclasses to implement
 * setPlaylistInfo.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

public abstract class PlaylistInfoBaseBinding extends ViewDataBinding {

    public PlaylistInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
    public PlaylistInfo mPlaylistInfo;
    public final ShapeableImageView coverImage;
    public abstract void setPlaylistInfo(com.solsazo.sybezo.logic.bean.PlaylistInfo playlistInfo);

}
