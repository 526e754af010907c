/*
 * Counts down once from the length held in the shared reference, then sets it to zero and has the
 * congratulation view model dismiss the dialog.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import android.os.CountDownTimer

import java.util.concurrent.atomic.AtomicReference

/**
 * The reference must hold a non-null value at construction, or the unwrap throws.
 */
class ActivityCongratulationDismissTimer internal constructor(private var timerLength: AtomicReference<Long?>, private val fragment: GoalPlanFragment)
    : CountDownTimer(timerLength.get()!!, 1000) {
    override fun onFinish() {
        timerLength.set(0L)
        fragment.congratulationViewModel.dismissDialog()
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
