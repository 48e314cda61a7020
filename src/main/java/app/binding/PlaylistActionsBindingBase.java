/*
 * Abstract binding that keeps the add-song LinearLayout as a final field and declares
 * setPlaylistDetail, which subclasses implement to take a PlaylistDetailInfo that may be null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;

public abstract class PlaylistActionsBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout addSongLayout;

    /**
     * The binding component, root and local field count go unchanged to ViewDataBinding.
     */
    public PlaylistActionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      @NonNull LinearLayout addSongLayout, @NonNull LinearLayout playAllLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSongLayout = addSongLayout;
    }

    public abstract void setPlaylistDetail(@Nullable PlaylistDetailInfo detail);
}
