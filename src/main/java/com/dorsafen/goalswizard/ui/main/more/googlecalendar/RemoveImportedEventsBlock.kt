/*
 * Loads every task, keeps those returned by Task.filterNotShowTemplate that have importedEvent
 * set, removes their reminders, then deletes those tasks in one batch of Delete operations.
 */
package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.database.models.Reminder
import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlinx.coroutines.CoroutineScope

// Deletes all imported calendar events together with their reminders
internal class RemoveImportedEventsBlock : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = Task.filterNotShowTemplate(Task.get().await()).filter { it.importedEvent }
        Reminder.removeReminders(list)
        Task.manyOperations(list.map { ObjectController.OperationType.Delete to it })
    }
}
