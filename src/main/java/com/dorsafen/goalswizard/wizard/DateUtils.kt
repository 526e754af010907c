package com.dorsafen.goalswizard.wizard

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.text.format.DateFormat
import android.view.WindowManager
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.dpToPx
import com.dorsafen.goalswizard.wizard.database.models.Task
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

// Dates, times, durations and numbers. Dates and times are written and read with US symbols:
// the same strings ("MM/dd/yyyy", "h:mm a") are stored locally and sent to the server.

/** The same day at 00:00:00.000. */
fun Date.removeTime(): Date = Calendar.getInstance().also {
    it.time = this
    it.set(Calendar.HOUR_OF_DAY, 0)
    it.set(Calendar.MINUTE, 0)
    it.set(Calendar.SECOND, 0)
    it.set(Calendar.MILLISECOND, 0)
}.time

@JvmName("removeTimeOf")
fun removeTime(date: Date?): Date? = date?.removeTime()

fun Date.toStringFormat(format: String): String = SimpleDateFormat(format, Locale.US).format(this)

@JvmName("toStringFormatOf")
fun toStringFormat(date: Date, format: String): String = date.toStringFormat(format)

/** Parses a date, "MM/dd/yyyy" unless another format is given; null when it does not parse. */
fun String.toDate(format: String = "MM/dd/yyyy"): Date? = try {
    SimpleDateFormat(format, Locale.US).parse(this)
} catch (e: Exception) {
    null
}

@JvmName("toDateOf")
fun toDate(string: String, format: String = "MM/dd/yyyy"): Date? = string.toDate(format)

/** Parses a time of day such as "8:00 AM"; null when it does not parse. */
fun String.toTime(): Date? = toDate("h:mm a")

@JvmName("toTimeOf")
fun toTime(string: String): Date? = string.toTime()

/** The date with the time of day given as "h:mm a"; null when the time does not parse. */
fun addTimeString(date: Date, time: String): Date? = "${date.toStringFormat("MM/dd/yyyy")} $time".toDate("MM/dd/yyyy h:mm a")

@get:JvmName("isTodayProperty")
val Date.isToday: Boolean get() = removeTime() == Date().removeTime()

fun Date.isToday(): Boolean = isToday

@JvmName("isTodayOf")
fun isToday(date: Date): Boolean = date.isToday

val Date.isYesterday: Boolean
    get() = removeTime() == Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time.removeTime()

/** A day after today; later hours of today are not the future. */
fun Date.isFuture(): Boolean = removeTime().after(Date().removeTime())

fun Context.is24HourFormat(): Boolean = DateFormat.is24HourFormat(this)

@JvmName("is24HourFormatOf")
fun is24HourFormat(context: Context): Boolean = context.is24HourFormat()

/** Minutes as hours and minutes, e.g. 90 gives (1, 30). */
fun Int.getHourAndMinuteFromMinutes(): Pair<Int, Int> = Pair(this / 60, this % 60)

/** Minutes as "1h 30m", "2h" or "45m"; zero or less gives "". */
fun getFromIntDuration(minutes: Int): String {
    if (minutes <= 0) return ""
    val (hours, mins) = minutes.getHourAndMinuteFromMinutes()
    return when {
        hours == 0 -> "${mins}m"
        mins == 0 -> "${hours}h"
        else -> "${hours}h ${mins}m"
    }
}

/** The planned duration of the task, in the form of getFromIntDuration. */
fun Task.getDuration(): String = getFromIntDuration(duration)

@JvmName("getDurationOf")
fun getDuration(task: Task): String = task.getDuration()

/** The planned duration shown on the timekeeper. */
fun getDurationTimekeeper(minutes: Int): String = getFromIntDuration(minutes)

/** Seconds spent as "1h 30m", "45m" or "20s"; nothing spent gives "". */
fun Double.getTimeSpentTimeLogShort(): String {
    val seconds = roundToLong()
    if (seconds <= 0) return ""
    if (seconds < 60) return "${seconds}s"
    return getFromIntDuration((seconds / 60).toInt())
}

@JvmName("getTimeSpentTimeLogShortOf")
fun getTimeSpentTimeLogShort(seconds: Double): String = seconds.getTimeSpentTimeLogShort()

/** Seconds as a clock, "m:ss" below an hour and "h:mm:ss" from an hour on. */
fun getTodayItemStartActivityTimeString(seconds: Int): String {
    val s = maxOf(seconds, 0)
    val hours = s / 3600
    val minutes = s % 3600 / 60
    val secs = s % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
    else String.format(Locale.US, "%d:%02d", minutes, secs)
}

/** Seconds in a clock text such as "01:02:05" or "07:30"; parts that are not numbers count 0. */
fun String.getSecond(): Int = split(":").fold(0) { total, part -> total * 60 + (part.trim().toIntOrNull() ?: 0) }

@JvmName("getSecondOf")
fun getSecond(time: String): Int = time.getSecond()

/** Minute of the day of a time such as "9:30 AM" (570); null when it does not parse. */
fun toTimeSortedSubTasks(time: String): Int? = time.toTime()?.let {
    val calendar = Calendar.getInstance().apply { this.time = it }
    calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
}

private fun decimalFormat(pattern: String) =
    DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.HALF_UP }

/** Up to two decimals without trailing zeros, with a dot: 12.0 gives "12", 2.456 gives "2.46". */
fun Double.decimal(): String = decimalFormat("0.##").format(this)

@JvmName("decimalOf")
fun decimal(value: Double): String = value.decimal()

/** One decimal with a dot, as habit values are tracked: 2.45 gives "2.5", 3.0 gives "3.0". */
fun Double.decimalTrackHabit(): String = decimalFormat("0.0").format(this)

@JvmName("decimalTrackHabitOf")
fun decimalTrackHabit(value: Double): String = value.decimalTrackHabit()

/** Rounded to a whole number: 12.6 gives "13". */
fun Double.noDecimal(): String = decimalFormat("0").format(this)

fun convertDpToPixel(dp: Float, context: Context): Float = context.dpToPx(dp)

/** Width and height of the screen in pixels. */
@Suppress("DEPRECATION")
fun Context.getDisplaySize(): Point {
    val size = Point()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = windowManager.currentWindowMetrics.bounds
        size.set(bounds.width(), bounds.height())
    } else {
        windowManager.defaultDisplay.getSize(size)
    }
    return size
}
