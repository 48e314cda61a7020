/*
 * Binding for a FrameLayout root holding a lyrics page: a background image, song name, singer and
 * info texts, a multi-status view, a scrolling lyrics text and four action rows for like, add to
 * playlist, karaoke and change background, each a LinearLayout with an icon and a label. All
 * nineteen id-mapped views go to LyricsBindingBase; with no variables or observed fields,
 * rebinding only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

public class LyricsBinding extends LyricsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19, in this order, must match the casts in the private constructor; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_song_name, 2);
        sViewsWithIds.put(R.id.tv_singer, 3);
        sViewsWithIds.put(R.id.tv_song_info, 4);
        sViewsWithIds.put(R.id.multiple_view, 5);
        sViewsWithIds.put(R.id.sv_lyrics, 6);
        sViewsWithIds.put(R.id.tv_lyrics, 7);
        // Each action row takes three consecutive slots: the LinearLayout, then its ImageView,
        // then its TextView, for example 8 to 10 for ll_like, iv_like and tv_like.
        sViewsWithIds.put(R.id.ll_like, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.tv_like, 10);
        sViewsWithIds.put(R.id.ll_add_playlist, 11);
        sViewsWithIds.put(R.id.iv_add_playlist, 12);
        sViewsWithIds.put(R.id.tv_add_playlist, 13);
        sViewsWithIds.put(R.id.ll_karaoke, 14);
        sViewsWithIds.put(R.id.iv_karaoke, 15);
        sViewsWithIds.put(R.id.tv_karaoke, 16);
        sViewsWithIds.put(R.id.ll_change_background, 17);
        sViewsWithIds.put(R.id.iv_change_background, 18);
        sViewsWithIds.put(R.id.tv_change_background, 19);
    }

    public long mDirtyFlags = -1;

    public LyricsBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private LyricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the base in slot order 1 to 19, so adding a view means updating the id
        // map, the slot count and this call together.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (MultipleStatusView) bindings[5], (NestedScrollView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[17], (ImageView) bindings[18], (TextView) bindings[19]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    }
}
