/*
 * Sorts goal stats entries by progress, highest first, by swapping the compareValues arguments;
 * missing goals or progress therefore come last.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel

class GoalsByProgressDescendingComparator: Comparator<GoalStatsAdapterModel>{

    override fun compare(g1: GoalStatsAdapterModel, g2: GoalStatsAdapterModel): Int {
        return compareValues(g2.goal?.progress, g1.goal?.progress)
    }

}
