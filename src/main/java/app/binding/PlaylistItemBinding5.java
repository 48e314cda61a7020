/*
 * Binding for a playlist item row that shows a cover and a title from one PlaylistInfo variable.
 * setPlaylist, or setVariable with id 6, stores the playlist, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock.
 * If either bit was set, it reads the title and thumbnail and pushes them to the title view and
 * the cover image.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solsazo.hotenka.R;

import image.ImageBindingAdapter;

public class PlaylistItemBinding5 extends PlaylistItemBinding4 {

    public long mDirtyFlags = -1L;

    public PlaylistItemBinding5(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots and no id map: the root, cover and title are all found through their binding
        // tags, which is why the constructor clears all three tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PlaylistItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

        ((com.google.android.material.imageview.ShapeableImageView) bindings[1]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPlaylist(com.solsazo.sybezo.logic.bean.PlaylistInfo playlist) {
        this.mPlaylist = playlist;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change made
            // during a running bind is either in that copy or left for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solsazo.sybezo.logic.bean.PlaylistInfo playlistRead = mPlaylist;
        java.lang.String androidStringPlaylistGetTitlePlaylist = null;
        java.lang.String playlistGetThumbnail = null;

        // The mask 0x3 covers both the variable bit and the full-rebind bit. After construction
        // the flags are 2, and 2 & 3 = 2, so the first pass runs even when no playlist has been
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null playlist both strings stay null, and those nulls are still passed to
                // loadImage and setText below.
                if (playlistRead != null) {
                    // read playlist.title
                    androidStringPlaylistGetTitlePlaylist = playlistRead.getTitle();
                    // read playlist.thumbnail
                    playlistGetThumbnail = playlistRead.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.cover, playlistGetThumbnail, "#14000000");
            TextViewBindingAdapter.setText(this.titleView, androidStringPlaylistGetTitlePlaylist);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setPlaylist((com.solsazo.sybezo.logic.bean.PlaylistInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
