/*
 * Orders evening Task and TaskOccurrence items by the value from getDateTime, earliest first.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import kotlin.comparisons.compareValues

// Items without a time are sorted last.
class EveningItemsByTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Remains Long.MAX_VALUE when a Task's safeTime is null or empty, when an occurrence lacks
        // a time, or when the object is neither type.
        var occurrenceTime1 = Long.MAX_VALUE
        when (o1) {
            is Task -> if (!o1.safeTime.isNullOrEmpty()) occurrenceTime1 =
                o1.getDateTime()
            is TaskOccurrence -> if (o1.occurrenceTimeIsNotNull()) occurrenceTime1 =
                o1.getDateTime()
        }
        var occurrenceTime2 = Long.MAX_VALUE
        when (o2) {
            is Task -> if (!o2.safeTime.isNullOrEmpty()) occurrenceTime2 =
                o2.getDateTime()
            is TaskOccurrence -> if (o2.occurrenceTimeIsNotNull()) occurrenceTime2 =
                o2.getDateTime()
        }
        // Example: times 2000 and 1500 return a positive value, so 1500 sorts first; two items
        // without a time compare as equal.
        return compareValues(occurrenceTime1, occurrenceTime2)
    }
}
