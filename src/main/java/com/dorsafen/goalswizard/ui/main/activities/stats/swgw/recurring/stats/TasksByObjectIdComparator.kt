/*
 * Orders elements by their Task objectId. Each element is cast to Task, so sorting any other type
 * throws ClassCastException.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlin.comparisons.compareValues

class TasksByObjectIdComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // compareValues places a null objectId before any non-null one and otherwise uses natural
        // ordering.
        return compareValues(
            (o1 as Task).objectId,
            (o2 as Task).objectId
        )
    }
}
