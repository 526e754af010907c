/*
 * Counts down the time held in a shared reference, doing nothing per tick, then zeroes it and
 * dismisses the congratulation dialog.
 */
package com.dorsafen.goalswizard.ui.main.activities

import android.os.CountDownTimer

import java.util.concurrent.atomic.AtomicReference

/**
 * A null length starts a zero-length countdown.
 */
class CongratulationDismissTimer(private val timerLength: AtomicReference<Long?>,
    private val fragment: ActivitiesTabFragment
): CountDownTimer(timerLength.get() ?: 0L, 1000 /*tick every second*/) {
    override fun onTick(millisUntilFinished: Long) {
    }
    override fun onFinish() {
        timerLength.set(0L)
        fragment.congratulationViewModel.dismissDialog()
    }
}
