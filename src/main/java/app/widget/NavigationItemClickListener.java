/*
 * Click handler bound to one bottom-navigation tab: while the view's enabled flag is set it
 * records itemIndex as selectedIndex and then calls selectTab with the same index; when disabled,
 * the click does nothing.
 */
package app.widget;

import android.view.View;

import com.solsazo.sybezo.ui.custom.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItemClickListener implements View.OnClickListener {
    public final int itemIndex;
    public final BottomNavigationView navigationView;

    public NavigationItemClickListener(BottomNavigationView navigationView, int itemIndex) {
        this.navigationView = navigationView;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View view) {
        BottomNavigationView navigationView = this.navigationView;
        int itemIndex = this.itemIndex;
        Intrinsics.checkNotNullParameter(navigationView, "");
        if (navigationView.enabled) {
            // Assigned before selectTab, so the field already holds the new index while selectTab
            // runs.
            navigationView.selectedIndex = itemIndex;
            navigationView.selectTab(itemIndex);
        }
    }
}
