/*
 * Formats the time beside the current-time line to the minute, following the device's 12/24-hour
 * setting.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeUtilsTimeLine {
    companion object {
        private const val IS_24_HOUR_FORMAT = "H:mm"
        private const val IS_12_HOUR_FORMAT = "h:mm a"

        fun getDayViewTimeString(context: Context, millis: Long): String {
            val is24HourFormat = DateFormat.is24HourFormat(context)
            // For example, 14:05 gives "14:05" in 24-hour mode and "2:05 PM" in 12-hour mode; the
            // AM/PM text comes from the default locale.
            return if (is24HourFormat) {
                SimpleDateFormat(IS_24_HOUR_FORMAT, Locale.getDefault()).format(Date(millis))
            } else {
                SimpleDateFormat(IS_12_HOUR_FORMAT, Locale.getDefault()).format(Date(millis))
            }
        }
    }
}
