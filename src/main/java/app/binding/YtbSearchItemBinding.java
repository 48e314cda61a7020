/*
 * Binds a search result row to a YtbSearchInfo. setYtbSearchInfo stores the value, sets dirty bit
 * 0x1, notifies observers under id 14 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under the lock. It then reads
 * uploader name, thumbnail URL and name when the info is not null, and pushes them to the image
 * loader and two text views. setVariable routes id 14 to the setter; no fields are observed.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

import image.ImageBindingAdapter;

@SuppressWarnings("unused")
public class YtbSearchItemBinding extends AbstractYtbSearchItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_flag needs an id mapping, to slot 4; mapBindings fills slots 0 to 3 without this
        // table.
        sViewsWithIds.put(R.id.tv_flag, 4);
    }

    /**
     * Every bit is set until invalidateAll in the constructor stores 2.
     */
    public long mDirtyFlags = -1;

    public YtbSearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private YtbSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the flag text view, is passed to the base class, which does not keep it, so its
        // tag is not cleared below.
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // These views' tags are reset to null once the array is built.
        this.ivThumbnail.setTag(null);
        this.tvUploaderName.setTag(null);
        this.tvName.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; setYtbSearchInfo adds bit 0x1, and
                // executeBindings tests both with the 0x3 mask.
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
    public void setYtbSearchInfo(@Nullable com.solsazo.sybezo.logic.bean.YtbSearchInfo ytbSearchInfo) {
        this.mYtbSearchInfo = ytbSearchInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id setVariable accepts.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside one lock keeps a setter call made during binding
        // from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvUploaderNameString = null;
        com.solsazo.sybezo.logic.bean.YtbSearchInfo ytbSearchInfo = mYtbSearchInfo;
        java.lang.String tvNameString = null;
        java.lang.String ytbSearchInfoThumbnailUrl = null;

        // Example: after construction the flags are 2, and 2 & 0x3 is non-zero, so this block runs
        // even while the info is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null info all three strings stay null, and the views below are set from
                // those nulls.
                if (ytbSearchInfo != null) {
                    // read ytbSearchInfo.uploaderName
                    tvUploaderNameString = ytbSearchInfo.getUploaderName();
                    // read ytbSearchInfo.thumbnailUrl
                    ytbSearchInfoThumbnailUrl = ytbSearchInfo.getThumbnailUrl();
                    // read ytbSearchInfo.name
                    tvNameString = ytbSearchInfo.getName();
                }
        }
        // Same mask as above, so the image and both texts are always set together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is the same color string the song row binding passes to
            // loadImage.
            ImageBindingAdapter.loadImage(this.ivThumbnail, ytbSearchInfoThumbnailUrl, "#14000000");
            TextViewBindingAdapter.setText(this.tvUploaderName, tvUploaderNameString);
            TextViewBindingAdapter.setText(this.tvName, tvNameString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without a cast.
        if (variableId == 14) {
            setYtbSearchInfo((com.solsazo.sybezo.logic.bean.YtbSearchInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
