/*
 * Abstract binding base that groups three included bindings, for the player layout, a three-text
 * row and a song item, with a LinearLayout container and a divider view. Subclasses supply each
 * one after view mapping, and the constructor stores them in the order given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final PlayerLayoutBinding playerBar;
    @NonNull
    public final ThreeTextBinding playerButtons;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SongItemBaseBinding songCover;
    @NonNull
    public final View divider;

    public PlayerBarBaseBinding(Object component, View root, int unused,
                                PlayerLayoutBinding layoutBinding, ThreeTextBinding threeTextBinding,
                                LinearLayout layout, SongItemBaseBinding songItemBinding, View view) {
        super(component, root, unused);
        playerBar = layoutBinding;
        playerButtons = threeTextBinding;
        container = layout;
        songCover = songItemBinding;
        this.divider = view;
    }
}
