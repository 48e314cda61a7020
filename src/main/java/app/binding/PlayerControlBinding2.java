/*
 * Abstract holder for a player title area. It has fold and more ImageButtons, labels for the
 * lyrics and song tabs, a tab bar view and a LinearLayout named statusBarView. The constructor
 * passes the setup arguments to ViewDataBinding and keeps each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlBinding2 extends ViewDataBinding {
    public final ImageButton ivFold;
    public final ImageButton ivMore;
    public final TextView tvTabLyrics;
    public final TextView tvTabSong;
    public final View tabBar;
    public final LinearLayout statusBarView;

    public PlayerControlBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ivFold, ImageButton ivMore, TextView tvTabLyrics, TextView tvTabSong, View tabBar, LinearLayout statusBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFold = ivFold;
        this.ivMore = ivMore;
        this.tvTabLyrics = tvTabLyrics;
        this.tvTabSong = tvTabSong;
        this.tabBar = tabBar;
        this.statusBarView = statusBarView;
    }
}
