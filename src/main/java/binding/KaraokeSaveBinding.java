/*
 * Binds the karaoke save screen: an included common title bar, a MultipleStatusView and a
 * RecyclerView inside a LinearLayout root. The included title bar has its own binding, registered
 * as a contained binding. invalidateAll, hasPendingBindings and executeBindings each pass the call
 * on to that child, so the title bar refreshes with this layout.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.AbstractTitleBarBinding;
import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

public class KaraokeSaveBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The four-slot layout holds the root at 0, the include at 1, and the status view and list
        // at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 names the root as the parent of the include, and the include's binding object is
        // placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public final AbstractTitleBarBinding titleLayout;
    public final MultipleStatusView statusView;
    public final RecyclerView listView;
    public long mDirtyFlags = -1;

    public KaraokeSaveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KaraokeSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is passed to the superclass even though onFieldChange never
        // reports a change.
        super(bindingComponent, root, 1);
        this.titleLayout = (AbstractTitleBarBinding) bindings[1];
        this.statusView = (MultipleStatusView) bindings[2];
        this.listView = (RecyclerView) bindings[3];
        // Registering the title bar as a contained binding links the child to this binding, so the
        // calls below can reach it.
        setContainedBinding(this.titleLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also rebuilds the title bar.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the title bar still has a pass due.
        return titleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title bar's bindings run after this binding's flag is cleared, because the child
        // keeps its own dirty state.
        executeBindingsOn(titleLayout);
    }
}
