/*
 * Stores a list of milestone goals under the view model's current goal and then inserts each
 * milestone's related tasks as one batch per milestone.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.CoroutineScope

internal class SaveSmartGoalMilestonesBlock(
    private val milestones: List<Goal>,
    private val viewModel: GoalDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (milestone in milestones) {
            milestone.apply {
                // currentGoal must be non-null here, or the !! throws. The milestone save is
                // awaited so its objectId exists before its tasks reference it.
                parentObjectId = viewModel.currentGoal!!.objectId
                save().await()
            }
            //For each milestone, insert its related actions linked to it
            val operations = arrayListOf<Pair<ObjectController.OperationType, Task>>()
            for (action in milestone.relatedActivities.orEmpty()) {
                action.goalId = milestone.objectId
                operations.add(Pair(ObjectController.OperationType.Insert, action))
            }
            // This is one batch of Insert operations per milestone, and it is empty when the
            // milestone has no related activities.
            Task.manyOperations(operations).await()
        }
    }
}
