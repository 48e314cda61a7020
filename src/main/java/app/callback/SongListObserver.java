/*
 * Dispatches LiveData emissions by index to five screens. It hides the main mini player, resets
 * the karaoke recording status, refreshes song info on the play page, reloads a user playlist's
 * detail, or fills a singer's song list. Only the singer case reads the emitted value, and it
 * expects a non-null List because it calls isEmpty, and size when the count label is present.
 */
package app.callback;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solsazo.sybezo.ui.MainActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.sybezo.ui.singer.SingerDetailSongFragment;

import java.util.List;

import app.binding.SongListHeaderBinding;

public final class SongListObserver implements Observer {
    public final int index;
    public final Object target;

    public SongListObserver(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {


            case 0: {
                MainActivity activity = (MainActivity) target;

                // This follows the same rule as the show case in ScreenStateObserver. A null or
                // TRUE value on onMainPage hides the mini player, and only FALSE leaves it
                // visible.
                if (!java.util.Objects.equals(activity.getPlayerViewModel().onMainPage.getValue(), Boolean.FALSE)) {
                    activity.hideMiniPlayer();
                }
                return;
            }


            case 1: {
                KaraokeActivity activity = (KaraokeActivity) target;

                activity.initRecordStatus();
                return;
            }


            case 2: {
                PlayDetailSongFragment fragment = (PlayDetailSongFragment) target;

                fragment.updateSongInfo();
                return;
            }


            case 3: {
                PlaylistDetailByUserCreateFragment fragment = (PlaylistDetailByUserCreateFragment) target;

                fragment.loadPlaylistDetail();

                return;
            }


            default: {
                SingerDetailSongFragment fragment = (SingerDetailSongFragment) target;
                List list = (List) obj;

                // Content is shown first and then switched to the empty state if the list is
                // empty, so the status view always ends in exactly one of the two states.
                fragment.getBinding().statusView.showContent();

                fragment.getSongAdapter().setList(list);

                SongListHeaderBinding songListHeaderBinding = fragment.getHeadViewBinding();
                // The header binding may be null. In that case the count label is skipped, but the
                // list is still applied.
                TextView textView = songListHeaderBinding != null ? songListHeaderBinding.tvSongCount : null;
                if (textView != null) {
                    // For a list of 12 songs the label reads （12） with full-width parentheses.
                    textView.setText("（" + list.size() + "）");
                }

                if (list.isEmpty()) {
                    fragment.getBinding().statusView.showEmpty();
                }
                return;
            }
        }
    }
}
