/*
 * Orders Task and TaskOccurrence items by the value from getDateTime, smallest first. A Task needs
 * a non-empty safeTime, and an occurrence needs occurrenceTimeIsNotNull to be true; otherwise, as
 * for other types, the key is Long.MAX_VALUE, so items without a time sort last.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class ItemsByScheduledTimeComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {

        val first = if (o1 is Task && !o1.safeTime.isNullOrEmpty()) {
            o1.getDateTime()
        } else if (o1 is TaskOccurrence && o1.occurrenceTimeIsNotNull()) {
            o1.getDateTime()
        } else {
            Long.MAX_VALUE
        }

        val second = if (o2 is Task && !o2.safeTime.isNullOrEmpty()) {
            o2.getDateTime()
        } else if (o2 is TaskOccurrence && o2.occurrenceTimeIsNotNull()) {
            o2.getDateTime()
        } else {
            Long.MAX_VALUE
        }
        return compareValues(first, second)
    }
}
