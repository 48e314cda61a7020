/*
 * Handles the play screen's buttons, choosing its behaviour from the action code fixed at
 * construction. Code 0 toggles the like state of the current song. A logged-out user is sent to
 * login; otherwise a coroutine is launched in the view model's scope for a like or unlike request,
 * and a callbacks object gets its success and error handlers. Code 1 toggles playback, and every
 * other code moves to the next play mode and refreshes the repeat icon.
 */
package app.play.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.logic.request.LikeResultHandler;
import app.logic.request.LikeSongHandler;
import app.logic.request.PlayLikeSongCall;
import app.logic.request.SongDisLikeCall;
import app.logic.request.SongLaudErrorHandler;
import app.logic.request.UnlikeSongHandler;

import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.vm.PlayViewModel;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;

import java.util.Objects;

import user.CountdownController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import player.MusicController;
import player.PlayMode;
import player.PlaylistController;
import remote.Callbacks;
import kotlin.jvm.internal.Intrinsics;

public final class PlayActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 like, 1 play or pause, anything else play mode.
     */
    public final int action;
    public final PlayDetailSongFragment fragment;

    public PlayActionListener(PlayDetailSongFragment fragment,int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:  PlayDetailSongFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Liking needs an account, so a logged-out click opens the login flow instead.
            if (fragment.getUserManager().isLoggedIn()) {
                SongInfo info = fragment.getViewModel3().getCurrentSong();
                // With no current song the click is ignored.
                if (info != null) {
                    PlayViewModel viewModel = fragment.getViewModel3();
                    Objects.requireNonNull(viewModel);
                    Integer laud = info.isLaud();
                    // A song counts as liked only when isLaud is exactly 1, so null or any other
                    // value sends a like request.
                    if (laud == null || laud != 1) {
                        String songId = String.valueOf(info.getSongId());
                        String songType = info.getSongType();
                        Callbacks callbacks = new Callbacks<>();
                        // The request runs in the view model's scope, so it is cancelled when the
                        // view model is cleared; the returned job is kept on the callbacks object.
                        callbacks.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PlayLikeSongCall(callbacks, viewModel, songId, songType).invoke(cont));

                        LikeSongHandler likeHandler = new LikeSongHandler(info, viewModel);
                        LikeResultHandler resultHandler = new LikeResultHandler(info, viewModel);
                        // The success and error handlers are stored on the same callbacks object
                        // the request was given.
                        callbacks.onSuccess = likeHandler;
                        callbacks.onError = resultHandler;

                    } else {
                        String songId = String.valueOf(info.getSongId());
                        String songType = info.getSongType();
                        Callbacks callbacks = new Callbacks<>();
                        // The unlike request is launched the same way, with SongDisLikeCall in
                        // place of the like call.
                        callbacks.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SongDisLikeCall(callbacks, viewModel, songId, songType).execute(cont));

                        UnlikeSongHandler unlikeHandler = new UnlikeSongHandler(info, viewModel);
                        SongLaudErrorHandler laudErrorHandler = new SongLaudErrorHandler(info, viewModel);
                        callbacks.onSuccess = unlikeHandler;
                        callbacks.onError = laudErrorHandler;
                    }
                }
            } else {
                CountdownController controller = fragment.getUserManager();
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                controller.login(activity);
            }
            return;

            case 1:  PlayDetailSongFragment fragment1 = this.fragment;
            Intrinsics.checkNotNullParameter(fragment1, "this$0");
            MusicController musicController = fragment1.getViewModel3().getPlayer();
            // Without a player the button does nothing.
            if (musicController != null) {
                musicController.togglePlay();
            }
            return;

            default:  PlayDetailSongFragment fragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");

            PlaylistController playlist = fragment2.getViewModel3().getPlayer();

            // i becomes the current mode's ordinal plus one, or stays 0 when there is no player.
            int i = 0;
            if (playlist != null) {
                i = playlist.getPlayMode().ordinal() + 1;
            }
            // The modes take turns in their declared order: in order, single, shuffle. Any other
            // index changes nothing.
            int modeIndex = i == 0 ? -1 : i;
            // Tracing the branches: ordinal 0 gives 1 and sets LOOP_PLAY, ordinal 1 gives 2 and
            // sets SHUFFLE_PLAY, ordinal 2 gives 3 and sets SEQ_PLAY; with no player modeIndex is
            // -1 and no mode is set.
            if (modeIndex != 1) {
                if (modeIndex != 2) {
                    if (modeIndex == 3) {
                        PlaylistController target = fragment2.getViewModel3().getPlayer();
                        if (target != null) {
                            target.setPlayMode(PlayMode.SEQ_PLAY);
                        }
                    }
                } else {
                    PlaylistController target = fragment2.getViewModel3().getPlayer();
                    if (target != null) {
                        target.setPlayMode(PlayMode.SHUFFLE_PLAY);
                    }
                }
            } else {
                PlaylistController target = fragment2.getViewModel3().getPlayer();
                if (target != null) {
                    target.setPlayMode(PlayMode.LOOP_PLAY);
                }
            }
            // The icon is refreshed on every path, including when no mode was changed.
            fragment2.updateRepeatIcon();
            return;
        }
    }
}
