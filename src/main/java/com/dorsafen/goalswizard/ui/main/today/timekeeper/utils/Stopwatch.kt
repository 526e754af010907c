package com.dorsafen.goalswizard.ui.main.today.timekeeper.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * Counts seconds up from zero on the main looper. Each second the listener gets the elapsed time
 * in the start format ("HH:MM:SS" gives "01:02:05"); the action runs once when the elapsed time
 * reaches the action time.
 */
class Stopwatch internal constructor(
    private val format: String,
    private val actionSeconds: Long?,
    private val action: Action?,
    private var tickListener: TimeTickListener?
) {
    private val handler = Handler(Looper.getMainLooper())
    private var elapsed = 0L
    /** Ticks keep to whole seconds from the start, whatever time each tick's own work takes. */
    private var nextTickAt = 0L
    var isRunning = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            elapsed++
            tickListener?.onTick(formatSeconds(format, elapsed))
            if (elapsed == actionSeconds) action?.run()
            if (isRunning) {
                nextTickAt += 1000
                handler.postAtTime(this, nextTickAt)
            }
        }
    }

    fun start() {
        if (isRunning) return
        isRunning = true
        nextTickAt = SystemClock.uptimeMillis() + 1000
        handler.postAtTime(tick, nextTickAt)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(tick)
    }

    /** Stops counting for good; no tick or action follows. */
    fun release() {
        stop()
        tickListener = null
    }
}

class StopwatchBuilder {
    private var format = "HH:MM:SS"
    private var actionSeconds: Long? = null
    private var action: Action? = null
    private var tickListener: TimeTickListener? = null

    fun startFormat(format: String) = apply { this.format = format }

    fun actionWhen(time: Long, unit: TimeUnit, action: Action) = apply {
        actionSeconds = unit.toSeconds(time)
        this.action = action
    }

    fun onTick(listener: TimeTickListener) = apply { tickListener = listener }

    fun build() = Stopwatch(format, actionSeconds, action, tickListener)
}

/** Fills the HH, MM and SS fields of the format with hours, minutes and seconds. */
internal fun formatSeconds(format: String, seconds: Long): String =
    format.replace("HH", "%02d".format(seconds / 3600))
        .replace("MM", "%02d".format(seconds % 3600 / 60))
        .replace("SS", "%02d".format(seconds % 60))
