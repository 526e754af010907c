/*
 * Orders Task and TaskOccurrence items by value: a Task uses its targetValue, and an occurrence
 * uses its result parsed as a Double.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class ItemsByValueComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {

        val first = if (o1 is Task) {
            o1.targetValue
        } else if (o1 is TaskOccurrence) {
            val result = o1.result

            if (result != null && result.isNotEmpty()) {
                o1.result?.toDouble()
            } else {
                // A missing or empty result, like any other item, counts as 0.0; for example,
                // results "3.5", "" and "-1" sort as "-1", "", "3.5".
                0.0
            }
        } else {
            0.0
        }

        val second = if (o2 is Task) {
            o2.targetValue
        } else if (o2 is TaskOccurrence) {
            val result = o2.result

            if (result != null && result.isNotEmpty()) {
                o2.result?.toDouble()
            } else {
                0.0
            }
        } else {
            0.0
        }
        return compareValues(first, second)
    }
}
