/*
 * Converts goal types between the server's key/value form and the local GoalType model for the
 * shared SyncAdapter. Incoming keys fill a fresh GoalType, with the name decoded from Base64.
 * Outgoing name, note, dueDate and status are sent with empty strings in place of missing values.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.decodeBase64
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.GoalType

class GoalTypeSyncAdapter(wizardDatabase: WizardDatabase) :
    SyncAdapter<GoalType>(wizardDatabase.goalTypeDao()) {

    companion object {
        const val OBJECT_KEY = "goalTypes"
        const val TAG = "GoalTypeSyncAdapter"
    }

    /**
     * Only id, name, note, dueDate and status are read; other keys are ignored. A non-integer id
     * throws NumberFormatException.
     */
    override fun toDataModel(networkModel: Map<String, Any>): GoalType {
        val dataModel = GoalType(name = "")
        networkModel.forEach { (key, value) ->
            when (key) {
                "id" -> {
                    dataModel.objectId = value.toString().toLong()
                }

                "name" -> {
                    dataModel.name = value.toString().decodeBase64()
                }

                "note" -> {
                    dataModel.note = value.toString()
                }

                "dueDate" -> {
                    dataModel.dueDate = value.toString().toDate()
                }

                "status" -> {
                    dataModel.status = value.toString()
                }
            }
        }
        return dataModel
    }

    /**
     * Returns null for any key not listed, including the id.
     */
    override fun toNetworkProperty(key: String, value: Any?): kotlin.Pair<String, Any>? {
        when (key) {
            "name" -> {
                return kotlin.Pair("name", value ?: "")
            }

            "note" -> {
                return kotlin.Pair("note", value ?: "")
            }

            "dueDate" -> {
                // Unlike the other keys, the literal string "null" is also sent as an empty due
                // date.
                return kotlin.Pair(
                    "dueDate", if (value == null || value.toString() == "null") "" else value
                )
            }

            "status" -> {
                return kotlin.Pair(
                    "status", value ?: ""
                )
            }
        }
        return null
    }
}
