package com.dorsafen.goalswizard.ui.main.today.timekeeper.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * Counts down from the start time on the main looper. Each second the listener gets the remaining
 * time in the start format; at zero the timer stops, rewinds to its start time and runs the
 * finish action.
 */
class Timer internal constructor(
    private val format: String,
    private val startSeconds: Long,
    private var tickListener: TimeTickListener?,
    private val finishAction: Action?
) {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = startSeconds
    /** Ticks keep to whole seconds from the start, whatever time each tick's own work takes. */
    private var nextTickAt = 0L
    var isRunning = false
        private set

    val formattedStartTime: String get() = formatSeconds(format, startSeconds)

    private val tick = object : Runnable {
        override fun run() {
            remaining--
            tickListener?.onTick(formatSeconds(format, remaining))
            if (remaining <= 0) {
                stop()
                remaining = startSeconds
                finishAction?.run()
            } else if (isRunning) {
                nextTickAt += 1000
                handler.postAtTime(this, nextTickAt)
            }
        }
    }

    fun start() {
        if (isRunning || remaining <= 0) return
        isRunning = true
        nextTickAt = SystemClock.uptimeMillis() + 1000
        handler.postAtTime(tick, nextTickAt)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(tick)
    }

    /** Stops the timer and rewinds it to its start time. */
    fun reset() {
        stop()
        remaining = startSeconds
    }

    /** Stops counting for good; no tick or finish follows. */
    fun release() {
        stop()
        tickListener = null
    }
}

class TimerBuilder {
    private var format = "HH:MM:SS"
    private var startSeconds = 0L
    private var tickListener: TimeTickListener? = null
    private var finishAction: Action? = null

    fun startFormat(format: String) = apply { this.format = format }

    fun startTime(time: Long, unit: TimeUnit) = apply { startSeconds = unit.toSeconds(time) }

    fun onTick(listener: TimeTickListener) = apply { tickListener = listener }

    fun onFinish(action: Action) = apply { finishAction = action }

    fun build() = Timer(format, startSeconds, tickListener, finishAction)
}
