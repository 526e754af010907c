/*
 * Suspend block that reads the first Settings row and schedules the morning and evening routine
 * reminders. It falls back to 8:00 AM and 8:00 PM when there is no row or no time set. Each time
 * string is parsed with toTime and turned into a moment with calendarWithTime. If that moment is
 * not after now, it is moved one day later before being passed to the check function.
 */
package com.dorsafen.goalswizard.ui.main

import com.dorsafen.goalswizard.extensions.calendarWithTime
import com.dorsafen.goalswizard.wizard.checkEveningRoutineReminder
import com.dorsafen.goalswizard.wizard.checkMorningRoutineReminder
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.toTime
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class ScheduleRoutineRemindersBlock : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val settings = Settings.get().await().firstOrNull()
        val currentTime = Calendar.getInstance()

        // If the morning string fails to parse, the morning reminder is skipped silently, and the
        // evening one is still handled.
        val morningTime = settings?.morningRoutineReminderTime ?: "8:00 AM"
        toTime(morningTime)?.apply {
            calendarWithTime().apply {
                if (currentTime.time.before(time)) {
                    checkMorningRoutineReminder(time)
                } else {
                    // For example, an 8:00 AM moment computed at 9:00 AM becomes 8:00 AM one day
                    // later.
                    add(Calendar.DATE, 1)
                    checkMorningRoutineReminder(time)
                }
            }
        }

        val eveningTime = settings?.eveningRoutineReminderTime ?: "8:00 PM"
        // Returns null only when the evening time fails to parse, and Unit otherwise.
        return toTime(eveningTime)?.run {
            calendarWithTime().apply {
                if (currentTime.time.before(time)) {
                    checkEveningRoutineReminder(time)
                } else {
                    add(Calendar.DATE, 1)
                    checkEveningRoutineReminder(time)
                }
            }
            Unit
        }
    }
}
