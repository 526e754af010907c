/*
 * Gesture listener that returns true for down and double-tap events, so the detector reports both
 * as consumed.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.view.GestureDetector
import android.view.MotionEvent

class GestureListener : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onDoubleTap(e: MotionEvent): Boolean = true
}
