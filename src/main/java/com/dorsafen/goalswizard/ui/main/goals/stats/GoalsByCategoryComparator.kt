/*
 * Orders goal stats entries by the goal's typeId; compareValues ranks null lowest, so a missing
 * goal or typeId comes first.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel

class GoalsByCategoryComparator: Comparator<GoalStatsAdapterModel>{

    override fun compare(g1: GoalStatsAdapterModel, g2: GoalStatsAdapterModel): Int {
        return compareValues(g1.goal?.typeId, g2.goal?.typeId)
    }

}
