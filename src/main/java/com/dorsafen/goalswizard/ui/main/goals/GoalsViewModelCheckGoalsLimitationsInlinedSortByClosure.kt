/*
 * Orders goal stats rows by their goal's objectId, ascending.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import kotlin.comparisons.compareValues

class GoalsViewModelCheckGoalsLimitationsInlinedSortByClosure : Comparator<GoalStatsAdapterModel> {
    override fun compare(first: GoalStatsAdapterModel, second: GoalStatsAdapterModel): Int {
        // A row whose goal is null compares lowest and sorts first.
        return compareValues(first.goal?.objectId, second.goal?.objectId)
    }
}
