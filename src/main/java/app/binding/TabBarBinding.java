/*
 * Binding for a tab bar layout with a back button, two tab labels, a line view, a menu button and
 * a status-bar row, passed in superclass order to PlayerControlBinding2. It binds no variables.
 * invalidateAll sets the single dirty flag and requests a rebind, hasPendingBindings reports the
 * flag, and executeBindings only clears it.
 */
package app.binding;

import com.solsazo.hotenka.R;

public class TabBarBinding extends PlayerControlBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 by id. The root LinearLayout sits at slot 0 through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_tab_song, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_tab_lyrics, 4);
        sViewsWithIds.put(R.id.iv_menu, 5);
        sViewsWithIds.put(R.id.ll_status_bar, 6);
    }

    /**
     * Starts at -1 so that every bit reads as set until the constructor's invalidateAll replaces
     * the value with 1.
     */
    public long mDirtyFlags = -1L;

    public TabBarBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots: the root and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TabBarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Superclass order: ib_back 1, iv_menu 5, tv_tab_lyrics 4, tv_tab_song 2, view_line 3,
        // ll_status_bar 6 (the status bar's own view above the title row).
        super(bindingComponent, root, 0,
                (android.widget.ImageButton) bindings[1],
                (android.widget.ImageButton) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[3],
                (android.widget.LinearLayout) bindings[6]);

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing the binding in the root's dataBinding tag lets it be retrieved from the view
        // after inflation.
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
        // Returning false for every id tells callers that this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
}
