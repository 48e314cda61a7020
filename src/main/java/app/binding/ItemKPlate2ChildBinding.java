/*
 * Base binding for an item with a cover image and a title text. Subclasses receive the
 * PlaylistInfo through the abstract setPlaylistInfo, and the protected playlistInfo field is where
 * they can keep it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

public abstract class ItemKPlate2ChildBinding extends ViewDataBinding {
    public final ShapeableImageView coverImage;
    public final TextView titleText;
    protected PlaylistInfo playlistInfo;

    public ItemKPlate2ChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView coverImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public abstract void setPlaylistInfo(PlaylistInfo value);
}
