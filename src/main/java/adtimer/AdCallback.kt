/*
 * Countdown timer that ignores ticks and, on finishing, runs listener if one is set.
 */
package adtimer

import android.os.CountDownTimer

class AdCallback(total: Long, interval: Long) : CountDownTimer(total, interval) {
    var listener: (() -> Unit)? = null

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        listener?.invoke()
    }
}
