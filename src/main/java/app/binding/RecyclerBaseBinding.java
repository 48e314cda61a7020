/*
 * Abstract binding base for a screen built around a list. After passing the binding component,
 * root and local-field count to ViewDataBinding, the constructor keeps the back button, the
 * content layout, the RecyclerView and the title text in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , ImageView cancelImage
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , TextView titleText
        , TextView subtitleView
        , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public final ImageButton backButton;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
}
