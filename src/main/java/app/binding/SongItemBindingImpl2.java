/*
 * Shows a song row from a SongInfo. setSongInfo, or setVariable with id 10, stores the value,
 * marks bit 0x1 and requests a rebind. executeBindings then sets the add-to-playlist icon, loads
 * the thumbnail, fills the title and passes the whole SongInfo to SongBindingAdapter for the
 * artist text. invalidateAll marks bit 0x2, and either bit makes a pass refresh all four views.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;

import androidx.core.content.ContextCompat;
import image.ImageBindingAdapter;
import song.SongBindingAdapter;

public class SongItemBindingImpl2 extends SongCardBindingBase {

    private SongInfo mSongInfo;

    @Override
    public void setSongInfo(@Nullable SongInfo songInfo) {
        // The field is written before bit 0x1 is set, so the next executeBindings sees the new value.
        this.mSongInfo = songInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    public SongItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so all five slots, from the root in slot 0 to the icon in slot 4,
        // come from binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SongItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ShapeableImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        coverImage.setTag(null);
        artworkImage.setTag(null);
        titleText.setTag(null);
        artistText.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock, and the views are changed after it. A
        // setSongInfo during the pass therefore leaves a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAddPlaylist = false;
        java.lang.String cover = null;
        java.lang.String title = null;
        com.solsazo.sybezo.logic.bean.SongInfo songInfo = mSongInfo;
        android.graphics.drawable.Drawable setImageViewDrawableResId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null songInfo, the title and cover stay null and isAddPlaylist stays false.
            if (songInfo != null) {
                title = songInfo.getTitle();
                isAddPlaylist = songInfo.isAddPlaylist();
                cover = songInfo.getThumbnail();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(isAddPlaylist) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // icon shows whether the song is already in a playlist
            setImageViewDrawableResId = isAddPlaylist ? ContextCompat.getDrawable(coverImage.getContext(), R.drawable.icon_add_song_added) : ContextCompat.getDrawable(coverImage.getContext(), R.drawable.icon_song_list_add);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isAddPlaylist true gives icon_add_song_added, while false or a null
            // songInfo gives icon_song_list_add; both are loaded with coverImage's context.
            coverImage.setImageDrawable(setImageViewDrawableResId);
            ImageBindingAdapter.loadImage(artworkImage, cover, "#14000000");
            // The whole SongInfo goes to the adapter, null included, so what the artist text shows
            // for null is up to SongBindingAdapter.
            SongBindingAdapter.bindSongInfo(artistText, songInfo);
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    /**
     * -1L sets every bit, so the first executeBindings binds all views.
     */
    public  long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): songInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value with id 10 that is not a SongInfo fails at the cast with ClassCastException;
        // other ids return false.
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
