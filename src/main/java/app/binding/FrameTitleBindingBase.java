/*
 * Abstract holder for a binding over a layout with a FrameLayout container and a title TextView: a
 * subclass passes both views in already found, and the constructor hands the rest to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;

    public FrameTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }
}
