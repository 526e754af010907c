/*
 * Turns a goal's achieve date into an alarm at 9:00 local time that day and registers it under the
 * goal's reminder; it skips goals with no date, or whose 9:00 is not strictly later than now.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.notification.NotificationItemType
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.Wizard
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date

/**
 * Sets the alarm of a goal's target date, at 9:00 that day, unless that moment has passed.
 */
internal class AddGoalReminderBlock(
    private val goal: Goal
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val achieveDate = goal.achieveDate ?: return
        val calendar = Calendar.getInstance()
        calendar.time = achieveDate
        // HOUR_OF_DAY is the 24-hour field, so 9 means 9 AM; zeroing the smaller fields puts the
        // alarm exactly on the hour.
        calendar.set(Calendar.HOUR_OF_DAY, 9)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (!calendar.time.after(Date())) return

        // A goal with objectId 42 uses reminder key goal-42.
        val reminder = Reminder.getReminder("goal-" + goal.objectId)
        DAL.instance.reminderManager.addAlarm(
            reminder.alarmId, Wizard.instance.applicationName, goal.name, calendar.time,
            goal.objectId, NotificationItemType.GOAL
        )
    }
}
