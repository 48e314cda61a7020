/*
 * Binds one song row, where a single SongInfo variable fills the thumbnail, the title and a
 * formatted duration. setSongInfo raises bit 0x1 and invalidateAll sets 0x2. executeBindings acts
 * when either bit is present and rewrites all three views together.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;

import image.ImageBindingAdapter;
import app.misc.TimeUtils;

public class SongItemBinding extends AbstractSongItemBinding  {

    public SongItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses four slots, all tagged views: 0 is the root, 1 the thumbnail, 2 the view exposed as
        // tvArtist, and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.ivThumbnail.setTag(null);
        this.tvTitle.setTag(null);
        this.tvArtist.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the first pass runs even before a song is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSongInfo(SongInfo songInfo) {
        this.mSongInfo = songInfo;
        synchronized(this) {
            // ORs rather than assigns, which keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that races this pass
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongInfo songInfo = null;
        String songInfoThumbnail = null;
        String songInfoTitle = null;
        long songInfoDuration = 0;
        String songInfoDurationFormatDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read songInfo
                songInfo = mSongInfo;
                // With a null song, thumbnail and title stay null and duration stays 0.
                if(songInfo != null) {
                    // read songInfo.thumbnail
                    songInfoThumbnail = songInfo.getThumbnail();
                    // read songInfo.title
                    songInfoTitle = songInfo.getTitle();
                    // read songInfo.duration
                    songInfoDuration = songInfo.getDuration();
                }

                    // read TimeUtils.formatDuration(songInfo.duration)
                    songInfoDurationFormatDuration = TimeUtils.INSTANCE.formatDuration(songInfoDuration);
        }
        // Formatting happens outside the null check, so even with a null song tvArtist receives
        // the formatted value of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // tvArtist, rather than a separate duration view, shows the formatted duration.
            ImageBindingAdapter.loadImage(this.ivThumbnail, songInfoThumbnail, "");
            TextViewBindingAdapter.setText(this.tvTitle, songInfoTitle);
            TextViewBindingAdapter.setText(this.tvArtist, songInfoDurationFormatDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 10, the same id setSongInfo notifies with.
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
