/*
 * Runs as a coroutine body that saves the task and then awaits the result of save(); a null task
 * makes it a no-op.
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlinx.coroutines.CoroutineScope

internal class ActivitiesViewModelSaveTaskClosure(val task: Task?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        task?.save()?.await()
    }
}
