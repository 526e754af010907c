/*
 * Converts share relations between server maps and ShareObject rows. toDataModel reads server
 * fields into a new row, and toNetworkProperty renames row fields back to server keys, sending
 * null values as empty strings.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.ShareObject

class ShareObjectSyncAdapter(wizardDatabase: WizardDatabase) : SyncAdapter<ShareObject>(wizardDatabase.shareObjectDao()){

    companion object {
        const val OBJECT_KEY = "relations"
        const val TAG = "ShareObjectSyncAdapter"
    }

    override fun toDataModel(networkModel: Map<String, Any>): ShareObject {
        val model = ShareObject()
        networkModel.forEach {
            val (key, property) = it
            // Each key is converted in its own try, so a value that fails toLong, such as "abc"
            // for serverId, leaves only that field at its default while the rest of the map is
            // still applied.
            try{
                when (key){
                    "serverId" -> model.objectId = property.toString().toLong()
                    "modelId" -> model.modelObjectId = property.toString().toLong()
                    "type" -> model.type = property.toString()
                    "modelType" -> model.modelType = property.toString()
                    "email" -> model.email = property.toString()
                }
            } catch (ex : Exception){
                ex.printStackTrace()
            }
        }
        return model
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when (key) {
            "modelType" -> "modelType" to (value ?: "")
            "type" -> "type" to (value ?: "")
            "modelObjectId" -> "modelId" to (value ?: "")
            "email" -> "email" to (value ?: "")
            else -> null
        }
    }
}
