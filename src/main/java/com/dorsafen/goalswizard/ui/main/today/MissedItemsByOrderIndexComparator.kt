/*
 * Orders Task and TaskOccurrence items by ascending orderIndex and places any other DataModel,
 * keyed as Long.MAX_VALUE, after them. Both arguments must be non-null DataModels, or the casts
 * throw.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Comparator

/** Orders tasks and occurrences by their order index; other models go last. */
class MissedItemsByOrderIndexComparator: Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        first as DataModel
        val comparable: Long? = when {
            first is Task -> first.orderIndex
            first is TaskOccurrence -> first.orderIndex
            else -> Long.MAX_VALUE
        }
        second as DataModel
        // For example, index 2 against index 5 returns a negative value. A null index sorts before
        // any number.
        return compareValues(
            comparable,
            when {
                second is Task -> second.orderIndex
                second is TaskOccurrence -> second.orderIndex
                else -> Long.MAX_VALUE
            },
        )
    }
}
