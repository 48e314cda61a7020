/*
 * Abstract holder for a screen made of a nested title bar binding, a status view and a
 * RecyclerView list. A subclass finds the three parts and passes them in; this base only keeps
 * them as final fields and forwards component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final AbstractTitleBarBinding titleBar;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final RecyclerView listView;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AbstractTitleBarBinding titleBar, MultipleStatusView statusView, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.statusView = statusView;
        this.listView = listView;
    }
}
