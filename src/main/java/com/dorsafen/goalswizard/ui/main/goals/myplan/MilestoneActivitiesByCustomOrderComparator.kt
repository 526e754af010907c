package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Task

/**
 * Same ordering as the other activity comparator: explicit index, else negated object id.
 */
class MilestoneActivitiesByCustomOrderComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        val activity1 = t1 as Task
        val activity2 = (t2 as Task)

        // Activities without an explicit order index fall back to their negated object id
        val activity1OrderValue = if (activity1.orderIndex != -1L) activity1.orderIndex else -activity1.objectId
        val activity2OrderValue = if (activity2.orderIndex != -1L) activity2.orderIndex else -activity2.objectId
        return compareValues(activity1OrderValue, activity2OrderValue)
    }
}
