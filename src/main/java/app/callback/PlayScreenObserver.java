/*
 * Reacts to LiveData signals from the play screens in one of three ways: it opens and expands the
 * player sheet, re-applies the selected tab on the play detail page, or refreshes the like icon on
 * the lyrics page.
 */
package app.callback;

import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solsazo.sybezo.ui.MainActivity;
import com.solsazo.sybezo.ui.play.PlayDetailFragment;
import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;

/**
 * Index 0 targets MainActivity, 1 targets PlayDetailFragment, and any other value targets
 * PlayDetailLyricsFragment. Every case runs whatever the emitted value: the play actions post null
 * to open the player.
 */
public final class PlayScreenObserver implements Observer {
    public final int index;
    public final Object target;

    public PlayScreenObserver(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0: {
                MainActivity activity = (MainActivity) target;

                activity.showPlayDetailBar();

                BottomSheetBehavior<FragmentContainerView> behavior = activity.getBottomSheetBehavior();
                // Posting defers the expand until the view's queue runs, after showPlayDetailBar
                // has returned, instead of changing the state inside this callback.
                activity.getBinding().playDetailFragment.post(() -> behavior.setState(BottomSheetBehavior.STATE_EXPANDED));
                return;
            }

            case 1: {
                PlayDetailFragment fragment = (PlayDetailFragment) target;
                // The value is cast but never used. A null value passes the cast, while any
                // non-Boolean value throws ClassCastException.
                Boolean it = (Boolean) obj;

                // When selectedTab is null the call is skipped. Otherwise the same tab is passed
                // back to selectTab so it is applied again.
                TextView view = fragment.selectedTab;
                if (view != null) {
                    fragment.selectTab(view);
                }
                return;
            }

            default: {
                PlayDetailLyricsFragment fragment = (PlayDetailLyricsFragment) target;

                fragment.updateLikeIcon();
                return;
            }
        }
    }
}
