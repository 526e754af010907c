/*
 * Sorts tasks and occurrences by orderIndex, but items whose orderIndex is -1 are placed by their
 * negated id instead.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class UngroupedItemsByOrderIndexComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        val j1: Long? = if (a is Task) {
            // Example: two unordered tasks with objectId 7 and 3 get keys -7 and -3, so the one
            // with id 7 sorts first. Null and other types get key 0.
            if (a.orderIndex == -1L) -a.objectId else a.orderIndex
        } else if (a is TaskOccurrence) {
            if (a.orderIndex == -1L) -a.taskId else a.orderIndex
        } else {
            0L
        }

        val j2: Long? = if (b is Task) {
            if (b.orderIndex == -1L) -b.objectId else b.orderIndex
        } else if (b is TaskOccurrence) {
            if (b.orderIndex == -1L) -b.taskId else b.orderIndex
        } else {
            0L
        }

        return compareValues(j1, j2)
    }
}
