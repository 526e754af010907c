/*
 * Once the share list's temporary RecyclerView has laid out, passes it to the callback and
 * unregisters itself.
 */
package com.dorsafen.goalswizard.ui.main.activities

import android.view.ViewTreeObserver

import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager

class ShareListLayoutListener(private val callback: SendPrintManager.ViewCallback, private val fragment: ActivitiesTabFragment
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        callback.onResult(fragment.binding.shareRecyclerView.tempRv)
        // Removing the listener stops later layout passes from calling the callback again.
        fragment.binding.shareRecyclerView.tempRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
