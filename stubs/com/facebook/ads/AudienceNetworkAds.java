// Stand-in for Meta Audience Network's AudienceNetworkAds: no ad service here, so initialize has nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
