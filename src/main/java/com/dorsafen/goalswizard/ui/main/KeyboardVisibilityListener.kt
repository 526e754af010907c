/*
 * Watches every global layout of the decor view and infers whether the soft keyboard was shown or
 * hidden from jumps in the visible window height. It then tells MainActivity to toggle its nav
 * view and passes the keyboard and bottom heights to setKeyboardView.
 */
package com.dorsafen.goalswizard.ui.main

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener internal constructor(
    private val decorView: View,
    private val minKeyboardHeight: Int,
    private val activity: MainActivity
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private var lastVisibleDecorViewHeight = 0
    private val windowVisibleDisplayFrame = Rect()

    override fun onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val visibleDecorViewHeight = windowVisibleDisplayFrame.height()

        // The first layout only records a baseline, because zero means no earlier height has been
        // seen.
        if (lastVisibleDecorViewHeight != 0) {
            // A shrink by more than minKeyboardHeight counts as shown: 2000 before, 1200 now and a
            // threshold of 150 gives 2000 > 1350.
            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + minKeyboardHeight) {
                activity.changeNavViewVisibility(false)

                val currentKeyboardHeight =
                    decorView.height - windowVisibleDisplayFrame.bottom
                val currentBottomBlock =
                    decorView.height - activity.binding.container.height
                activity.setKeyboardView(currentKeyboardHeight, currentBottomBlock)
            } else if (lastVisibleDecorViewHeight + minKeyboardHeight < visibleDecorViewHeight) {
                activity.changeNavViewVisibility(true)
                activity.setKeyboardView(0, 0)
            }
        }
        // The baseline is updated on every layout, including changes that stay inside the
        // threshold.
        lastVisibleDecorViewHeight = visibleDecorViewHeight
    }
}
