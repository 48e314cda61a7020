/*
 * Concrete playlist detail binding. Its LinearLayout root holds a title row, a cover, title and
 * count texts, a play-all row and the song list. Two variables drive it: the playlist (id 5, bit
 * 0x1) and the song list (id 11, bit 0x2), and bit 0x4 marks a full rebind. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings then updates the title and loads the
 * cover with Glide when the playlist bit or the full bit is set, and writes the song count when
 * the songs bit or the full bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import java.util.List;

public class PlaylistDetailScreenBinding extends PlaylistDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_song_count, 4);
        sViewsWithIds.put(R.id.ll_play_all, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }

    public long mDirtyFlags = -1;

    public PlaylistDetailScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlaylistDetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed on, and slots 1 to 6 map in order to the superclass
        // fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is matched by both masks, 0x5 and 0x6, in executeBindings, so a full rebind
            // refreshes every bound view.
            mDirtyFlags = 0x4L;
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
        // Id 5 goes to setPlaylist and id 11 to setSongs. A value of the wrong type throws
        // ClassCastException, and any other id is rejected.
        if (variableId == 5) {
            setPlaylist((PlaylistDetailInfo) variable);
            return true;
        }
        if (variableId == 11) {
            setSongs((List<SongInfo>) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaylist(PlaylistDetailInfo value) {
        this.mPlaylist = value;
        synchronized (this) {
            // Bit 0x1 marks the playlist as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSongs(List<SongInfo> value) {
        this.mSongs = value;
        synchronized (this) {
            // Bit 0x2 marks the song list as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before binding, so a setter called during the
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        // The playlist is read once into a local variable, so both uses below see the same object.
        PlaylistDetailInfo playlist = mPlaylist;
        // After setPlaylist alone the flags are 0x1, and 0x1 & 0x5 is nonzero. A null playlist
        // skips this block, so the previous title and cover stay on screen.
        if ((dirtyFlags & 0x5L) != 0 && playlist != null) {
            titleText.setText(playlist.getTitle());
            // Glide.with(View) ties the load to the lifecycle of the view's host, and the
            // thumbnail goes into that same view.
            Glide.with(coverImage).load(playlist.getThumbnail()).into(coverImage);
        }
        // After setSongs with 3 songs the flags are 0x2, 0x2 & 0x6 is nonzero and the text becomes
        // "3". A null list shows "0".
        if ((dirtyFlags & 0x6L) != 0) {
            songCountText.setText(String.valueOf(mSongs != null ? mSongs.size() : 0));
        }
    }
}
