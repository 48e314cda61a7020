/*
 * Abstract binding base for a playlist detail screen. It stores the content layout in a final
 * field, holds the current PlaylistDetailInfo in mPlaylistDetailInfo, and leaves
 * setPlaylistDetailInfo for subclasses to implement.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;

public abstract class PlaylistDetailBaseBinding3 extends ViewDataBinding {

    public PlaylistDetailBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
    public PlaylistDetailInfo mPlaylistDetailInfo;
    public final LinearLayout contentLayout;
    public abstract void setPlaylistDetailInfo(com.solsazo.sybezo.logic.bean.PlaylistDetailInfo playlistDetailInfo);

}
