/*
 * Binds the playlist detail screen: a LinearLayout root, an included function layout bound as
 * controlBar, a cover image, several TextViews and a song RecyclerView. Two variables feed it, a
 * PlaylistDetailInfo and a song list, each set through a setter that stores the value, raises its
 * dirty bit, notifies its property id and requests a rebind. executeBindings snapshots and clears
 * the bits under the lock, reads only the inputs whose bits are set, writes the cover, texts and
 * song count, and gives the detail to controlBar before running its bindings. invalidateAll and
 * hasPendingBindings also reach into controlBar, so the included layout rebinds along with this
 * one.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;

import java.util.List;

import androidx.core.content.ContextCompat;
import image.ImageBindingAdapter;

public class PlaylistDetailBinding3 extends PlaylistDetailBinding2 {

    /**
     * Declares one included layout inside slot 1 (the inner ConstraintLayout):
     * layout_playlist_detail_function is placed in slot 7, inside the 15-slot array that
     * mapBindings fills below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_playlist_detail_function"},
            new int[] {7},
            new int[] {R.layout.layout_playlist_detail_function});
        // Ids found by lookup take slots 8 to 14; slots 0 to 7 are the root, the include and the
        // views this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.ib_back, 10);
        sViewsWithIds.put(R.id.tv_title_bar_title, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.tv_playlist, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
    }

    // 0x2: playlist detail changed, 0x4: songs changed, 0x8: everything invalidated
    public long dirtyFlags = -1;

    public PlaylistDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PlaylistDetailBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 7 arrives already bound as a PlaylistDetailBaseBinding3 because sIncludes declared
        // it as an included layout; the other slots are plain views cast to the superclass's
        // types.
        super(
                bindingComponent,
                root,
                1,
                (BannerAdContainer) bindings[8],
                (ImageButton) bindings[10],
                (ShapeableImageView) bindings[2],
                (ImageButton) bindings[12],
                (PlaylistDetailBaseBinding3) bindings[7],
                (RecyclerView) bindings[14],
                (LinearLayout) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (LinearLayout) bindings[0]
                );
        coverImage.setTag(null);
        // Links the included binding to this parent binding.
        if (controlBar != null) setContainedBinding(controlBar);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.container.setTag(null);
        this.artistText.setTag(null);
        this.albumText.setTag(null);
        this.durationText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root only after the child tags are cleared, then
        // invalidateAll sets 0x8 and queues the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies the bits to a local and zeroes the field inside the lock, so a setter running
        // during this pass raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistDetailInfo playlistDetail = mPlaylistDetail;
        List<SongInfo> songs = mSongs;
        int songsSizeCount = 0;
        String playlistDetailIntro = null;
        String playlistDetailThumbnail = null;
        String playlistDetailTitle = null;
        String songsSizeCountText = null;
        String playlistDetailSubTitle = null;

        // Mask 0xc matches songs changed (0x4) or full invalidation (0x8); e.g. after setSongs
        // with 12 items the flags are 0x4, songsSizeCount becomes 12 and the text "12". A null
        // list leaves the count at 0, shown as "0".
        if ((dirtyFlags & 0xcL) != 0) {
                if (songs != null) {
                    songsSizeCount = songs.size();
                }
        }
        // Mask 0xa matches detail changed (0x2) or full invalidation (0x8); with a null detail all
        // four strings stay null.
        if ((dirtyFlags & 0xaL) != 0 && playlistDetail != null) {
                playlistDetailThumbnail = playlistDetail.getThumbnail();
                playlistDetailSubTitle = playlistDetail.getSubTitle();
                playlistDetailTitle = playlistDetail.getTitle();
                playlistDetailIntro = playlistDetail.getIntro();
        }
        if ((dirtyFlags & 0xcL) != 0) {
                songsSizeCountText = "" + songsSizeCount;
        }
        // Runs even when the detail is null: the cover loader gets a null URL with the default
        // cover drawable as placeholder, the three texts are set to null and controlBar receives
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
                ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, playlistDetailThumbnail, ContextCompat.getDrawable(this.coverImage.getContext(), R.drawable.icon_self_playlist_cover_big_default));
                this.controlBar.setPlaylistDetailInfo(playlistDetail);
                TextViewBindingAdapter.setText(this.artistText, playlistDetailIntro);
                TextViewBindingAdapter.setText(this.albumText, playlistDetailSubTitle);
                TextViewBindingAdapter.setText(this.durationText, playlistDetailTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.container, songsSizeCountText);
        }
        // Runs the included layout's pending bindings now, after setPlaylistDetailInfo above has
        // handed it the new detail.
        executeBindingsOn(controlBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included layout still has unexecuted bindings.
        if (controlBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is matched by both masks in executeBindings, so every view is rewritten on the
            // next pass.
            dirtyFlags = 0x8L;
        }
        controlBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setPlaylistDetail(@Nullable PlaylistDetailInfo PlaylistDetail) {
        this.mPlaylistDetail = PlaylistDetail;
        synchronized(this) {
            // ORs the bit in rather than assigning, so an earlier pending songs change (0x4) or
            // full invalidation (0x8) is kept.
            dirtyFlags |= 0x2L;
        }
        // 5 is the detail's property id; setVariable routes the same id to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSongs(@Nullable List<SongInfo> Songs) {
        this.mSongs = Songs;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 11 is the songs property id, the same one setVariable checks.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each accepted id casts the value and calls its setter, so a value of another type throws
        // ClassCastException; any other id returns false so the caller knows this binding has no
        // such variable.
        if (variableId == 5) {
            setPlaylistDetail((PlaylistDetailInfo) variable);
            return true;
        }
        if (variableId == 11) {
            setSongs((List<SongInfo>) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
