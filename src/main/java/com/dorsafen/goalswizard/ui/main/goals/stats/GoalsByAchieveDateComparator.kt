/*
 * Sorts goal stats entries by the goal's achieve date, earliest first.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import java.util.Date

class GoalsByAchieveDateComparator: Comparator<GoalStatsAdapterModel>{

    override fun compare(g1: GoalStatsAdapterModel, g2: GoalStatsAdapterModel): Int {
        // A missing goal or achieve date becomes the latest possible Date, so such entries sort
        // after all dated ones.
        val date1 = g1.goal?.achieveDate?: Date(Long.MAX_VALUE)
        val date2 = g2.goal?.achieveDate?: Date(Long.MAX_VALUE)
        return compareValues(date1, date2)
    }

}
