/*
 * Loads every stored reminder and hands one occurrence of a recurring task to
 * Reminder.addOccurrenceReminder, with the current time and the application name.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.Wizard
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * Sets the alarms of one occurrence of a recurring task.
 */
internal class AddSingleOccurrenceReminderBlock(
    private val occurrence: TaskOccurrence,
    private val task: Task
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // toMutableList makes a fresh list, which the callee receives along with the task and the
        // occurrence.
        val reminders = Reminder.get().await().toMutableList()
        Reminder.addOccurrenceReminder(task, occurrence, Calendar.getInstance(), Wizard.instance.applicationName, reminders)
    }
}
