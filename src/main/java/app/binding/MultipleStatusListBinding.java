/*
 * Binds a screen made of an included common title bar over a MultipleStatusView that holds a
 * RecyclerView, with no variables of its own. All binding work belongs to the included title:
 * invalidation, the pending check and execution are each forwarded to it. This binding only tracks
 * a single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

public class MultipleStatusListBinding extends CommonListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Four slots: the root linear layout in 0, the included title binding in 1, and the status
        // view and the list, found by id, in 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"include_common_title"}, new int[] {1}, new int[] {R.layout.include_common_title});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.multiple_view, 2);
        sViewIds.put(R.id.rv_list, 3);
    }

    /**
     * Bit 0x2 is the only bit this class sets, through invalidateAll. The -1 from the initializer
     * is overwritten in the constructor.
     */
    public long dirtyFlags = -1L;

    public MultipleStatusListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewIds));
    }

    private MultipleStatusListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AbstractTitleBarBinding) bindings[1]
            , (MultipleStatusView) bindings[2]
            , (RecyclerView) bindings[3]
        );
        setContainedBinding(this.includedTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding or the title binding still has work, so a caller
        // waiting on pending bindings also waits for the title.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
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
