/*
 * Binds a PlaylistInfo to a cover image and a title. The cover image comes from slot 1 and is
 * given to PlaylistInfoBaseBinding, and the title is found by id at slot 2. setPlaylistInfo stores
 * the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings runs when
 * either bit is set: it loads the thumbnail through Glide and sets the title text.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.PlaylistInfoBaseBinding;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

public class KPlate1ChildBinding extends PlaylistInfoBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is looked up by id; slot 1, the cover image, is not listed here but is
        // still read from the three-slot array.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    public final TextView titleText;

    /**
     * Bit 0x1 means the playlist changed and bit 0x2 means a full refresh was requested.
     */
    public long mDirtyFlags = -1;

    public KPlate1ChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private KPlate1ChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ShapeableImageView) bindings[1]).setTag(null);
        this.titleText = (TextView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll uses bit 0x2, separate from the 0x1 that setPlaylistInfo sets, and
            // both bits pass the 0x3 mask in executeBindings.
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
        // Variable id 6 is the playlistInfo variable and the same id is given to
        // notifyPropertyChanged; an object of another type here throws ClassCastException.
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

    @Override
    public void setPlaylistInfo(PlaylistInfo value) {
        this.mPlaylistInfo = value;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 bit: a new binding given a playlist before its first pass
            // holds 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When mPlaylistInfo is null nothing is written, and both views keep whatever they showed
        // before.
        if ((dirtyFlags & 0x3L) != 0 && mPlaylistInfo != null) {
            Glide.with(coverImage).load(mPlaylistInfo.getThumbnail()).into(coverImage);
            TextViewBindingAdapter.setText(titleText, mPlaylistInfo.getTitle());
        }
    }
}
