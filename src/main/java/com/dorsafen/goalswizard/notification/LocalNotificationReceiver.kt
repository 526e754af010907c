/*
 * Handles a broadcast by running a reminder-posting block off the main thread, and builds
 * notification action buttons for tasks and task occurrences. onReceive passes a
 * PostReminderNotificationBlock, built from the context, intent and this receiver, to the private
 * goAsync, which keeps the broadcast alive until the block returns. addActions chooses buttons by
 * item type and completion state. actionIntent wraps each button as a PendingIntent aimed at
 * NotificationActionBroadcastReceiver, with the notification's details as extras.
 */
package com.dorsafen.goalswizard.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorsafen.goalswizard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocalNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = goAsync(
        PostReminderNotificationBlock(context, intent, this)
    )

    internal fun addActions(context: Context, id: Int, title: String, content: String, objectId: Long, itemType: String, notificationBuilder: NotificationCompat.Builder, isCompleted: Boolean) {
        // Only the icon and label change with isCompleted. The intent action stays "COMPLETE"
        // either way, so a completed task shows the uncomplete button but still sends COMPLETE.
        val (actionIcon: Int, actionTitle: String) = if (isCompleted)
            Pair(R.drawable.ic_uncomplete, context.getString(R.string.uncomplete))
        else
            Pair(R.drawable.ic_complete, context.getString(R.string.complete))
        // Any other item type leaves the builder with no actions.
        if (itemType == "TASK") {
            notificationBuilder.addAction(
                actionIcon,
                actionTitle,
                actionIntent(context, id, title, content, objectId, itemType, "COMPLETE")
            )
            notificationBuilder.addAction(
                R.drawable.ic_delete,
                context.getString(R.string.delete),
                actionIntent(context, id, title, content, objectId, itemType, "DELETE")
            )
        } else if (itemType == "TASK_OCCURRENCE"){
            notificationBuilder.addAction(
                actionIcon,
                actionTitle,
                actionIntent(context, id, title, content, objectId, itemType, "COMPLETE")
            )
            notificationBuilder.addAction(
                R.drawable.ic_skip,
                context.getString(R.string.skip),
                actionIntent(context, id, title, content, objectId, itemType, "SKIP")
            )
        }
    }

    private fun actionIntent(context: Context, notificationId: Int, title: String, content: String, objectId: Long, notificationItemType: String, action: String): PendingIntent {
        val intent = Intent(context, NotificationActionBroadcastReceiver::class.java)
        // The action string keeps the two PendingIntents of one notification apart, since both use
        // the notification id as request code.
        intent.action = action
        intent.putExtra(EXTRA_ID, notificationId)
        intent.putExtra(EXTRA_TITLE, title)
        intent.putExtra(EXTRA_CONTENT, content)
        intent.putExtra(EXTRA_OBJECT_ID, objectId)
        intent.putExtra(EXTRA_ITEM_TYPE, notificationItemType)

        // Android 12 (API 31) and up requires an explicit mutability flag.
        // The notification id is used as request code so each notification keeps its own extras.
        val actionPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            // FLAG_UPDATE_CURRENT overwrites the extras of a matching PendingIntent, so re-posting
            // with the same id and action updates title, content and object id.
            PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        else
            PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return actionPendingIntent
    }

    private fun goAsync(block: suspend () -> Unit) {
        // Calls the framework's no-argument goAsync; finish runs only after the block completes on
        // Dispatchers.Default.
        val pendingResult = goAsync()
        GlobalScope.launch(Dispatchers.Default) {
            block()
            pendingResult.finish()
        }
    }

    companion object {
        /**
         * These are the keys actionIntent uses to store each action's extras.
         */
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_OBJECT_ID = "object_id"
        const val EXTRA_ITEM_TYPE = "item_type"
        const val EXTRA_SOUND_ID = "sound_id"
    }
}
