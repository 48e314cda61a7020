/*
 * Keeps the mini player in step with navigation: on each destination change, unless the bottom
 * sheet is expanded, it writes to onMainPage whether the empty destination is showing and then
 * shows or hides the mini player to match, so the observers reading onMainPage agree.
 */
package app.callback;

import android.os.Bundle;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class MainNavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        MainActivity activity = this.activity;

        // 1. 如果 BottomSheet 还在展开状态（3），什么都不做
        if (activity.getBottomSheetBehavior().getState() == 3) {
            // While expanded, onMainPage keeps its previous value until a later destination
            // change.
            return;
        }

        // 2. 根据当前页面，设置底部播放器状态
        if (destination.getId() == R.id.emptyFragment) {
            // 空页面：允许显示迷你播放器
            activity.getPlayerViewModel().onMainPage.setValue(Boolean.TRUE);
            activity.showMiniPlayer();
        } else {
            // 其他页面：隐藏迷你播放器
            activity.getPlayerViewModel().onMainPage.setValue(Boolean.FALSE);
            activity.hideMiniPlayer();
        }
    }
}
