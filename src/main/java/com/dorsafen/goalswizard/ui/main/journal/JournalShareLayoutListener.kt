/*
 * Hands the fragment's temporary share RecyclerView to the send/print callback once its next
 * global layout pass completes.
 */
package com.dorsafen.goalswizard.ui.main.journal

import android.view.ViewTreeObserver

import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager

class JournalShareLayoutListener internal constructor(
    private val callback: SendPrintManager.ViewCallback,
    private val fragment: JournalTabFragment
): ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        callback.onResult(fragment.binding.shareRecyclerViewJournal.tempRv)
        // Unregisters itself so that later layout passes don't call the callback again.
        fragment.binding.shareRecyclerViewJournal.tempRv.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this)
    }
}
