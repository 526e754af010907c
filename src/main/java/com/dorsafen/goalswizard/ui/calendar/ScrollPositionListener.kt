/*
 * Callback that receives a scroll position as an integer.
 */
package com.dorsafen.goalswizard.ui.calendar

interface ScrollPositionListener {
    fun updateScroll(position: Int)
}
