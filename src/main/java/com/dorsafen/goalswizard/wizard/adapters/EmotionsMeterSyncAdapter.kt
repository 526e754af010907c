/*
 * Merges emotions meter readings from the server into the local table and maps their fields back
 * for sending. sync parses each JSON element into a map with Gson and turns it into a model
 * through toDataModel. It then matches each model by objectId against the rows already stored for
 * the adapter's account. New ones are inserted in one batch and matched ones are updated one at a
 * time, all stamped with a single timestamp taken at the start of the pass.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.generateObjectId
import java.util.Date

class EmotionsMeterSyncAdapter(private val wizardDatabase: WizardDatabase): SyncAdapter<EmotionsMeter>(wizardDatabase.emotionsMeterDao()) {

    /**
     * Every value is cast to String before parsing; a value of another type, or text that is not a
     * number, throws, is printed by the catch below, and leaves that field at its default while
     * the loop moves on to the next key.
     */
    override fun toDataModel(networkModel: Map<String, Any>): EmotionsMeter {
        val result = EmotionsMeter()
        for ((key, value) in networkModel) {
            try {
                when (key) {
                    "id" -> result.objectId = (value as String).toLong()
                    "date" -> result.date = value as String
                    "userId" -> result.userId = (value as String).toLong()
                    "happyOrSad" -> result.happyOrSad = (value as String).toInt()
                    "focusedOrConfused" -> result.focusedOrConfused = (value as String).toInt()
                    "inspiredOrDiscouraged" -> result.inspiredOrDiscouraged = (value as String).toInt()
                    "relaxedOrStressed" -> result.relaxedOrStressed = (value as String).toInt()
                    "energeticOrExhausted" -> result.energeticOrExhausted = (value as String).toInt()
                    "progressOrStuck" -> result.progressOrStuck = (value as String).toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return result
    }

    override fun sync(
        data: JsonArray,
        serverModelsIds: List<Long>,
        syncTime: Date,
        networkOperations: List<NetworkOperation>
    ) {
        val currentTimeInMills = System.currentTimeMillis()
        val toInsert = mutableListOf<EmotionsMeter>()
        val toUpdate = mutableListOf<EmotionsMeter>()
        // Stored rows are read once before the loop, so each server record is compared against the
        // table as it was when sync began.
        val dbDataModels = wizardDatabase.emotionsMeterDao().get(accountId)
        val networkModels = mutableListOf<Map<String, Any>>()
        //prepare data models
        for (model in data) {
            networkModels.add(Gson().fromJson(model, Map::class.java) as Map<String, Any>)
        }
        // If two server records share an id that is not yet stored, neither finds a match and both
        // are queued for insertion.
        for (networkModel in networkModels.map { toDataModel(it) }) {
            val existedDataModel = dbDataModels.find { it.objectId == networkModel.objectId }
            if (existedDataModel == null) {
                val emotionsMeter : EmotionsMeter = EmotionsMeter()
                // New rows keep the server "id" as their objectId, so a later pass matches them by
                // objectId and updates them.
                emotionsMeter.objectId = networkModel.objectId
                // The owner comes from the adapter's accountId, not from the server map, and both
                // timestamps are set to the one time taken at the start of the pass.
                emotionsMeter.accountId = accountId
                emotionsMeter.userId = networkModel.userId
                emotionsMeter.happyOrSad = networkModel.happyOrSad
                emotionsMeter.focusedOrConfused = networkModel.focusedOrConfused
                emotionsMeter.inspiredOrDiscouraged = networkModel.inspiredOrDiscouraged
                emotionsMeter.relaxedOrStressed = networkModel.relaxedOrStressed
                emotionsMeter.energeticOrExhausted = networkModel.energeticOrExhausted
                emotionsMeter.progressOrStuck = networkModel.progressOrStuck
                emotionsMeter.date = networkModel.date
                emotionsMeter.createdAt = currentTimeInMills
                emotionsMeter.updatedAt = currentTimeInMills
                toInsert.add(emotionsMeter)
            }
            else {
                // A matched row keeps its objectId, accountId and createdAt; only the reading
                // fields, date and updatedAt are overwritten.
                existedDataModel.userId = networkModel.userId
                existedDataModel.happyOrSad = networkModel.happyOrSad
                existedDataModel.focusedOrConfused = networkModel.focusedOrConfused
                existedDataModel.inspiredOrDiscouraged = networkModel.inspiredOrDiscouraged
                existedDataModel.relaxedOrStressed = networkModel.relaxedOrStressed
                existedDataModel.energeticOrExhausted = networkModel.energeticOrExhausted
                existedDataModel.progressOrStuck = networkModel.progressOrStuck
                existedDataModel.date = networkModel.date
                existedDataModel.updatedAt = currentTimeInMills
                toUpdate.add(existedDataModel)
            }
        }
        // New rows go in with one insertMany call, while updates are issued separately, one per
        // matched row.
        wizardDatabase.emotionsMeterDao().insertMany(toInsert)
        for (emotionsMeter in toUpdate) {
            wizardDatabase.emotionsMeterDao().update(emotionsMeter)
        }
    }

    /**
     * Has no case for "id", so objectId is never returned as a property; each listed field keeps
     * its name and a null value becomes an empty string.
     */
    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when(key) {
            "date" -> Pair("date", value ?: "")
            "userId" -> Pair("userId", value ?: "")
            "happyOrSad" -> Pair("happyOrSad", value ?: "")
            "focusedOrConfused" -> Pair("focusedOrConfused", value ?: "")
            "inspiredOrDiscouraged" -> Pair("inspiredOrDiscouraged", value ?: "")
            "relaxedOrStressed" -> Pair("relaxedOrStressed", value ?: "")
            "energeticOrExhausted" -> Pair("energeticOrExhausted", value ?: "")
            "progressOrStuck" -> Pair("progressOrStuck", value ?: "")
            else -> null
        }
    }

    companion object {

        const val TAG = "EmotionsMeterSyncAdapter"
        const val OBJECT_KEY = "emotionsMeter"

    }

}
