/*
 * Coroutine block that keeps a task's subtask reminders in step with edits to the task. Recurring
 * tasks rebuild them when any schedule or name key changes. One-off tasks react only to status or
 * date changes.
 */
package com.dorsafen.goalswizard.wizard.database.models

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Rebuilds the subtask reminders of a task when its schedule-related properties change
internal class UpdateTaskSubTaskRemindersBlock(
    private val task: Task,
    private val modifiedProperties: JSONObject
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (task.isRecurring){
            if (modifiedProperties.has("name") || modifiedProperties.has("time") ||
                modifiedProperties.has("times") || modifiedProperties.has("timeInterval") ||
                modifiedProperties.has("scheduleDate") || modifiedProperties.has("endDate") ||
                modifiedProperties.has("repeatCount") || modifiedProperties.has("repetitionInterval")||
                modifiedProperties.has("dayParts") || modifiedProperties.has("months")){
                // Existing reminders are removed before the add call, so reminders built from the
                // old schedule do not remain beside the new ones.
                Reminder.removeReminderForSubTasksOfTask(task)
                Reminder.addReminderForSubTaskOfTask(task)
            }
        }
        else{
            // Status takes precedence over date. A completed or on-hold task loses its subtask
            // reminders, and any other status adds them.
            if (modifiedProperties.has("status")){
                if (task.isCompleted || task.isOnHold)
                    Reminder.removeReminderForSubTasksOfTask(task)
                else Reminder.addReminderForSubTaskOfTask(task)
            }
            else if (modifiedProperties.has("date")){
                // Adds without a prior remove, unlike the recurring path.
                Reminder.addReminderForSubTaskOfTask(task)
            }
        }
    }
}
