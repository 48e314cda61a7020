/*
 * Binds the user detail screen around one SingerInfo variable, which sets the nickname text and is
 * handed to an included function layout. setSingerInfo raises bit 0x2, invalidateAll sets 0x4, and
 * executeBindings runs its updates whenever either bit is in the snapshot. The included binding is
 * executed last in every pass, so its own changes apply in the same pass.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SingerInfo;
import com.solsazo.sybezo.ui.custom.UserDetailSubscribeButton;


public class UserDetailActivityBinding extends UserDetailBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The header frame in slot 1 hosts the user detail include, whose binding lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_user_detail"}, new int[]{3}, new int[]{R.layout.layout_user_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.dsl_tab, 7);
        sViewsWithIds.put(R.id.vp_layout, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.ib_back, 10);
        sViewsWithIds.put(R.id.tv_sub_btn, 11);
    }

    // views
    public final FrameLayout headerLayout;

    public UserDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Uses twelve slots: 0 to 3 come from tags and the include, and 4 to 11 come from the ID
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout in slot 0 is passed as viewPagerContainer, and slot 2 is passed as
        // tvNickName.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (CoordinatorLayout) bindings[4]
            , (DslTabLayout) bindings[7]
            , (ImageButton) bindings[10]
            , (SingerItemBaseBinding2) bindings[3]
            , (LinearLayout) bindings[9]
            , (CollapsingToolbarLayout) bindings[6]
            , (TextView) bindings[2]
            , (UserDetailSubscribeButton) bindings[11]
            , (FrameLayout) bindings[0]
            , (ViewPager) bindings[8]
            );
        setContainedBinding(this.functionLayout);
        // headerLayout is a field of this subclass, not of the base class; it is the frame that
        // hosts the include.
        this.headerLayout = (FrameLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.tvNickName.setTag(null);
        this.viewPagerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which mask 0x6 covers, so the first pass sets the name and
                // pushes the current singer to the child.
                mDirtyFlags = 0x4L;
        }
        // The included layout is fully invalidated as well.
        functionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (functionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSingerInfo(SingerInfo singerInfo) {
        this.mSingerInfo = singerInfo;
        synchronized(this) {
            // ORs in the singer bit without disturbing a pending 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingerInfo singerInfo = mSingerInfo;
        String singerInfoName = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null singer leaves the name null, so the nickname text is set to null and the
                // child receives null.
                if(singerInfo != null) {
                    // read singerInfo.name()
                    singerInfoName = singerInfo.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // executeBindingsOn below then runs the child's pending bindings in this same pass.
            this.functionLayout.setSinger(singerInfo);
            TextViewBindingAdapter.setText(this.tvNickName, singerInfoName);
        }
        executeBindingsOn(this.functionLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 7, which setSingerInfo also notifies with.
        if (variableId == 7) {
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
