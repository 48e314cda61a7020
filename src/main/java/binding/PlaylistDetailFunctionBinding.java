/*
 * Binds the function row of a playlist detail screen, with the play-all and favorite LinearLayouts
 * given to PlaylistDetailBaseBinding3. A PlaylistDetailInfo set through setPlaylistDetailInfo sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings pick the
 * favorite icon from the info's favorite value. The favorite ImageView in slot 3 is held privately
 * because only this binding writes to it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.PlaylistDetailBaseBinding3;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;

public class PlaylistDetailFunctionBinding extends PlaylistDetailBaseBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_play_all, 1);
        // The ImageView at slot 3 has no id entry, but the array size 4 includes it.
        sViewsWithIds.put(R.id.ll_favorite, 2);
    }

    public long mDirtyFlags = -1;
    /**
     * Only executeBindings writes to this view, setting its icon from the bound info.
     */
    private final ImageView favoriteImage;

    public PlaylistDetailFunctionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlaylistDetailFunctionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        favoriteImage = (ImageView) bindings[3];
        favoriteImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from the 0x1 used for the info, and the 0x3 mask in
            // executeBindings accepts both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 5 is playlistDetailInfo, and the same id is given to notifyPropertyChanged;
        // other ids return false.
        if (variableId == 5) {
            setPlaylistDetailInfo((PlaylistDetailInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaylistDetailInfo(PlaylistDetailInfo value) {
        this.mPlaylistDetailInfo = value;
        synchronized (this) {
            // OR keeps any pending refresh bit, so a value set before the first pass leaves flags
            // at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so a concurrent setter cannot change it partway
        // through this pass.
        PlaylistDetailInfo info = mPlaylistDetailInfo;
        // If info is null, or getFavorite() returns anything other than 1 (for example 0), the
        // outline icon icon_play_favorite is used; only a value of 1 selects icon_play_favorited.
        if ((dirtyFlags & 0x3L) != 0) {
            // the collect control shows whether the playlist is collected
            favoriteImage.setImageResource(info != null && info.getFavorite() == 1 ? R.drawable.icon_play_favorited : R.drawable.icon_play_favorite);
        }
    }
}
