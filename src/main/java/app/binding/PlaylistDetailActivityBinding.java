/*
 * Binds the playlist detail screen. Two variables, the playlist info and its song list, drive the
 * cover, title, intro and song-count views as well as an included function layout. Each setter
 * stores its value, ORs in its dirty bit and requests a rebind. executeBindings later snapshots
 * the bits and updates only the views whose inputs are dirty. Bit 0x2 tracks the playlist, 0x4 the
 * songs and 0x8 a full invalidation, so mask 0xa selects playlist work and mask 0xc selects song
 * work.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;

import java.util.List;

import image.ImageBindingAdapter;
import androidx.core.content.ContextCompat;

public class PlaylistDetailActivityBinding extends PlaylistDetailBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 hosts the function include; its binding lands in slot 6 and becomes
        // functionLayout.
        sIncludes.setIncludes(1, new String[]{"layout_playlist_detail_function"}, new int[]{6},
                new int[]{R.layout.layout_playlist_detail_function});
        // ID-located views take slots 7 to 14, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ib_back, 9);
        sViewsWithIds.put(R.id.tv_title_bar_title, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.tv_more_intro, 12);
        sViewsWithIds.put(R.id.tv_playlist, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
    }

    public PlaylistDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlaylistDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as tvTitle, which the base class stores as titleText. Slot 4 becomes
        // introText and slot 5 becomes songCountText.
        super(bindingComponent, root, 1
            , (BannerAdContainer) bindings[7]
            , (ImageButton) bindings[9]
            , (ShapeableImageView) bindings[2]
            , (ImageButton) bindings[11]
            , (PlaylistDetailBaseBinding3) bindings[6]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[0]
            );
        this.coverImage.setTag(null);
        // Links the included binding to this parent, so its rebind requests go through here.
        setContainedBinding(this.functionLayout);
        ((LinearLayout) bindings[1]).setTag(null);
        this.introText.setTag(null);
        this.songCountText.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8, which both masks include, so the first pass fills
                // all views from whatever variables are set.
                mDirtyFlags = 0x8L;
        }
        // The included layout is refreshed as well.
        functionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (functionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlaylistInfo(PlaylistDetailInfo playlistInfo) {
        this.mPlaylistInfo = playlistInfo;
        synchronized(this) {
            // Raises only the playlist bit. On the next pass the song-count view is left alone
            // unless bit 0x4 or 0x8 is also set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSongs(List<SongInfo> songs) {
        this.mSongs = songs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sybezoLogicBeanPlaylistDetailInfoThumbnail = null;
        PlaylistDetailInfo playlistInfo = mPlaylistInfo;
        String sybezoLogicBeanPlaylistDetailInfoIntro = null;
        int songs0 = 0;
        List<SongInfo> songs = mSongs;
        String songsSizeText = null;
        String sybezoLogicBeanPlaylistDetailInfoTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null playlist leaves thumbnail, intro and title null, and those nulls flow to
                // the adapters below.
                if(playlistInfo != null) {
                    // read playlistInfo.thumbnail()
                    sybezoLogicBeanPlaylistDetailInfoThumbnail = playlistInfo.getThumbnail();
                    // read playlistInfo.intro()
                    sybezoLogicBeanPlaylistDetailInfoIntro = playlistInfo.getIntro();
                    // read playlistInfo.title()
                    sybezoLogicBeanPlaylistDetailInfoTitle = playlistInfo.getTitle();
                }
        }
        // Example: three songs with only bit 0x4 set give songs0 = 3 and the text "3", and the 0xa
        // blocks are skipped. A null list gives "0".
        if ((dirtyFlags & 0xcL) != 0) {
                // read (songs != null) ? (songs.size()) : (0)
                songs0 = ((songs != null) ? (songs.size()) : (0));

                // read ("" + ((songs != null) ? (songs.size()) : (0))) + ("")
                songsSizeText = ("" + songs0) + "";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The placeholder drawable is fetched from the cover's context on every pass driven by
            // the playlist.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, sybezoLogicBeanPlaylistDetailInfoThumbnail, ContextCompat.getDrawable(coverImage.getContext(), R.drawable.icon_self_playlist_cover_big_default));
            // The child receives the same playlist object; executeBindingsOn at the end of this
            // method then runs the child's pending bindings.
            this.functionLayout.setPlaylistDetailInfo(playlistInfo);
            // introText receives both setTextOrGone and setText with the same intro value, in that
            // order.
            ImageBindingAdapter.setTextOrGone(this.introText, sybezoLogicBeanPlaylistDetailInfoIntro);
            TextViewBindingAdapter.setText(this.introText, sybezoLogicBeanPlaylistDetailInfoIntro);
            TextViewBindingAdapter.setText(this.titleText, sybezoLogicBeanPlaylistDetailInfoTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.songCountText, songsSizeText);
        }
        // This runs on every pass, so the included layout's own pending changes are applied even
        // when none of this binding's bits were set.
        executeBindingsOn(this.functionLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5 and 11 route to the two setters, and any other id returns false.
        if (variableId == 5) {
            setPlaylistInfo((PlaylistDetailInfo) variable);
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
