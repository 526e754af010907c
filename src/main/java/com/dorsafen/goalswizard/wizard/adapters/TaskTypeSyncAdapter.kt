/*
 * Maps task types between server entries and the local TaskType model. Inbound, serverId becomes
 * objectId and name goes through decodeBase64; outbound, only the name is mapped.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.decodeBase64
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.TaskType

class TaskTypeSyncAdapter(wizardDatabase: WizardDatabase): SyncAdapter<TaskType>(wizardDatabase.taskTypeDao()) {

    override fun toDataModel(networkModel: Map<String, Any>): TaskType {
        val obj = TaskType()

        for (item in networkModel) {
            val value = item.value

            // Keys other than serverId and name are ignored. There is no try here, so a
            // non-numeric serverId makes toLong throw out of toDataModel.
            when (item.key) {
                "serverId" -> obj.objectId = value.toString().toLong()
                "name" -> obj.name = decodeBase64(value.toString())
            }
        }

        return obj
    }

    /**
     * Only the name is sent back; serverId is added from objectId by SyncAdapter, not here.
     */
    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any>? =
        when (key) {
            "name" -> "name" to (value ?: "")
            else -> null
        }


    companion object {
        const val TAG = "TaskTypeSyncAdapter"
        const val OBJECT_KEY = "categorizedHabitTypes"
    }
}
