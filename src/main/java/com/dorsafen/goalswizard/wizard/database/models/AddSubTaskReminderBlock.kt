/*
 * Checks that a sub task has reminders enabled, is unfinished, has a time and belongs to a task.
 * For a recurring task it passes each occurrence to Reminder.addReminderSubTaskWithOccurrence. For
 * a one-off task it combines the task's date with the sub task's time and registers one alarm if
 * that moment is still ahead.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.notification.NotificationItemType
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.addTimeString
import com.dorsafen.goalswizard.wizard.occurrencesOfDay
import com.dorsafen.goalswizard.wizard.removeTime
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Sets the alarm of a sub task at its time: on its task's date, or, for a recurring task, on each
 * of the task's occurrences of today and the next two days.
 */
internal class AddSubTaskReminderBlock(
    private val subTask: SubTasks
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!subTask.reminderEnabled || subTask.isCompleted) return
        val time = subTask.time
        if (time.isNullOrEmpty()) return
        val task = subTask.parentTask ?: return

        if (task.isRecurring) {
            val stored = TaskOccurrence.get().await()
            val today = Date().removeTime()
            (0 until 3).flatMap { occurrencesOfDay(task, today.addDays(it), stored) }.forEach {
                Reminder.addReminderSubTaskWithOccurrence(subTask, it)
            }
            return
        }

        val reminderDate = addTimeString(task.date ?: return, time) ?: return
        // A reminder that falls exactly at the current time is dropped as well.
        if (!reminderDate.after(Date())) return
        // Because no occurrence date is passed, the sub task gets a single identifier of its own.
        val reminder = Reminder.getReminder(Reminder.reminderIdentifierForSubTask(subTask))
        DAL.instance.reminderManager.addAlarm(
            reminder.alarmId, Wizard.instance.applicationName, subTask.name, reminderDate,
            subTask.objectId, NotificationItemType.SUB_TASKS_TASK
        )
    }
}
