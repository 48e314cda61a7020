/*
 * Abstract base that holds the views of a search bar: the input, clear button, icons, three
 * containers and three text views. A subclass supplies each reference once through the
 * constructor, and the public final fields give callers direct access to it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solsazo.sybezo.ui.custom.StatusTextView;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageButton clearButton;
    public final ImageView searchIcon;
    public final ImageView voiceButton;
    public final LinearLayout searchContainer;
    public final LinearLayout introContainer;
    public final LinearLayout titleContainer;
    public final StatusTextView statusText;
    public final TextView hintText;
    public final TextView titleText;

    /**
     * The parameters must follow the order of this signature. Several share a type (two
     * ImageViews, three LinearLayouts, two TextViews), so swapping them compiles but binds the
     * wrong views.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, ImageButton clearButton, ImageView searchIcon, ImageView voiceButton, LinearLayout searchContainer, LinearLayout introContainer, LinearLayout titleContainer, StatusTextView statusText, TextView hintText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.voiceButton = voiceButton;
        this.searchContainer = searchContainer;
        this.introContainer = introContainer;
        this.titleContainer = titleContainer;
        this.statusText = statusText;
        this.hintText = hintText;
        this.titleText = titleText;
    }
}
