/*
 * Suspending block that saves a Task or TaskOccurrence and waits until the save completes.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import kotlinx.coroutines.CoroutineScope

internal class SaveTaskOrOccurrenceBlock(
    private val any: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null or any other type matches no branch, so nothing is saved.
        when (any) {
            is Task -> any.save().await()
            is TaskOccurrence -> any.save().await()
        }
    }
}
