/*
 * Saves milestones one at a time under the view model's current goal, each followed by its related
 * activities, and awaits every save before starting the next.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Goal
import kotlinx.coroutines.CoroutineScope

internal class SaveSmartGoalMilestonesBlock(
    private val milestones: List<Goal>, private val viewModel: GoalPlanViewModel
) : suspend (CoroutineScope) -> Unit {
    // Attaches each milestone to the current goal, then its activities to the saved milestone
    override suspend fun invoke(scope: CoroutineScope) {
        milestones.forEach { milestone ->
            milestone.parentObjectId = viewModel.goal!!.objectId
            milestone.save().await()
            milestone.relatedActivities?.forEach { activity ->
                activity.goalId = milestone.objectId
                activity.save().await()
            }
        }
    }
}
