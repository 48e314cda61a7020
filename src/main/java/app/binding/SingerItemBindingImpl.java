/*
 * Binds a singer row: a SingerInfo's name goes to nameText and its thumbnail to avatarImage
 * through ImageBindingAdapter.loadImage. The avatar view is held in this class, while the name
 * view and root come from the superclass. setSingerInfo sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the mask under the lock, then refreshes both views
 * whenever either bit is set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SingerInfo;

import image.ImageBindingAdapter;

public class SingerItemBindingImpl extends SingerItemBaseBinding {

    public long mDirtyFlags = -1L;

    /**
     * Taken from slot 1 in the constructor and final, so it is assigned exactly once.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    public SingerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the root LinearLayout, the avatar and the name text, found through
        // layout binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SingerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (LinearLayout) bindings[0]);
        avatarImage = (ShapeableImageView) bindings[1];
        avatarImage.setTag(null);
        nameText.setTag(null);
        viewRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps a concurrent setSingerInfo from
            // losing its bit.
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingerInfo item = singerInfo;
        String name = null;
        String avatar = null;
        // Example: after setSingerInfo the mask is 0x1, so 0x1 & 0x3 is non-zero and both views
        // update; a null SingerInfo leaves name and avatar null, so both views are given null.
        if ((flag & 0x3L) != 0) {
            if (item != null) {
                avatar = item.getThumbnail();
                name = item.getName();
            }
        }
        if ((flag & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(avatarImage, avatar, "");
            TextViewBindingAdapter.setText(nameText, name);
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
    public void setSingerInfo(@Nullable SingerInfo value) {
        singerInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property-changed listeners with id 8, matching the id that setVariable accepts.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value that is not a SingerInfo throws ClassCastException at
        // the cast.
        if (variableId == 8) {
            setSingerInfo((SingerInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
