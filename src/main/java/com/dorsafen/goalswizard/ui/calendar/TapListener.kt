/*
 * Gesture listener that reports every single tap-up as handled.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.view.GestureDetector
import android.view.MotionEvent

class TapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent) = true
}
