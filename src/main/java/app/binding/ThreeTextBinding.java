/*
 * Abstract data-binding base that keeps three TextView references as final fields.
 * TimerDialogBinding fills them from the countdown dialog, so there actionText, container and
 * songCover hold its pause, time and cancel texts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView actionText;
    public final TextView container;
    public final TextView songCover;

    public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, TextView container, TextView songCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.container = container;
        this.songCover = songCover;
    }
}
