/*
 * Abstract binding for a layout with a MaxHeightRecyclerView song list, title and done texts, a
 * divider view and a ConstraintLayout root, each kept as a final public field set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.MaxHeightRecyclerView;

public abstract class SingerDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final MaxHeightRecyclerView songList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView doneText;
    @NonNull
    public final View lineView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * doneText comes before titleText in the parameters; both are TextViews, so a swapped call
     * still compiles, and each is stored under its own name.
     */
    public SingerDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   @NonNull MaxHeightRecyclerView songList, @NonNull TextView doneText,
                                   @NonNull TextView titleText, @NonNull View lineView,
                                   @NonNull ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.songList = songList;
        this.titleText = titleText;
        this.doneText = doneText;
        this.lineView = lineView;
        this.rootLayout = rootLayout;
    }
}
