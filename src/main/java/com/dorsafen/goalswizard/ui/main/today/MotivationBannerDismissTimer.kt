/*
 * Counts down the delay held in the shared timerLength, or zero when it is null, and then
 * dismisses the banner through congratulationViewModel.
 */
package com.dorsafen.goalswizard.ui.main.today

import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicReference

/**
 * Closes the motivation banner once the delay has passed.
 */
class MotivationBannerDismissTimer(
    private val timerLength: AtomicReference<Long?>,
    private val fragment: TodayFragment
) : CountDownTimer(timerLength.get() ?: 0L, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Zeroes the shared delay, so a timer built from it afterwards counts zero milliseconds.
        timerLength.set(0L)
        fragment.congratulationViewModel.dismissDialog()
    }
}
