package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

/**
 Binding for the layout shown when there is no network connection. It has no bound variables.
 */
public class EmptyNoNetworkBinding extends SingleViewBaseBinding {

    /**
     Positions in the bindings array of the views that are looked up by ID.
     */
    public static final SparseIntArray sViewIds;

    /**
     Initialize sViewIds with view IDs.
     */
    static {
        sViewIds = new SparseIntArray();
        // Slots 1 and 2 must match the LinearLayout and TextView casts in the private constructor.
        sViewIds.put(R.id.empty_no_internet, 1);
        sViewIds.put(R.id.no_network_retry_view, 2);
    }

    /**
     Dirty flags used to indicate changed bindings on update.
     */
    public long dirtyFlags = -1;
    

    /**
     Initializes all the view objects with their IDs while also setting the binding pointer.

     @param bindingComponent The bindingComponent associated with DataBinding
     @param root             The root element used for inflating the view.
     */
    public EmptyNoNetworkBinding(final DataBindingComponent bindingComponent, final View root) {
        // 3 slots: the NestedScrollView root at 0 plus the two views looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private EmptyNoNetworkBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
        );
        ((NestedScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty, so one pass runs and then clears it.
        invalidateAll();
    }

    /**
     Clears the dirty flags; there is nothing to bind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared, so hasPendingBindings turns false after the first pass.
            dirtyFlags = 0;
        }
        return;
    }

    /**
     Checks if there are any data binding updates that haven't been rendered on the
     user interface.

     @return <code>true</code> if any dirty flag is set, <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     Marks all bindings as dirty by setting the dirty flags to <code>1</code> and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works, because executeBindings never tests individual bits.
            dirtyFlags = 1;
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
