/*
 * Orders occurrences by their task's serverOrderIndex, with null keys first. Each argument must be
 * a non-null TaskOccurrence, or the cast throws.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class RoutineOccurrencesByServerOrderComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues((a as TaskOccurrence).task?.serverOrderIndex, (b as TaskOccurrence).task?.serverOrderIndex)
    }
}
