/*
 * Counts down once from the shared length (a null length means 0 ms) and ignores ticks, then
 * zeroes that length and dismisses the congratulation dialog.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicReference

class CongratulationDismissTimer internal constructor(
    private val timerLength: AtomicReference<Long?>,
    private val fragment: GoalsFragment,
) :
    CountDownTimer(timerLength.get() ?: 0L, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        timerLength.set(0L)
        fragment.congratulationViewModel.dismissDialog()
    }

}
