/*
 * Concrete binding for a player panel. Its LinearLayout root includes three layouts (song info,
 * music countdown and controller) and holds a divider view. mapBindings fills a five-slot array,
 * the slots go to PlayerBarBaseBinding, and the three included bindings are registered as
 * children. Invalidation, pending checks and execution each forward to all three includes in the
 * same order: songCover, playerButtons, playerBar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solsazo.hotenka.R;

public class PlayDetailBinding2 extends PlayerBarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All three includes hang off slot 0: info lands in slot 1, countdown in slot 2 and
        // controller in slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_play_detail_info", "layout_music_countdown", "layout_play_detail_controller"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_play_detail_info, R.layout.layout_music_countdown, R.layout.layout_play_detail_controller});
        sViewsWithIds = new SparseIntArray();
        // The divider takes slot 4, the last of the five slots.
        sViewsWithIds.put(R.id.view_divider, 4);
    }

    public long mDirtyFlags = -1;

    public PlayDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlayDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: slot 3 goes as PlayerLayoutBinding, slot 2 as
        // ThreeTextBinding, then the root, then slot 1 as SongItemBaseBinding, then the divider. A
        // wrong include type throws ClassCastException.
        super(bindingComponent, root, 3, (PlayerLayoutBinding) bindings[3], (ThreeTextBinding) bindings[2], (LinearLayout) bindings[0], (SongItemBaseBinding) bindings[1], (View) bindings[4]);
        // Each include has to be registered here, or it would not be driven through this parent
        // binding.
        setContainedBinding(this.songCover);
        setContainedBinding(this.playerButtons);
        setContainedBinding(this.playerBar);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Every include is invalidated as well, so a full rebind refreshes the whole panel.
        songCover.invalidateAll();
        playerButtons.invalidateAll();
        playerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True as soon as one include reports pending work, and the rest are not checked.
        return songCover.hasPendingBindings() || playerButtons.hasPendingBindings() || playerBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The local flag is cleared before the includes run, so a setter called during this pass
        // marks a fresh bit.
        executeBindingsOn(songCover);
        executeBindingsOn(playerButtons);
        executeBindingsOn(playerBar);
    }
}
