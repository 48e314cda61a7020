/*
 * Abstract holder for a search input layout: a search EditText, a nested title bar binding and a
 * StatusTextView. A subclass finds and passes the three views; the constructor forwards component,
 * root and local field count to ViewDataBinding and keeps them as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.StatusTextView;

public abstract class SearchInputBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final AbstractTitleBarBinding titleBar;
    @NonNull
    public final StatusTextView statusText;

    public SearchInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEditText, AbstractTitleBarBinding titleBar, StatusTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.titleBar = titleBar;
        this.statusText = statusText;
    }
}
