/*
 * Converts sorting info between server maps and SortingInfo rows. serverId maps to objectId on the
 * way in, and modelId, name, type and ids go out with nulls replaced by empty strings.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo

class SortingInfoSyncAdapter(wizardDatabase: WizardDatabase) : SyncAdapter<SortingInfo>(wizardDatabase.sortingInfoDao()){

    companion object {
        const val OBJECT_KEY = "sortingInfo"
        const val TAG = "SortingInfoSyncAdapter"
    }

    override fun toDataModel(networkModel: Map<String, Any>): SortingInfo {
        val model = SortingInfo()
        networkModel.forEach {
            val (key, property) = it
            // There is no try here, so a serverId, userId or modelId whose string form is not a
            // whole number, including "5.0", makes toLong throw out of toDataModel.
            when (key){
                "serverId" -> model.objectId = property.toString().toLong()
                "userId" -> model.userId = property.toString().toLong()
                "name" -> model.name = property.toString()
                "type" -> model.type= property.toString()
                "ids" -> model.ids = property.toString()
                "modelId" -> model.modelId = property.toString().toLong()
            }
        }
        return model
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when (key) {
            "modelId" -> "modelId" to (value ?: "")
            "name" -> "name" to (value ?: "")
            "type" -> "type" to (value ?: "")
            "ids" -> "ids" to (value ?: "")
            else -> null
        }
    }
}
