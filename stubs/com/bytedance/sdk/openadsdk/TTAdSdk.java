// Stand-in for the Pangle SDK's TTAdSdk: no ad service here; every load answers "no fill" (20001) through the listener's onError on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final int NO_FILL = 20001;

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative() {
            public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no fill"));
            }

            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no fill"));
            }
        };
    }
}
