// Stand-in for the ad SDK's shortened class g0_2 as the decompiled upload code calls it: debug logging
// (y logs a formatted message, D checks the tag's debug level, as the callers' stripped log calls do).
package com.bytedance.sdk.openadsdk.core;

import android.util.Log;

public final class g0_2 {
    private g0_2() {
    }

    public static void y(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void D(String tag) {
        Log.isLoggable(tag, Log.DEBUG);
    }
}
