/*
 * Callback the fragment hands WeekHeaderAdapter to re-centre both lists on a day position.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth.week

interface ChangeWeekListener {
    fun onDayPosition(position: Int)
}
