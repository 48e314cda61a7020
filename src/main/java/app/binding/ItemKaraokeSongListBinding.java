/*
 * Base binding for a song row with a thumbnail, an icon, artist and title texts and a root
 * ConstraintLayout. The SongInfo variable arrives through the abstract setSongInfo, with songInfo
 * as the protected field for it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.sybezo.logic.bean.SongInfo;

public abstract class ItemKaraokeSongListBinding extends ViewDataBinding {
    public final ShapeableImageView ivThumbnail;
    public final ImageView ivKaraoke;
    public final TextView tvArtist;
    public final TextView tvTitle;
    public final ConstraintLayout itemRoot;
    protected SongInfo songInfo;

    public ItemKaraokeSongListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivThumbnail, ImageView ivKaraoke, TextView tvArtist, TextView tvTitle, ConstraintLayout itemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.ivKaraoke = ivKaraoke;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
        this.itemRoot = itemRoot;
    }

    /**
     * Implemented by subclasses; songInfo is protected so they can read the current value while
     * binding.
     */
    public abstract void setSongInfo(SongInfo value);
}
