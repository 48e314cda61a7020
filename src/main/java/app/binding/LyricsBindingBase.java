/*
 * Abstract holder for the views of a lyrics screen: a background image, texts for song name,
 * singer and song info, a MultipleStatusView with a scroll view and a lyrics text, and four action
 * rows. The four rows are like, add to playlist, karaoke and change background, and each one has a
 * LinearLayout, an icon and a label. A concrete subclass finds the views and passes them to the
 * constructor, which keeps each one in a public final field. No binding logic lives here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.classic.common.MultipleStatusView;

public abstract class LyricsBindingBase extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final TextView tvSongName;
    public final TextView tvSinger;
    public final TextView tvSongInfo;
    /**
     * lyricsView is a MultipleStatusView from the classic common library, which switches between
     * status layouts.
     */
    public final MultipleStatusView lyricsView;
    public final NestedScrollView scrollView;
    public final TextView lyricsText;
    /**
     * Each action uses three fields in the same pattern: a LinearLayout row (ll), its icon (iv)
     * and its label (tv).
     */
    public final LinearLayout llLike;
    public final ImageView ivLike;
    public final TextView tvLike;
    public final LinearLayout llAddPlaylist;
    public final ImageView ivAddPlaylist;
    public final TextView tvAddPlaylist;
    public final LinearLayout llKaraoke;
    public final ImageView ivKaraoke;
    public final TextView tvKaraoke;
    public final LinearLayout llChangeBackground;
    public final ImageView ivChangeBackground;
    public final TextView tvChangeBackground;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Every view argument is stored as given,
     * so a null argument stays null in its final field for the binding's lifetime.
     */
    public LyricsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, TextView tvSongName, TextView tvSinger, TextView tvSongInfo, MultipleStatusView lyricsView, NestedScrollView scrollView, TextView lyricsText, LinearLayout llLike, ImageView ivLike, TextView tvLike, LinearLayout llAddPlaylist, ImageView ivAddPlaylist, TextView tvAddPlaylist, LinearLayout llKaraoke, ImageView ivKaraoke, TextView tvKaraoke, LinearLayout llChangeBackground, ImageView ivChangeBackground, TextView tvChangeBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.tvSongName = tvSongName;
        this.tvSinger = tvSinger;
        this.tvSongInfo = tvSongInfo;
        this.lyricsView = lyricsView;
        this.scrollView = scrollView;
        this.lyricsText = lyricsText;
        this.llLike = llLike;
        this.ivLike = ivLike;
        this.tvLike = tvLike;
        this.llAddPlaylist = llAddPlaylist;
        this.ivAddPlaylist = ivAddPlaylist;
        this.tvAddPlaylist = tvAddPlaylist;
        this.llKaraoke = llKaraoke;
        this.ivKaraoke = ivKaraoke;
        this.tvKaraoke = tvKaraoke;
        this.llChangeBackground = llChangeBackground;
        this.ivChangeBackground = ivChangeBackground;
        this.tvChangeBackground = tvChangeBackground;
    }
}
