/*
 * Translates journal entries between server maps and the local Diary model, renaming fields both
 * ways, decoding Base64 subject and body on the way in, and flattening tag id lists into
 * comma-separated text on the way out.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.decodeBase64
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Diary

class DiarySyncAdapter(wizardDatabase: WizardDatabase): SyncAdapter<Diary>(wizardDatabase.diaryDao()) {

    override fun toDataModel(networkModel: Map<String, Any>): Diary {
        val result = Diary()
        for ((key, value) in networkModel) {
            when (key) {
                "serverId" -> result.objectId = value.toString().toLong()
                "date" -> result.messageDate = value.toString()
                "time" -> result.messageTime = value.toString()
                "taskId" -> result.taskId = value.toString().toLong()
                "subject" -> result.messageSubject = decodeBase64(value.toString())
                "body" -> result.messageBody = decodeBase64(value.toString())
                "goalId" -> result.goalId = value.toString().toLong()
                "tagIds" -> {
                    // Tag ids arrive as one comma-separated string: "3, 7,x" splits into "3", " 7"
                    // and "x", spaces are removed, and 3 and 7 are appended while "x" is dropped
                    // by toLongOrNull.
                    val longs = value.toString().split(",")
                    for (number in longs) {
                        number.replace(" ", "").toLongOrNull()?.let { l ->
                            result.tagIds += l
                        }
                    }

                }

            }
        }
        return result
    }

    /**
     * Strips the brackets from a list's text, so [3, 7] is sent as "3, 7", the form the tagIds
     * branch of toDataModel reads back; a null tagIds value becomes "null", which that parser
     * turns into no ids.
     */
    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when(key) {
            "messageDate" -> Pair("date", value ?: "")
            "messageTime" -> Pair("time", value ?: "")
            "taskId" -> Pair("taskId", value ?: "")
            "messageSubject" -> Pair("subject", value ?: "")
            "messageBody" -> Pair("body", value ?: "")
            "goalId" -> Pair("goalId", value ?: "")
            "tagIds" -> Pair("tagIds", value.toString().replace("[", "").replace("]", ""))
            else -> null
        }
    }

    companion object {

        const val TAG = "DiarySyncAdapter"
        const val OBJECT_KEY = "journals"

    }

}
