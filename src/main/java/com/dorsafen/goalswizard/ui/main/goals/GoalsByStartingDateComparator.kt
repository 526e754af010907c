/*
 * Orders goal stats rows by their goal's starting date, earliest first.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import java.util.Date
import kotlin.comparisons.compareValues

// Goals without a starting date are sorted last.
class GoalsByStartingDateComparator : Comparator<GoalStatsAdapterModel> {
    override fun compare(first: GoalStatsAdapterModel, second: GoalStatsAdapterModel): Int {
        // A missing goal or date becomes Date(Long.MAX_VALUE), the latest time a Date can hold, so
        // such rows follow every real date and tie with each other.
        val dateFirst = first.goal?.startingDate ?: Date(Long.MAX_VALUE)
        val dateSecond = second.goal?.startingDate ?: Date(Long.MAX_VALUE)
        return compareValues(dateFirst, dateSecond)
    }
}
