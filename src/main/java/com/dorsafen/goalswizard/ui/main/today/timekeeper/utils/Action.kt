package com.dorsafen.goalswizard.ui.main.today.timekeeper.utils

/**
 * Work run once by a Stopwatch when it reaches its action time, or by a Timer when it finishes.
 */
interface Action {
    fun run()
}
