/*
 * Animates a level meter as a row of rounded vertical bars. start schedules a Timer task that,
 * every periodMillis, turns volume into a bar half-height, appends it to samples (dropping the
 * oldest once full) and posts a redraw. onMeasure sets how many bars fit, and onDraw centres them.
 * samples is written on the timer thread and read on the UI thread, so every access locks it.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.solsazo.hotenka.R
import java.util.Timer
import java.util.TimerTask
import kotlin.math.floor

class KaraokeWaveView : View {

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        // Indices refer to the KaraokeWaveView styleable. Dimensions are in pixels.
        val typeArray = context!!.obtainStyledAttributes(attributeSet, R.styleable.KaraokeWaveView)
        barWidth = typeArray.getDimension(6, 0f)
        val paintColor = typeArray.getColor(
            0,
            Color.parseColor("#000000")
        )
        maxBarHeight = typeArray.getDimension(2, 0f)
        minBarHeight = typeArray.getDimension(3, 0f)
        barSpacing = typeArray.getDimension(5, 0f)
        barRadius = typeArray.getDimension(4, 0f)
        heightStep = typeArray.getDimension(1, 0f)
        // Timer.schedule rejects a period of zero or less, so start needs a positive value
        // here.
        periodMillis = typeArray.getInt(7, 0)

        paint.color = paintColor
        paint.strokeWidth = barWidth
        paint.isAntiAlias = true

        typeArray.recycle()
    }

    private var maxBarCount: Double = 0.0

    private var barWidth = 0f
    private var barSpacing = 0f

    private var minBarHeight = 0f
    private var maxBarHeight = 0f

    private var heightStep = 0f

    private var periodMillis = 0

    private var barRadius = 0f

    private var paint = Paint()

    private var timer = Timer()

    private var timerCancelled = false

    @JvmField
    var timerTask: TimerTask? = null

    private var samples = mutableListOf<Int>()

    var volume = 0

    fun start() {
        volume = 0
        timerTask?.cancel()
        // A cancelled Timer rejects new tasks, so one cancelled on detach is replaced before
        // scheduling.
        if (timerCancelled) {
            timer = Timer()
            timerCancelled = false
        }
        val task = object : TimerTask() {
            override fun run() {
                // Map the level from the 10..40 range onto the bar height range
                val barHeight =
                    (minBarHeight + (maxBarHeight - minBarHeight) * ((volume - 10f) / 30f)).toInt()
                // Snaps down to a multiple of heightStep and halves it: min 4, max 64, step 4 and
                // volume 25 give 34, then 32, so a half-height of 16; heightStep must truncate to
                // at least 1, since % by zero throws.
                val mod = barHeight % heightStep.toInt()
                val height = (barHeight -mod)/2

                synchronized(samples) {
                    // Before the first measure maxBarCount is 0, so the list holds only the latest
                    // sample.
                    if (samples.isNotEmpty() && samples.size >= maxBarCount) {
                        samples.removeAt(0)
                    }
                    samples.add(height)
                }

                // run executes on the timer thread, so the redraw is posted to the UI thread.
                post { invalidate() }
            }
        }
        timerTask = task

        // periodMillis serves as both the first delay and the interval.
        timer.schedule(task, periodMillis.toLong(), periodMillis.toLong())
    }

    /**
     * Cancels only the task; the Timer thread stays alive for the next start.
     */
    fun stop() {
        timerTask?.cancel()
        synchronized(samples) {
            samples.clear()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Centres a full row: width 100, bars 4 and spacing 2 give 17 bars spanning exactly 100,
        // so start is 0; bars fill from the left, with the newest last.
        val start = (measuredWidth - ((barWidth + barSpacing) * maxBarCount.toFloat() - barSpacing)) / 2

        synchronized(samples) {
            samples.forEachIndexed { index, it ->
                val top = (measuredHeight / 2).toFloat() - it
                // Each sample is a half-height, so the bar spans from centre minus it to centre
                // plus it.
                val bottom = (measuredHeight / 2).toFloat() + it
                val left = start + (barWidth + barSpacing) * index
                val right = left + barWidth
                canvas?.drawRoundRect(left, top, right, bottom, barRadius, barRadius, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Counts bars so that n bars and n − 1 gaps fit: floor((width + spacing) / (barWidth +
        // spacing)).
        maxBarCount = floor((measuredWidth + barSpacing).toDouble() / (barWidth + barSpacing))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
        timerCancelled = true
    }
}
