package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with two text views; subclasses do the binding.
 */
public abstract class AbstractTwoTextBinding extends ViewDataBinding {

    /** The first text view of the layout. */
    public final TextView firstText;

    /** The second text view of the layout. */
    public final TextView secondText;


    /**
     The constructor for the AbstractTwoTextBinding class
     */
    public AbstractTwoTextBinding(final Object o, final View v, final int i, final TextView firstText, final TextView secondText) {
        // The first three arguments pass unchanged to ViewDataBinding.
        super(o, v, i);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
