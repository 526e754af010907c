/*
 * Orders tasks and occurrences alphabetically by tagsDisplayValue, taking an occurrence's value
 * from its task. An occurrence must have a task set, or the !! throws.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class ItemsByTagsComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        // Other types and null get an empty string. That sorts before any non-empty text but after
        // a null display value, since compareValues puts null first.
        val s1: String? = if (a is Task) {
            a.tagsDisplayValue
        } else if (a is TaskOccurrence) {
            a.task!!.tagsDisplayValue
        } else {
            ""
        }

        val s2: String? = if (b is Task) {
            b.tagsDisplayValue
        } else if (b is TaskOccurrence) {
            b.task!!.tagsDisplayValue
        } else {
            ""
        }

        return compareValues(s1, s2)
    }
}
