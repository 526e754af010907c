package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.toTime

class MilestoneActivitiesByDateComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        val activity1 = t1 as Task
        // Completed activities come first; the rest are ordered by date plus time
        val activity1Date = if (activity1.status == "Completed") {
            Long.MIN_VALUE
        } else {
            // A missing date becomes Long.MAX_VALUE so undated activities sort last among pending
            // ones.
            val dateActivity = activity1.date?.time ?: Long.MAX_VALUE
            val timeActivity = activity1.safeTime?.let { it.toTime()?.time } ?: 0L
            // With no date the time is not added, so MAX_VALUE cannot wrap to a negative value.
            if (dateActivity == Long.MAX_VALUE) dateActivity else dateActivity + timeActivity
        }

        val activity2 = t2 as Task
        val activity2Date = if (activity2.status == "Completed") {
            Long.MIN_VALUE
        } else {
            val dateActivity = activity2.date?.time ?: Long.MAX_VALUE
            val timeActivity = activity2.safeTime?.let { it.toTime()?.time } ?: 0L
            if (dateActivity == Long.MAX_VALUE) dateActivity else dateActivity + timeActivity
        }

        return compareValues(activity1Date, activity2Date)
    }
}
