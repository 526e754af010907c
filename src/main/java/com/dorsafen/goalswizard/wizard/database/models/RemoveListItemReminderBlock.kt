package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.buildQuery
import kotlinx.coroutines.CoroutineScope

internal class RemoveListItemReminderBlock(
    private val swListItem: SWListItem
) : suspend CoroutineScope.() -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Matches any reminder whose strId ends with the list item's objectId, so the id may carry
        // a prefix.
        val query =
            buildQuery("reminder", "strId LIKE ?", "%${swListItem.objectId}")
        // Only the first match is removed; when none exists nothing happens.
        val item = Reminder.find(query).await().firstOrNull()
        item?.let {
            DAL.instance.reminderManager.removeAlarm(it.alarmId)
            it.delete().await()
        }
    }
}
