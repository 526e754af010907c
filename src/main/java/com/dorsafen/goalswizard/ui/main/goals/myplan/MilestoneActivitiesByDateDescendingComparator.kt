/*
 * Sorts tasks newest first: each side gets a key from its date plus time of day, and the keys are
 * compared with the arguments swapped, so undated tasks lead and completed ones trail.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.toTime

class MilestoneActivitiesByDateDescendingComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        // Because t2 is read first, a larger key on t2 gives a positive result and places t1
        // later. For example, a completed t1 (MIN_VALUE) against a t2 dated 1000 returns positive.
        val activity1 = t2 as Task
        val activity1Date = if (activity1.status == "Completed") {
            Long.MIN_VALUE
        } else {
            val dateActivity = activity1.date?.time ?: Long.MAX_VALUE
            val timeActivity = activity1.safeTime?.let { it.toTime()?.time } ?: 0L
            if (dateActivity == Long.MAX_VALUE) dateActivity else dateActivity + timeActivity
        }

        val activity2 = t1 as Task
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
