/*
 * Callback that receives the header position and day time of a tapped day.
 */
package com.dorsafen.goalswizard.ui.calendar.day

interface ChangeDayListener {
    fun onDayPosition(position: Int, dateTime: Long)
}
