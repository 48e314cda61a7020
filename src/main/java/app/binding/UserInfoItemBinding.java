/*
 * Binds one user info row: an avatar image and a name text inside a root LinearLayout.
 * setUserInfo, or setVariable with id 12, stores the user and requests a rebind. executeBindings
 * then writes the nickname into the text view and loads the avatar with Glide. Construction marks
 * the row invalidated, so the first pass fills both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.UserInfo;

public class UserInfoItemBinding extends UserInfoBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
    }

    public long mDirtyFlags = -1;

    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (iv_user_avatar) becomes the avatar view and slot 2 (tv_user_name) the name view.
        // The root in slot 0 is passed as the layout.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, and 0x1 (set in setUserInfo) marks a changed user.
            // The 0x3 mask in executeBindings reacts to either.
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
        if (variableId == 12) {
            setUserInfo((UserInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUserInfo(UserInfo value) {
        this.mUserInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once, after the flags are taken, so both views use the same user.
        UserInfo info = mUserInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user clears the name text and hands Glide a null model for the avatar.
            tvName.setText(info != null ? info.getNickname() : null);
            Glide.with(ivAvatar).load(info != null ? info.getAvatar() : null).into(ivAvatar);
        }
    }
}
