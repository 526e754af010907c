package com.dorsafen.goalswizard.extensions

import android.content.Context
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.is24HourFormat
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

///<summary>
/// Convert hour and minute to time
///</summary>
fun toTime(hourOfDay: Int, minute: Int): Date {
    val calendar = Calendar.getInstance()
    // Year, month and day are all set to 0, so only the hour and minute of the result are
    // meaningful.
    calendar.set(0, 0, 0, hourOfDay, minute)
    return calendar.time
}

///<summary>
/// Convert year, month (0-based, as a date picker gives it) and day of month to a date at 00:00
///</summary>
fun toDate(year: Int, month: Int, dayOfMonth: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(year, month, dayOfMonth)
    return calendar.time
}

///<summary>
/// Convert minutes to time
///</summary>
fun toTime(minutes: Int): Date {

    var hours = 0
    var mins = 0

    // Example: 135 minutes gives 2 hours and 15 minutes; negative input gives 00:00.
    if (minutes >= 60) {
        hours = minutes / 60
    }

    if (minutes > 0) {
        mins = minutes % 60
    }

    val calendar = Calendar.getInstance()
    calendar.set(0, 0, 0, hours, mins)
    return calendar.time
}

///<summary>
/// Get the days in the minutes
///</summary>
val Int.days: Int
    get() {

        // 1440 is minutes per day, so 3000 gives 2; negatives give 0.
        return if (this >= 1440) {
            this / 1440
        } else 0
    }

///<summary>
/// Get the hours in the minutes
///</summary>
val Int.hours: Int
    get() {

        // Drops whole days first, so 3000 gives 2 (3000 % 1440 = 120, then 120 / 60).
        val mins = this % 1440
        return if (mins >= 60) {
            mins / 60
        } else 0
    }

///<summary>
/// Get the remaining minutes in the minutes
///</summary>
val Int.minutes: Int
    get() {
        // Example: 3000 gives 0 and 135 gives 15; negatives give 0.
        return if (this > 0) {
            this % 60
        } else 0
    }

///<summary>
/// Converts a Date object to time string in HH:MM tt format
///</summary>
fun Date.toTimeString(): String {
    return this.toStringFormat("h:mm a")
}

///<summary>
/// Converts a Date object to time string in HH:MM tt format based on the time format of the system
///</summary>
fun Date.toDisplayTimeString(context : Context): String {
    return when {
        context.is24HourFormat() -> {
            this.toStringFormat("HH:mm")
        }else -> {
            this.toStringFormat("h:mm a")
        }
    }

}

///<summary>
/// Get the 24-hour form hour value of a Date object
///</summary>
fun Date.getH(): Int {
    // Parses the formatted hour, so this depends on toStringFormat producing plain digits.
    return Integer.parseInt(this.toStringFormat("H"))
}

///<summary>
/// Get the minutes of a Date object
///</summary>
fun Date.getM(): Int {
    return Integer.parseInt(this.toStringFormat("m"))
}

/**
 * A null date yields a calendar set to the current time.
 */
fun Date?.toCalendar(): Calendar {
    return Calendar.getInstance().also { calendar ->
        this?.let {
            calendar.time = it
        }
    }
}

///<summary>
/// Year' day (1, 2, 3, ..., 365, 366)
///</summary>
fun Date.getDayOfYear(): Int {
    return toCalendar().get(Calendar.DAY_OF_YEAR)
}

///<summary>
/// Month (0, 1, ..., 11)
///</summary>
fun Date.getMonthOfYear(): Int {
    return toCalendar().get(Calendar.MONTH)
}

fun Date.getYears(): Int {
    return toCalendar().get(Calendar.YEAR)
}

///<summary>
/// Month day (1, 2, ..., 28, 29, 30, 31)
///</summary>
fun Date.getDayOfMonth(): Int {
    return toCalendar().get(Calendar.DAY_OF_MONTH)
}

fun Date.getHourOfDay(): Int {
    return toCalendar().get(Calendar.HOUR_OF_DAY)
}

///<summary>
/// Returns the minutes passed in this day
///</summary>
fun Date.getMinutesOfDay(): Int {
    val calendar = toCalendar()
    return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
}

///<summary>
/// Add days
///</summary>
fun Date.addDays(days: Int): Date {
    val calendar = toCalendar()
    calendar.add(Calendar.DATE, days)
    return calendar.time
}

///<summary>
/// Add months
///</summary>
fun Date.addMonths(months: Int): Date {
    val calendar = toCalendar()
    calendar.add(Calendar.MONTH, months)
    return calendar.time
}

///<summary>
/// Add years
///</summary>
fun Date.addYears(years: Int): Date {
    val calendar = toCalendar()
    calendar.add(Calendar.YEAR, years)
    return calendar.time
}

///<summary>
/// Add Minutes
///</summary>
fun Date.addMinutes(minutes: Int): Date {
    val calendar = toCalendar()
    calendar.add(Calendar.MINUTE, minutes)
    return calendar.time
}

///<summary>
/// Add hours
///</summary>
fun Date.addHours(hours: Int): Date {
    val calendar = toCalendar()
    // Calendar.HOUR is the 12-hour field, but add shifts by the given hours the same way.
    calendar.add(Calendar.HOUR, hours)
    return calendar.time
}

///<summary>
/// Add Seconds
///</summary>
fun Date.addSeconds(seconds: Int): Date {
    val calendar = toCalendar()
    calendar.add(Calendar.SECOND, seconds)
    return calendar.time
}

///<summary>
/// Add milliseconds
///</summary>
fun Date.addMilliseconds(millisecond: Int): Date {
    val calendar = toCalendar()
    calendar.add(Calendar.MILLISECOND, millisecond)
    return calendar.time
}

///<summary>
/// Calculate the days between two dates
///</summary>
fun getDaysBetween(beginDate: Date, endDate: Date): Int {
    val diff = endDate.time - beginDate.time
    // Uses raw milliseconds, so partial days are truncated and a 23-hour daylight-saving day
    // counts as 0.
    return (diff / (1000 * 60 * 60 * 24)).toInt()
}

///<summary>
/// Returns the date with the time portion
///</summary>
fun Date.calendarWithTime(): Calendar {
    // Takes today's date, then puts this date's time on it.
    val calendar = GregorianCalendar.getInstance(Locale.US)
    //backup year, month, day
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)

    //rewind date (keeping only the time of this date)
    calendar.time = this
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    return calendar
}

///<summary>
/// Get the number of days of a particular month (28, 29, 30, 31)
///</summary>
fun Date.numberOfDaysOfMonth(): Int {
    val calendar = toCalendar()
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

///<summary>
/// Returns this date moved to the given day of month
///</summary>
fun Date.getWithDayOfMonth(day: Int): Date {
    // Example: on the 20th with day 5 this adds -15 days; a day past the month's end rolls into
    // the next month.
    return addDays(day - getDayOfMonth())
}

///<summary>
/// Get the current day
///</summary>
fun Date.currentDay(): Int {
    return toCalendar().get(Calendar.DAY_OF_MONTH)
}

///<summary>
/// Check if its weekend day
///</summary>
fun Date.isWeekendDay(): Boolean {
    val weekDay = this.toCalendar().get(Calendar.DAY_OF_WEEK)
    return weekDay == Calendar.SUNDAY || weekDay == Calendar.SATURDAY
}

///<summary>
/// The How many the date is within the month, starting from 1. e.g., the third Monday is 3
///</summary>
fun Date.nthWeekDay(): Int {
    return toCalendar().get(Calendar.DAY_OF_WEEK_IN_MONTH)
}

/**
 *
 * The day of this weak, starting from Sunday
 *
 */
fun Date.weekDay(): Int {
    return toCalendar().get(Calendar.DAY_OF_WEEK)
}

/**
 *
 * The day of this weak relative to the first day of week
 *
 */
fun Date.relativeWeekDay(): Int {
    val calendar = toCalendar()
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    // Maps DAY_OF_WEEK (Sunday 1 to Saturday 7) so the chosen first day becomes 1; any other
    // setting keeps Sunday first.
    val shiftedDay = when (PrefManager.getFirstDayOfTheWeek()) {
        Calendar.MONDAY -> {
            dayOfWeek - 1
        }
        Calendar.SATURDAY -> {
            dayOfWeek + 1
        }
        else -> {
            dayOfWeek
        }
    }
    // Wraps the single step of overflow, e.g. Sunday with a Monday start is 0 and becomes 7.
    return when {
        shiftedDay > 7 -> {
            1
        }
        shiftedDay < 1 -> {
            7
        }
        else -> {
            shiftedDay
        }
    }
}

///<summary>
/// Day of the month of this date
///</summary>
fun Date.day(): Int {
    return toCalendar().get(Calendar.DAY_OF_MONTH)
}

/**
 *
 * All the dates of this week according to the first day of week
 *
 */
fun Date.datesOfWeek(startDate: Date?, endDate: Date?): ArrayList<Date> {
    val days = arrayListOf<Date>()
    val relativeDay = relativeWeekDay()
    // These keep this date's time of day, so the bounds compare by time as well as date.
    var firstDayOfTheWeek = addDays(-(relativeDay - 1))
    val lastDayOfTheWeek = addDays(7 - relativeDay)

    // Clips the week to the given range; a null bound leaves that end at the week edge.
    if (startDate != null && startDate.after(firstDayOfTheWeek)) {
        firstDayOfTheWeek = startDate
    }

    var minLastDay = lastDayOfTheWeek

    if (endDate != null && endDate.before(lastDayOfTheWeek)) {
        minLastDay = endDate
    }

    // If the range misses this week entirely, the list is empty.
    if(firstDayOfTheWeek.after(minLastDay).not()) {

        days.add(firstDayOfTheWeek)

        var previousDay = firstDayOfTheWeek
        // Steps one day at a time; the last added day may land past minLastDay when the times of
        // day differ.
        while (previousDay.before(minLastDay)) {

            val nextDay = previousDay.addDays(1)
            days.add(nextDay)
            previousDay = nextDay
        }
    }

    return days
}

///<summary>
/// Returns the year eg 2017
///</summary>
fun Date.year(): Int {
    return toCalendar().get(Calendar.YEAR)
}

///<summary>
/// Returns the month of the year (1 = January to 12 = December)
///</summary>
fun Date.month(): Int {
    return toCalendar().get(Calendar.MONTH) + 1
}

///<summary>
/// Get the first day of this date's month
///</summary>
fun Date.firstDayOfMonth(): Date {
    val calendar = toCalendar()
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    return calendar.time
}

///<summary>
/// Returns the morning state (00:00 -> 11:59).
///</summary>
fun Date.isMorning(): Boolean {
    val hours = this.toCalendar().get(Calendar.HOUR_OF_DAY)
    return hours >= 0 && hours < 12
}

///<summary>
/// Returns the afternoon state (12:00 -> 17:59).
///</summary>
fun Date.isAfternoon(): Boolean {
    val hours = this.toCalendar().get(Calendar.HOUR_OF_DAY)
    return hours >= 12 && hours < 18
}

///<summary>
/// Returns the evening state (18:00 -> 23:59).
///</summary>
fun Date.isEvening(): Boolean {
    val hours = this.toCalendar().get(Calendar.HOUR_OF_DAY)
    return hours >= 18 && hours < 24
}
