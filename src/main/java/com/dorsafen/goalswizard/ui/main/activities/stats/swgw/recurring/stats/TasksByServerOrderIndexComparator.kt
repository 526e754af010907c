/*
 * Orders elements by their Task serverOrderIndex. Each element is cast to Task, so sorting any
 * other type throws ClassCastException.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlin.comparisons.compareValues

class TasksByServerOrderIndexComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // A null serverOrderIndex sorts first, and other values use natural ordering.
        return compareValues(
            (o1 as Task).serverOrderIndex,
            (o2 as Task).serverOrderIndex
        )
    }
}
