package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.occurrencesOfDay
import com.dorsafen.goalswizard.wizard.removeTime
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date

/**
 * Sets the alarms of a recurring task's occurrences: the given ones, or those of today and the
 * next two days when none are given.
 */
internal class AddOccurrenceRemindersBlock(
    private val task: Task,
    private val taskOccurrences: List<TaskOccurrence>
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val occurrences = taskOccurrences.ifEmpty {
            val stored = TaskOccurrence.get().await()
            val today = Date().removeTime()
            (0 until 3).flatMap { occurrencesOfDay(task, today.addDays(it), stored) }
        }
        val reminders = Reminder.get().await().toMutableList()
        val appName = Wizard.instance.applicationName
        for (occurrence in occurrences) {
            Reminder.addOccurrenceReminder(task, occurrence, Calendar.getInstance(), appName, reminders)
        }
    }
}
