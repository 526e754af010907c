/*
 * Compares two sub tasks by turning each parent's time string into an Int key with
 * toTimeSortedSubTasks and ordering the keys from smallest to largest.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.toTimeSortedSubTasks

// Orders sub tasks by their parent's time; entries without a parent time go last.
class SubTasksByParentTimeComparator : Comparator<SubTasks> {
    override fun compare(o1: SubTasks, o2: SubTasks): Int {
        // A null parent, a null time or an empty time all give Int.MAX_VALUE, so two such entries
        // compare as equal.
        val time1 = if (o1.parentSubTask?.time.isNullOrEmpty()) {
            Int.MAX_VALUE
        } else {
            o1.parentSubTask?.time?.let { toTimeSortedSubTasks(it) } ?: Int.MAX_VALUE
        }
        val time2 = if (o2.parentSubTask?.time.isNullOrEmpty()) {
            Int.MAX_VALUE
        } else {
            o2.parentSubTask?.time?.let { toTimeSortedSubTasks(it) } ?: Int.MAX_VALUE
        }
        // For example, keys 540 and 600 give a negative result, which puts o1 first.
        return compareValues(time1, time2)
    }
}
