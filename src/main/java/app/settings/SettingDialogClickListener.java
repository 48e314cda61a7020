/*
 * Click handler for settings entries, chosen by an action code. Code 0 opens the web screen with
 * the user protocol URL, passed as "url" in the same way SettingClickListener passes the privacy
 * URL. Any other code shows a confirmation dialog. Its OK button runs LogoutConfirmListener with
 * this fragment, and its cancel button uses DismissDialogAction.INSTANCE. The dialog is built and
 * shown inside the click, so the fragment must be attached at that moment.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.misc.DismissDialogAction;
import app.widget.MusicAlertDialog;
import navigation.NavigationUtil;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.setting.SettingFragment;

public final class SettingDialogClickListener implements View.OnClickListener {

    public final SettingFragment fragment;
    public final int action;

    public SettingDialogClickListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Fragment fragment = this.fragment;
                FragmentActivity requireActivity = fragment.requireActivity();
                String string = fragment.getString(R.string.user_protocol_url);
                Bundle bundle = new Bundle();
                bundle.putString("url", string);
                NavigationUtil.navigate(requireActivity, R.id.action_to_webFragment, bundle);
                return;
            }
            default: {
                // The fragment is final so that LogoutConfirmListener captures it below.
                final SettingFragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                // Logout confirmation dialog
                MusicAlertDialog.Builder builder = new MusicAlertDialog.Builder(requireContext);
                // Each string is read through its own requireContext call, and each of those calls
                // throws if the fragment has detached.
                builder.setContentText(fragment.requireContext().getString(R.string.dialog_logout));
                String okText = fragment.requireContext().getString(R.string.dialog_ok);
                builder.setOkText(okText);
                String cancelText = fragment.requireContext().getString(R.string.dialog_cancel);
                builder.setCancelText(cancelText);
                builder.setOkListener(new LogoutConfirmListener(fragment));
                builder.setCancelListener(DismissDialogAction.INSTANCE);
                // The text and both listeners are set before build(), and show() displays the
                // dialog at once.
                builder.build().show();
                return;
            }
        }
    }
}
