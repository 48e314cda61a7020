/*
 * Abstract binding base that stores four views in final fields. The constructor takes them as
 * View, but the fields are typed Object, so callers cast them back to View before calling View
 * methods.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuadViewBaseBinding extends ViewDataBinding {

    public QuadViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstView
        , View secondView
        , View thirdView
        , View fourthView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
}
