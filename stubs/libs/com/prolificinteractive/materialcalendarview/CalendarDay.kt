/*
 * Stand-in for material-calendarview 2.x's CalendarDay (com.prolificinteractive.materialcalendarview):
 * only 1.4.x is served, with another API. One day of the calendar, month 1 to 12; two days are
 * equal when they fall on the same date.
 */
package com.prolificinteractive.materialcalendarview

import java.util.Calendar
import org.threeten.bp.LocalDate

class CalendarDay private constructor(internal val date: LocalDate) {
    val year: Int get() = date.year
    val month: Int get() = date.monthValue
    val day: Int get() = date.dayOfMonth

    override fun equals(other: Any?) = other is CalendarDay && other.date == date

    override fun hashCode() = date.hashCode()

    override fun toString() = "CalendarDay{$year-$month-$day}"

    companion object {
        @JvmStatic
        fun today(): CalendarDay {
            val now = Calendar.getInstance()
            return from(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        }

        @JvmStatic
        fun from(year: Int, month: Int, day: Int) = CalendarDay(LocalDate.of(year, month, day))

        internal fun from(date: LocalDate) = CalendarDay(date)
    }
}
