/*
 * Concrete binding for a playlist detail layout built on PlaylistDetailBaseBinding2. mapBindings
 * fills a fourteen-slot array: slot 1 includes a playlist action layout into slot 6, and ids fill
 * slots 7 to 13. The only variable is the song list, with id 11. Setting it marks bit 0x1 dirty,
 * and executeBindings then writes the list size into songCountText. The included actions binding
 * is invalidated, checked and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;
import java.util.List;

public class PlaylistDetailBinding5 extends PlaylistDetailBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Only slot 1 has an include: layout_playlist_detail_function_by_user_like becomes the
        // binding in slot 6.
        sIncludes.setIncludes(1, new String[]{"layout_playlist_detail_function_by_user_like"}, new int[]{6}, new int[]{R.layout.layout_playlist_detail_function_by_user_like});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ib_back, 8);
        sViewsWithIds.put(R.id.tv_title_bar_title, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.fl_ad_container, 11);
        sViewsWithIds.put(R.id.tv_playlist, 12);
        // The ids take slots 7 to 13, so the array size of 14 covers slots 0 to 13.
        sViewsWithIds.put(R.id.rv_list, 13);
    }

    /**
     * Bit 0x1 belongs to the song list and bit 0x2 to a full rebind.
     */
    public long mDirtyFlags = -1;

    /**
     * Points at the tv_playlist view in slot 12, which also goes to the superclass.
     * executeBindings writes the song count into it.
     */
    public final TextView songCountText;

    public PlaylistDetailBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PlaylistDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's argument order. Slot 6 is cast to
        // PlaylistActionsBindingBase and throws ClassCastException if the include has another
        // binding type.
        super(bindingComponent, root, 1, (BannerAdContainer) bindings[11], (ImageButton) bindings[10], (ImageView) bindings[2], (ImageButton) bindings[8], (PlaylistActionsBindingBase) bindings[6], (RecyclerView) bindings[13], (LinearLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[9], (LinearLayout) bindings[0]);
        // Registers the actions binding in playlistActions as a child so this binding drives it.
        setContainedBinding(this.playlistActions);
        // Assigned after super() because the superclass constructor does not take this field.
        this.songCountText = (TextView) bindings[12];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1 so a full rebind is told apart from a song list change. The
            // 0x3 mask in executeBindings catches both bits.
            mDirtyFlags = 0x2L;
        }
        playlistActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return playlistActions.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 is the song list. Any other id returns false so the caller knows it is not handled
        // here.
        if (variableId == 11) {
            // A value that is not a List throws ClassCastException at this cast.
            setSongList((List<SongInfo>) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSongList(List<SongInfo> value) {
        // The field is assigned before the flag is set, so the next pass reads the new list.
        this.songs = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 are told before the rebind is scheduled.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when the list changed (0x1) or after invalidateAll (0x2). For example, flags of 0x2
        // give 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null list shows "0", and a list of 12 songs shows "12".
            TextViewBindingAdapter.setText(songCountText, String.valueOf(songs == null ? 0 : songs.size()));
        }
        // The include is executed on every pass, whichever bits were set.
        executeBindingsOn(playlistActions);
    }
}
