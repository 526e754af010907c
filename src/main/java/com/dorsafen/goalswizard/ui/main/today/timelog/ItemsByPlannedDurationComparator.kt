/*
 * Orders Task and TaskOccurrence items by planned duration, smallest first: a Task uses its own
 * duration, and an occurrence uses its task's duration. An occurrence with no task, or any other
 * item, takes Int.MAX_VALUE and sorts last.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class ItemsByPlannedDurationComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val first = if (o1 is Task) {
            o1.duration
        } else if (o1 is TaskOccurrence) {
            o1.task?.duration ?: Int.MAX_VALUE
        } else {
            Int.MAX_VALUE
        }

        val second = if (o2 is Task) {
            o2.duration
        } else if (o2 is TaskOccurrence) {
            o2.task?.duration ?: Int.MAX_VALUE
        } else {
            Int.MAX_VALUE
        }
        return compareValues(first, second)
    }
}
