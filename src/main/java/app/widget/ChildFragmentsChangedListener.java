/*
 * Watches the host's child back stack and, when the number of child fragments falls below the
 * count saved in host.pendingFlag, calls onResume on the last child if it is a BaseFragment.
 */
package app.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solsazo.sybezo.ui.base.BaseFragment;
import com.solsazo.sybezo.ui.custom.NoReplaceNavHostFragment;

import java.util.List;

import support.Checks;

/**
 * 子Fragment数量变化监听
 */
public final class ChildFragmentsChangedListener implements FragmentManager.OnBackStackChangedListener {
    public final NoReplaceNavHostFragment host;

    public ChildFragmentsChangedListener(NoReplaceNavHostFragment host) {
        this.host = host;
    }

    @Override
    public final void onBackStackChanged() {
        NoReplaceNavHostFragment host = this.host;
        Checks.checkNotNullParameter(host, "");
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        Checks.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
        // A fragment was popped: resume the one now on top
        if (fragments.size() < host.pendingFlag && !fragments.isEmpty()) {
            // The last list entry is taken as the top: with 3 children before and 2 now, index 1
            // is resumed.
            Fragment top = fragments.get(fragments.size() - 1);
            if (top instanceof BaseFragment) {
                top.onResume();
            }
        }
        // Saved on every change, growth and an empty list included, so the next callback compares
        // against this count.
        host.pendingFlag = fragments.size();
    }
}
