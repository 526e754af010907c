package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Comparator

/**
 * Descending order by order index when custom sorting is on, otherwise by date-time;
 * other models go first.
 */
class TagGroupItemsByOrderOrTimeDescendingComparator(val isCustomSorting: Boolean): Comparator<Any?> {
    /**
     * The flag is fixed per instance. Mixing it within one sort would break the comparator's
     * consistency.
     */
    override fun compare(first: Any?, second: Any?): Int {
        // The second item's key comes first for descending order.
        second as DataModel
        // With custom sorting on, a null orderIndex counts as smallest and so lands at the end of
        // this descending order. Other models get Long.MAX_VALUE and come first.
        val comparable: Long? = when {
            second is Task -> if (isCustomSorting) second.orderIndex else second.getDateTime()
            second is TaskOccurrence -> if (isCustomSorting) second.orderIndex else second.getDateTime()
            else -> Long.MAX_VALUE
        }
        first as DataModel
        return compareValues(
            comparable,
            when {
                first is Task -> if (isCustomSorting) first.orderIndex else first.getDateTime()
                first is TaskOccurrence -> if (isCustomSorting) first.orderIndex else first.getDateTime()
                else -> Long.MAX_VALUE
            },
        )
    }
}
