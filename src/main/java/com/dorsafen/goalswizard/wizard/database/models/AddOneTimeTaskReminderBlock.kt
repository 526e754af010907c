/*
 * Schedules the reminder alarm for a one-time task from its date and time. The moment is moved
 * earlier by the task's reminder interval, and the task's sound file is passed along. The Reminder
 * record is keyed by the task's objectId alone, which is the key RemoveTaskReminderBlock looks up.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.extensions.getH
import com.dorsafen.goalswizard.extensions.getM
import com.dorsafen.goalswizard.notification.NotificationItemType
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date

internal class AddOneTimeTaskReminderBlock(
    private val task: Task
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val taskDate = task.date
        if (taskDate == null || task.safeTime.isNullOrEmpty()) return

        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = taskDate
        // Unlike list items, unparseable time text falls back to hour and minute 0 instead of
        // aborting.
        val h = task.safeTime?.let { toTime(it) }?.getH() ?: 0
        val m = task.safeTime?.let { toTime(it) }?.getM() ?: 0
        cal.set(Calendar.HOUR, h)
        cal.set(Calendar.MINUTE, m)

        // This compares the unshifted task time, so a task still in the future can get an alarm
        // time already past once the interval is subtracted.
        if (cal.time.before(now)) return

        // Reuse the task's stored reminder or store a new one with the next free alarm id
        val reminders = Reminder.get().await()
        val reminder = reminders.firstOrNull { it.strId == task.objectId.toString() }
            ?: run {
                // Same numbering as other new reminders: one above the stored maximum, or 1 when
                // none exist.
                val maxAlarmId = reminders.maxByOrNull { it.alarmId }?.alarmId?.plus(1) ?: 1
                val r = Reminder(task.objectId.toString(), maxAlarmId)
                r.save().await()
                r
            }

        val appName = Wizard.instance.applicationName
        task.date?.let { date ->
            val dateStr = toStringFormat(date, "MM/dd/yyyy") ?: return@let null
            val combined = "$dateStr ${task.safeTime}"
            val parsed = toDate(combined, "MM/dd/yyyy h:mm a")
            val alarmCal = Calendar.getInstance()
            alarmCal.time = parsed
            if (task.safeReminderInterval > 0) {
                // Fires the alarm the given number of minutes early. For example, 10:00 AM with an
                // interval of 15 gives 9:45 AM.
                alarmCal.add(Calendar.MINUTE, (task.safeReminderInterval * -1))
            }
            // A task without a name gets no alarm, although its Reminder record may already have
            // been saved above.
            task.name?.let {
                DAL.instance.reminderManager.addAlarm(
                    reminder.alarmId, appName, it, alarmCal.time,
                    task.objectId,
                    NotificationItemType.TASK,
                    task.reminderSoundFileName
                )
            }
        }
    }
}
