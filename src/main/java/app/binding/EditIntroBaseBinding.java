/*
 * Abstract binding base for an intro-editing screen. Its constructor receives five views and
 * passes the binding component, root and local-field count to ViewDataBinding. It then stores the
 * intro EditText, the title row and the done StatusTextView in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.StatusTextView;

public abstract class EditIntroBaseBinding extends ViewDataBinding {

    public EditIntroBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText introEdit
        , ImageButton backButton
        , LinearLayout titleLayout
        , StatusTextView doneView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introEdit = introEdit;
        this.titleLayout = titleLayout;
        this.doneView = doneView;
    }
    public final EditText introEdit;
    public final LinearLayout titleLayout;
    public final StatusTextView doneView;
}
