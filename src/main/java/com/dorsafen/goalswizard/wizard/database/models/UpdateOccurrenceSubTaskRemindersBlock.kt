/*
 * Coroutine block that reconciles an occurrence's subtask reminders with its current state. An
 * occurrence counts as active when it is not Skipped, Missed or Rescheduled and not completed.
 * Active occurrences get reminders added; any other occurrence has them removed.
 */
package com.dorsafen.goalswizard.wizard.database.models

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Adds or removes the subtask reminders of an occurrence; a null property set means a full refresh
internal class UpdateOccurrenceSubTaskRemindersBlock(
    private val modifiedProperties: JSONObject?,
    private val occurrence: TaskOccurrence
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With a property set, nothing happens unless status or completionCount changed. For
        // example, an edit touching only "name" leaves reminders untouched.
        if (modifiedProperties != null){
            if (modifiedProperties.has("status") || modifiedProperties.has("completionCount")){
                if (occurrence.status != "Skipped" && occurrence.status != "Missed" && occurrence.status != "Rescheduled" && !occurrence.isCompleted)
                    Reminder.addRemindersForSubTasksOfOccurrence(occurrence)
                else Reminder.removeRemindersForSubTasksOfOccurrence(occurrence)
            }
        }
        else{
            // Same active test as above. A Rescheduled occurrence therefore loses its subtask
            // reminders here.
            if (occurrence.status != "Skipped" && occurrence.status != "Missed" && occurrence.status != "Rescheduled" && !occurrence.isCompleted)
                Reminder.addRemindersForSubTasksOfOccurrence(occurrence)
            else Reminder.removeRemindersForSubTasksOfOccurrence(occurrence)
        }
    }
}
