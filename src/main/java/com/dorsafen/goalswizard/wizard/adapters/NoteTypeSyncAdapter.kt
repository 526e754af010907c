/*
 * Maps note types between server maps and local rows. Incoming "id" becomes objectId and "name" is
 * base64-decoded, while other keys are ignored. Outgoing, only "name" is sent, as the stored value
 * with null turned into "", so this adapter returns no pair for objectId.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.decodeBase64

class NoteTypeSyncAdapter(wizardDatabase: WizardDatabase) :
    SyncAdapter<NoteType>(wizardDatabase.noteTypeDao()) {
    override fun toDataModel(networkModel: Map<String, Any>): NoteType {
        val entity = NoteType()
        for (entry in networkModel.entries) {
            val value = entry.value
            when (entry.key) {
                "id" -> entity.objectId = value.toString().toLong()
                "name" -> entity.name = decodeBase64(value.toString())
            }
        }
        return entity
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any>? {
        when (key) {
            "name" -> {
                val notNullValue = value ?: ""
                return Pair(key, notNullValue)
            }
        }
        return null
    }

    companion object {
        const val OBJECT_KEY = "noteTypes"
        const val TAG = "NoteTypeSyncAdapter"
    }
}
