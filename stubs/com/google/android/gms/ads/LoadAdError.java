// Stand-in for the Google Mobile Ads SDK's LoadAdError, the error of a failed load (here always "no fill").
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
