package immersion;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/** The screens' way to ImmersionBar: the bar of a screen and the status-bar room of its title views. */
public final class ImmersionHelper {

    public static ImmersionBar with(Activity activity) {
        return ImmersionBar.with(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return ImmersionBar.with(fragment);
    }

    public static ImmersionBar withActivity(Activity activity) {
        return ImmersionBar.with(activity);
    }

    public static ImmersionBar attach(Activity activity) {
        return ImmersionBar.with(activity);
    }

    public static ImmersionBar get(Fragment fragment) {
        return ImmersionBar.with(fragment);
    }

    public static ImmersionBar withFragment(Fragment fragment) {
        return ImmersionBar.with(fragment);
    }

    public static void setTitleBar(Fragment fragment, View view) {
        ImmersionBar.setTitleBar(fragment, view);
    }

    public static void applyImmersion(Fragment fragment, View view) {
        ImmersionBar.setTitleBar(fragment, view);
    }

    public static void setup(Fragment fragment, View view) {
        ImmersionBar.setTitleBarMarginTop(fragment, view);
    }

    public static void setTransparentStatusBar(Fragment fragment, View view) {
        ImmersionBar.setStatusBarView(fragment, view);
    }
}
