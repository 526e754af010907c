/*
 * Coroutine block that decides, from a subtask's state and the changed JSON keys, whether to add
 * or remove that subtask's reminder. Subtasks with a positive parentStatusId follow the completion
 * state alone. Other subtasks branch on whether the parent task recurs and on which keys appear.
 */
package com.dorsafen.goalswizard.wizard.database.models

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Re-schedules or drops the reminder of a single subtask depending on which properties changed
internal class UpdateSubTaskReminderBlock(
    private val subTask: SubTasks,
    private val modifiedProperties: JSONObject
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // In this branch modifiedProperties is ignored. If parentSubTask or parentOccurrence is
        // null, the block returns without adding anything.
        if (subTask.parentStatusId > 0){
            if (subTask.isCompleted){
                Reminder.removeFromSubTask(subTask)
            }
            else{
                Reminder.addReminderSubTaskWithOccurrence(subTask.parentSubTask ?: return, subTask.parentOccurrence ?: return)
            }
        }
        else{
            // For recurring parents a "status" change alone triggers nothing. Only
            // reminderEnabled, name or time are acted on.
            if (subTask.parentTask?.isRecurring == true){
                if (modifiedProperties.has("reminderEnabled")){
                    if (subTask.reminderEnabled)
                        Reminder.addRemainderSubTask(subTask)
                    else Reminder.removeFromSubTask(subTask)
                }
                else if (modifiedProperties.has("name") || modifiedProperties.has("time")){
                    Reminder.addRemainderSubTask(subTask)
                }
            }
            else{
                // Keys are checked in priority order: reminderEnabled, then status, then
                // name/time. For example, {"status", "name"} on an incomplete subtask adds the
                // reminder once, via the status branch.
                if (modifiedProperties.has("reminderEnabled")){
                    if (subTask.reminderEnabled)
                        Reminder.addRemainderSubTask(subTask)
                    else Reminder.removeFromSubTask(subTask)
                }
                else if (modifiedProperties.has("status")){
                    if (subTask.isCompleted)
                        Reminder.removeFromSubTask(subTask)
                    else Reminder.addRemainderSubTask(subTask)
                }
                else if (modifiedProperties.has("name") || modifiedProperties.has("time")){
                    Reminder.addRemainderSubTask(subTask)
                }
            }

        }
    }
}
