/*
 * Orders goal stats rows by their goal's achieve date, earliest first.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import java.util.Date
import kotlin.comparisons.compareValues

// Goals without an achieve date are sorted last.
class GoalsByAchieveDateComparator : Comparator<GoalStatsAdapterModel> {
    override fun compare(first: GoalStatsAdapterModel, second: GoalStatsAdapterModel): Int {
        // A missing goal or date becomes Date(Long.MAX_VALUE), the latest time a Date can hold, so
        // such rows follow every real date and tie with each other.
        val dateFirst = first.goal?.achieveDate ?: Date(Long.MAX_VALUE)
        val dateSecond = second.goal?.achieveDate ?: Date(Long.MAX_VALUE)
        return compareValues(dateFirst, dateSecond)
    }
}
