/*
 * Converts units between the server's key/value maps and local Unit rows for the generic
 * SyncAdapter, which is given the database's unit DAO. toDataModel reads an incoming map into a
 * Unit, and toNetworkProperty renames and defaults each outgoing property.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.extensions.toBool
import com.dorsafen.goalswizard.wizard.decodeBase64
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Unit

class UnitsSyncAdapter(wizardDatabase: WizardDatabase) : SyncAdapter<Unit>(wizardDatabase.unitDao()) {

    companion object {
        const val OBJECT_KEY = "units"
        const val TAG = "UnitsSyncAdapter"
    }

    /**
     * Starts from Unit("", 0) and overwrites only the keys it knows. Unknown keys are ignored, and
     * absent keys keep their defaults. Every value goes through toString, so orderIndex "3.0"
     * becomes 3.0 and then 3. A non-numeric userId or serverId throws.
     */
    override fun toDataModel(networkModel: Map<String, Any>): Unit = Unit(
        "",
        0
    ).apply {
        networkModel.forEach {
            when (it.key) {
                "userId" -> userId = it.value.toString().toLong()
                "name" -> name = it.value.toString().decodeBase64()
                "category" -> category = it.value.toString()
                "orderIndex" -> orderIndex = it.value.toString().toDouble().toInt()
                "isDefault" -> isDefault = it.value.toString().toBool()
                "serverId" -> objectId = it.value.toString().toLong()
            }
        }
    }

    /**
     * Outgoing objectId is sent as "serverId", the reverse of toDataModel. A null value becomes an
     * empty string. Any other key returns null.
     */
    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? = when (key) {
        "userId" -> Pair("userId", value ?: "")
        "name" -> Pair("name", value ?: "")
        "category" -> Pair("category", value ?: "")
        "orderIndex" -> Pair("orderIndex", value ?: "")
        "isDefault" -> Pair("isDefault", value ?: "")
        "objectId" -> Pair("serverId", value ?: "")
        else -> null
    }
}
