package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import com.dorsafen.goalswizard.wizard.database.models.Goal
import kotlin.comparisons.compareValues

class GoalsByCustomOrderComparator : Comparator<GoalStatsAdapterModel> {
    // Goals without an explicit order index (-1) are keyed by their negated object id.
    private fun orderKey(goal: Goal?): Long? = when {
        goal == null -> null
        // An orderIndex of -1 uses the negated objectId, so for positive ids higher ids sort
        // earlier; for example, id 7 gives key -7, which comes before id 3 at -3.
        goal.orderIndex == -1L -> -goal.objectId
        else -> goal.orderIndex
    }

    override fun compare(first: GoalStatsAdapterModel, second: GoalStatsAdapterModel): Int {
        // A null goal yields a null key, which compareValues sorts first.
        return compareValues(orderKey(first.goal), orderKey(second.goal))
    }
}
