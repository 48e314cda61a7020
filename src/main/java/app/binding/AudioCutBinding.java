/*
 * Binding for the audio-cut layout with no bound variables. It finds nine views by id, hands them
 * to AudioCutBaseBinding and keeps a single dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it, because there are no
 * expressions to evaluate.
 */
package app.binding;

import com.solsazo.hotenka.R;

public class AudioCutBinding extends AudioCutBaseBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root ConstraintLayout, which mapBindings finds through its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.seek_audio, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.iv_play_last, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_play_next, 9);
    }

    public long mDirtyFlags = -1L;

    public AudioCutBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Ten slots cover the root plus the nine ids above; the layout has no includes, so that
        // argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AudioCutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, iv_play in slot 8
        // becomes the first view argument, and tv_cancel in slot 1 becomes cancelText.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[9],
                (android.widget.SeekBar) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding in the root's dataBinding tag lets it be looked up again from the
        // root view.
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
