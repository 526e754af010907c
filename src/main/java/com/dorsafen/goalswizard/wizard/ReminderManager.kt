/*
 * Schedules, cancels and checks exact alarms that broadcast to LocalNotificationReceiver, each
 * keyed only by the integer id used as the PendingIntent request code. removeAlarm and hasAlarm
 * rebuild an intent for the same receiver without extras, and it still matches the scheduled one
 * because PendingIntent matching ignores extras.
 */
package com.dorsafen.goalswizard.wizard

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dorsafen.goalswizard.notification.LocalNotificationReceiver
import com.dorsafen.goalswizard.notification.NotificationItemType
import com.dorsafen.goalswizard.wizard.database.models.Reminder
import com.dorsafen.goalswizard.wizard.database.models.ReminderDao
import java.util.Date

/**
 * The ReminderManager class, the generic object controller for the Reminder class.
 */
class ReminderManager(private val context: Context, reminderDao: ReminderDao): ObjectController<Reminder>(reminderDao) {

    private val alarmManager = (context.getSystemService(Context.ALARM_SERVICE)) as AlarmManager

    fun addAlarm(id: Int, title: String, content: String, date: Date, objectId: Long, notificationItemType: NotificationItemType, soundId: String = "") {
        // A date at or before now schedules nothing.
        if (date.time > Date().time) {
            val alarmIntent = Intent(context, LocalNotificationReceiver::class.java).apply {
                putExtra("id", id)
                putExtra("title", title)
                putExtra("content", content)
                putExtra("object_id", objectId)
                putExtra("sound_id", soundId)
                putExtra("item_type", notificationItemType.name)

            }
            // The id is the request code, so another call with the same id replaces the earlier
            // alarm, and FLAG_UPDATE_CURRENT swaps in the new extras.
            val alarmPendingIntent = PendingIntent.getBroadcast(
                context,
                id,
                alarmIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )
            try {
                // Before API 23 setExact is used; later versions use the variant that can also
                // fire while the device is idle.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, date.time, alarmPendingIntent)
                } else {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        date.time,
                        alarmPendingIntent
                    )
                }
            } catch (e: Exception) {
                // Errors are only printed, so the caller is not told whether the alarm was set.
                println(e.localizedMessage)
            }
        }
    }

    fun removeAlarm(id: Int) {
        val alarmIntent = Intent(context, LocalNotificationReceiver::class.java)

        val alarmPendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent,if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.cancel(alarmPendingIntent)
        // Cancelling the PendingIntent as well as the alarm is what makes a later hasAlarm for
        // this id return false.
        alarmPendingIntent.cancel()
    }

    fun hasAlarm(id: Int): Boolean {
        val alarmIntent = Intent(context, LocalNotificationReceiver::class.java)
        // FLAG_NO_CREATE returns null rather than creating a PendingIntent, so this reports
        // whether one exists for the id.
        val alarmPendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent,if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE else PendingIntent.FLAG_NO_CREATE)
        return alarmPendingIntent != null
    }
}
