/*
 * Abstract binding base for a playlist detail screen. It exposes a back button, a playlist-actions
 * binding, a title TextView, a root LinearLayout and a nullable song list, and leaves setSongList
 * to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;

import java.util.List;

public abstract class PlaylistDetailBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final PlaylistActionsBindingBase playlistActions;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Public and nullable, so readers must handle null.
     */
    @Nullable
    public List<SongInfo> songs;

    public PlaylistDetailBaseBinding2(Object component, View root,
                                      int unused, BannerAdContainer container,
                                      ImageButton imageButton, ImageView imageView,
                                      ImageButton imageButton2, PlaylistActionsBindingBase actionsBinding,
                                      RecyclerView view, LinearLayout linearLayout,
                                      TextView textView, TextView subtitleText, TextView textView3,
                                      TextView songCountText, TextView titleText2,
                                      LinearLayout linearLayout2) {
        super(component, root, unused);
        // backButton takes the second ImageButton argument and titleText the third TextView
        // argument, so callers must pass views in parameter order.
        backButton = imageButton2;
        playlistActions = actionsBinding;
        titleText = textView3;
        rootLayout = linearLayout2;
    }

    /**
     * Subclasses decide how a new list, possibly null, is stored and bound.
     */
    public abstract void setSongList(@Nullable List<SongInfo> list);
}
