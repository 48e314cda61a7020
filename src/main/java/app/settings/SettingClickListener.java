/*
 * Click handler for the settings screen whose behaviour is fixed by the action code given at
 * construction. Code 0 opens the web screen with the privacy URL under the key "url". Any other
 * code opens the user message screen with no arguments. Both paths navigate through NavigationUtil
 * from the fragment's activity.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import navigation.NavigationUtil;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.setting.SettingFragment;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingFragment fragment;
    public final int action;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Fragment fragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FragmentActivity requireActivity = fragment.requireActivity();
                String string = fragment.getString(R.string.user_privacy_url);
                Bundle bundle = new Bundle();
                bundle.putString("url", string);
                NavigationUtil.navigate(requireActivity, R.id.action_to_webFragment, bundle);
                return;
            }
            // Every code other than 0, such as 1 or -5, lands here.
            default: {
                Fragment fragment = this.fragment;
                FragmentActivity requireActivity = fragment.requireActivity();
                NavigationUtil.navigate(requireActivity, R.id.action_to_userMessageFragment, null);
                return;
            }
        }
    }
}
