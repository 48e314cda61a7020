/*
 * Abstract binding base that passes its first three constructor arguments on to ViewDataBinding
 * and keeps one further view in rootView, which subclasses such as HotWordsBinding fill after
 * mapping their views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    @NonNull
    public final Object rootView;

    public BaseViewBinding(Object root, View unused, int component, View view) {
        super(root, unused, component);
        rootView = view;
    }

    public BaseViewBinding(Object unused, View root, int view, View component, TextView textView) {
        super(unused, root, view);
        rootView = component;
    }
}
