/*
 * Dispatches LiveData emissions by index to the main activity, the add-to-playlist dialog or the
 * liked-songs playlist page. None of the three cases reads the emitted value.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.solsazo.sybezo.ui.MainActivity;
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment;

import app.playlist.action.UserPlaylistInfoHandler;
import remote.Callbacks;

public final class ScreenStateObserver implements Observer {
    public final int index;
    public final Object target;

    public ScreenStateObserver(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // index 决定由哪个界面处理回调
        switch (index) {

            case 0: {
                MainActivity activity = (MainActivity) target;

                // Only an explicit FALSE from onMainPage skips the mini player. A null or TRUE
                // value shows it.
                if (!java.util.Objects.equals(activity.getPlayerViewModel().onMainPage.getValue(), Boolean.FALSE)) {
                    activity.showMiniPlayer();
                }

                return;
            }

            case 1: {
                PlaylistAddDialogFragment fragment = (PlaylistAddDialogFragment) target;

                Callbacks callback = fragment.getViewModel().getUserPlaylists();
                // The success handler on the Callbacks from getUserPlaylists is replaced with one
                // bound to this dialog, and onError is set to null. Each emission therefore
                // overwrites whatever handlers were set before.
                callback.onSuccess = new UserPlaylistInfoHandler(fragment);
                callback.onError = null;
                return;
            }

            default: {
                PlaylistDetailByUserLikeFragment fragment = (PlaylistDetailByUserLikeFragment) target;

                fragment.loadSongs();
                return;
            }
        }
    }
}
