/*
 * Routes LiveData emissions to one of ten screens, choosing the handler by the index fixed at
 * construction and casting the stored target to that screen's type. Some cases read the emitted
 * value as a Boolean, View or String, while the rest treat the emission only as a signal to
 * refresh or reload. The handlers change the main bottom sheet's peek height, restart comment
 * paging, recolour the lyrics page for light or dark backgrounds, and update a playlist intro or a
 * singer bio. LiveData calls onChanged on the main thread, which these view updates rely on.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.ui.MainActivity;
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment;
import com.solsazo.sybezo.ui.play.PlayDetailFragment;
import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistFragment;
import com.solsazo.sybezo.ui.singer.SingerDetailAboutFragment;
import com.solsazo.sybezo.ui.singer.SingerFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.AbstractAboutBinding;
import immersion.ImmersionHelper;
import app.paging.PagingController;
import runnable.SwitchingRunnable;
import util.DimensionUtils;

/**
 * index picks the case in onChanged and fixes what target must be: 0 is MainActivity, 1
 * PlayCommentDialogFragment, 2 PlayDetailFragment, and so on up to 8 SingerDetailAboutFragment,
 * with any other value meaning SingerFragment. A mismatched pair throws ClassCastException on the
 * first emission.
 */
public final class LiveDataRouter implements Observer {
    public final int index;
    public final Object target;


    public LiveDataRouter(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {



            case 0: {
                MainActivity activity = (MainActivity) target;
                Boolean visible = (Boolean) obj;
                // The Boolean is unboxed here, so a null emission throws NullPointerException.
                // True gives a 116 dp peek height and false gives 64 dp, each converted to pixels
                // by dp2px. The second argument animates the change.
                if (visible) {
                    activity.getBottomSheetBehavior().setPeekHeight(DimensionUtils.dp2px(116), true);
                } else {
                    activity.getBottomSheetBehavior().setPeekHeight(DimensionUtils.dp2px(64), true);
                }
                return;
            }


            case 1: {
                PlayCommentDialogFragment fragment = (PlayCommentDialogFragment) target;

                // 重置分页后重新加载评论
                PagingController controller = fragment.commentList;
                BaseQuickAdapter adapter = controller.getAdapter();

                // The empty view is switched off only when the adapter already holds rows. With no
                // adapter, or an adapter with no rows, its setting is left as it is.
                if (adapter != null && !adapter.getData().isEmpty()) {
                    adapter.setUseEmpty(false);
                }
                // Paging restarts at page 1 and load-more is switched off before loadComments
                // runs. Neither setting is restored in this method.
                controller.setPage(1);
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }

                fragment.loadComments();
                return;
            }


            case 2: {
                PlayDetailFragment fragment = (PlayDetailFragment) target;
                View view = (View) obj;

                // A null view is ignored. Otherwise the runnable is posted to the view's queue, so
                // it runs on a later main-thread turn rather than inside this callback.
                if (view != null) {
                    view.post(new SwitchingRunnable(fragment, view, 8));
                }
                return;
            }


            case 3: {
                PlayDetailLyricsFragment fragment = (PlayDetailLyricsFragment) target;
                Boolean it = (Boolean) obj;
                // 根据背景切换歌词页的文字、图标和状态栏配色
                if (java.util.Objects.equals(it, Boolean.TRUE)) {
                    // In these ARGB strings the first byte is alpha. #FFFFFFFF is opaque white,
                    // and #99FFFFFF is white at 0x99/0xFF, about 60% opacity.
                    int white = Color.parseColor("#FFFFFFFF");
                    fragment.getBinding().tvLike.setTextColor(white);
                    fragment.getBinding().tvAddPlaylist.setTextColor(white);
                    fragment.getBinding().tvKaraoke.setTextColor(white);
                    fragment.getBinding().tvChangeBackground.setTextColor(white);
                    fragment.getBinding().tvSongName.setTextColor(white);
                    fragment.getBinding().tvSongInfo.setTextColor(white);
                    fragment.getBinding().tvSinger.setTextColor(Color.parseColor("#99FFFFFF"));

                    fragment.getBinding().ivLike.setImageResource(R.drawable.icon_lyrics_like_white);
                    fragment.getBinding().ivAddPlaylist.setImageResource(R.drawable.icon_lyrics_add_playlist_white);
                    fragment.getBinding().ivKaraoke.setImageResource(R.drawable.icon_lyrics_kalaok_white);
                    fragment.getBinding().ivChangeBackground.setImageResource(R.drawable.icon_lyrics_change_background_white);

                    // The empty-content label is looked up inside the lyrics view and is
                    // recoloured only when it exists there.
                    TextView textView = (TextView) fragment.getBinding().lyricsView.findViewById(R.id.tv_empty_content);
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#99ffffff"));
                    }

                    com.gyf.immersionbar.ImmersionBar helper = ImmersionHelper.with(fragment);
                    helper.statusBarDarkFont(false, 0.2f);
                    helper.init();
                } else {
                    int darkGray = Color.parseColor("#99000000");
                    fragment.getBinding().tvLike.setTextColor(darkGray);
                    fragment.getBinding().tvAddPlaylist.setTextColor(darkGray);
                    fragment.getBinding().tvKaraoke.setTextColor(darkGray);
                    fragment.getBinding().tvChangeBackground.setTextColor(darkGray);
                    fragment.getBinding().tvSongName.setTextColor(Color.parseColor("#DE000000"));
                    fragment.getBinding().tvSongInfo.setTextColor(Color.parseColor("#DE000000"));
                    fragment.getBinding().tvSinger.setTextColor(Color.parseColor("#99000000"));
                    fragment.getBinding().ivLike.setImageResource(R.drawable.icon_play_favorite);
                    fragment.getBinding().ivAddPlaylist.setImageResource(R.drawable.icon_play_add_playlist);
                    fragment.getBinding().ivKaraoke.setImageResource(R.drawable.icon_play_kalaok);
                    fragment.getBinding().ivChangeBackground.setImageResource(R.drawable.icon_play_change_background);

                    TextView textView = (TextView) fragment.getBinding().lyricsView.findViewById(R.id.tv_empty_content);
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#DE000000"));
                    }

                    com.gyf.immersionbar.ImmersionBar helper = ImmersionHelper.with(fragment);
                    helper.statusBarDarkFont(true, 0.2f);
                    helper.init();
                }

                fragment.updateLikeIcon();
                return;
            }


            case 4: {
                PlayDetailSongFragment fragment = (PlayDetailSongFragment) target;
                // The emitted value is not read here, nor in cases 5 and 7 or the default. The
                // emission only triggers the refresh.
                fragment.updateSongInfo();
                return;
            }



            case 5: {
                PlaylistDetailByUserCreateFragment fragment = (PlaylistDetailByUserCreateFragment) target;

                fragment.loadSongs();
                return;
            }



            case 6: {
                PlaylistDetailEditFragment fragment = (PlaylistDetailEditFragment) target;
                String it = (String) obj;

                PlaylistDetailInfo playlistDetailInfo = fragment.playlistDetail;
                // The intro is stored only when the detail object is present, but bindPlaylistInfo
                // runs either way.
                if (playlistDetailInfo != null) {
                    playlistDetailInfo.setIntro(it);
                }
                fragment.bindPlaylistInfo();
                return;
            }



            case 7: {
                PlaylistFragment fragment = (PlaylistFragment) target;

                fragment.refreshPlaylistInfo();
                return;
            }



            case 8: {
                SingerDetailAboutFragment fragment = (SingerDetailAboutFragment) target;
                String about = (String) obj;

                AbstractAboutBinding binding = fragment.getBinding();
                binding.tvAbout.setText(about);

                // 简介为空时显示空状态
                if (about == null || about.length() == 0) {
                    fragment.getBinding().multipleView.showEmpty();
                }
                return;
            }



            default: {
                // Any index outside 0 to 8, including negative ones, lands here.
                SingerFragment fragment = (SingerFragment) target;

                fragment.refreshSubscriptions();
                return;
            }
        }
    }

}
