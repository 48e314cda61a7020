/*
 * Abstract base that holds a LinearLayout container and a TextView inside a login prompt, both
 * passed in once by a subclass and final afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextLinearBinding extends ViewDataBinding {
    public final LinearLayout loginPromptContent;
    public final TextView loginButton;

    public TextLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loginPromptContent, TextView loginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginPromptContent = loginPromptContent;
        this.loginButton = loginButton;
    }
}
