/*
 * Removes sub task reminders for a whole task, handing each sub task to Reminder.removeFromSubTask
 * when the task recurs and otherwise matching exact undated identifiers in one query.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.buildQuery
import kotlinx.coroutines.CoroutineScope

internal class RemoveTaskSubTaskRemindersBlock(
    private val task: Task
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val size = task.subTasksList.size

        // An empty sub task list ends the block early, so no query is built.
        if (size <= 0) return //do nothing

        // Recurring tasks skip the single query below and go through one removeFromSubTask call
        // per sub task.
        if (task.isRecurring) {
            task.subTasksList.forEach {
                Reminder.removeFromSubTask(it)
            }
        } else {
            val arrayStr = ArrayList<String>()

            task.subTasksList.forEach {
                // No date is passed here, unlike the occurrence-based block.
                arrayStr.add(Reminder.reminderIdentifierForSubTask(it))
            }
            val query = buildQuery(
                "reminder",
                "strId IN (" + arrayStr.joinToString(",") { "\"$it\"" } + ")"
            )

            val reminders = Reminder.find(query).await()
            val manager = DAL.instance.reminderManager
            reminders.forEach {
                manager.removeAlarm(it.alarmId)
                it.delete().await()
            }
        }
    }
}
