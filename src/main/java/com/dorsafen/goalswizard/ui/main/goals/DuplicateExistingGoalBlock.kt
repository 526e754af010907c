/*
 * Runs as a suspending block: it builds a copy with duplicateGoal, sets the copy's flags, persists
 * it and returns that same object.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.ui.main.utils.duplicateGoal
import com.dorsafen.goalswizard.wizard.database.models.Goal
import kotlinx.coroutines.CoroutineScope

/** Saves a major, non-template copy of the given goal and returns it. */
internal class DuplicateExistingGoalBlock(
    private val existingGoal: Goal
) : suspend (CoroutineScope) -> Goal {
    override suspend fun invoke(scope: CoroutineScope): Goal {
        val goalDuplicate = duplicateGoal(existingGoal)
        // The flags are set before save so the stored record carries them; the scope argument is
        // not used.
        goalDuplicate.isMajor = true
        goalDuplicate.isTemplate = false
        // Waits for the save so the caller receives an already persisted goal.
        goalDuplicate.save().await()
        return goalDuplicate
    }
}
