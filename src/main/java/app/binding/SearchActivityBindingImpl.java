/*
 * Binds the search screen's views without binding any data: a title bar with back button, search
 * icon, text input and clear icon, plus a status view and a list. The constructor maps eight slots
 * by id and hands seven of them to SearchBindingBase, whose parameter order differs from the slot
 * order. The dirty mask holds one bit, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

public class SearchActivityBindingImpl extends SearchBindingBase {

    /**
     * Slot number for each id; slot 0 is the root LinearLayout, found by its binding tag.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.ll_title, 1);
        sViewIds.put(R.id.ib_back, 2);
        sViewIds.put(R.id.iv_search_icon, 3);
        sViewIds.put(R.id.et_search, 4);
        sViewIds.put(R.id.iv_cancel_input, 5);
        sViewIds.put(R.id.multiple_view, 6);
        sViewIds.put(R.id.rv_list, 7);
    }

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base by parameter, not by number: slot 4 (et_search) becomes
        // searchInput, 2 backButton, 3 searchIcon, 5 cancelIcon, 1 titleLayout, 6
        // multipleStatusView and 7 listView.
        super(bindingComponent, root, 0, (EditText) bindings[4],
                (ImageButton) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (LinearLayout) bindings[1],
                (MultipleStatusView) bindings[6],
                (RecyclerView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables exist in this layout, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
