/*
 * Cancels a task's alarm and deletes its Reminder record, found by the task's objectId string.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.buildQuery
import kotlinx.coroutines.CoroutineScope

internal class RemoveTaskReminderBlock(
    private val task: Task
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val strId = task.objectId.toString()
        val reminders = Reminder.find(buildQuery("reminder", "strId = ?", arrayOf(strId))).await()
        // A task with no stored reminder leaves nothing to cancel.
        val reminder = reminders.firstOrNull() ?: return
        // The alarm is cancelled using the record's id before the record itself is deleted.
        DAL.instance.reminderManager.removeAlarm(reminder.alarmId)
        reminder.delete().await()
    }
}
