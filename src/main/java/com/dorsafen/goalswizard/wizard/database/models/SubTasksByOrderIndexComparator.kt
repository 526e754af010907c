/*
 * Orders SubTasks ascending by orderIndex; any element that is not SubTasks throws
 * ClassCastException.
 */
package com.dorsafen.goalswizard.wizard.database.models

class SubTasksByOrderIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SubTasks).orderIndex, (o2 as SubTasks).orderIndex);
    }
}
