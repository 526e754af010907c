package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Comparator

/** Orders tasks and occurrences by date-time, latest first; other models go first. */
class GoalGroupItemsByTimeDescendingComparator: Comparator<Any?> {
    /**
     * Any null or non-DataModel element makes the casts below throw.
     */
    override fun compare(first: Any?, second: Any?): Int {
        // The second item's key comes first for descending order.
        second as DataModel
        // Because the arguments are swapped, other models get Long.MAX_VALUE and sort ahead of all
        // tasks. For example, times 5 and 9 give the order 9, 5, and a non-task comes before both.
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
