/*
 * Ad lifecycle callbacks with empty defaults; override only those needed.
 */
package adcallback

interface AdEventCallback {
    fun onAdStartLoad() {}
    fun onAdLoaded() {}
    fun onAdShow() {}
    fun onAdClick() {}
    fun onAdClose() {}
    fun onAdError(code: Int?, msg: String?) {}
}
