package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;

import image.ImageBindingAdapter;
import song.SongBindingAdapter;

/**
 * Binding for a song card with cover, title, subtitle, delete text and divider; only the song
 * variable is bound.
 */
public class SongItemBinding6 extends SongCardBaseBinding {

    /**
     Positions in the bindings array of the views that are looked up by ID.
     */
    public static final SparseIntArray sViewIds;

    /**
     Initialize sViewIds with view IDs.
     */
    static {
        sViewIds = new SparseIntArray();
        // These indices must match the casts in the private constructor: slot 4 goes in as the
        // View and slot 5 as the first TextView.
        sViewIds.put(R.id.view_line, 4);
        sViewIds.put(R.id.tv_delete, 5);
    }

    /**
     Dirty flags used to indicate changed bindings on update.
     */
    public long dirtyFlags = -1;

    /**
     Initializes all the view objects with their IDs while also setting the binding pointer.

     @param bindingComponent     The bindingComponent associated with DataBinding
     @param root                 The root element used for inflating the view.
     */
    public SongItemBinding6(final DataBindingComponent bindingComponent, final View root) {
        // 6 is the length of the bindings array, one slot for each index 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private SongItemBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (CardView) bindings[0]
        );
        // Clears the tags that mapBindings used to find these views.
        this.cover.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.wr.setTag(null);

        // Lets this binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     Writes the bound song into the views when its dirty flag is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a concurrent setSong either lands in this
        // pass or keeps its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The song bound to this item.
        final SongInfo song = mSong;

        String tytleText = null;
        String coverCover = null;

        // Bit 1 comes from setSong and bit 2 from invalidateAll; either one rewrites all three
        // views.
        long dirtyFlagsMasked = (dirtyFlags & 3);
        if (dirtyFlagsMasked != 0) {

            // With a null song, the cover and subtitle receive null.
            if (song != null) {
                // read song.title
                tytleText = song.getTitle();
                // read song.thumbnail
                coverCover = song.getThumbnail();
            }
        }
        // batch finished
        if (dirtyFlagsMasked != 0) {

            ImageBindingAdapter.loadImage(this.cover, coverCover, "#14000000");
            // The title view gets the whole song, while the subtitle gets the title string.
            SongBindingAdapter.bindSongInfo(this.title, song);
            TextViewBindingAdapter.setText(this.subtitle, tytleText);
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
        // The field is written before the flag is raised, so the pass requested below reads the
        // new song.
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
