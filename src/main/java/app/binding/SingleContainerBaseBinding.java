/*
 * Abstract binding base that keeps one LinearLayout as container and passes the other constructor
 * arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class SingleContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public SingleContainerBaseBinding(Object obj, View root, int unused, LinearLayout linearLayout) {
        super(obj, root, unused);
        container = linearLayout;
    }
}
