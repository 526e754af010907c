package com.dorsafen.goalswizard.ui.calendar

import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import kotlin.comparisons.compareValues

// Orders sub tasks that are not completed before completed ones
class IncompleteSubTasksFirstComparator<T>
    : Comparator<T> {
        /**
         * Status must equal "Completed" exactly; any other value counts as not completed. Two
         * items with the same status compare as 0.
         */
        override fun compare(t1: T, t2: T): Int =
            compareValues(
                !((t2 as SubTasks).status == "Completed"),
                !((t1 as SubTasks).status == "Completed")
            )
}
