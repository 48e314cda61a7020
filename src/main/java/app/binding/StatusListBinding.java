/*
 * Abstract base that keeps a MultipleStatusView and the RecyclerView it wraps, both supplied once
 * by a subclass and exposed as final fields.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.classic.common.MultipleStatusView;

public abstract class StatusListBinding extends ViewDataBinding {
    public final MultipleStatusView statusView;
    public final RecyclerView rvList;

    public StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleStatusView statusView, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.rvList = rvList;
    }
}
