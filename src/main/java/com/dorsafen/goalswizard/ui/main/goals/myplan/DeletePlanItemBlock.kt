/*
 * Suspending block that deletes a plan item and suspends until the delete call's result has been
 * awaited.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.CoroutineScope

internal class DeletePlanItemBlock(private val item: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any item that is neither a Task nor a Goal, null included, is skipped without error.
        when (item) {
            is Task -> item.delete().await()
            is Goal -> item.delete().await()
        }
    }
}
