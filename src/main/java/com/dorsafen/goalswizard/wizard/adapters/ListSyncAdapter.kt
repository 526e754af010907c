/*
 * Maps lists between the server's field map and SWList rows. toDataModel reads userId, name, color
 * and serverId, but toNetworkProperty sends only name and color back. The sync flow itself comes
 * from SyncAdapter.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.SWList

class ListSyncAdapter(wizardDatabase: WizardDatabase) :
    SyncAdapter<SWList>(wizardDatabase.listDao()) {
    override fun toDataModel(networkModel: Map<String, Any>): SWList {
        val item = SWList()
        networkModel.entries.forEach {
            // Unknown keys are skipped, and fields whose key is absent keep SWList's defaults.
            when (it.key) {
                "userId" -> {
                    item.userId = it.value.toString().toLong()
                }
                "name" -> {
                    item.name = it.value.toString()
                }
                "color" -> {
                    item.color = it.value.toString()
                }
                "serverId" -> {
                    // serverId becomes the local objectId. It and userId must parse as whole
                    // numbers, or toLong throws.
                    item.objectId = it.value.toString().toLong()
                }
            }
        }
        return item
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        // A null name or color is sent as an empty string, and every other key gives null so it is
        // not sent.
        return when (key) {
            "name" -> {
                "name" to (value ?: "")
            }
            "color" -> {
                "color" to (value ?: "")
            }
            else -> {
                null
            }
        }
    }

    companion object {
        const val OBJECT_KEY = "lists"

        const val TAG = "ListSyncAdapter"
    }

}
