/*
 * Abstract binding for a page with a header binding, a status view and a RecyclerView list, all
 * final public fields set in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class SongsPageBindingBase extends ViewDataBinding {

    @NonNull
    public final AbstractTitleBarBinding header;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final RecyclerView listView;

    /**
     * The header is a binding object rather than a view, so callers reach its views through that
     * binding's own fields.
     */
    public SongsPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull AbstractTitleBarBinding header,
                                @NonNull MultipleStatusView statusView,
                                @NonNull RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.statusView = statusView;
        this.listView = listView;
    }
}
