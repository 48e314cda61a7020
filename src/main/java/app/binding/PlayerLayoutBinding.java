/*
 * Abstract holder for a full player layout: a row of action images, four LinearLayout containers,
 * a SeekBar and two time TextViews. A subclass locates all thirteen views and passes them in the
 * declared order; the constructor forwards component, root and local field count to
 * ViewDataBinding and then stores each view as a final field. No variables, setters or binding
 * logic live here, so executeBindings and the other ViewDataBinding hooks are left to the
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playPrevImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ImageView playNextImage;
    @NonNull
    public final ImageView playModeImage;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout centerContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    /**
     * A SeekBar rather than a plain progress bar, so the same view can both show position and take
     * user drags.
     */
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView totalTimeText;

    public PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView playPrevImage, ImageView playImage, ImageView playNextImage, ImageView playModeImage, ImageView favoriteImage, ImageView menuImage, LinearLayout leftContainer, LinearLayout centerContainer, LinearLayout rightContainer, LinearLayout bottomContainer, SeekBar progressBar, TextView currentTimeText, TextView totalTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playPrevImage = playPrevImage;
        this.playImage = playImage;
        this.playNextImage = playNextImage;
        this.playModeImage = playModeImage;
        this.favoriteImage = favoriteImage;
        this.menuImage = menuImage;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.progressBar = progressBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
    }
}
