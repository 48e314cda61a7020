/*
 * Fits the model choice item layout to QuadViewBaseBinding. mapBindings fills four slots, three
 * views found by id and the ConstraintLayout root. The constructor passes all four to the base,
 * clears the root's tag, tags the root with itself and invalidates. No variables are bound, so a
 * rebind only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

@SuppressWarnings("unused")
public class ModelChooseItemBinding extends QuadViewBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // iv_bg, iv_choose and view_frame take slots 1 to 3; slot 0 stays the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_choose, 2);
        sViewsWithIds.put(R.id.view_frame, 3);
    }

    /**
     * Every bit is set until invalidateAll in the constructor stores 1.
     */
    public long mDirtyFlags = -1;

    public ModelChooseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ModelChooseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed last and becomes fourthView, which is why the next line
        // can reach it through that field.
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) this.fourthView).setTag(null);
        // Registers this binding on the root so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
