/*
 * Marks the shared flag true once the view model reports time spent on at least one occurrence of
 * this task. The reference is only ever set to true and never cleared here, so any earlier value
 * stays unless a match is found.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Raises the flag when any occurrence of the task has time spent on it.
internal class CheckTaskTimeSpentBlock(
    private val task: Task,
    private val viewModel: RecurringStatsViewModelSWGW,
    private val openTrackingHistoryPage: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until every task occurrence is loaded, then filters the whole list in memory.
        val taskOccurrenceList = TaskOccurrence.get().await()
        taskOccurrenceList.forEach { taskOccurrence ->
            if (taskOccurrence.taskId == task.objectId) {
                if (viewModel.hasTimeSpent(taskOccurrence)) {
                    // The loop still checks the remaining occurrences, and setting true again
                    // leaves the value unchanged.
                    openTrackingHistoryPage.set(true)
                }
            }
        }
    }
}
