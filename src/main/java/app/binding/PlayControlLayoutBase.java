/*
 * Abstract holder for a playback control layout with two image views and three LinearLayout
 * containers named for last, play and next. A subclass finds the views and passes them in; the
 * constructor keeps them as final fields after forwarding component, root and local field count to
 * ViewDataBinding. No variables or binding logic live here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayControlLayoutBase extends ViewDataBinding {

    @NonNull
    public final ImageView playLastImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final LinearLayout playLastContainer;
    @NonNull
    public final LinearLayout playContainer;
    @NonNull
    public final LinearLayout playNextContainer;

    public PlayControlLayoutBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView playLastImage, ImageView playImage, LinearLayout playLastContainer, LinearLayout playContainer, LinearLayout playNextContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playLastImage = playLastImage;
        this.playImage = playImage;
        this.playLastContainer = playLastContainer;
        this.playContainer = playContainer;
        this.playNextContainer = playNextContainer;
    }
}
