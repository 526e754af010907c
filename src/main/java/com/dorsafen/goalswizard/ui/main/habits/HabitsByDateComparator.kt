/*
 * Orders tasks ascending by date with compareValues; every element must be a Task or the cast
 * throws.
 */
package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlin.comparisons.compareValues

class HabitsByDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Task).date, (o2 as Task).date)
    }
}
