/*
 * Maps list items between the server's field map and SWListItem rows. toDataModel fills a new item
 * from whichever known keys are present, and toNetworkProperty decides which local fields are sent
 * and under what name. The sync flow itself comes from SyncAdapter.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.SWListItem
import com.dorsafen.goalswizard.wizard.toDate

class ListItemSyncAdapter(wizardDatabase: WizardDatabase) :
    SyncAdapter<SWListItem>(wizardDatabase.listItemDao()) {

    override fun toDataModel(networkModel: Map<String, Any>): SWListItem {
        val item = SWListItem()
        // Unknown keys are skipped, and fields whose key is absent keep SWListItem's defaults.
        networkModel.entries.forEach {
            when (it.key) {
                "priority" -> {
                    item.priority = it.value.toString()
                }
                "listId" -> {
                    // listId, userId and serverId must be text of whole numbers; toLong throws on
                    // anything else, such as "12.0".
                    item.listId = it.value.toString().toLong()
                }
                "status" -> {
                    item.status = it.value.toString()
                }
                "userId" -> {
                    item.userId = it.value.toString().toLong()
                }
                "reminderDate" -> {
                    item.reminderDate = toDate(it.value.toString())
                }
                "reminderTime" -> {
                    item.reminderTime = it.value.toString()
                }
                "name" -> {
                    item.name = it.value.toString()
                }
                "note" -> {
                    item.note = it.value.toString()
                }
                "serverId" -> {
                    // The server's serverId becomes the local objectId.
                    item.objectId = it.value.toString().toLong()
                }
            }
        }
        return item
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        // Only these seven fields are sent, and userId or any other key gives null. Null values
        // become empty strings.
        return when (key) {
            "priority" -> {
                "priority" to (value ?: "")
            }
            "listId" -> {
                "listId" to (value ?: "")
            }
            "status" -> {
                "status" to (value ?: "")
            }
            "reminderDate" -> {
                "reminderDate" to (if (value == null || value.toString() == "null") "" else value)
            }
            "reminderTime" -> {
                "reminderTime" to (value ?: "")
            }
            "name" -> {
                "name" to (value ?: "")
            }
            "note" -> {
                "note" to (value ?: "")
            }
            else -> {
                null
            }
        }
    }

    companion object {
        const val OBJECT_KEY = "listItems"

        const val TAG = "ListItemSyncAdapter"
    }
}
