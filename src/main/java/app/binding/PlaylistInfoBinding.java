/*
 * Binds a playlist card to one PlaylistInfo value: a ConstraintLayout root with a cover image and
 * a title text. setPlaylistInfo stores the value, raises bit 0x1, notifies property 6 and requests
 * a rebind; executeBindings then snapshots and clears the bits and, when either bit is set, loads
 * the thumbnail into the cover and sets the title. invalidateAll raises 0x2, so the first pass
 * runs even when no info has been set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

import image.ImageBindingAdapter;

public class PlaylistInfoBinding extends PlaylistItemBinding2 {

    // 0x1: playlist info changed, 0x2: everything invalidated
    public long dirtyFlags = -1;

    public PlaylistInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is passed; the three slots are the root (0), the cover (1) and the title
        // (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PlaylistInfoBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]
                );
        // The three views' tags are cleared before the root is given this binding under
        // R.id.dataBinding.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes the bits and zeroes the field under the lock, so a setPlaylistInfo call racing
        // with this pass raises a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistInfo playlistInfo = mPlaylistInfo;
        String playlistInfoTitle = null;
        String playlistInfoThumbnail = null;

        // Mask 0x3 covers both bits, so an info change or a full invalidation rewrites both views;
        // a null info yields a null title and a null thumbnail.
        if ((dirtyFlags & 0x3L) != 0) {
                playlistInfoTitle = playlistInfo != null ? playlistInfo.getTitle() : null;
                playlistInfoThumbnail = playlistInfo != null ? playlistInfo.getThumbnail() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ImageBindingAdapter.loadImage(this.coverImage, playlistInfoThumbnail, "");
                TextViewBindingAdapter.setText(this.titleText, playlistInfoTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setPlaylistInfo(@Nullable PlaylistInfo PlaylistInfo) {
        this.mPlaylistInfo = PlaylistInfo;
        synchronized(this) {
            // ORs in 0x1, keeping a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted, and a value that is not a PlaylistInfo fails the cast; any other
        // id returns false.
        if (variableId == 6) {
            setPlaylistInfo((PlaylistInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
