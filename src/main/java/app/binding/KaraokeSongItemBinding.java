/*
 * Binds a karaoke song row to a SongInfo. setSongInfo stores the value, sets dirty bit 0x1,
 * notifies observers under id 10 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then reads title
 * and thumbnail from the song if it is not null. It pushes those, plus the song itself, to the
 * image, song and text adapters. setVariable routes id 10 to setSongInfo, and the class observes
 * no fields.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;

import image.ImageBindingAdapter;
import song.SongBindingAdapter;

@SuppressWarnings("unused")
public class KaraokeSongItemBinding extends ItemKaraokeSongListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_karaoke needs an id mapping, to slot 4; mapBindings fills slots 0 to 3 without
        // this table.
        sViewsWithIds.put(R.id.iv_karaoke, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 2.
     */
    public long mDirtyFlags = -1;

    public KaraokeSongItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private KaraokeSongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // These views' tags are reset to null once the array is built.
        this.ivThumbnail.setTag(null);
        this.ivKaraoke.setTag(null);
        this.tvTitle.setTag(null);
        this.tvArtist.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and setSongInfo adds bit 0x1. Both fall inside
                // the 0x3 mask executeBindings tests, so either one triggers a full bind.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSongInfo(@Nullable SongInfo songInfo) {
        // Stores into the inherited songInfo field, the one executeBindings reads.
        this.songInfo = songInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same variable id setVariable accepts.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside one lock, so a setSongInfo that runs during
        // binding sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitleString = null;
        com.solsazo.sybezo.logic.bean.SongInfo songInfo = this.songInfo;
        java.lang.String songInfoThumbnail = null;

        // Example: right after construction the flags are 2, and 2 & 0x3 is 2, so the block runs
        // with songInfo still null.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null song leaves title and thumbnail null, and those nulls are still pushed to
                // the views below, blanking them.
                if (songInfo != null) {
                    // read songInfo.title
                    tvTitleString = songInfo.getTitle();
                    // read songInfo.thumbnail
                    songInfoThumbnail = songInfo.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask is tested again; every adapter call runs whenever either bit is set.
            ImageBindingAdapter.loadImage(this.ivThumbnail, songInfoThumbnail, "#14000000");
            // Receives the whole SongInfo, null included, not a single property.
            SongBindingAdapter.bindSong(this.ivKaraoke, songInfo);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so a wrong id is reported instead of being cast.
        if (variableId == 10) {
            setSongInfo((SongInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
