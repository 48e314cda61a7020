package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solsazo.sybezo.ui.base.BaseFragment;
import com.solsazo.sybezo.ui.setting.SettingFragment;

public final class SettingRateClickListener implements View.OnClickListener {

    public final SettingFragment fragment;
    public final int action;

    public SettingRateClickListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                BaseFragment baseFragment = this.fragment;
                baseFragment.navigateUp();
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                // Opens the app's page in the Play Store
                try {
                    // The package id is a non-empty literal, so this test passes and the intent is
                    // always sent.
                    if (!TextUtils.isEmpty("com.example.player")) {
                        Uri uri = Uri.parse("market://details?id=com.example.player");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setPackage("com.android.vending");
                        // NEW_TASK opens the store in its own task rather than on this app's back
                        // stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        requireContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
