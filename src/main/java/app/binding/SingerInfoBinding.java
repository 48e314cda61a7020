/*
 * Binding for a singer header that shows an avatar, a name and two subscription views from a
 * single SingerInfo variable. setSingerInfo, or setVariable with id 8, stores the value, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, reads the singer's fields and pushes them to the four views.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

import com.solsazo.hotenka.R;

import image.ImageBindingAdapter;

public class SingerInfoBinding extends SingerInfoBaseBinding {

    public long mDirtyFlags = -1L;
    /**
     * The avatar and name get their own fields here because the super call passes only the two
     * subscription views and the root.
     */
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final TextView nameText;

    public SingerInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots and no id map: every view is found through its binding tag, so each of the
        // five tags is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SingerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[0]);

        this.avatarImage = ((com.google.android.material.imageview.ShapeableImageView) bindings[1]);
        ((com.google.android.material.imageview.ShapeableImageView) bindings[1]).setTag(null);
        this.nameText = ((android.widget.TextView) bindings[2]);
        ((android.widget.TextView) bindings[2]).setTag(null);
        // These three were handed to the superclass, so their fields already hold the views from
        // slots 3, 4 and 0.
        subscribeView.setTag(null);
        unsubscribeView.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void setSingerInfo(com.solsazo.sybezo.logic.bean.SingerInfo singerInfo) {
        this.mSingerInfo = singerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solsazo.sybezo.logic.bean.SingerInfo singerInfoRead = mSingerInfo;
        boolean androidVisibleSingerInfoIsSubscribeBoolean = false;
        java.lang.String androidStringSingerInfoGetThumbnailSingerInfo = null;
        int singerInfoIsSubscribe = 0;
        boolean androidVisibleSingerInfoIsUnSubscribeBoolean = false;
        java.lang.String androidStringSingerInfoGetNameSingerInfo = null;

        // Either bit starts the pass; the first pass after construction runs with flags 2 and
        // possibly a null singer.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null singer, the name and thumbnail stay null and isSubscribe stays 0, so
                // subscribeView receives true and unsubscribeView receives false.
                if (singerInfoRead != null) {
                    // read singerInfo.thumbnail
                    androidStringSingerInfoGetThumbnailSingerInfo = singerInfoRead.getThumbnail();
                    // read singerInfo.isSubscribe
                    singerInfoIsSubscribe = singerInfoRead.isSubscribe();
                    // read singerInfo.name
                    androidStringSingerInfoGetNameSingerInfo = singerInfoRead.getName();
                }


                // read singerInfo.isSubscribe == 1
                androidVisibleSingerInfoIsSubscribeBoolean = (singerInfoIsSubscribe) == (1);
                // read singerInfo.isSubscribe == 0
                androidVisibleSingerInfoIsUnSubscribeBoolean = (singerInfoIsSubscribe) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, androidStringSingerInfoGetThumbnailSingerInfo, "#14000000");
            TextViewBindingAdapter.setText(this.nameText, androidStringSingerInfoGetNameSingerInfo);
            // Each view gets the boolean for the opposite state. isSubscribe 1 gives subscribeView
            // false and unsubscribeView true, and 0 gives the reverse. Any other value, such as 2,
            // gives both views false.
            ImageBindingAdapter.setVisible(this.subscribeView, androidVisibleSingerInfoIsUnSubscribeBoolean);
            ImageBindingAdapter.setVisible(this.unsubscribeView, androidVisibleSingerInfoIsSubscribeBoolean);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 8) {
            setSingerInfo((com.solsazo.sybezo.logic.bean.SingerInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
