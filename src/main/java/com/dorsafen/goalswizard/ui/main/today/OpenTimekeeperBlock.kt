package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import kotlinx.coroutines.CoroutineScope

internal class OpenTimekeeperBlock(
    private val taskOccurrence: TaskOccurrence,
    private val fragment: TodayFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Moves a pending target value into the occurrence result before opening the timekeeper,
     * saving only what changed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // An objectId of zero means the occurrence was never stored, so it must be saved before
        // use.
        var needToSaveTaskOccurrence = taskOccurrence.objectId == 0L
        // A result such as "0.4" truncates to zero and counts as empty, so a positive target value
        // replaces it.
        if ((taskOccurrence.result.isNullOrEmpty() || taskOccurrence.result!!.toDouble()
                .toInt() == 0) && (taskOccurrence.task?.targetValue ?: 0.0) > 0.0
        ) {
            // Without a result, the task's 'target value' becomes the TaskOccurrence result.
            // The task's unit is moved to the TaskOccurrence too if it has none.
            taskOccurrence.result = taskOccurrence.task?.targetValue.toString()

            // Reset 'target value' on Task after using it as TaskOccurrence result
            taskOccurrence.task?.targetValue = 0.0
            if (taskOccurrence.unit.isNullOrEmpty() && !taskOccurrence.task?.unit.isNullOrEmpty()) {
                taskOccurrence.unit = taskOccurrence.task?.unit

                // Reset unit on task level
                taskOccurrence.task?.unit = null
            }
            // The task is saved first so its cleared target value and unit persist before the
            // occurrence is written.
            taskOccurrence.task?.save()?.await()
            needToSaveTaskOccurrence = true
        }
        if (needToSaveTaskOccurrence) {
            taskOccurrence.save().await()
        }
        // Opened only after the saves complete, so the timekeeper sees stored data.
        fragment.openTimekeeperPage(taskOccurrence)
    }
}
