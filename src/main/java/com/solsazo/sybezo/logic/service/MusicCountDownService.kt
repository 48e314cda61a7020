/*
 * Runs a countdown that pauses playback when it ends. start cancels any running TickTimer, resets
 * duration, remainingMillis and the flags, then starts a new timer. That timer ticks every 100 ms
 * and notifies the registered listeners on start, on each tick and on finish. On finish it pauses
 * the MusicController's player only when the current source is MUSIC_TYB, and it logs
 * play_countdown_finish.
 */
package com.solsazo.sybezo.logic.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder

import player.PlaySourceHolder
import player.PlaySourceType

import util.EventLogger

import com.solsazo.sybezo.MusicApp

class MusicCountDownService : Service() {
    @JvmField var countDownTimer: TickTimer? = null
    @JvmField var listeners: MutableList<CountDownListener> = ArrayList()
    @JvmField var remainingMillis = 0L
    @JvmField var paused = false
    var isCounting = false
    /**
     * Stays -1 until start is first called, then holds the last requested length in milliseconds.
     */
    var duration: Long = -1

    inner class CountDownBinder : Binder() {
        val service get() = this@MusicCountDownService
    }

    override fun onBind(intent: Intent?): IBinder? = CountDownBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    fun start(millis: Long) {
        countDownTimer?.cancel()
        duration = millis
        remainingMillis = millis
        isCounting = true
        paused = false
        // For example, start(60000) replaces any old timer, so only one timer writes
        // remainingMillis, and reports about 59900, 59800 and so on to onTick until onFinish.
        countDownTimer = TickTimer(millis).also { it.start() }
        listeners.forEach { it.onStart() }
    }

    fun removeListener(listener: CountDownListener) = listeners.remove(listener)

    inner class TickTimer(duration: Long) : CountDownTimer(duration, 100) {
        override fun onTick(millisUntilFinished: Long) {
            remainingMillis = millisUntilFinished
            for (listener in listeners) {
                listener.onTick(millisUntilFinished)
            }
        }

        override fun onFinish() {
            isCounting = false
            remainingMillis = 0
            for (listener in listeners) {
                listener.onFinish()
            }
            val controller = if (PlaySourceHolder.currentSourceType == PlaySourceType.MUSIC_TYB) MusicApp.playService?.musicController else null
            controller?.player?.pause(true)
            EventLogger.logEvent("play_countdown_finish", null)
        }
    }

    interface CountDownListener {
        fun onTick(millisUntilFinished: Long)

        fun onPause()

        fun onFinish()

        fun onStart()

        fun onCancel()
    }
}
