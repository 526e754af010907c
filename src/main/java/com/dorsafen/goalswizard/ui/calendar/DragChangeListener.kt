/*
 * Callbacks reporting when a drag starts or ends and when resizing begins or stops.
 */
package com.dorsafen.goalswizard.ui.calendar

interface DragChangeListener {
    fun dragStarted()
    fun dragEnded()
    fun onResize(isResizing: Boolean)
}
