package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.notification.NotificationItemType
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.addTimeString
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class AddOccurrenceSubTaskReminderBlock(
    private val subTask: SubTasks,
    private val taskOccurrence: TaskOccurrence
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!subTask.reminderEnabled) return
        if (subTask.time.isNullOrEmpty()) return
        // Occurrences that are skipped, missed, rescheduled or completed get no alarm.
        if (taskOccurrence.status == "Skipped" ||
            taskOccurrence.status == "Missed" ||
            taskOccurrence.status == "Rescheduled" ||
            taskOccurrence.isCompleted) return

        val occurrenceDate = taskOccurrence.date ?: return
        val time = subTask.time ?: return

        // The occurrence date plus the sub task's time text; a null result means they could not be
        // combined.
        val reminderDate = addTimeString(occurrenceDate, time) ?: return
        val now = Date()
        // A reminder falling exactly at the current instant is also skipped.
        if (!reminderDate.after(now)) return

        // The identifier depends on both the sub task and the occurrence date, so each occurrence
        // keeps its own alarm id.
        val strId = Reminder.reminderIdentifierForSubTask(subTask, taskOccurrence.date)
        val reminder = Reminder.getReminder(strId)
        val appName = Wizard.instance.applicationName
        // A nested sub task is announced with its parent's name
        val alertBody = if (subTask.parentSubTask != null) subTask.parentSubTask?.name ?: "" else subTask.name

        DAL.instance.reminderManager.addAlarm(
            reminder.alarmId, appName, alertBody, reminderDate,
            subTask.objectId,
            NotificationItemType.SUB_TASKS_TASK_OCCURRENCE
        )
    }
}
