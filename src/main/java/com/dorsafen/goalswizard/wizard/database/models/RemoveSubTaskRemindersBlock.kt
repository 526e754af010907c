/*
 * Removes every reminder under one sub task's identifier, using the parent's identifier and
 * occurrence date for a nested sub task, then cancels alarms and deletes the records.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.buildQuery
import kotlinx.coroutines.CoroutineScope

internal class RemoveSubTaskRemindersBlock(
    private val subTask: SubTasks
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // a nested sub task is identified through its parent sub task
        val strId: String = if (subTask.parentStatusId > 0L) {
            subTask.parentSubTask?.let {
                Reminder.reminderIdentifierForSubTask(it, subTask.parentOccurrence?.date)
            } ?: return
        } else {
            Reminder.reminderIdentifierForSubTask(subTask)
        }
        // The prefix match also catches any reminders whose strId extends this identifier.
        val query = buildQuery("reminder", "strId LIKE ?", "$strId%")
        val reminders = Reminder.find(query).await()
        val manager = DAL.instance.reminderManager
        reminders.forEach {
            manager.removeAlarm(it.alarmId)
            it.delete().await()
        }
    }
}
