/*
 * Runs one countdown over the shared length with silent one-second ticks; on finishing it writes
 * zero back and dismisses the congratulation dialog.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import android.os.CountDownTimer

import java.util.concurrent.atomic.AtomicReference

/**
 * Construction unwraps the reference's current value, so it must not be null at that point.
 */
class MilestoneCongratulationDismissTimer internal constructor(private var timerLength: AtomicReference<Long?>, private val fragment: GoalPlanFragment) : CountDownTimer(timerLength.get()!!, 1000) {
    override fun onFinish() {
        timerLength.set(0L)
        fragment.congratulationViewModel.dismissDialog()
    }

    override fun onTick(millisUntilFinished: Long) {
    }


}
