/*
 * Sorts Task and TaskOccurrence items ascending by orderIndex when custom sorting is on, otherwise
 * by getDateTime().
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class CompletedItemsByOrderOrTimeComparator<T>(private val isCustomSorting: Boolean) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        // Null and any other type get Long.MAX_VALUE, so they sort after every smaller key. A null
        // orderIndex sorts before everything, because compareValues puts null first.
        val j1: Long? = if (a is Task) {
            if (isCustomSorting) a.orderIndex else a.getDateTime()
        } else if (a is TaskOccurrence) {
            if (isCustomSorting) a.orderIndex else a.getDateTime()
        } else {
            Long.MAX_VALUE
        }

        val j2: Long? = if (b is Task) {
            if (isCustomSorting) b.orderIndex else b.getDateTime()
        } else if (b is TaskOccurrence) {
            if (isCustomSorting) b.orderIndex else b.getDateTime()
        } else {
            Long.MAX_VALUE
        }

        return compareValues(j1, j2)
    }
}
