/*
 * Sorts items by ascending getDateTime, with untimed items last. A Task is timed only when
 * safeTime is non-empty, and a TaskOccurrence only when occurrenceTimeIsNotNull holds. Untimed
 * items and any other DataModel get Long.MAX_VALUE.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Comparator

/** Orders items by date-time; items without a time go last. */
class MissedItemsByTimeComparator: Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        first as DataModel
        val comparable: Long = when {
            first is Task -> if (!first.safeTime.isNullOrEmpty()) first.getDateTime() else Long.MAX_VALUE
            first is TaskOccurrence -> if (first.occurrenceTimeIsNotNull()) first.getDateTime() else Long.MAX_VALUE
            else -> Long.MAX_VALUE
        }
        second as DataModel
        // An untimed item against one at 500 compares Long.MAX_VALUE with 500, which is positive,
        // so the timed item goes first. Two untimed items compare as 0.
        return compareValues(
            comparable,
            when {
                second is Task -> if (!second.safeTime.isNullOrEmpty()) second.getDateTime() else Long.MAX_VALUE
                second is TaskOccurrence -> if (second.occurrenceTimeIsNotNull()) second.getDateTime() else Long.MAX_VALUE
                else -> Long.MAX_VALUE
            },
        )
    }
}
