/*
 * Abstract holder for a playlist card: four TextViews for title, subtitle, duration and count plus
 * a ConstraintLayout root. A subclass passes the located views in; the constructor stores them as
 * final fields after forwarding component, root and local field count to ViewDataBinding, and
 * nothing else happens here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistCardBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PlaylistCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView durationText, TextView countText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.countText = countText;
        this.rootLayout = rootLayout;
    }
}
