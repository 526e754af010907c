package com.dorsafen.goalswizard.ui.main.today.timekeeper.utils

/**
 * Receives the formatted time on every one-second tick of a Stopwatch or Timer.
 */
interface TimeTickListener {
    fun onTick(time: CharSequence)
}
