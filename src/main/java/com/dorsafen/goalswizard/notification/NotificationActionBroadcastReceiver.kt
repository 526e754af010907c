/*
 * Handles taps on notification action buttons. The intent carries the notification id, the stored
 * object's id and an item type. Depending on the action, the receiver deletes a task, toggles a
 * task's completion, toggles today's occurrence of a recurring task, or marks that occurrence
 * skipped, and then cancels the notification. The work runs in a coroutine on Dispatchers.Default
 * while goAsync keeps the broadcast open.
 */
package com.dorsafen.goalswizard.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.dorsafen.goalswizard.wizard.createOccurrenceForRecurringActivity
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationActionBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
   	    goAsync {
            val id = intent.getIntExtra("id", 0)
            val objectId = intent.getLongExtra("object_id", 0)
            val itemType = intent.getStringExtra("item_type") ?: ""

            // An objectId of 0 is the default when the extra is missing. Returning here also skips
            // the notification cancel at the end, so the notification stays visible.
            if (objectId == 0L) {
                return@goAsync
           	}

            val action = intent.action
            // Both the action and the item type must match a branch; any other pairing, such as
            // SKIP with TASK, changes nothing and only cancels the notification.
            if (action == NotificationActions.DELETE.name && itemType == NotificationItemType.TASK.name) {
                val task = Task.findById(objectId).await()
                task?.delete()?.await()
            } else if (action == NotificationActions.COMPLETE.name && itemType == NotificationItemType.TASK.name) {
                val task = Task.findById(objectId).await()
                // Toggles the task: "Completed" goes back to "Not Started" and keeps its
                // completedDate, while any other status becomes "Completed" with today's date,
                // time removed.
                if (task?.status == "Completed") {
                    task?.status = "Not Started"
                }
                else {
                    task?.status = "Completed"
                    task?.completedDate = removeTime(Date())
                }

                task?.save()?.await()
            } else if (action == NotificationActions.COMPLETE.name && itemType == NotificationItemType.TASK_OCCURRENCE.name) {

                val task = Task.findById(objectId).await() ?: return@goAsync
                // Every occurrence is loaded, and only one stored with exactly today's
                // time-stripped date counts as a match.
                var occurrence = TaskOccurrence.get().await().firstOrNull{ it.taskId == objectId && it.date == removeTime(Date()) }
                occurrence?.task = task

                if (occurrence == null) {
                    // If removeTime returns null, the current time including its clock part is
                    // used instead.
                    occurrence = createOccurrenceForRecurringActivity(task, removeTime(Date()) ?: Date())
                }

                // A null isCompleted is treated as false, so it becomes true.
                occurrence?.isCompleted = !(occurrence?.isCompleted ?: false)

                occurrence?.save()?.await()
            }
            else if (action == NotificationActions.SKIP.name && itemType == NotificationItemType.TASK_OCCURRENCE.name) {
                val task = Task.findById(objectId).await() ?: return@goAsync
                var occurrence = TaskOccurrence.get().await().firstOrNull{ it.taskId == objectId && it.date == removeTime(Date()) }

                if (occurrence == null) {
                    occurrence = createOccurrenceForRecurringActivity(task, removeTime(Date()) ?: Date())
                }

                occurrence?.status = "Skipped"
                occurrence?.save()?.await()
            }
            notificationCancel(context, id)
           }
       }

    // Runs the block off the main thread and keeps the broadcast alive until it finishes
    private fun goAsync(block: suspend () -> Unit) {
        val result = goAsync()
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(context = Dispatchers.Default) {
            block()
            // Called only after the block returns, so the broadcast stays pending until all saves
            // finish.
            result.finish()
        }
    }

    internal fun notificationCancel(context: Context, id: Int) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(id)
    }
}
