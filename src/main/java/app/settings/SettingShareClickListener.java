/*
 * Click handler chosen by an action code. Code 0 runs a cache clean-up job on a background
 * dispatcher inside the fragment's lifecycle scope and reports through a CleanCacheCallback bound
 * to the fragment. Any other code opens the system share chooser with the app's store link as
 * plain text. The clean-up coroutine belongs to a scope that is cancelled when the fragment's
 * lifecycle is destroyed.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.misc.CleanCacheJob;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.solsazo.sybezo.ui.setting.SettingFragment;

public final class SettingShareClickListener implements View.OnClickListener {

    public final SettingFragment fragment;
    public final int action;

    public SettingShareClickListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                SettingFragment fragment = this.fragment;
                // The lifecycle scope comes from the fragment itself, not from its view, so
                // leaving the view alone does not cancel the coroutine.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                Context requireContext = fragment.requireContext();
                CleanCacheCallback callback = new CleanCacheCallback(fragment);
                // Runs the cache clean-up job in the fragment's lifecycle scope
                CleanCacheJob job = new CleanCacheJob(requireContext, lifecycleScope, callback);
                // Dispatchers.Default moves job.run() off the main thread, and the block returns
                // Unit as its result.
                BuildersKt.launch(lifecycleScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                    job.run();
                    return Unit.INSTANCE;
                });
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.player");
                // createChooser wraps the SEND intent, so the user picks a target app on every
                // share, under the title "Share".
                requireContext.startActivity(Intent.createChooser(intent, "Share"));
                return;
            }
        }
    }
}
