/*
 * Abstract base for the karaoke fragment binding that holds a title layout, a MultipleStatusView,
 * a root layout and a RecyclerView. Each is assigned once from the constructor arguments.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.classic.common.MultipleStatusView;

public abstract class KaraokeFragmentBinding extends ViewDataBinding {
    public final LinearLayout titleLayout;
    public final MultipleStatusView statusView;
    public final LinearLayout rootLayout;
    public final RecyclerView listView;

    /**
     * The four views are stored in parameter order, so a subclass must pass them in this exact
     * order.
     */
    public KaraokeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleLayout, MultipleStatusView statusView, LinearLayout rootLayout, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.statusView = statusView;
        this.rootLayout = rootLayout;
        this.listView = listView;
    }
}
