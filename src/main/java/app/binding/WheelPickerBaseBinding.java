/*
 * Abstract holder for a wheel picker dialog layout; it stores the number wheel and the done text
 * as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;

public abstract class WheelPickerBaseBinding extends ViewDataBinding {

    // views
    public final NumberWheelLayout wheelLayout;
    public final TextView doneView;

    /**
     * Takes the views in the order wheel, cancel, done, title, which is the order
     * TimeWheelDialogBinding passes them.
     */
    public WheelPickerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , NumberWheelLayout wheelLayout
        , TextView cancelTextView
        , TextView doneView
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.wheelLayout = wheelLayout;
        this.doneView = doneView;
    }
}
