/*
 * Saves milestone goals one at a time as children of the goal selected in GoalsViewModel, then
 * inserts each milestone's related tasks. Each milestone is saved before its tasks, so its
 * objectId is available to write into every task's goalId.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.CoroutineScope

/** Saves each milestone under the selected goal, then inserts its related activities. */
internal class SaveSmartGoalMilestonesBlock(
    private val milestones: List<Goal>,
    private val viewModel: GoalsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (milestone in milestones) {
            // gptSelectedGoal must be set before invoke, because a null value throws a
            // NullPointerException here.
            milestone.parentObjectId = viewModel.gptSelectedGoal!!.objectId
            milestone.save().await()

            val relatedActivities = milestone.relatedActivities
            val toSave = ArrayList<Pair<ObjectController.OperationType, Task>>()
            relatedActivities?.forEach {
                it.goalId = milestone.objectId
                toSave.add(Pair(ObjectController.OperationType.Insert, it))
            }

            // Runs even when there are no related activities, in which case it receives an empty
            // list.
            Task.Companion.manyOperations(toSave).await()
        }
    }
}
