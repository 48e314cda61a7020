package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.solsazo.hotenka.R;

/**
 * The whole layout is one TextView, which is both the root and slot 0. No data is bound.
 */
public class SingleTextBindingImpl extends SingleTextBinding {

    public SingleTextBindingImpl(@Nullable b_2 bindingComponent, @NonNull View root) {
        // The count 1. Slot 0 is cast directly because the array is used only once.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.p(bindingComponent, root, 1, null, null)[0]);
        tvText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        m();
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * -1L keeps l true until the first h.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
                // Resets to the single flag 0x1.
                mDirtyFlags = 0x1L;
        }
        s();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
