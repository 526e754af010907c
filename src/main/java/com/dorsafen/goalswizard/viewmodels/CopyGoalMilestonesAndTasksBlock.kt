/*
 * Copies a goal's hierarchy as a suspend function that the caller runs in a coroutine, and returns
 * newGoal. It first collects the source goal's milestones and tasks from the lists held by
 * ExamplesViewModel, marks them and attaches them to newGoal, then saves newGoal. After that it
 * duplicates each milestone with its tasks and their sub tasks, and finally newGoal's own tasks
 * with their sub tasks. Every save is awaited before the next step, so each parent is saved before
 * its objectId is written into its children.
 */
package com.dorsafen.goalswizard.viewmodels

import com.dorsafen.goalswizard.ui.main.utils.duplicateGoal
import com.dorsafen.goalswizard.ui.main.utils.duplicateSubTask
import com.dorsafen.goalswizard.ui.main.utils.duplicateTask
import com.dorsafen.goalswizard.wizard.database.models.Goal
import kotlinx.coroutines.CoroutineScope

internal class CopyGoalMilestonesAndTasksBlock(
    private val newGoal: Goal,
    private val viewModel: ExamplesViewModel,
    private val goal: Goal
) : suspend (CoroutineScope) -> Goal {

    override suspend fun invoke(scope: CoroutineScope): Goal {
        // Milestones are goals whose parentObjectId equals the source goal's objectId. These are
        // the original objects, so the flags set below change them in place before they are
        // duplicated.
        newGoal.milestones = viewModel.goals.filter { it.parentObjectId == goal.objectId }
        newGoal.relatedActivities = viewModel.tasks.filter { it.goalId == goal.objectId }

        newGoal.relatedActivities?.forEach { it.isTemplate = false }
        // Each task is given the same viewModel.subTasks list.
        newGoal.relatedActivities?.forEach { it.subTasks = viewModel.subTasks }

        newGoal.milestones?.forEach {
            it.isTemplate = false
            it.isMajor = true
            // A milestone's tasks are matched on the milestone's own objectId, in the same way as
            // the goal's tasks above.
            it.relatedActivities = viewModel.tasks.filter { task -> task.goalId == it.objectId }

            it.relatedActivities?.forEach { it.isTemplate = false }
            it.relatedActivities?.forEach { it.subTasks = viewModel.subTasks }
        }

        // The milestone copies below read newGoal.objectId only after this save has completed.
        newGoal.save().await()

        // Copy each milestone together with its tasks and their sub tasks
        newGoal.milestones?.forEach { milestone ->
            val newMilestone = duplicateGoal(milestone)
            newMilestone.parentGoal = newGoal
            newMilestone.parentObjectId = newGoal.objectId

            newMilestone.save().await()

            milestone.relatedActivities?.forEach { task ->
                val newTask = duplicateTask(task)
                newTask.goalId = newMilestone.objectId
                newTask.goal = newMilestone

                newTask.save().await()

                task.subTasksList.forEach {
                    val newSubTask = duplicateSubTask(it)
                    newSubTask.parentId = newTask.objectId

                    newSubTask.save().await()
                }
            }
        }

        newGoal.relatedActivities?.forEach { task ->
            val newTask = duplicateTask(task)
            newTask.goalId = newGoal.objectId

            newTask.goal = newGoal
            newTask.save().await()

            task.subTasksList.forEach {
                val newSubTask = duplicateSubTask(it)
                newSubTask.parentId = newTask.objectId

                newSubTask.save().await()
            }
        }

        return newGoal
    }
}
