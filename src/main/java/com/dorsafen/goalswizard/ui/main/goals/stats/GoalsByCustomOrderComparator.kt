/*
 * Orders goal stats entries by a key taken from each goal's orderIndex or objectId.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import com.dorsafen.goalswizard.wizard.database.models.Goal

class GoalsByCustomOrderComparator: Comparator<GoalStatsAdapterModel>{

    // Цели без порядкового индекса (-1) сортируются по отрицательному id
    private fun key(goal: Goal?): Long?{
        // A goal with objectId 7 and orderIndex -1 gets key -7, sorting before orderIndex 0; a
        // null goal gets null, ranked lowest.
        return when {
            goal != null && goal.orderIndex == -1L -> -goal.objectId
            goal == null -> null
            else -> goal.orderIndex
        }
    }

    override fun compare(o1: GoalStatsAdapterModel, o2: GoalStatsAdapterModel): Int {
        val key1 = key(o1.component1())
        val key2 = key(o2.component1())
        return compareValues(key1, key2)
    }

}
