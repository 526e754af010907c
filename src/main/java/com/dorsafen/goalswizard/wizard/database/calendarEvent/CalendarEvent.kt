/*
 * Holds one calendar event as two parallel groups of mutable fields, one prefixed task and one
 * prefixed google. Each group covers name, date, notes, time, duration and a recurrence rule, and
 * two extra ids tie the event to an external calendar entry. Every field has a default, so a
 * no-argument call builds a usable instance.
 */
package com.dorsafen.goalswizard.wizard.database.calendarEvent

import com.dorsafen.goalswizard.wizard.database.models.DataModel
import java.util.Date

/**
 * As a data class, its equals, hashCode and copy cover all 28 constructor properties. Repeat
 * counts default to 1, durations and intervals to 0, flags to false, and every date and string to
 * null.
 */
data class CalendarEvent(
    var taskName: String? = null,
    var taskDate: Date? = null,
    var taskNotes: String? = null,
    var taskTime: String? = null,
    var taskDuration: Int = 0,
    var taskIsRecurring: Boolean = false,
    var taskScheduleDate: Date? = null,
    var taskRepeatCount: Int = 1,
    var taskRepeatType: String? = null,
    var taskRepetitionInterval: Int = 0,
    var taskRepeatDays: String? = null,
    var taskMonths: String? = null,
    var taskEndDate: Date? = null,
    var googleName: String? = null,
    var googleDate: Date? = null,
    var googleNotes: String? = null,
    var googleTime: String? = null,
    var googleDuration: Int = 0,
    var googleIsRecurring: Boolean = false,
    var googleScheduleDate: Date? = null,
    var googleRepeatCount: Int = 1,
    var googleRepeatType: String? = null,
    var googleRepetitionInterval: Int = 0,
    var googleRepeatDays: String? = null,
    var googleMonths: String? = null,
    var googleEndDate: Date? = null,
    var googleCalendarEventId: String? = null,
    var googleCalendarId: String? = null
) : DataModel() {
    /**
     * The companion hands this class's KClass to CompanionController and fixes its type parameter
     * to CalendarEvent.
     */
    companion object : CompanionController<CalendarEvent>(CalendarEvent::class)

}
