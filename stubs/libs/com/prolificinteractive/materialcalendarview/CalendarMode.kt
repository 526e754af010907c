/*
 * Stand-in for material-calendarview 2.x's CalendarMode (com.prolificinteractive.materialcalendarview):
 * the month grid, the one mode that the app shows.
 */
package com.prolificinteractive.materialcalendarview

enum class CalendarMode { MONTHS }
