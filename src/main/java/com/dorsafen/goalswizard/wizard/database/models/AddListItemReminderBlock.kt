/*
 * Schedules a list item's reminder alarm as a suspend block that runs inside a coroutine scope. It
 * does nothing unless the item has both a reminder date and a reminder time, and that moment has
 * not already passed. It reuses or creates the stored Reminder keyed by "listItem" plus the item's
 * objectId to get an alarm id. It then builds the alarm time from the date and time text and
 * registers it with the reminder manager as a LISTS notification.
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

internal class AddListItemReminderBlock(
    private val swListItem: SWListItem
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rDate = swListItem.reminderDate
        if (rDate == null || swListItem.reminderTime.isNullOrEmpty()) return

        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = rDate
        // If the time text cannot be parsed, the whole block returns and nothing is scheduled.
        val h = toTime(swListItem.reminderTime ?: return)?.getH() ?: return
        val m = toTime(swListItem.reminderTime ?: return)?.getM() ?: return
        cal.set(Calendar.HOUR, h)
        cal.set(Calendar.MINUTE, m)

        // This check comes before any Reminder is read or saved, so past reminders leave no record
        // behind.
        if (cal.time.before(now)) return

        // Reuse the item's stored reminder or store a new one with the next free alarm id
        val strId = "listItem${swListItem.objectId}"
        val reminders = Reminder.get().await()
        val reminder = reminders.firstOrNull { it.strId == strId }
            ?: run {
                // The new id is one above the highest stored id. For example, stored ids 3 and 7
                // give 8, and no stored reminders give 1.
                val maxAlarmId = reminders.maxByOrNull { it.alarmId }?.alarmId?.plus(1) ?: 1
                val r = Reminder(strId, maxAlarmId)
                r.save().await()
                r
            }

        val appName = Wizard.instance.applicationName
        swListItem.reminderDate?.let { dt ->
            val dateStr = toStringFormat(dt, "MM/dd/yyyy") ?: return@let
            val combined = "$dateStr ${swListItem.reminderTime}"
            val parsed = toDate(combined, "MM/dd/yyyy h:mm a")
            val alarmCal = Calendar.getInstance()
            alarmCal.time = parsed
            val name = swListItem.name
            DAL.instance.reminderManager.addAlarm(
                reminder.alarmId, appName, name, alarmCal.time,
                swListItem.objectId,
                NotificationItemType.LISTS
            )
        }
    }
}
