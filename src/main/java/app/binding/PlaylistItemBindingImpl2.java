/*
 * Fills a playlist row from a PlaylistInfo. setPlaylistInfo, or setVariable with id 6, stores the
 * value, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later reads the title,
 * subtitle and thumbnail and pushes them into the two TextViews and the cover image. invalidateAll
 * sets bit 0x2, and either bit makes a pass redo all three views. Every method here guards
 * mDirtyFlags with the binding's own lock.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

import image.ImageBindingAdapter;

public class PlaylistItemBindingImpl2 extends PlaylistItemBinding6 {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the container is found by id, in slot 4. The cover, title and subtitle in slots 1
        // to 3 and the root in slot 0 come from binding tags.
        viewsWithIds.put(R.id.ll_item_container, 4);
    }

    public PlaylistItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private PlaylistItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (LinearLayout) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        cover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subTitleText.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock and the views are updated outside it. A
        // setPlaylistInfo during the pass therefore sets a fresh bit and gets another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cover = null;
        java.lang.String playlistInfoSubTitle = null;
        java.lang.String playlistInfoTitle = null;
        com.solsazo.sybezo.logic.bean.PlaylistInfo playlistInfo = mPlaylistInfo;

        // Example: after setPlaylistInfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run; with a null playlistInfo all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (playlistInfo != null) {
                playlistInfoSubTitle = playlistInfo.getSubTitle();
                playlistInfoTitle = playlistInfo.getTitle();
                cover = playlistInfo.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The local String cover shadows the image field, so the view must be named
                // this.cover here.
                ImageBindingAdapter.loadImage(this.cover, cover, "#14000000");
                TextViewBindingAdapter.setText(subTitleText, playlistInfoSubTitle);
                TextViewBindingAdapter.setText(titleText, playlistInfoTitle);
        }
    }

    /**
     * -1L sets every bit, so the first executeBindings binds everything.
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

    @Override
    public void setPlaylistInfo(@Nullable PlaylistInfo playlistInfo) {
        this.mPlaylistInfo = playlistInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): playlistInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
