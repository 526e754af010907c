package com.dorsafen.goalswizard.ui.main.habits

import android.view.ViewTreeObserver
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager

/**
 * Passes the share list view to the callback once it has been laid out,
 * then unregisters itself.
 */
class HabitsShareLayoutListener internal constructor(
    private val callback: SendPrintManager.ViewCallback,
    private val fragment: HabitsFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The callback receives the view only after layout, when its size is known.
        callback.onResult(fragment.binding.shareRecyclerViewHabits.tempRv)
        val vto: ViewTreeObserver = fragment.binding.shareRecyclerViewHabits.tempRv.viewTreeObserver
        // Removing the listener makes the callback fire once; otherwise every later layout pass
        // would call it again.
        vto.removeOnGlobalLayoutListener(this)
    }
}
