/*
 * Groups tasks and occurrences by ascending goalId, taking an occurrence's goal from its linked
 * task.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class ItemsByGoalComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        // Null and other types get Long.MIN_VALUE, so they sort before every item that has a goal.
        val j1: Long = if (a is Task) {
            a.goalId
        } else if (a is TaskOccurrence) {
            // The occurrence must have its task set, or the !! throws.
            a.task!!.goalId
        } else {
            Long.MIN_VALUE
        }

        val j2: Long = if (b is Task) {
            b.goalId
        } else if (b is TaskOccurrence) {
            b.task!!.goalId
        } else {
            Long.MIN_VALUE
        }

        return compareValues(j1, j2)
    }
}
