/*
 * Suspending block that saves one goal progress record and waits until the save result has been
 * awaited.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import kotlinx.coroutines.CoroutineScope

internal class SaveGoalProgressBlock(
    private val goalProgress: GoalProgress
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        goalProgress.save().await()
    }
}
