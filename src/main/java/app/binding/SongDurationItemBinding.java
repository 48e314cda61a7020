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

/**
 * Binding for a song row whose subtitle shows the formatted duration; only the song variable is
 * bound.
 */
public class SongDurationItemBinding extends SongItemBaseBinding3 {

    /**
     Dirty flags used to indicate changed bindings on update.
     */
    public long dirtyFlags = -1;

    /**
     Initializes all the view objects while also setting the binding pointer.

     @param bindingComponent The bindingComponent associated with DataBinding
     @param root             The root element used for inflating the view.
     */
    public SongDurationItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // 4 slots cover indices 0 to 3; no views are looked up by ID, so no ID table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SongDurationItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.cover.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first pass writes all views.
        invalidateAll();
    }

    /**
     Writes the bound song into the views when its dirty flag is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a concurrent setSong is not lost between
        // the read and the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The song bound to this item.
        final SongInfo song = mSong;
        // Stays 0 when the song is null, and that 0 is still formatted as the duration.
        long songDuration = 0;

        String songTitle = null;
        String songDurationText = null;
        String coverCover = null;

        // Bit 1 comes from setSong and bit 2 from invalidateAll; either one rewrites every view.
        long dirtyFlagsMasked = (dirtyFlags & 3);
        if (dirtyFlagsMasked != 0) {

            if (song != null) {
                // read song.title
                songTitle = song.getTitle();
                // read song.duration
                songDuration = song.getDuration();
                // read song.thumbnail
                coverCover = song.getThumbnail();
            }

            // This repeats the outer test, so formatting runs on every rewrite, including for a
            // null song.
            if (dirtyFlagsMasked != 0) {
                // format song.duration
                songDurationText = TimeUtils.INSTANCE.formatDuration(songDuration);
            }
        }

        // batch finished
        if (dirtyFlagsMasked != 0) {

            ImageBindingAdapter.loadImage(this.cover, coverCover, "#14000000");

            TextViewBindingAdapter.setText(this.title, songTitle);

            // The subtitle shows the formatted duration, not a second title.
            TextViewBindingAdapter.setText(this.subtitle, songDurationText);
        }
    }

    /**
     Checks if there are any data binding updates that haven't been rendered on the
     user interface.

     @return <code>true</code> if any dirty flag is set, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     Marks all bindings as dirty by setting the dirty flags to <code>2</code> and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the bit that mask 3 in executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    //  Setters
    /**
     Sets the `mSong` field to the passed in `SongInfo` object and requests a rebind.
     */
    @Override
    public void setSong(SongInfo song) {
        // The field is written before the flag is raised, so the requested pass reads the new
        // song.
        this.mSong = song;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 10) {
            setSong((SongInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
