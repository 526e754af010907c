/*
 * Removes the reminders of a task's sub tasks for one occurrence, matching the exact identifiers
 * built from each sub task and the occurrence date, then cancels each alarm and deletes each
 * record.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.buildQuery
import kotlinx.coroutines.CoroutineScope

internal class RemoveOccurrenceSubTaskRemindersBlock(
    private val occurrence: TaskOccurrence
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val size = occurrence.task?.subTasksList?.size ?: 0
        // A missing task or sub task list counts as zero here, which also keeps the query from
        // getting an empty IN () clause.
        if (size <= 0) return //do nothing

        val arrayStr = ArrayList<String>()

        occurrence.task?.subTasksList?.forEach {
            arrayStr.add(Reminder.reminderIdentifierForSubTask(it, occurrence.date))
        }
        // Identifiers are joined as a double-quoted list, for example "a","b", giving exact
        // matches rather than a prefix match.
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
