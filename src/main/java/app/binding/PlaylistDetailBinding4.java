/*
 * Binds the playlist detail screen: a cover image, title, intro and song count, plus an included
 * function bar for user-created playlists. Each setter stores the playlist detail or the song
 * list, sets one dirty bit (2 or 4) and requests a rebind, while invalidateAll sets bit 8.
 * executeBindings snapshots and clears the bits, then updates only the views tied to the changed
 * data. Mask 10 (2|8) covers the detail-driven views, mask 12 (4|8) covers the song count, and the
 * function bar's bindings run on every pass.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;

import java.util.List;

import image.ImageBindingAdapter;
import androidx.core.content.ContextCompat;

public class PlaylistDetailBinding4 extends PlaylistDetailLayoutBinding {

    /**
     * Read only in executeBindings, so views change on the next rebind rather than at set time.
     */
    private PlaylistDetailInfo playlistDetail;
    private List<SongInfo> songs;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot 1, a ConstraintLayout, includes the function bar layout, whose binding fills slot
        // 6. Slots 2 to 5 have no id mapping and are found by their binding tags, and slots 7 to
        // 17 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"layout_playlist_detail_function_by_user_create"}, new int[]{6}, new int[]{R.layout.layout_playlist_detail_function_by_user_create});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ib_back, 9);
        sViewsWithIds.put(R.id.tv_title_bar_title, 10);
        sViewsWithIds.put(R.id.iv_menu, 11);
        sViewsWithIds.put(R.id.tv_edit_intro, 12);
        sViewsWithIds.put(R.id.tv_more_intro, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.tv_playlist, 15);
        sViewsWithIds.put(R.id.multiple_view, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
    }

    public PlaylistDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PlaylistDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order; for example slot 2, the
        // ShapeableImageView, comes fourth, and the root LinearLayout at slot 0 comes last.
        super(bindingComponent, root, 1, (Barrier) objects[14], (BannerAdContainer) objects[7], (ImageButton) objects[9], (ShapeableImageView) objects[2], (ImageButton) objects[11], (PlaylistActionsAbstractBinding) objects[6], (MultipleStatusView) objects[16], (RecyclerView) objects[17], (LinearLayout) objects[8], (TextView) objects[4], (TextView) objects[12], (TextView) objects[13], (TextView) objects[15], (TextView) objects[5], (TextView) objects[3], (TextView) objects[10], (LinearLayout) objects[0]);
        this.coverImage.setTag(null);
        setContainedBinding(this.functionBar);
        ((ConstraintLayout) objects[1]).setTag(null);
        this.introText.setTag(null);
        this.songCountText.setTag(null);
        this.playlistTitleText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String songCount;
        String detailTitle;
        // Copying and clearing the flags under the lock means bits set by a setter while this pass
        // runs stay set for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlaylistDetailInfo playlistDetail = this.playlistDetail;
        List<SongInfo> songList = this.songs;
        String thumbnail = null;
        String detailIntro = null;
        detailTitle = null;
        // If the detail is null, thumbnail, title and intro stay null and are still passed to the
        // views below.
        if (((dirtyFlags & 10L)) != 0L && (playlistDetail != null)) {
            thumbnail = playlistDetail.getThumbnail();
            detailTitle = playlistDetail.getTitle();
            detailIntro = playlistDetail.getIntro();
        }
        if ((dirtyFlags & 12L) != 0L) {
            // Builds the count as text: a list of 3 songs gives "3", and a null list gives "0".
            songCount = new StringBuilder("").append(songList == null ? 0 : songList.size()).append("")
                    .toString();
        } else {
            songCount = null;
        }
        // Runs for a new detail or a full invalidate. A songs-only change (bit 4) misses this
        // mask, so the cover and texts are left as they are.
        if ((dirtyFlags & 10L) != 0L) {
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, thumbnail,
                    ContextCompat.getDrawable(this.coverImage.getContext(), R.drawable.icon_self_playlist_cover_big_default));
            this.functionBar.setPlaylistDetail(playlistDetail);
            ImageBindingAdapter.setTextOrGone(this.introText, detailIntro);
            TextViewBindingAdapter.setText(this.introText, detailIntro);
            TextViewBindingAdapter.setText(this.playlistTitleText, detailTitle);
        }
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.songCountText, songCount);
        }


        // The included bar is bound on every pass, whether or not this binding's own bits were
        // set.
        executeBindingsOn(this.functionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (functionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks 10 and 12, so the next pass refreshes every view.
            mDirtyFlags = 8L;
        }
        functionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPlaylistDetail(PlaylistDetailInfo playlistDetail) {
        this.playlistDetail = playlistDetail;
        synchronized (this) {
            // Bit 2 selects the detail-driven views. notifyPropertyChanged(5) uses the same id
            // that setVariable accepts for the detail.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSongs(List<SongInfo> songs) {
        this.songs = songs;
        synchronized (this) {
            // Bit 4 selects only the song count view.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 maps to the playlist detail and id 11 to the song list. A value of the wrong type
        // throws ClassCastException, and the cast does not check the list's elements.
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
