/*
 * Abstract binding for a playlist action row with add-song and play-all buttons. It carries one
 * PlaylistDetailInfo variable in mPlaylistDetail. Subclasses implement setPlaylistDetail and
 * decide how the value reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;

public abstract class PlaylistActionsAbstractBinding extends ViewDataBinding {
    public final LinearLayout addSongButton;
    public final LinearLayout playAllButton;
    /**
     * Null until a subclass assigns it.
     */
    protected PlaylistDetailInfo mPlaylistDetail;

    public PlaylistActionsAbstractBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addSongButton, LinearLayout playAllButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSongButton = addSongButton;
        this.playAllButton = playAllButton;
    }

    public abstract void setPlaylistDetail(PlaylistDetailInfo value);
}
