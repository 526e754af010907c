/*
 * Turns a recurrence rule string of semicolon-separated KEY=VALUE pairs (FREQ, INTERVAL, BYDAY and
 * others) into a RecurringRule with the app's own frequency labels. newRule splits the pairs into
 * a map and branches on FREQ to fill frequency, interval, repetitionInterval, days and months. It
 * then reads UNTIL into endDate. Two private helpers turn weekday codes into numbers from 1
 * (Monday) to 7 (Sunday), and the private constants hold the keys and values that are matched.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.extensions.currentDay
import com.dorsafen.goalswizard.extensions.month
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.removeTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The meaning of interval depends on frequency. For "Weekly_Specific" and "Yearly" it holds a
 * position from 1 to 6 and repetitionInterval holds INTERVAL. days holds comma-separated day
 * numbers, a raw BYMONTHDAY list, or one of the words "day", "weekday" or "weekend_day".
 */
data class RecurringRule(
    var frequency: String = "",
    var interval: Int = 1,
    var repetitionInterval: Int = 1,
    var days: String = "",
    var months: String = "",
    var scheduleDate: Date? = null,
    var endDate: Date? = null
) {
    companion object {
        fun newRule(rule: String, scheduleDate: Date): RecurringRule {
            val r = RecurringRule()
            // The stored date has its time part removed; the !! throws if removeTime returns null.
            r.scheduleDate = scheduleDate.removeTime()!!

            // Pairs that do not split into exactly two parts are dropped, such as "COUNT" or
            // "A=B=C". With duplicate keys, toMap keeps the last value.
            val rules = rule.split(";").mapNotNull {
                val k = it.split("=")
                if (k.size != 2) return@mapNotNull null
                k.first() to k.last()
            }.toMap()

            // A missing or unrecognised FREQ leaves frequency as "" and interval as 1.
            rules[RRULE_KEY_FREQ]?.let {
                when (it) {
                    RRULE_VALUE_WEEKLY -> {
                        r.frequency = "Weekly"
                        // A missing, non-numeric, zero or negative INTERVAL gives 1; "3" gives 3.
                        r.interval = maxOf(1, rules[RRULE_KEY_INTERVAL]?.toIntOrNull() ?: 0)
                        r.days = daysFromComponents(rules[RRULE_KEY_BYDAY]?.split(","))
                        // daysFromComponents returns an empty string only when BYDAY is absent, so
                        // a weekly rule without BYDAY becomes no recurrence.
                        if (r.days.isEmpty()){
                            r.frequency = ""
                            r.interval = 1
                        }
                    }
                    RRULE_VALUE_YEARLY, RRULE_VALUE_MONTHLY -> {
                        // Only MONTHLY without BYDAY becomes plain "Monthly". YEARLY, and MONTHLY
                        // with BYDAY, take the positional branch below.
                        if (rules[RRULE_KEY_BYDAY] == null && it != RRULE_VALUE_YEARLY) {
                            r.frequency = "Monthly"
                            r.interval = maxOf(1, rules[RRULE_KEY_INTERVAL]?.toIntOrNull() ?: 0)

                            if (rules[RRULE_KEY_BYMONTHDAY] != null) {
                                // BYMONTHDAY is kept as it is, so "1,15" stays "1,15".
                                r.days = (rules[RRULE_KEY_BYMONTHDAY] ?: "")
                            } else {
                                r.days = "${scheduleDate.currentDay()}"
                            }

                        } else {
                            r.frequency = "Weekly_Specific"
                            r.repetitionInterval = maxOf(1, rules[RRULE_KEY_INTERVAL]?.toIntOrNull() ?: 0)

                            // A non-numeric BYSETPOS falls back to position 1.
                            var type = if (rules[RRULE_KEY_BYSETPOS] != null) {
                                rules[RRULE_KEY_BYSETPOS]?.toIntOrNull() ?: 1
                            } else if (rules[RRULE_KEY_BYDAY] != null) {
                                // The signed number leading BYDAY is read as the position, so
                                // "2MO" gives 2 and "-1FR" gives -1; a value such as "MO" with
                                // no leading number falls back to 1.
                                rules[RRULE_KEY_BYDAY]?.takeWhile { c -> c == '-' || c == '+' || c.isDigit() }?.toIntOrNull() ?: 1
                            } else {
                                1
                            }

                            // A negative position (counted from the end) maps to 6
                            if (type < 0) {
                                type = 6
                            } else if (type == 0 || type > 5) {
                                // Zero, or a position above 5, falls back to 1, so BYSETPOS=7
                                // gives 1.
                                type = 1
                            }
                            r.interval = type
                            val days = rules[RRULE_KEY_BYDAY]?.split(",")

                            if (rules[RRULE_KEY_BYSETPOS] != null) {
                                // Only the number of BYDAY codes is checked here, not which codes
                                // they are. Any other count, including a missing BYDAY, uses
                                // PrefManager.firstDayOfTheWeek minus one, and 0 wraps to 7, so a
                                // value of 1 gives "7".
                                r.days = if (days?.size == 7) "day" else if (days?.size == 5) {
                                    "weekday"
                                } else if (days?.size == 2) {
                                    "weekend_day"
                                } else if (days?.size == 1) {
                                    days.first().dayFromDayString()
                                } else {
                                    (PrefManager.firstDayOfTheWeek - 1).let { day -> if (day != 0) day else 7 }.toString()
                                }
                            } else {
                                // Without BYSETPOS, BYDAY=2MO gives interval 2 and days "1",
                                // because dayFromDayString matches by substring and ignores the
                                // number in front.
                                r.days = daysFromComponents(days)
                            }

                            // The label is set to "Yearly" after days and interval are filled, so
                            // yearly rules keep the positional fields. months comes from BYMONTH
                            // as it is, or else from the month of scheduleDate.
                            if (it == RRULE_VALUE_YEARLY) {
                                r.frequency = "Yearly"
                                if (rules[RRULE_KEY_BYMONTH] != null) {
                                    r.months = rules[RRULE_KEY_BYMONTH] ?: ""
                                } else {
                                    r.months = "${scheduleDate.month()}"
                                }
                            }
                        }
                    }
                    RRULE_VALUE_DAILY -> {
                        // For DAILY, days and months stay empty and interval counts days between
                        // occurrences.
                        r.frequency = "PeriodDays"
                        r.interval = maxOf(1, rules[RRULE_KEY_INTERVAL]?.toIntOrNull() ?: 0)
                    }
                }
            }

            if (rules[RRULE_KEY_UNTIL] != null) {
                // Only the part before 'T' is parsed, so the time and zone suffix are dropped.
                // SimpleDateFormat.parse throws a ParseException when the text does not start with
                // a readable date.
                r.endDate = SimpleDateFormat("yyyyMMdd", Locale.US).parse(
                    rules[RRULE_KEY_UNTIL]?.split("T")?.first() ?: ""
                )
            }

            return r
        }

        /**
         * Day numbers are single characters, so sorting them as strings orders them numerically.
         * Duplicates are kept, a null list gives "", and an empty BYDAY value ("") becomes "1".
         */
        private fun daysFromComponents(days: List<String>?): String {
            return days?.map {
                it.dayFromDayString()
            }?.sorted()?.run {
                if (!isEmpty()) {
                    joinToString(",")
                } else {
                    ""
                }
            } ?: ""
        }

        /**
         * The codes are checked in the order SU, MO, TU, WE, TH, FR, SA, and the first substring
         * found wins. A string containing no code gives "1".
         */
        private fun String.dayFromDayString(): String {
            return when {
                contains(RRULE_VALUE_SU) -> {
                    "7"
                }
                contains(RRULE_VALUE_MO) -> {
                    "1"
                }
                contains(RRULE_VALUE_TU) -> {
                    "2"
                }
                contains(RRULE_VALUE_WE) -> {
                    "3"
                }
                contains(RRULE_VALUE_TH) -> {
                    "4"
                }

                contains(RRULE_VALUE_FR) -> {
                    "5"
                }

                contains(RRULE_VALUE_SA) -> {
                    "6"
                }
                else -> "1"
            }

        }

        /**
         * These constants hold the keys that newRule looks up in the parsed map and the values it
         * compares FREQ and BYDAY against.
         */
        private const val RRULE_KEY_FREQ = "FREQ"

        private const val RRULE_KEY_INTERVAL = "INTERVAL"

        private const val RRULE_KEY_BYDAY = "BYDAY"

        private const val RRULE_KEY_BYMONTH = "BYMONTH"

        private const val RRULE_KEY_BYSETPOS = "BYSETPOS"

        private const val RRULE_KEY_BYMONTHDAY = "BYMONTHDAY"

        private const val RRULE_KEY_UNTIL = "UNTIL"

        private const val RRULE_VALUE_YEARLY = "YEARLY"

        private const val RRULE_VALUE_MONTHLY = "MONTHLY"

        private const val RRULE_VALUE_WEEKLY = "WEEKLY"

        private const val RRULE_VALUE_DAILY = "DAILY"


        private const val RRULE_VALUE_SU = "SU"

        private const val RRULE_VALUE_MO = "MO"

        private const val RRULE_VALUE_TU = "TU"

        private const val RRULE_VALUE_WE = "WE"

        private const val RRULE_VALUE_TH = "TH"

        private const val RRULE_VALUE_FR = "FR"

        private const val RRULE_VALUE_SA = "SA"

    }

}
