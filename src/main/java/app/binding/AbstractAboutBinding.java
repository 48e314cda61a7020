/*
 * Holds the two views the about binding resolves, a status container and a text view, as public
 * final fields set once in the constructor for callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;

@SuppressWarnings("unused")
public abstract class AbstractAboutBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusView multipleView;
    @NonNull
    public final TextView tvAbout;

    public AbstractAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultipleStatusView multipleView
        , TextView tvAbout
    ) {
        // The count tells ViewDataBinding how many observed fields to track; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleView = multipleView;
        this.tvAbout = tvAbout;
    }
}
