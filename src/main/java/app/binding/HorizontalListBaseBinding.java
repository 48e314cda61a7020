/*
 * Abstract binding base that stores one HorizontalRecyclerView, supplied by the subclass after
 * view mapping. It passes the binding component, root and field count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.HorizontalRecyclerView;

public abstract class HorizontalListBaseBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalRecyclerView horizontalList;

    public HorizontalListBaseBinding(Object component, View root, int unused, HorizontalRecyclerView view) {
        super(component, root, unused);
        horizontalList = view;
    }
}
