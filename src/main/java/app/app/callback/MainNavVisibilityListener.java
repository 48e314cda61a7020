package app.callback;

import android.os.Bundle;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.MainActivity;

import navigation.Destination;
import navigation.RouteController;

public final class MainNavVisibilityListener implements RouteController.DestinationListener {
    public final MainActivity activity;

    public MainNavVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(RouteController controller, Destination destination, Bundle bundle) {
        MainActivity activity = this.activity;

        // 1. 如果 BottomSheet 还在展开状态（3），什么都不做
        if (activity.getBottomSheetBehavior().J == 3) {
            return;
        }

        // 2. 根据当前页面，设置底部播放器状态
        if (destination.id == R.id.emptyFragment) {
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
