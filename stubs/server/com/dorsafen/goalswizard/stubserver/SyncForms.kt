/*
 * Part of the stand-in for the app's server (the real one can't be had). Written from the app's
 * sync adapters (wizard/adapters): how the server hands back each collection that a device sent.
 */
package com.dorsafen.goalswizard.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Base64

/**
 * The form in which a collection goes back to the devices. A device sends an object with its id
 * under "serverId" and the text as typed; the adapters read the id under [idKey], some fields under
 * other names ([renames], sent name to returned name), the fields of [base64] Base64-encoded, and
 * every value as a string. A collection with no [idKey] holds one object per account.
 */
internal class SyncForm(
    val idKey: String?,
    val renames: Map<String, String> = emptyMap(),
    val base64: Set<String> = emptySet()
) {

    /** The stored fields as a device reads them, with the object's id when it has one. */
    fun toDevice(id: Long?, fields: JsonObject): JsonObject {
        val out = JsonObject()
        if (id != null && idKey != null) out.addProperty(idKey, id.toString())
        for ((key, value) in fields.entrySet()) {
            val name = renames[key] ?: key
            val text = when {
                value.isJsonNull -> ""
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
            out.add(name, JsonPrimitive(if (name in base64) Base64.getEncoder().encodeToString(text.toByteArray()) else text))
        }
        return out
    }

    companion object {
        private val goalText = setOf("importance", "name", "unit", "holdingback", "obstacle1", "note",
            "dodifferently", "gain", "risk1", "price1", "type")

        /** Keyed by the collection names of SyncAdapter.getOrder. */
        val forms = mapOf(
            "goals" to SyncForm("dbGoalId", mapOf("parentId" to "parentGoalId"), goalText),
            "activities" to SyncForm("taskId", mapOf("categoryId" to "habitTypeId"), setOf("name", "category-name")),
            "subTasks" to SyncForm("id"),
            "statuses" to SyncForm("taskStatusId", mapOf("completionCount" to "completedCount")),
            "journals" to SyncForm("serverId", base64 = setOf("subject", "body")),
            "noteTypes" to SyncForm("id", base64 = setOf("name")),
            "notes" to SyncForm("noteId", base64 = setOf("tags", "value")),
            "tags" to SyncForm("id", base64 = setOf("name")),
            "goalProgress" to SyncForm("goalProgressId"),
            "questions" to SyncForm("id"),
            "files" to SyncForm("id"),
            "collaborators" to SyncForm("id"),
            "relations" to SyncForm("serverId"),
            "sortingInfo" to SyncForm("serverId"),
            "goalTypes" to SyncForm("id", base64 = setOf("name")),
            "categorizedHabitTypes" to SyncForm("serverId", base64 = setOf("name")),
            "goalSettings" to SyncForm("serverId"),
            "lists" to SyncForm("serverId"),
            "listItems" to SyncForm("serverId"),
            "emotionsMeter" to SyncForm("id"),
            "chart" to SyncForm("serverId"),
            "units" to SyncForm("serverId", base64 = setOf("name")),
            "settings" to SyncForm(null, mapOf(
                "sendMorningNotifications" to "send-morning-notifications",
                "sendDailyNotifications" to "send-daily-notifications",
                "coachEmail" to "coach-email",
                "sendDailyEmailReminders" to "send-daily-email-reminders",
                "morningReminderTime" to "morning-reminder-time"
            )),
            "lifeChart" to SyncForm(null),
            "lifeVision" to SyncForm(null)
        )

        fun of(collection: String): SyncForm = forms[collection] ?: SyncForm("serverId")
    }
}
