/*
 * Sorts tasks and occurrences by time of day. Items with a set time are keyed by getDateTime().
 * Untimed morning items come next, then untimed afternoon items, then everything else. The
 * day-part keys sit just below Long.MAX_VALUE, so they follow any date-time under those values,
 * and the parts never tie with each other.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class UngroupedItemsByTimeAndDayPartComparator<T> : Comparator<T?> {
    /**
     * Items without a time go after the timed ones: morning first, then afternoon, then the rest.
     */
    private val placeAfterMorning = Long.MAX_VALUE - 2
    /**
     * The afternoon key: one above the morning key and one below Long.MAX_VALUE.
     */
    private var placeAfterAfternoon = Long.MAX_VALUE - 1

    override fun compare(a: T?, b: T?): Int {
        // A Task counts as timed only when safeTime is neither null nor empty. An occurrence
        // counts as timed when occurrenceTimeIsNotNull() is true.
        val j1: Long = if (a is Task && !a.safeTime.isNullOrEmpty()) {
            a.getDateTime()

        } else if (a is TaskOccurrence && a.occurrenceTimeIsNotNull()) {
            a.getDateTime()

        } else if ((a is Task && a.isMorning) || (a is TaskOccurrence && a.isMorning)) {
            placeAfterMorning

        } else if ((a is Task && a.isAfternoon) || (a is TaskOccurrence && a.isAfternoon)) {
            placeAfterAfternoon

        } else if ((a is Task && a.isEvening) || (a is TaskOccurrence && a.isEvening)) {
            Long.MAX_VALUE

        } else {
            Long.MAX_VALUE
        }

        val j2: Long = if (b is Task && !b.safeTime.isNullOrEmpty()) {
            b.getDateTime()

        } else if (b is TaskOccurrence && b.occurrenceTimeIsNotNull()) {
            b.getDateTime()

        } else if ((b is Task && b.isMorning) || (b is TaskOccurrence && b.isMorning)) {
            placeAfterMorning

        } else if ((b is Task && b.isAfternoon) || (b is TaskOccurrence && b.isAfternoon)) {
            placeAfterAfternoon

        } else if ((b is Task && b.isEvening) || (b is TaskOccurrence && b.isEvening)) {
            Long.MAX_VALUE

        } else {
            Long.MAX_VALUE
        }

        // Example: an untimed morning task (Long.MAX_VALUE - 2) against an untimed afternoon
        // occurrence (Long.MAX_VALUE - 1) gives a negative result, so the morning item comes
        // first.
        return compareValues(j1, j2)
    }
}
