/*
 * Waits out the length held in the shared reference, ticking each second with no action. When time
 * runs out, it sets that shared length to zero and dismisses the congratulation dialog through the
 * fragment's view model.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class MotivationBannerDismissTimer internal constructor(
    private val timerLength: Ref.LongRef,
    private val fragment: OtherRoutinesFragment,
) : CountDownTimer(timerLength.element, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Because the reference is shared, anyone holding it reads zero once the timer has ended.
        timerLength.element = 0L

        fragment.congratulationViewModel.dismissDialog()
    }
}
