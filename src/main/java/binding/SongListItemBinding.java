/*
 * Binds one song row and fills its title, duration and thumbnail from a SongInfo. The views live
 * in AbstractSongItemBinding2. Two dirty bits drive the binding: 0x1 is set by setSongInfo or by
 * setVariable with id 10, and 0x2 is set by invalidateAll. executeBindings takes and clears both
 * bits under the lock, then writes the song's fields into the views whenever either bit was set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.AbstractSongItemBinding2;
import app.misc.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;

public class SongListItemBinding extends AbstractSongItemBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the three overlay images are found by id, in slots 5 to 7. Slots 0 to 4 are the
        // root frame, the content layout, the thumbnail and the two texts, all found by their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_box, 5);
        sViewsWithIds.put(R.id.iv_lock_box, 6);
        sViewsWithIds.put(R.id.iv_playing_box, 7);
    }

    public long mDirtyFlags = -1;

    public SongListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SongListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views in its own order. The lines that follow clear the layout
        // tags that mapBindings used to find slots 0 to 4.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ShapeableImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ShapeableImageView) bindings[2]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 is the songInfo bit, so this call marks
            // everything to be rebound.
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
        // 10 is the variable id this binding accepts as its SongInfo. Any other id returns false
        // and leaves the binding unchanged.
        if (variableId == 10) {
            setSongInfo((SongInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSongInfo(SongInfo value) {
        this.songInfo = value;
        synchronized (this) {
            // OR keeps any pending 0x2 bit, so an invalidateAll that has not run yet is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a setSongInfo that arrives
            // during binding sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongInfo song = songInfo;
        // The mask 0x3 covers both bits: flags are 0x1 after setSongInfo, 0x2 after invalidateAll
        // and 0x3 after both, and any of these binds. When the song is null the views keep
        // whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && song != null) {
            titleText.setText(song.getTitle());
            durationText.setText(TimeUtils.INSTANCE.formatDuration(song.getDuration()));
            // Glide is scoped to the thumbnail view and loads the song's thumbnail URL into it.
            Glide.with(thumbnail).load(song.getThumbnail()).into(thumbnail);
        }
    }
}
