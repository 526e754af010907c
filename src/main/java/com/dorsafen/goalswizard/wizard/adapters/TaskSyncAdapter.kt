/*
 * Converts tasks between the server's key/value form and the local Task model, on top of the
 * shared logic in SyncAdapter. sync first caches the current account's tags and then hands over to
 * the base sync; toDataModel depends on that cache to filter incoming tag ids, so sync must run
 * before any inbound conversion. On the way out, update fills in a missing date before delegating,
 * and toNetworkProperty renames each local property to its server key. It also turns nulls into
 * empty strings, booleans into 1 or 0, and JSON arrays into joined strings.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.JsonArray
import com.dorsafen.goalswizard.extensions.toBool
import com.dorsafen.goalswizard.wizard.decodeBase64
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import kotlin.math.roundToInt

/**
 * The Task DAO is handed to the base class, while the whole database is kept so that sync can
 * reach the tag DAO.
 */
class TaskSyncAdapter(private val wizardDatabase: WizardDatabase): SyncAdapter<Task>(wizardDatabase.taskDao()) {

    /**
     * Written only by sync and read only by the tagIds branch of toDataModel; reading it before
     * sync has run throws inside that branch's try, so the task just ends up with no tags.
     */
    private lateinit var tags: List<Tag>

    override fun sync(data: JsonArray, serverModelsIds: List<Long>, syncTime: Date, networkOperations: List<NetworkOperation>) {
        // Loaded for the base class's accountId before super.sync, so tag ids are checked against
        // this account's tags as they are at the start of this pass.
        tags = wizardDatabase.tagDao().get(accountId)
        super.sync(data, serverModelsIds, syncTime, networkOperations)
    }

    override fun toDataModel(networkModel: Map<String, Any>): Task {
        // Keys absent from the server entry leave the defaults of a fresh Task, and the OrNull
        // parses fall back to 0, 0.0 or null instead of throwing.
        val obj = Task()

        for (item in networkModel) {
            // dayParts and times are split on comma-space, the same separator toNetworkProperty
            // joins them with, while tagIds below uses a bare comma.
            val value = item.value

            try {
                // repeatCount is rounded unless its integer part is zero: "2.6" gives 3, but
                // "0.4", "0.6" or a non-numeric value give 1. orderIndex and timeInterval truncate
                // instead, so "3.7" gives 3. Keys not listed here are ignored.
                when (item.key) {
                    "allDay" -> obj.isAllDay = value.toString().toBool()
                    "color" -> obj.color = value.toString()
                    "habitTypeId" -> obj.habitTypeId = value.toString().toLongOrNull() ?: 0
                    "completedDate" -> obj.completedDate = toDate(value.toString())
                    "isTemplate" -> obj.isTemplate = value.toString().toBool()
                    "date" -> obj.date = toDate(value.toString())
                    "dayParts" -> obj.dayParts = value.toString().split(", ").toMutableList()
                    "duration" -> obj.duration = value.toString().toIntOrNull() ?: 0
                    "durationType" -> obj.durationType = value.toString()
                    "endDate" -> obj.endDate = toDate(value.toString())
                    "goalId" -> obj.goalId = value.toString().toLongOrNull() ?: 0
                    "importedEvent" -> obj.importedEvent = value.toString().toBool()
                    "googleEventId" -> obj.googleCalendarEventId = value.toString()
                    "googleCalendarId" -> obj.googleCalendarId = value.toString()
                    "months" -> obj.months = value.toString()
                    "name" -> obj.name = decodeBase64(value.toString())
                    "notes" -> obj.notes = value.toString()
                    "numericalTarget" -> obj.numericalTarget = value.toString().toDoubleOrNull() ?: 0.0
                    "priority" -> obj.priority = value.toString()
                    "repeatCount" -> obj.repeatCount = value.toString().toDoubleOrNull()?.let { repeatCount ->
                        return@let if (repeatCount.toInt() != 0) {repeatCount.roundToInt()} else 1} ?: 1
                    "repeatDays" -> obj.repeatDays = value.toString()
                    "numericalTargetUnit" -> obj.numericalTargetUnit = value.toString()
                    "isRecurring" -> obj.isRecurring = value.toString().toBool()
                    "orderIndex" -> obj.serverOrderIndex = value.toString().toDoubleOrNull()?.toInt() ?: 0
                    "repeatType" -> obj.repeatType = value.toString()
                    "repetitionInterval" -> obj.repetitionInterval = value.toString().toDouble().toInt()
                    "repeatCountPerDay" -> obj.repeatCountPerDay = value.toString().toDouble().toInt()
                    "scheduleDate" -> obj.scheduleDate = toDate(value.toString())
                    "status" -> obj.status = value.toString()
                    "times" -> obj.times = value.toString().split(", ").toMutableList()
                    "targetValue" -> obj.targetValue = value.toString().toDoubleOrNull() ?: 0.0
                    "dailyRoutineId" -> obj.dailyRoutineId = value.toString().toLong()
                    "taskId" -> obj.objectId = value.toString().toLong()
                    "time" -> obj.time = value.toString()
                    "timeInterval" -> obj.timeInterval = value.toString().toDoubleOrNull()?.toInt() ?: 0
                    "category-name" -> obj.categoryName = decodeBase64(value.toString())
                    "type" -> obj.type = value.toString()
                    "unit" -> obj.unit = value.toString()
                    "unitId" -> obj.unitId = value.toString().toDouble().toLong()
                    "userId" -> obj.userId = value.toString().toLongOrNull()
                    "tagIds" -> {
                        // Each part has its spaces removed before parsing, so "5, x, 9" yields 5
                        // and 9 and skips x.
                        val ids = value.toString().split(",")
                        // Keep only ids of tags known locally
                        ids.forEach { strId ->
                            val id = strId.replace(" ", "").toLongOrNull() ?: return@forEach

                            // An id is kept only if the tags loaded by sync contain one with that
                            // objectId; other ids are dropped without a log.
                            val tag = tags.find { id == it.objectId } ?: return@forEach

                            obj.tagIds.add(tag.objectId)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return obj
    }

    /**
     * Adds the date when it is missing and then defers to the base update, which builds the
     * outgoing map.
     */
    override fun update(dataModelState: JSONObject, modifiedProperties: JSONObject?): Map<String, Any?> {
        // When the state has no date key, an empty date is put into the state and the current time
        // in milliseconds is recorded under date in modifiedProperties. With a null
        // modifiedProperties, only the state changes.
        if (!dataModelState.has("date")) {
            dataModelState.put("date", "")
            modifiedProperties?.put("date", System.currentTimeMillis())
        }

        return super.update(dataModelState, modifiedProperties)
    }

    // Maps a local property to its server name and value
    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any>? =
        when (key) {
            "dailyRoutineId" -> "dailyRoutineId" to (value ?: "")
            "isRecurring" -> "isRecurring" to (value as Boolean).let { if (it) 1 else 0 }
            "duration" -> "duration" to (value ?: "")
            "habitTypeId" -> "categoryId" to (value?: "")
            "priority" -> "priority" to (value ?: "")
            "name" -> "name" to (value ?: "")
            "times" -> "times" to (value as? JSONArray).let { array ->
                val strings = mutableListOf<Any>()
                // A value that is not a JSONArray, including null, leaves the list empty, so an
                // empty string is sent; ["a","b"] becomes "a, b". Booleans such as isRecurring,
                // isAllDay and importedEvent are cast without a null check, so they must arrive as
                // non-null Booleans and go out as 1 or 0.
                try {
                    array?.let {
                        for (i in 0 until it.length()) {
                            strings.add(array.get(i))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                strings.joinToString(", ")
            }
            "dayParts" -> "dayParts" to (value as? JSONArray).let { array ->
                val strings = mutableListOf<Any>()
                // Joined with the same comma-space separator that toDataModel splits dayParts on,
                // so a round trip keeps the list.
                try {
                    array?.let {
                        for (i in 0 until it.length()) {
                            strings.add(array.get(i))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                strings.joinToString(", ")
            }
            "categoryName" -> "category-name" to (value ?: "")
            "targetValue" -> "targetValue" to (value ?: "")
            "endDate" -> "endDate" to (value?.let {
                // A value that prints as "null", such as JSONObject.NULL, is sent as an empty
                // string, just like a real null.
                when (it.toString()) {
                    "null" -> ""
                    else -> it
                }
            } ?: "")
            "timeInterval" -> "timeInterval" to (value ?: "")
            "repeatDays" -> "repeatDays" to (value ?: "")
            "repeatType" -> "repeatType" to (value ?: "")
            "repetitionInterval" -> "repetitionInterval" to (value ?: "")
            "userId" -> "userId" to (value ?: "")
            "repeatCountPerDay" -> "repeatCountPerDay" to (value ?: "")
            "status" -> "status" to (value ?: "")
            "serverOrderIndex" -> "orderIndex" to (value ?: "")
            "unitId" -> "unitId" to (value ?: "")
            "scheduleDate" -> "scheduleDate" to (value?.let {
                when (it.toString()) {
                    "null" -> ""
                    else -> it
                }
            } ?: "")
            "months" -> "months" to (value ?: "")
            "googleCalendarId" -> "googleCalendarId" to (value ?: "")
            "numericalTarget" -> "numericalTarget" to (value ?: "")
            "type" -> "type" to (value ?: "")
            "time" -> "time" to (value ?: "")
            "color" -> "color" to (value ?: "")
            "notes" -> "notes" to (value ?: "")
            "date" -> "date" to (value?.let {
                // Uses the same null handling as endDate; update may already have put an empty
                // date into the state.
                when (it.toString()) {
                    "null" -> ""
                    else -> it
                }
            } ?: "")
            "completedDate" -> "completedDate" to (value ?: "")
            "isTemplate" -> "isTemplate" to (value ?: "")
            "isAllDay" -> "allDay" to (value as Boolean).let { if (it) 1 else 0 }
            "googleCalendarEventId" -> "googleEventId" to (value ?: "")
            "repeatCount" -> "repeatCount" to (value ?: "")
            "numericalTargetUnit" -> "numericalTargetUnit" to (value ?: "")
            "importedEvent" -> "importedEvent" to (value as Boolean).let { if (it) 1 else 0 }
            "goalId" -> "goalId" to (value ?: "")
            "durationType" -> "durationType" to (value ?: "")
            "unit" -> "unit" to (value ?: "")
            "tagIds" -> "tagIds" to (value as? JSONArray).let { array ->
                val strings = mutableListOf<Any>()
                // Joined with a bare comma, which the tagIds split in toDataModel reads back:
                // [3,7] becomes "3,7".
                try {
                    array?.let {
                        for (i in 0 until it.length()) {
                            strings.add(array.get(i))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Unlisted keys return null, and a few keys are renamed on the way out, for
                // example habitTypeId to categoryId and serverOrderIndex to orderIndex.
                strings.joinToString(",")
            }
            else -> null
        }

    companion object {
        const val TAG = "TaskSyncAdapter"
        const val OBJECT_KEY = "activities"
    }
}
