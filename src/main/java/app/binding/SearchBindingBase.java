/*
 * Abstract binding that exposes the search screen's seven views as final public fields, so screens
 * can reach them without looking them up by id. The constructor stores each argument under the
 * field of the same name and passes the rest to ViewDataBinding. Callers must supply the views in
 * the parameter order shown.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class SearchBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final MultipleStatusView multipleStatusView;
    @NonNull
    public final RecyclerView listView;

    /**
     * Each view is marked non-null; because searchIcon and cancelIcon are both ImageViews, passing
     * them in swapped order still compiles and would silently exchange them.
     */
    public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             @NonNull EditText searchInput, @NonNull ImageButton backButton, @NonNull ImageView searchIcon,
                             @NonNull ImageView cancelIcon, @NonNull LinearLayout titleLayout, @NonNull MultipleStatusView multipleStatusView,
                             @NonNull RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.cancelIcon = cancelIcon;
        this.titleLayout = titleLayout;
        this.multipleStatusView = multipleStatusView;
        this.listView = listView;
    }
}
