/*
 * Converts notes between server maps and local Note rows, using the account's note types to
 * translate type references in both directions. toDataModel reads every value through toString,
 * decodes the base64 text fields and parses the comma-separated tag id list. toNetworkProperty
 * sends a default note type by its string id under "type" and a custom one by its object id under
 * "noteTypeId". It also flattens the tag id list and sends the morning flag as 1 or 0.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.extensions.toBool
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.decodeBase64

class NoteSyncAdapter(wizardDatabase: WizardDatabase) :
    SyncAdapter<Note>(wizardDatabase.noteDao()) {

    /**
     * Loaded once in init for this adapter's accountId; note types stored after construction are
     * not seen by this instance.
     */
    private var noteTypes: List<NoteType>

    init {
        noteTypes = wizardDatabase.noteTypeDao().get(accountId)
    }

    override fun toDataModel(networkModel: Map<String, Any>): Note {
        val entity = Note()
        for (entry in networkModel.entries) {
            val value = entry.value
            // There is no try block here, so a non-numeric "goalId", "taskId", "noteId" or
            // "noteTypeId" throws out of toDataModel.
            when (entry.key) {
                "date" -> entity.date = value.toString()
                "time" -> entity.time = value.toString()
                "tags" -> entity.tags = decodeBase64(value.toString())
                "goalId" -> entity.goalId = value.toString().toLong()
                "taskId" -> entity.taskId = value.toString().toLong()
                "noteId" -> entity.objectId = value.toString().toLong()
                "tagIds" -> {
                    // The text is split on commas and spaces are removed, and pieces that are not
                    // numbers are skipped. So "3, 7,x" appends 3 and 7 to whatever tagIds already
                    // holds.
                    value.toString().split(",").forEach { idString ->
                        idString.replace(" ", "").toLongOrNull()?.let {
                            entity.tagIds += it
                        }
                    }
                }
                "value" -> entity.value = decodeBase64(value.toString())
                "type" -> noteTypes.firstOrNull { (strId) -> strId == value.toString() }?.let {
                    entity.noteTypeId = it.objectId
                }
                "noteTypeId" -> noteTypes.firstOrNull { it.objectId == value.toString().toLong() }?.let {
                    entity.noteTypeId = it.objectId
                }
                "isMorning" -> {
                    entity.isMorning = value.toString().toBool()
                }
            }
        }
        return entity
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any>? {
        when (key) {
            "date" -> {
                val notNullValue = value ?: ""
                return Pair(key, notNullValue)
            }
            "time" -> {
                val notNullValue = value ?: ""
                return Pair(key, notNullValue)
            }
            "value" -> {
                val notNullValue = value ?: ""
                return Pair(key, notNullValue)
            }
            "tags" -> {
                val notNullValue = value ?: ""
                return Pair(key, notNullValue)
            }
            "goalId" -> {
                val notNullValue = value ?: ""
                return Pair(key, notNullValue)
            }
            "taskId" -> {
                val notNullValue = value ?: ""
                return Pair(key, notNullValue)
            }
            "noteTypeId" -> {
                // When the id matches no loaded note type, the raw value is sent as "type" (null
                // becomes ""). For example, an unknown id 5 goes out as ("type", 5).
                val typeId = value.toString().toLong()
                noteTypes.firstOrNull { it.objectId == typeId }?.let {
                    return if (it.isDefault) { // a default note type is sent by its string id as "type"
                        // A default note type without a strId returns null for this property.
                        val networkId = it.strId ?: return null
                        Pair("type", networkId)
                    } else { // a custom note type is sent by its object id
                        Pair("noteTypeId", it.objectId)
                    }
                } ?: return if (value == null) Pair("type", "") else Pair("type", value)
            }
            "tagIds" -> {
                // The list's string form "[1, 2]" becomes "1, 2", which the comma split in
                // toDataModel reads back.
                val notNullValue = value.toString().replace("[", "").replace("]", "")
                return Pair(key, notNullValue)
            }
            "isMorning" -> {
                // Cast without a null check; true is sent as 1 and false as 0.
                val notNullValue = value as Boolean

                return Pair(key, if (notNullValue) 1 else 0)
            }
        }
        return null
    }

    companion object {
        const val OBJECT_KEY = "notes"
        const val TAG = "NoteSyncAdapter"
    }
}
