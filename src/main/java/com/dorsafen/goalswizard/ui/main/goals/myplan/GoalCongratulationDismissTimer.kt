/*
 * Waits out the milliseconds read from the shared reference, ignoring ticks, then records zero
 * there and asks the congratulation view model to dismiss the dialog.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import android.os.CountDownTimer

import java.util.concurrent.atomic.AtomicReference

class GoalCongratulationDismissTimer internal constructor(private var timerLength: AtomicReference<Long?>, private val fragment: GoalPlanFragment) : CountDownTimer(timerLength.get()!!, 1000) {
    override fun onFinish() {
        timerLength.set(0L)
        fragment.congratulationViewModel.dismissDialog()
    }

    override fun onTick(millisUntilFinished: Long) {
    }


}
