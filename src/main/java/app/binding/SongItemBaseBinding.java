/*
 * Abstract binding base for a song item row. It holds a cover image, a more button, an artist
 * TextView and a MarqueeTextView title, stored in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.MarqueeTextView;

abstract public class SongItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final TextView artistText;
    @NonNull
    public final MarqueeTextView titleText;

    public SongItemBaseBinding(Object obj, View rootView, int unused,
                               ImageView coverImage, ImageView imageView2,
                               TextView subtitleText, MarqueeTextView marqueeTextView) {
        super(obj, rootView, unused);
        this.coverImage = coverImage;
        // The second image argument becomes moreButton, and the TextView argument becomes
        // artistText.
        moreButton = imageView2;
        artistText = subtitleText;
        titleText = marqueeTextView;
    }
}
