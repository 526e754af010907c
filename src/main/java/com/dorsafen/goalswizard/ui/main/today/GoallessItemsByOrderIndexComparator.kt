/*
 * Sorts tasks and occurrences ascending by orderIndex, handling both types the same way.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class GoallessItemsByOrderIndexComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        // Null or any other type gets Long.MAX_VALUE and goes after smaller keys. A null
        // orderIndex sorts before all others under compareValues.
        val j1: Long? = if (a is Task) {
            a.orderIndex
        } else if (a is TaskOccurrence) {
            a.orderIndex
        } else {
            Long.MAX_VALUE
        }

        val j2: Long? = if (b is Task) {
            b.orderIndex
        } else if (b is TaskOccurrence) {
            b.orderIndex
        } else {
            Long.MAX_VALUE
        }

        return compareValues(j1, j2)
    }
}
