/*
 * On the next global layout pass, hands the laid-out temporary share RecyclerView to the callback.
 * It then removes itself from that view's tree observer, so later layouts do not call it again.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.view.ViewTreeObserver
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager

class RoutinesShareLayoutListener internal constructor(
    private val callback: SendPrintManager.ViewCallback,
    private val fragment: OtherRoutinesFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        callback.onResult(fragment.binding.shareRecyclerView.tempRv)
        fragment.binding.shareRecyclerView.tempRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
