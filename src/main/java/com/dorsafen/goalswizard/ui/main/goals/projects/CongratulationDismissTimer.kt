/*
 * Counts down the shared length, then zeroes it and dismisses the fragment's congratulation
 * dialog.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicReference

/**
 * The reference must hold a non-null length at construction, or the !! throws.
 */
class CongratulationDismissTimer internal constructor(
    private val timerLength: AtomicReference<Long?>,
    private val fragment: ProjectsFragment
) : CountDownTimer(timerLength.get()!!, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // Zeroing the shared reference marks the countdown as spent for anything else that reads
        // it.
        timerLength.set(0L)
        fragment.congratulationViewModel.dismissDialog()
    }
}
