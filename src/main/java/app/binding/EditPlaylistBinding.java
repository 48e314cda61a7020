/*
 * Binding for the playlist-editing layout, built on SearchBarBinding with no bound variables. It
 * resolves ten views by id in a single mapBindings pass and passes them in the superclass's order.
 * Its one dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.binding;

import com.solsazo.hotenka.R;

public class EditPlaylistBinding extends SearchBarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10: the title row, back button, title and done view come first, then the name
        // input, its cancel icon, and the cover and intro rows with their inner views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
        sViewsWithIds.put(R.id.et_playlist_name, 5);
        sViewsWithIds.put(R.id.iv_cancel_input, 6);
        sViewsWithIds.put(R.id.ll_playlist_cover, 7);
        sViewsWithIds.put(R.id.iv_playlist_cover, 8);
        sViewsWithIds.put(R.id.ll_playlist_intro, 9);
        sViewsWithIds.put(R.id.tv_playlist_intro, 10);
    }

    public long mDirtyFlags = -1L;

    public EditPlaylistBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots: the root LinearLayout at 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private EditPlaylistBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are ordered by superclass parameter, not by slot. For example, ll_title from
        // slot 1 is the seventh view argument, and tv_playlist_intro from slot 10 is the ninth.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[5],
                (android.widget.ImageButton) bindings[2],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[8],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[1],
                (com.solsazo.sybezo.ui.custom.StatusTextView) bindings[4],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[3]);

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The constructor's invalidateAll requests the first rebind, which for this class only
        // resets the flag.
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
