/*
 * Abstract base that holds the views of a search screen: the query field, back and clear buttons,
 * toolbar, a MultipleStatusView for switching between states and the RecyclerView of results. A
 * subclass passes them in once; the fields are final afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.classic.common.MultipleStatusView;

public abstract class SearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageButton backButton;
    public final ImageView clearButton;
    public final LinearLayout toolbar;
    public final MultipleStatusView stateLayout;
    public final RecyclerView searchList;

    /**
     * The six parameters have distinct types, so an argument passed in the wrong position fails to
     * compile.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageButton backButton, ImageView clearButton, LinearLayout toolbar, MultipleStatusView stateLayout, RecyclerView searchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.toolbar = toolbar;
        this.stateLayout = stateLayout;
        this.searchList = searchList;
    }
}
