/*
 * Orders Task elements ascending by serverOrderIndex; a non-Task element throws
 * ClassCastException.
 */
package com.dorsafen.goalswizard.wizard.database.models

class TasksByServerOrderIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Task).serverOrderIndex, (o2 as Task).serverOrderIndex);
    }
}
