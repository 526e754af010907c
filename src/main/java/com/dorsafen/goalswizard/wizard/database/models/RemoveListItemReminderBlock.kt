/*
 * Removes the single reminder of one list item, cancelling its alarm through the reminder manager
 * before deleting the stored record.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.buildQuery
import kotlinx.coroutines.CoroutineScope

internal class RemoveListItemReminderBlock(
    private val swListItem: SWListItem
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Matches the reminder stored under the strId AddListItemReminderBlock gives the item.
        val query =
            buildQuery("reminder", "strId = ?", "listItem${swListItem.objectId}")
        // Only the first match is handled, and when nothing matches the safe call skips removal
        // entirely.
        val item = Reminder.find(query).await().firstOrNull()
        item?.let {
            DAL.instance.reminderManager.removeAlarm(it.alarmId)
            it.delete().await()
        }
    }
}
