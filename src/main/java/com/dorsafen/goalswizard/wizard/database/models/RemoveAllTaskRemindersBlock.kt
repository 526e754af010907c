/*
 * Clears every stored reminder tied to one task by prefix-matching reminder identifiers against
 * the task's objectId, cancelling each alarm and deleting its record.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.buildQuery
import kotlinx.coroutines.CoroutineScope

internal class RemoveAllTaskRemindersBlock(
    private val task: Task
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The trailing % makes this a prefix match, so any reminder whose strId starts with the
        // objectId is caught.
        val query = buildQuery("reminder", "strId LIKE ?", "${task.objectId}%")
        val reminders = Reminder.find(query).await()
        val manager = DAL.instance.reminderManager
        reminders.forEach {
            manager.removeAlarm(it.alarmId)
            it.delete().await()
        }
    }
}
