/*
 * Binding for a song item row: one SongInfo variable drives a cover image, a title, and a song
 * view that receives the whole object. setSongInfo, or setVariable with id 10, stores the song,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock. When either bit is set, it reads the title and
 * thumbnail and pushes them, along with the song, to the three views.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;

import image.ImageBindingAdapter;
import song.SongBindingAdapter;

public class SongItemBinding5 extends SongItemBaseBinding2 {

    public long mDirtyFlags = -1L;
    public SongItemBinding5(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Nine slots. The root, the cover and two text views at slots 0 to 3 come from binding
        // tags; slots 4 to 8 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SongItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass order: the cover from slot 1, then tv_add_playlist from
        // 6, tv_delete from 8, slot 3, tv_play from 5, tv_share from 7, slot 2, view_line from 4,
        // and finally the root.
        super(bindingComponent, root, 0,
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

        ((com.google.android.material.imageview.ShapeableImageView) bindings[1]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        ((android.widget.TextView) bindings[3]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Although it is declared below the constructors, this map is filled by the static initializer
     * when the class loads, so it is ready before the first instance calls mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_play, 5);
        sViewsWithIds.put(R.id.tv_add_playlist, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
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
    public void setSongInfo(SongInfo songInfo) {
        this.mSongInfo = songInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongInfo songInfoRead = mSongInfo;
        java.lang.String androidStringSongInfoGetTitleSongInfo = null;
        java.lang.String songInfoGetThumbnail = null;

        // The mask 0x3 admits both bits; after construction the flags are 2, so the first pass
        // runs even with no song set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null song, the title and thumbnail stay null, and bindSongInfo still
                // receives the null song itself.
                if (songInfoRead != null) {
                    // read songInfo.title
                    androidStringSongInfoGetTitleSongInfo = songInfoRead.getTitle();
                    // read songInfo.thumbnail
                    songInfoGetThumbnail = songInfoRead.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.cover, songInfoGetThumbnail, "#14000000");
            // songView receives the whole SongInfo read once above, so it sees the same object as
            // the title and cover.
            SongBindingAdapter.bindSongInfo(this.songView, songInfoRead);
            TextViewBindingAdapter.setText(this.titleView, androidStringSongInfoGetTitleSongInfo);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
