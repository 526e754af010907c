/*
 * Orders tasks ascending by habitTypeId with compareValues; every element must be a Task or the
 * cast throws.
 */
package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlin.comparisons.compareValues

class HabitsByCategoryComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Task).habitTypeId, (o2 as Task).habitTypeId)
    }
}
