/*
 * Binds a play bar: a ConstraintLayout root with a placeholder view, a marquee title, an info
 * text, a play image and a progress bar, passed to MarqueePlayerBinding. The constructor maps six
 * slots, clears the root's tag through the layoutPlayBar field the superclass set from slot 0,
 * stores itself on the root and marks itself dirty. With no variables, executeBindings only resets
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.custom.MarqueeTextView;

public class PlayBarBinding extends MarqueePlayerBinding {

    /**
     * Slots 1 to 5; slot 0 is the root, so mapBindings below asks for 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_play_bar_placeholder, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.play_progress, 5);
    }

    public long dirtyFlags = -1;

    public PlayBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlayBarBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass order is not slot order: play image (4), progress (5), info (3), title
        // (2), placeholder (1), root (0).
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[4],
                (ProgressBar) bindings[5],
                (TextView) bindings[3],
                (MarqueeTextView) bindings[2],
                (View) bindings[1],
                (ConstraintLayout) bindings[0]
                );
        // layoutPlayBar is slot 0, the root view, so its tag is cleared before the next line
        // stores this binding on it.
        this.layoutPlayBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
