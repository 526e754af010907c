/*
 * Keeps the account's life chart, stored as one Chart row per key and value, in step with the
 * server. sync spreads each key/value pair of the server's JSON objects into rows, matching
 * existing rows by key, and toDataModel builds a single new row from one pair. In the other
 * direction toNetworkModel flattens every stored row of the account into one map, which update
 * stamps with per-key modification times.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Chart
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.generateObjectId
import org.json.JSONObject
import java.util.Date

class LifeChartSyncAdapter(private val wizardDatabase: WizardDatabase) :
    SyncAdapter<Chart>(wizardDatabase.chartDao()) {

    override fun sync(
        data: JsonArray,
        serverModelsIds: List<Long>,
        syncTime: Date,
        networkOperations: List<NetworkOperation>
    ) {
        // One timestamp is taken before the loop, so every row inserted or updated in this pass
        // gets the same createdAt and updatedAt.
        val updatedAt = System.currentTimeMillis()
        val itemsToInsert = mutableListOf<Chart>()
        val itemsToUpdate = mutableListOf<Chart>()
        // Read once before the loop. Matching below is by key against this snapshot, and matched
        // rows are changed in place and then written with update.
        val local = wizardDatabase.chartDao().get(accountId)

        val mapped = data.map {
            val gson = Gson()
            // Each array element becomes a map. Gson yields JSON numbers as Double, so a server
            // value of 7 is stored as "7.0".
            gson.fromJson(it, Map::class.java) as MutableMap<String, Any>
        }

        mapped.forEach { map ->
            for ((key, value) in map) {
                val chart = local.find { it.key == key }
                if (chart == null) {
                    // For an unknown key, a one-entry map is built so toDataModel turns exactly
                    // this pair into a new row.
                    val item = toDataModel(mutableMapOf(key to value))
                    item.createdAt = updatedAt
                    item.updatedAt = updatedAt
                    itemsToInsert.add(item)
                } else {
                    chart.value = value.toString()
                    chart.updatedAt = updatedAt
                    itemsToUpdate.add(chart)
                }
            }
        }
        // New rows go in with one batch call, then matched rows are written one at a time.
        wizardDatabase.chartDao().insertMany(itemsToInsert)
        itemsToUpdate.forEach {
            wizardDatabase.chartDao().update(it)
        }
    }

    override fun toDataModel(networkModel: Map<String, Any>): Chart {
        val item = Chart("", "")
        item.objectId = generateObjectId()
        item.accountId = accountId
        // Only the first entry is used, and an empty map leaves the row with the empty key and
        // value given to the constructor.
        networkModel.entries.firstOrNull()?.let {
            item.key = it.key
            item.value = it.value.toString()
        }
        return item
    }

    override fun update(
        dataModelState: JSONObject,
        modifiedProperties: JSONObject?
    ): MutableMap<String, Any> {
        val lastModifiedAt = System.currentTimeMillis()
        val map = toNetworkModel(dataModelState)
        val dates = mutableMapOf<String, Any>()
        // Example: rows a=1 and b=2 give {a:1, b:2, lastModifiedDates:{a:t, b:t}}, where t is the
        // current epoch milliseconds. The dates map is filled before it is added, so it has no
        // entry for itself.
        map.entries.forEach { dates[it.key] = lastModifiedAt }
        map["lastModifiedDates"] = dates
        return map
    }

    override fun toNetworkModel(dataModel: JSONObject): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Builds the map from all of the account's stored rows, using each row's first and second
        // destructured components as key and value.
        wizardDatabase.chartDao().get(accountId).forEach { chart ->
            map[chart.component1()] = chart.component2()
        }
        return map
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        // Only key and value are sent, and a null value is sent as an empty string.
        return when (key) {
            "key" -> {
                "key" to (value ?: "")
            }
            "value" -> {
                "value" to (value ?: "")
            }
            else -> {
                null
            }
        }
    }

    companion object {
        const val OBJECT_KEY = "lifeChart"

        const val TAG = "LifeChartSyncAdapter"
    }

}
