/*
 * Suspending block that saves the task and awaits completion; with a null task it does nothing.
 */
package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlinx.coroutines.CoroutineScope

internal class SaveTaskBlock(private val task: Task?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task?.save()?.await()
    }
}
