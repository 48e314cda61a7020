/*
 * Abstract binding base for a list page that keeps an ad banner container, a status view and a
 * RecyclerView, assigned in constructor order. It forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;

public abstract class ListPageBaseBinding extends ViewDataBinding {
    @NonNull
    public final BannerAdContainer adContainer;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final RecyclerView recyclerView;

    public ListPageBaseBinding(Object component, View root, int unused, BannerAdContainer container, MultipleStatusView view, RecyclerView recycler) {
        super(component, root, unused);
        adContainer = container;
        statusView = view;
        recyclerView = recycler;
    }
}
