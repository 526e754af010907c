/*
 * Sorts timed items by ascending getDateTime and pushes untimed ones to the end. A Task counts as
 * timed only when safeTime is neither null nor empty, and a TaskOccurrence only when
 * occurrenceTimeIsNotNull is true. Untimed items and other DataModel types get Long.MAX_VALUE.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Comparator

/** Orders items by date-time; items without a time go last. */
class AnytimeItemsByTimeComparator: Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        first as DataModel
        val comparable: Long = when {
            first is Task -> if (!first.safeTime.isNullOrEmpty()) first.getDateTime() else Long.MAX_VALUE
            first is TaskOccurrence -> if (first.occurrenceTimeIsNotNull()) first.getDateTime() else Long.MAX_VALUE
            else -> Long.MAX_VALUE
        }
        second as DataModel
        // A task at 1000 against an occurrence with no time compares 1000 with Long.MAX_VALUE,
        // which is negative. Two untimed items tie at 0.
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
