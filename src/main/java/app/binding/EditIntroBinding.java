/*
 * Binding for the intro-editing layout with no bound variables. It looks up five views by id,
 * gives them to EditIntroBaseBinding, and tracks one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import com.solsazo.hotenka.R;

public class EditIntroBinding extends EditIntroBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5; slot 0 is the root LinearLayout, found through its tag.
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
        sViewsWithIds.put(R.id.et_intro, 5);
    }

    public long mDirtyFlags = -1L;

    public EditIntroBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots: the root and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EditIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass order rather than slot order: et_intro from slot 5 comes
        // first, then ib_back from 2, ll_title from 1, tv_done from 4 and tv_title from 3.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[5],
                (android.widget.ImageButton) bindings[2],
                (android.widget.LinearLayout) bindings[1],
                (com.solsazo.sybezo.ui.custom.StatusTextView) bindings[4],
                (android.widget.TextView) bindings[3]);

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be fetched again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
