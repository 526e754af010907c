package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.CoroutineScope

internal class DeleteTaskBlock(
    private val task: Task?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unsaved task is stored first so that it can be deleted.
        if (task != null && task.objectId == 0L) {
            // The save is awaited before the delete starts, so the delete runs only after the save
            // finishes.
            task.save().await()
        }
        // A null task does nothing.
        task?.delete()?.await()
    }
}
