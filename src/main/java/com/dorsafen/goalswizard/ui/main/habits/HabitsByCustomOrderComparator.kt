package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlin.comparisons.compareValues

class HabitsByCustomOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val task1 = o1 as Task
        val task2 = o2 as Task
        // An order index of -1 means unset; such tasks fall back to the negated object id
        val le = if (task1.orderIndex != -1L) task1.orderIndex else -task1.objectId
        val re = if (task2.orderIndex != -1L) task2.orderIndex else -task2.objectId
        return compareValues(le, re)
    }
}
