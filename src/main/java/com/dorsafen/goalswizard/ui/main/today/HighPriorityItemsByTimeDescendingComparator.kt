/*
 * Sorts tasks and occurrences by getDateTime(), latest first.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class HighPriorityItemsByTimeDescendingComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        // Null or any other type gets Long.MAX_VALUE. Because the comparison below is reversed,
        // these items lead the list: compare(null, a task at 5) compares 5 with Long.MAX_VALUE,
        // which is negative, so null sorts first.
        val j1: Long = if (a is Task) {
            a.getDateTime()
        } else if (a is TaskOccurrence) {
            a.getDateTime()
        } else {
            Long.MAX_VALUE
        }

        val j2: Long = if (b is Task) {
            b.getDateTime()
        } else if (b is TaskOccurrence) {
            b.getDateTime()
        } else {
            Long.MAX_VALUE
        }

        // Descending: later date-times first
        return compareValues(j2, j1)
    }
}
