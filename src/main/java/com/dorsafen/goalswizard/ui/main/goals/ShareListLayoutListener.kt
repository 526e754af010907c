/*
 * Passes the temporary share list view to the send-print callback on a global layout pass, then
 * unregisters itself from tempRv's tree observer, so each registration fires only once.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.view.ViewTreeObserver
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager

class ShareListLayoutListener internal constructor(private val callback: SendPrintManager.ViewCallback,
                                private val fragment: GoalsFragment): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        callback.onResult(fragment.binding.shareRecyclerView.tempRv)
        fragment.binding.shareRecyclerView.tempRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
