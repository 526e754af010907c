/*
 * Compares goal stats rows by their goal's progress value.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import kotlin.comparisons.compareValues

// Sorts by progress, highest first.
class GoalsByProgressDescendingComparator : Comparator<GoalStatsAdapterModel> {
    override fun compare(first: GoalStatsAdapterModel, second: GoalStatsAdapterModel): Int {
        // The arguments are swapped to reverse the order, and the swap also puts a null goal or
        // progress last instead of first.
        return compareValues(second.goal?.progress, first.goal?.progress)
    }
}
