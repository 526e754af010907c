/*
 * Suspending block that saves a plan item, choosing the save call by the item's runtime type and
 * waiting for it to finish.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.CoroutineScope

internal class SavePlanItemBlock(private val item: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Other types and null do nothing.
        when (item) {
            is Task -> item.save().await()
            is Goal -> item.save().await()
        }
    }
}
