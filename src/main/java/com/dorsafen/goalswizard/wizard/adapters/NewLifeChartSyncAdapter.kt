/*
 * Merges a server JSON array of life-chart rows into the local table for the adapter's accountId,
 * and maps single local properties back to server key/value pairs. sync parses each array element
 * into a map with Gson and converts it with toDataModel. It then matches each result by objectId
 * against every stored row of the account, building fresh rows for unmatched ones and overwriting
 * matched ones. New rows are inserted in one batch before the changed rows are updated one at a
 * time. toNetworkProperty passes only the listed chart fields through, with null turned into an
 * empty string.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart
import com.dorsafen.goalswizard.wizard.generateObjectId
import java.util.Date

class NewLifeChartSyncAdapter(private val wizardDatabase: WizardDatabase) :
    SyncAdapter<NewLifeChart>(wizardDatabase.newLifeChartDao()) {

    override fun sync(
        data: JsonArray,
        serverModelsIds: List<Long>,
        syncTime: Date,
        networkOperations: List<NetworkOperation>
    ) {
        // One timestamp is read for the whole pass, so every row inserted here gets equal
        // createdAt and updatedAt, and every row touched shares the same updatedAt.
        val currentTime = System.currentTimeMillis()
        // Gson turns JSON strings into String and JSON numbers into Double when reading into a
        // plain Map, so toDataModel's String casts only take fields that the server sends as JSON
        // strings.
        val networkModels: List<Map<String, Any>> = data.map { jsonObject ->
            Gson().fromJson(jsonObject, Map::class.java) as Map<String, Any>
        }
        val localModels = mutableListOf<NewLifeChart>()
        val insertModels = mutableListOf<NewLifeChart>()
        val updateModels = mutableListOf<NewLifeChart>()

        // get all local models
        val allLocalModels = wizardDatabase.newLifeChartDao().get(accountId)

        // All server entries are converted first, so the matching loop below compares objectIds
        // that were already read from "serverId".
        for (networkModel in networkModels) {
            val dataModel = toDataModel(networkModel)
            localModels.add(dataModel)
        }

        for (localModel in localModels) {
            // Linear search over the account's stored rows; if two stored rows share an objectId,
            // only the first one found is updated.
            val sameModel = allLocalModels.firstOrNull { it.objectId == localModel.objectId }

            if (sameModel == null) {
                // A new row is filled field by field from the converted model, and it gets its
                // accountId and both timestamps from this pass.
                val newModel = NewLifeChart()

                // An inserted row keeps the objectId read from the server's "serverId",
                // so the same server row matches it in a later pass.
                newModel.objectId = localModel.objectId
                newModel.accountId = accountId

                newModel.userId = localModel.userId
                newModel.workandcareer = localModel.workandcareer
                newModel.healthandfitness = localModel.healthandfitness
                newModel.relationships = localModel.relationships
                newModel.wealthandfinances = localModel.wealthandfinances
                newModel.friendsandfamily = localModel.friendsandfamily
                newModel.spirituality = localModel.spirituality
                newModel.contribution = localModel.contribution
                newModel.personalgrowth = localModel.personalgrowth
                newModel.date = localModel.date

                newModel.createdAt = currentTime
                newModel.updatedAt = currentTime

                insertModels.add(newModel)
            } else {

                // A matched row keeps its stored accountId and createdAt; only the chart fields,
                // userId, date and updatedAt are overwritten.
                sameModel.userId = localModel.userId
                sameModel.workandcareer = localModel.workandcareer
                sameModel.healthandfitness = localModel.healthandfitness
                sameModel.relationships = localModel.relationships
                sameModel.wealthandfinances = localModel.wealthandfinances
                sameModel.friendsandfamily = localModel.friendsandfamily
                sameModel.spirituality = localModel.spirituality
                sameModel.contribution = localModel.contribution
                sameModel.personalgrowth = localModel.personalgrowth
                sameModel.date = localModel.date

                sameModel.updatedAt = currentTime

                updateModels.add(sameModel)
            }
        }

        // Inserts go in a single call even when the list is empty, and each update is a separate
        // DAO call, in list order.
        wizardDatabase.newLifeChartDao().insertMany(insertModels)
        for (updateModel in updateModels) {
            wizardDatabase.newLifeChartDao().update(updateModel)
        }
    }

    /**
     * Each entry has its own try block, so a value that is not a String, or text that does not
     * parse as a number, only skips that field and leaves the entity's default. For example,
     * {"serverId":"42","spirituality":"x"} yields objectId 42 with spirituality unchanged. Keys
     * not listed are ignored.
     */
    override fun toDataModel(networkModel: Map<String, Any>): NewLifeChart {
        val entity = NewLifeChart()
        for (entry in networkModel.entries) {
            try {
                val value = entry.value
                when (entry.key) {
                    "serverId" -> entity.objectId = (value as String).toLong()
                    "userId" -> entity.userId = (value as String).toLong()
                    "workandcareer" -> entity.workandcareer = (value as String).toInt()
                    "healthandfitness" -> entity.healthandfitness = (value as String).toInt()
                    "relationships" -> entity.relationships = (value as String).toInt()
                    "wealthandfinances" -> entity.wealthandfinances = (value as String).toInt()
                    "friendsandfamily" -> entity.friendsandfamily = (value as String).toInt()
                    "spirituality" -> entity.spirituality = (value as String).toInt()
                    "contribution" -> entity.contribution = (value as String).toInt()
                    "personalgrowth" -> entity.personalgrowth = (value as String).toInt()
                    "date" -> entity.date = value as String
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
        return entity
    }

    /**
     * Only userId, date and the eight chart fields produce a pair; any other key, such as objectId
     * or the timestamps, returns null. A null value becomes "", so ("spirituality", null) gives
     * ("spirituality", ""), while non-null values pass through unchanged.
     */
    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any>? {
        val notNullValue = value ?: ""
        when (key) {
            "userId" -> {
                return Pair(key, notNullValue)
            }
            "workandcareer" -> {
                return Pair(key, notNullValue)
            }
            "healthandfitness" -> {
                return Pair(key, notNullValue)
            }
            "relationships" -> {
                return Pair(key, notNullValue)
            }
            "wealthandfinances" -> {
                return Pair(key, notNullValue)
            }
            "friendsandfamily" -> {
                return Pair(key, notNullValue)
            }
            "spirituality" -> {
                return Pair(key, notNullValue)
            }
            "contribution" -> {
                return Pair(key, notNullValue)
            }
            "personalgrowth" -> {
                return Pair(key, notNullValue)
            }
            "date" -> {
                return Pair(key, notNullValue)
            }
        }
        return null
    }

    companion object {
        const val OBJECT_KEY = "chart"
        const val TAG = "NewLifeChartSyncAdapter"
    }
}
