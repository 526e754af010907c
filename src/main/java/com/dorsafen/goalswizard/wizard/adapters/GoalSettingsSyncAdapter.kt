/*
 * Maps server goal settings to local GoalSettings rows and back, converting isChecked between a
 * boolean locally and 1 or 0 on the server.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.GoalSettings

class GoalSettingsSyncAdapter(wizardDatabase: WizardDatabase) :
    SyncAdapter<GoalSettings>(wizardDatabase.goalSettingsDao() as BaseDAO<GoalSettings>) {

    companion object {
        const val TAG = "GoalSettingsSyncAdapter"
        const val OBJECT_KEY = "goalSettings"
    }

    override fun toDataModel(networkModel: Map<String, Any>): GoalSettings {
        // Starts with two empty strings, which stay in place if the name or type key is absent.
        val goalSettings = GoalSettings("","")
        for (entry in networkModel) {
            val key = entry.key
            val value = entry.value
            when (key) {
                "serverId" -> goalSettings.objectId = value.toString().toLong()
                "name" -> goalSettings.name = value.toString()
                "type" -> goalSettings.type = value.toString()
                "isChecked" -> goalSettings.isChecked = value == "1"
            }
        }
        return goalSettings
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when (key) {
            "name" -> Pair("name", value?: "")
            "type" -> Pair("type", value?: "")
            "isChecked" -> Pair("isChecked", if(value as Boolean) 1 else 0)
            else -> null
        }
    }
}
