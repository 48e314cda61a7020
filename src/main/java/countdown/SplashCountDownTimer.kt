/*
 * Ticks every 1000 ms over total, passing the remaining milliseconds as an Int to the controller's
 * optional onTick, then calls its optional onFinish.
 */
package countdown

import android.os.CountDownTimer
import com.mibenia.adcore.controller.SplashAdController

class SplashCountDownTimer(private val controller: SplashAdController, total: Long) : CountDownTimer(total, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        controller.onTick?.invoke(millisUntilFinished.toInt())
    }

    override fun onFinish() {
        controller.onFinish?.invoke()
    }
}
