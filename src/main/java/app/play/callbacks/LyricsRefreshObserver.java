/*
 * Refreshes the like icon of the lyrics fragment whenever the observed value changes; the emitted
 * value itself is ignored.
 */
package app.play.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;

public final class LyricsRefreshObserver implements Observer {

    public final PlayDetailLyricsFragment fragment;

    public LyricsRefreshObserver(PlayDetailLyricsFragment playDetailLyricsFragment) {
        this.fragment = playDetailLyricsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayDetailLyricsFragment playDetailLyricsFragment = this.fragment;
        // Throws if the fragment reference is null, before any UI call is made.
        Intrinsics.checkNotNullParameter(playDetailLyricsFragment, "this$0");
        playDetailLyricsFragment.updateLikeIcon();
    }
}
