/*
 * Syncs the account's life vision, whose three text values travel to and from the server under the
 * keys life-vision-1 to life-vision-3. sync replaces the stored rows with a row built from each
 * server object. toDataModel maps incoming keys to fields, and toNetworkProperty does the reverse
 * for outgoing fields.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.LifeVision
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.generateObjectId
import java.util.Date

class LifeVisionSyncAdapter(private val wizardDatabase: WizardDatabase) :
    SyncAdapter<LifeVision>(wizardDatabase.lifeVisionDao()) {

    override fun sync(
        data: JsonArray,
        serverModelsIds: List<Long>,
        syncTime: Date,
        networkOperations: List<NetworkOperation>
    ) {
        // Loaded once, so each pass of the loop below passes this same list to deleteMany.
        val localItems = wizardDatabase.lifeVisionDao().get(accountId)
        val serverItems = data.map {
            val gson = Gson()
            gson.fromJson(it, Map::class.java) as MutableMap<String, Any>
        }

        serverItems.forEach {
            try {
                // The server item is converted before anything is deleted, so a conversion that
                // throws leaves the stored rows as they are.
                val serverItem = toDataModel(it)
                if (localItems.isNotEmpty()) {
                    wizardDatabase.lifeVisionDao().deleteMany(localItems)
                }
                wizardDatabase.lifeVisionDao().insert(serverItem)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun toDataModel(networkModel: Map<String, Any>): LifeVision {
        val item = LifeVision()
        // Each converted row gets a newly generated objectId and the adapter's accountId rather
        // than an id from the server.
        item.objectId = generateObjectId()
        item.accountId = accountId
        networkModel.entries.forEach {
            // Keys other than the three listed are ignored, and a missing key leaves that value at
            // LifeVision's default.
            when (it.key) {
                "life-vision-1" -> {
                    item.value1 = it.value.toString()
                }
                "life-vision-2" -> {
                    item.value2 = it.value.toString()
                }
                "life-vision-3" -> {
                    item.value3 = it.value.toString()
                }
            }
        }
        return item
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when (key) {
            "value1" -> {
                "life-vision-1" to (value ?: "")
            }
            "value2" -> {
                "life-vision-2" to (value ?: "")
            }
            "value3" -> {
                "life-vision-3" to (value ?: "")
            }
            else -> {
                null
            }
        }
    }

    companion object {
        const val OBJECT_KEY = "lifeVision"

        const val TAG = "LifeVisionSyncAdapter"
    }
}
