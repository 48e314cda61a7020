/*
 * Binds a settings screen made of an included common title bar and a column of option rows and
 * text labels found by id. It has no variables, so it sets no view values itself. Its methods only
 * track a dirty bit and forward invalidation, the pending check and execution to the included
 * title binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class SettingsBinding extends MenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Twelve slots: the root in 0, the included title binding in 1, and ten views found by id
        // in 2 to 11. The size given here must equal the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[] {"include_common_title"}, new int[] {1}, new int[] {R.layout.include_common_title});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.func_app_feedback, 2);
        sViewIds.put(R.id.func_rate_app, 3);
        sViewIds.put(R.id.func_recommend_friend, 4);
        sViewIds.put(R.id.func_message_notification, 5);
        sViewIds.put(R.id.ll_clean_cache, 6);
        sViewIds.put(R.id.tv_cache_size, 7);
        sViewIds.put(R.id.ll_user_privacy, 8);
        sViewIds.put(R.id.ll_user_protocol, 9);
        sViewIds.put(R.id.tv_version, 10);
        sViewIds.put(R.id.tv_logout, 11);
    }

    public long dirtyFlags = -1L;

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in index order.
        // For example, slot 5 comes second and the title binding from slot 1 comes fifth, so a new
        // row needs both a slot and a matching parameter position.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (AbstractTitleBarBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
        );
        setContainedBinding(this.layoutTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending work for the whole screen.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
