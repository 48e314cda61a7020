/*
 * Runnable that the play detail fragment uses for one of two deferred UI steps, picked by the
 * action code given at construction.
 */
package app.play.callbacks;

import android.view.View;

import com.solsazo.sybezo.ui.base.BaseFragment;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;

import app.binding.PlayerBarBaseBinding;
import player.PlaylistController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Task posted for the fragment: action 0 hides the countdown bar, any other value attaches the play
 * status listener.
 */
public final class PlayTaskRunnable implements Runnable {
    public final int action;
    public final PlayDetailSongFragment fragment;

    public PlayTaskRunnable(PlayDetailSongFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            // The binding is cast to PlayerBarBaseBinding to reach the player buttons container,
            // which is set to GONE so it also takes no layout space.
            case 0:  BaseFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((PlayerBarBaseBinding) fragment.getBinding()).playerButtons.getRoot().setVisibility(View.GONE);
            return;

            default:  PlayDetailSongFragment fragment1 = this.fragment;
            Intrinsics.checkNotNullParameter(fragment1, "this$0");
            PlaylistController player = fragment1.getViewModel3().getPlayer();
            // Without a player nothing is registered, so the fragment gets no play status
            // callbacks from this run.
            if (player != null) {
                player.addCallback(fragment1.playStatusListener);
            }
        }
    }
}
