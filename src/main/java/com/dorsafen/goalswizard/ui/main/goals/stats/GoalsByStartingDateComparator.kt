/*
 * Sorts goal stats entries by the goal's starting date, earliest first.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import java.util.Date

class GoalsByStartingDateComparator: Comparator<GoalStatsAdapterModel> {

    override fun compare(g1: GoalStatsAdapterModel, g2: GoalStatsAdapterModel): Int {
        // A missing goal or starting date becomes the latest possible Date, placing those entries
        // after every dated one.
        val date1 = g1.goal?.startingDate ?: Date(Long.MAX_VALUE)
        val date2 = g2.goal?.startingDate ?: Date(Long.MAX_VALUE)
        return compareValues(date1, date2)
    }

}
