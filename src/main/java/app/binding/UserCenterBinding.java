/*
 * Binds the user center screen, whose two FrameLayouts host included layouts for the logged-in and
 * logged-out user states. The constructor maps fourteen view slots, registers both included
 * bindings as contained bindings and marks everything dirty. setUserInfo, or setVariable with id
 * 12, stores the user and requests a rebind. executeBindings then passes the user to the included
 * user-info binding and runs both children's pending bindings. Invalidation and pending checks
 * reach the two children as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.AppBarLayout;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.UserInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;
import com.solsazo.sybezo.ui.custom.UserFunctionItemView;

public class UserCenterBinding extends UserCenterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1, a FrameLayout, holds layout_user_logged, and its binding lands in slot 3. Slot 2
        // holds layout_user_un_login, whose binding lands in slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_user_logged"}, new int[]{3}, new int[]{R.layout.layout_user_logged});
        sIncludes.setIncludes(2, new String[]{"layout_user_un_login"}, new int[]{4}, new int[]{R.layout.layout_user_un_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.nsv_content, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.fl_ad_container, 9);
        sViewsWithIds.put(R.id.ll_function, 10);
        sViewsWithIds.put(R.id.func_favorite, 11);
        sViewsWithIds.put(R.id.func_download, 12);
        sViewsWithIds.put(R.id.fcv_user, 13);
    }

    public long mDirtyFlags = -1;

    public UserCenterBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 to 4 come from the root, the two hosts and their includes, and 5 to 13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppBarLayout) bindings[5], (CoordinatorLayout) bindings[0], (BannerAdContainer) bindings[9], (FrameLayout) bindings[1], (FrameLayout) bindings[2], (FragmentContainerView) bindings[13], (UserFunctionItemView) bindings[11], (UserFunctionItemView) bindings[12], (ImageView) bindings[6], (UserInfoBaseBinding) bindings[3], (TextLinearBinding) bindings[4], (LinearLayout) bindings[10], (NestedScrollView) bindings[7], (LinearLayout) bindings[8]);
        setContainedBinding(this.userInfoLayout);
        setContainedBinding(this.textLayout);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a changed userInfo. Assignment, not
            // OR, drops any bits set earlier.
            mDirtyFlags = 0x2L;
        }
        userInfoLayout.invalidateAll();
        textLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has dirty bits or either included binding still has
        // work.
        return userInfoLayout.hasPendingBindings() || textLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 is the userInfo variable here. It matches the id that setUserInfo sends to
        // notifyPropertyChanged.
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
        this.userInfo = value;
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
            // The flags are copied and cleared under the lock. A setUserInfo that arrives during
            // the rest of the pass therefore sets a fresh bit and triggers a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the push. After setUserInfo the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Both cases forward userInfo, even
        // when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            userInfoLayout.setUserInfo(userInfo);
        }
        // Runs the included bindings' pending work now, after the user has been handed down, so
        // the user-info views show it in this same pass.
        executeBindingsOn(userInfoLayout);
        executeBindingsOn(textLayout);
    }
}
