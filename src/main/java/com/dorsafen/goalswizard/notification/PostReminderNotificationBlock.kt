/*
 * Builds and posts a reminder notification from the extras of an incoming intent, run as a
 * suspending block. It reads the id, title, content, object id, object type and sound, then loads
 * the matching Task, TaskOccurrence or Goal. Depending on the type, it may reset timekeeper fields
 * and save them, or decide to suppress the notification. The builder and that suppress flag go to
 * the receiver's addActions before the notification is posted. On API 26 and later, a channel
 * carrying the chosen sound is created first.
 */
package com.dorsafen.goalswizard.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.launcher.SplashActivity
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Date

/**
 * Implements a suspend function type, so a caller can run it with invoke() inside a coroutine; the
 * intent's extras drive every decision below.
 */
internal class PostReminderNotificationBlock(
    private val context: Context,
    private val intent: Intent,
    private val receiver: LocalNotificationReceiver
) : suspend () -> Unit {

    override suspend fun invoke() {
        val notificationIntent = Intent(context, SplashActivity::class.java)
        notificationIntent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // Tapping the notification opens SplashActivity with the same id as "notifyId"; a missing
        // "id" extra becomes 0.
        notificationIntent.putExtra(
            "notifyId",
            intent.getIntExtra("id", 0)
        )
        // Request code 0 plus FLAG_UPDATE_CURRENT means each new reminder replaces the extras held
        // by the previous pending intent.
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notifyId = intent.getIntExtra("id", 0)
        val title = intent.getStringExtra("title") ?: ""
        val text = intent.getStringExtra("content") ?: ""
        val objectId = intent.getLongExtra("object_id", 0L)
        val objectType = intent.getStringExtra("item_type") ?: ""
        val soundId = intent.getStringExtra("sound_id") ?: ""

        val isWizardReminder =
            objectType == "TASK" || objectType == "TASK_OCCURRENCE"
        // An empty or missing sound_id falls back to the bundled bells resource id, written as a
        // decimal string into the resource URI.
        val notificationSound = soundId.ifEmpty {
            R.raw.happy_bells_notification_loop.toString()
        }
        val wizardNotificationSound =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Uri.parse(
                    "android.resource://" + ApplicationUtil.getPackageName()
                        .toString() + "/" + notificationSound
                )
            } else {
                Uri.parse(
                    "android.resource://" + ApplicationUtil.getPackageName()
                        .toString() + "/" + notificationSound
                )
            }
        // Only task reminders use the app sound; everything else uses the system default
        val sound = if (isWizardReminder) wizardNotificationSound
        else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel id is set later through setChannelId on API 26 and later, where it is
        // "wizard_reminder" or "success_wizard_reminder".
        val builder = NotificationCompat.Builder(context, "")
            .setSmallIcon(R.drawable.ic_notify_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(sound)
            .setColor(ContextCompat.getColor(context, R.color.blue))
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
        // Stays false unless a completed task, occurrence or goal is found; when true, the
        // notification is built and handed to addActions but never posted.
        var cancel = false
        when (objectType) {
            "TASK" -> {
                Task.findById(objectId).await()?.let { cancel = it.isCompleted }
            }

            "TASK_TIME_UP" -> {
                val task = Task.findById(objectId).await()
                if (task != null) {
                    // Duration is multiplied by 60, so a 25 duration gives a targetValue of
                    // 1500.0, and the running timekeeper is stopped and cleared before saving.
                    task.targetValue = (task.duration * 60).toDouble()
                    task.timeKeeperWorking = false
                    task.workingTimekeeperTime = 0L
                    task.save()?.await()
                }
            }

            "TASK_OCCURRENCE" -> {
                val task = Task.findById(objectId).await()
                // If no task is found, the elvis return ends invoke(), so nothing is posted for
                // this reminder.
                task?.let {
                    // Loads every occurrence and picks the one for this task dated today, compared
                    // after removeTime strips the clock part.
                    val taskOccurrence = TaskOccurrence.get().await().find {
                        it.taskId == objectId && it.date == Date().removeTime()
                    }
                    taskOccurrence?.task = task
                    cancel = taskOccurrence?.isCompleted == true
                } ?: return
            }

            "TASK_OCCURRENCE_TIME_UP" -> {
                val task = Task.findById(objectId).await()
                task?.let {
                    val taskOccurrence = TaskOccurrence.get().await().find {
                        it.taskId == objectId && it.date == Date().removeTime()
                    }
                    taskOccurrence?.task = task
                    taskOccurrence?.let {
                        // The result is stored as a string, for example "1500" for a duration of
                        // 25; a missing task gives "0".
                        it.result = ((it.task?.duration ?: 0) * 60).toString()
                        it.task?.timeKeeperWorking = false
                        it.task?.workingTimekeeperTime = 0L
                        it.save()?.await()
                    }
                } ?: return
            }

            "GOAL" -> {
                // Goal notifications are suppressed once the goal is completed
                Goal.findById(objectId).await()?.let { cancel = it.status == "Completed" }
            }
        }
        // Receives the builder before build() so it can still add actions; it also gets the cancel
        // decision.
        receiver.addActions(
            context,
            notifyId,
            title,
            text,
            objectId,
            objectType,
            builder,
            cancel
        )
        // Below API 24 a large icon bitmap is attached as well.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_notify_large_launcher
                )
            )
        }
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId =
                if (isWizardReminder) "wizard_reminder"
                else "success_wizard_reminder"
            builder.setChannelId(channelId)
            // Recreating a channel with an existing id is accepted by the platform; the sound set
            // here is what plays on API 26 and later, using alarm usage.
            val channel = NotificationChannel(
                channelId,
                "Reminder",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(
                sound,
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM).build()
            )
            notificationManager.createNotificationChannel(channel)
        }
        if (!cancel) notificationManager.notify(notifyId, builder.build())
    }
}
