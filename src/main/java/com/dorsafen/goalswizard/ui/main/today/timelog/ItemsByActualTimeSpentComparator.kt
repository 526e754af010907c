/*
 * Orders a mixed list of Task and TaskOccurrence items by one number each: a Task uses its
 * targetValue, and an occurrence uses its result parsed as a Double. Other items, and occurrences
 * whose result is null or empty, get Double.MAX_VALUE, so in ascending order they sort after all
 * others.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class ItemsByActualTimeSpentComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {

        val first = if (o1 is Task) {
            o1.targetValue
        } else if (o1 is TaskOccurrence) {
            val result = o1.result

            if (result != null && result.isNotEmpty()) {
                o1.result?.toDouble() ?: Double.MAX_VALUE
            } else {
                Double.MAX_VALUE
            }
        } else {
            Double.MAX_VALUE
        }

        val second = if (o2 is Task) {
            o2.targetValue
        } else if (o2 is TaskOccurrence) {
            val result = o2.result

            if (result != null && result.isNotEmpty()) {
                o2.result?.toDouble() ?: Double.MAX_VALUE
            } else {
                Double.MAX_VALUE
            }
        } else {
            Double.MAX_VALUE
        }
        // compareValues gives a negative, zero or positive result; for example, 2.5 against 4.0 is
        // negative, so 2.5 comes first.
        return compareValues(first, second)
    }
}
