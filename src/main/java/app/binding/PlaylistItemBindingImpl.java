/*
 * Binds a playlist row: a PlaylistInfo's title goes to titleText and its thumbnail to coverImage
 * through ImageBindingAdapter.loadImage. setPlaylistInfo stores the item in the superclass field,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of the mask and clears it under the lock, then reads the item and writes both
 * views when either bit is set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

import image.ImageBindingAdapter;

public class PlaylistItemBindingImpl extends ItemKPlate2ChildBinding {

    public long mDirtyFlags = -1L;

    public PlaylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is needed: the root, cover and title are found through their layout binding
        // tags in slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1],
                (TextView) bindings[2]);
        // Drops the binding tag that the layout put on each view, so getTag on these views returns
        // null afterwards.
        coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flag;
        // Copying and zeroing inside the lock means a setter that runs while the views update sets
        // its bit again and gets another pass.
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistInfo item = playlistInfo;
        String title = null;
        String thumbnail = null;
        // Mask 0x3 matches either a new item (0x1) or a full invalidation (0x2); with a null item
        // both strings stay null and both views are given null.
        if ((flag & 0x3L) != 0) {
            if (item != null) {
                title = item.getTitle();
                thumbnail = item.getThumbnail();
            }
        }
        if ((flag & 0x3L) != 0) {
            // The third argument is always an empty string here.
            ImageBindingAdapter.loadImage(coverImage, thumbnail, "");
            TextViewBindingAdapter.setText(titleText, title);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPlaylistInfo(@Nullable PlaylistInfo value) {
        playlistInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-changed listeners with id 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value that is not a PlaylistInfo makes the cast throw
        // ClassCastException.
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
}
