/*
 * Builds the hour label for a time in the day view, following the device's 12/24-hour setting.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.content.Context
import android.text.format.DateFormat
import com.dorsafen.goalswizard.extensions.addHours
import com.dorsafen.goalswizard.wizard.removeTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeUtils {
    companion object {
        private const val NOON = "Noon"
        private const val START_DAY_TIME_12 = "12 AM"
        private const val START_DAY_TIME_24 = "0:00"
        private const val IS_24_HOUR_FORMAT = "H:mm"
        private const val IS_12_HOUR_FORMAT = "h a"


        fun getDayViewTimeString(context: Context, millis: Long): String {
            val is24HourFormat = DateFormat.is24HourFormat(context)
            // Only exact millisecond matches with today's midnight or today's noon get the fixed
            // labels. Any other instant, including midnight on other days, is formatted, and a
            // null from removeTime never matches.
            val finalTime = when (millis) {
                removeTime(Date())?.time -> {
                    if (is24HourFormat) START_DAY_TIME_24 else START_DAY_TIME_12
                }
                removeTime(Date())?.addHours(12)?.time -> {
                    NOON
                }
                else -> {
                    if (is24HourFormat) {
                        // "H:mm" has no leading zero, e.g. 9:00 or 15:00; the 12-hour pattern
                        // drops minutes, so 15:00 shows "3 PM" and 9:30 shows "9 AM".
                        SimpleDateFormat(IS_24_HOUR_FORMAT, Locale.getDefault()).format(Date(millis))
                    } else {
                        SimpleDateFormat(IS_12_HOUR_FORMAT, Locale.getDefault()).format(Date(millis))
                    }
                }
            }
            return finalTime
        }
    }
}
