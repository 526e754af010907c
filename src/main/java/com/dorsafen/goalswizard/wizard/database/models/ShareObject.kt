/*
 * Describes who an item is shared with: a model id, a model-type string, an email and a
 * sharing-type string. The companion holds the string constants used for these fields and turns a
 * model-type value into a display label through Android string resources. The email can also be
 * read in lowercase form for comparison.
 */
package com.dorsafen.goalswizard.wizard.database.models

import android.content.Context
import com.dorsafen.goalswizard.R
import java.util.Locale

data class ShareObject(var modelObjectId: Long = 0,
                        var modelType: String? = null,
                        var email: String? = null,
                        var type: String? = null
) : DataModel() {
    companion object : DataModel.CompanionController<ShareObject>(ShareObject::class) {

        /**
         * MODEL_TYPE_GOAL_TYPE has no case in localizedModelType, so "goalType" gets an empty
         * label there.
         */
        const val MODEL_TYPE_GOAL = "goal"
        const val MODEL_TYPE_GOAL_TYPE = "goalType"
        const val MODEL_TYPE_NOTES = "note"
        const val MODEL_TYPE_TASK = "task"
        const val MODEL_TYPE_DIARY = "journal"
        const val MODEL_TYPE_LIST = "list"

        const val TYPE_SHARE = "Share"
        const val TYPE_COLLABORATE = "Collaborate"
        const val TYPE_OWNER = "Owner"
        const val TYPE_ASSIGNER = "Assigner"
        const val TYPE_ASSIGNER_SHARE = "AssignerShare"
        const val TYPE_ASSIGNER_COLLABORATE = "AssignerCollaborate"

        fun localizedModelType(modelType: String?, context: Context): String {
            // Starts empty, so a null or unmatched modelType, such as "goalType", returns an empty
            // string.
            var text = ""
            when (modelType)
            {
                MODEL_TYPE_GOAL -> {
                    text = context.getString(R.string.goal)
                }

                MODEL_TYPE_NOTES -> {
                    text = context.getString(R.string.note)
                }

                MODEL_TYPE_TASK -> {
                    // A task model type is shown with the R.string.activity label.
                    text = context.getString(R.string.activity)
                }

                MODEL_TYPE_DIARY -> {
                    text = context.getString(R.string.diary)
                }

                MODEL_TYPE_LIST -> {
                    text = context.getString(R.string.list)
                }
            }
            return text
        }
    }

    val lowercaseEmail: String? get()
    {
        // Locale.ROOT keeps the result the same on any device locale, such as a Turkish one with
        // its dotted i; a null email stays null.
        return email?.lowercase(Locale.ROOT)
    }
}
