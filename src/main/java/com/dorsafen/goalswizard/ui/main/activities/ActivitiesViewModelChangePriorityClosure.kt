/*
 * Runs as a coroutine body that sets a new priority on a task and then passes that task to the
 * view model's saveTask.
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlinx.coroutines.CoroutineScope

internal class ActivitiesViewModelChangePriorityClosure(
    val value: Any?,
    val newPriority: PriorityType,
    val viewModel: ActivitiesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A value that is not a Task becomes null, so the apply below is skipped, but saveTask
        // still receives that null.
        val args = value as? Task
        args?.apply { priorityLevel = newPriority}
        viewModel.saveTask(args)
    }
}
