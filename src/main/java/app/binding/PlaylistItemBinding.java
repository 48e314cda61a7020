/*
 * Binds one user-playlist row to a UserPlaylistInfo.Playlist. The constructor maps the inflated
 * views into slots, hands them to the base binding and marks everything dirty; setPlaylist stores
 * a playlist and sets bit 0x1. Both paths call requestRebind, and executeBindings later takes a
 * snapshot of mDirtyFlags and clears it under the lock. When either bit was set and a playlist is
 * present, it writes the title, song count and cover image. mDirtyFlags is the only state the
 * setters share with the binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo;

public class PlaylistItemBinding extends PlaylistItemBaseBinding {

    /**
     * Ids listed here go to fixed slots 4 to 6 of the array mapBindings returns. The other slots
     * (0 to 3) are filled without this table and are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.iv_choose, 5);
        sViewsWithIds.put(R.id.iv_into, 6);
    }

    /**
     * Bit 0x1 means the playlist changed and bit 0x2 means invalidateAll ran. The field starts at
     * -1 (all bits set), and the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1;

    public PlaylistItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root at 0, three bound views at 1 to 3, and the three id-mapped
        // views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[4], (ImageView) bindings[5], (ShapeableImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ShapeableImageView) bindings[1]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        // Registering the binding on its root lets the data binding library return this instance
        // when later asked for that view's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. No rebind is lost,
            // because executeBindings tests the mask 0x3 and either bit rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 belongs to this layout. Any other id returns false so the caller
        // knows the layout does not declare it.
        if (variableId == 6) {
            setPlaylist((UserPlaylistInfo.Playlist) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaylist(UserPlaylistInfo.Playlist value) {
        this.mPlaylist = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing inside one lock means a bit set by a setter on another thread after
        // the snapshot stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPlaylistInfo.Playlist playlist = mPlaylist;
        // Example: after construction the flags are 0x2, and setPlaylist makes them 0x3. This pass
        // reads 0x3, resets the field to 0 and fills the views. With a null playlist nothing is
        // written, so the row keeps whatever an earlier playlist left.
        if ((dirtyFlags & 0x3L) != 0 && playlist != null) {
            titleText.setText(playlist.getTitle());
            // String.valueOf makes setText receive text; if getSongNum returns an int, passing it
            // directly would make setText treat it as a string resource id.
            countText.setText(String.valueOf(playlist.getSongNum()));
            // Glide.with(view) ties the image request to the lifecycle of the view's host and
            // loads the thumbnail asynchronously into the cover.
            Glide.with(coverImage).load(playlist.getThumbnail()).into(coverImage);
        }
    }
}
