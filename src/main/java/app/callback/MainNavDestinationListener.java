/*
 * Watches navigation destination changes. Whenever emptyFragment becomes the current destination,
 * it calls onResume on the fragment of the ViewPager page being shown. Other destinations are
 * ignored.
 */
package app.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class MainNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        MainActivity activity = this.activity;

        // 回到空页面时，让当前页签的 Fragment 重新执行 onResume
        if (destination.getId() == R.id.emptyFragment) {
            // The pager's current item indexes activity.fragments, so that list must hold one
            // fragment per page in pager order. An index outside the list throws
            // IndexOutOfBoundsException.
            Fragment fragment = activity.fragments.get(activity.getBinding().viewPager.getCurrentItem());
            if (fragment.isAdded() && fragment.getActivity() != null) {
                fragment.onResume();
            }
        }
    }
}
