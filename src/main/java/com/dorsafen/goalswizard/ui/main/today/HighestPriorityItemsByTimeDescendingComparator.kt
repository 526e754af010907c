package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Comparator

/** Orders tasks and occurrences by date-time, latest first; other models go first. */
class HighestPriorityItemsByTimeDescendingComparator: Comparator<Any?> {
    /**
     * Any null or non-DataModel element makes the casts below throw, so the list must hold only
     * data models.
     */
    override fun compare(first: Any?, second: Any?): Int {
        // The second item's key comes first for descending order.
        second as DataModel
        // Other models get Long.MAX_VALUE, and because the order is reversed they sort ahead of
        // every task, not after. Equal date-times return 0, so a stable sort keeps their input
        // order.
        val comparable: Long = when {
            second is Task -> second.getDateTime()
            second is TaskOccurrence -> second.getDateTime()
            else -> Long.MAX_VALUE
        }
        first as DataModel
        return compareValues(
            comparable,
            when {
                first is Task -> first.getDateTime()
                first is TaskOccurrence -> first.getDateTime()
                else -> Long.MAX_VALUE
            },
        )
    }
}
