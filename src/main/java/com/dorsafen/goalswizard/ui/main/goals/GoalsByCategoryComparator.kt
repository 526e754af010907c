/*
 * Orders goal stats rows by their goal's typeId, ascending.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import kotlin.comparisons.compareValues

class GoalsByCategoryComparator : Comparator<GoalStatsAdapterModel> {
    override fun compare(first: GoalStatsAdapterModel, second: GoalStatsAdapterModel): Int {
        // Unlike the date comparators, a null goal or typeId sorts first, because compareValues
        // ranks null lowest.
        return compareValues(first.goal?.typeId, second.goal?.typeId)
    }
}
