/*
 * Converts collaborator records between the server's key-value form and the local Collaborator
 * model, with the collaborator DAO passed to the SyncAdapter base.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Collaborator

class CollaboratorSyncAdapter(wizardDatabase: WizardDatabase): SyncAdapter<Collaborator>(wizardDatabase.collaboratorDao()) {

    /**
     * Starts from a fresh Collaborator and copies only recognised keys; any other key is skipped,
     * and a non-numeric "id" throws NumberFormatException from toLong.
     */
    override fun toDataModel(networkModel: Map<String, Any>): Collaborator {
        val result = Collaborator()
        for ((key, value) in networkModel) {
            when(key) {
                "status" -> result.status = value.toString()
                "id" -> result.objectId = value.toString().toLong()
                "email" -> result.email = value.toString()
                // creation time from the server is ignored
                "created" -> {}
            }
        }
        return result
    }

    /**
     * Renames local fields to server keys, so createdAt goes out as "created"; a null value is
     * sent as an empty string, and any other key returns null.
     */
    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when(key) {
            "status" -> Pair("status", value ?: "")
            "email" -> Pair("email", value ?: "")
            "createdAt" -> Pair("created", value ?: "")
            else -> null
        }
    }

    companion object {

        const val TAG = "CollaboratorSyncAdapter"
        const val OBJECT_KEY = "collaborators"

    }

}
