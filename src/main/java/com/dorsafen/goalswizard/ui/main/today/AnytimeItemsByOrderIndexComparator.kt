/*
 * Orders Task and TaskOccurrence items in the anytime list by ascending orderIndex, while any
 * other kind of object ranks as Long.MAX_VALUE.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import kotlin.comparisons.compareValues

// Items without an order index are sorted last.
class AnytimeItemsByOrderIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The Long.MAX_VALUE default survives only for objects of neither type; a null orderIndex,
        // if one occurs, is placed by compareValues before every non-null value.
        var orderIndex1: Long? = Long.MAX_VALUE
        when (o1) {
            is Task -> orderIndex1 = o1.orderIndex
            is TaskOccurrence -> orderIndex1 = o1.orderIndex
        }
        var orderIndex2: Long? = Long.MAX_VALUE
        when (o2) {
            is Task -> orderIndex2 = o2.orderIndex
            is TaskOccurrence -> orderIndex2 = o2.orderIndex
        }
        return compareValues(orderIndex1, orderIndex2)
    }
}
