/*
 * Room entity for a note category in note_types, indexed on objectId, accountId and strId, with an
 * in-memory notes list that Room ignores. strId holds one of the companion's type keys, and three
 * computed properties turn it into sort ranks and display names for the general list and the
 * morning list.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.JsonIgnore

@Entity(
    tableName = "note_types",
    indices = [
        Index("objectId"),
        Index("accountId"),
        Index("strId")
    ]
)
data class NoteType(
    var strId: String? = null,
    var name: String? = null,
    var icon: Int? = null,
    @Ignore
    @JsonIgnore
    val notes: MutableList<Note> = ArrayList()
) : DataModel() {

    companion object : CompanionController<NoteType>(NoteType::class) {
        const val NOTE_TYPE_NOTES = "note"
        const val NOTE_TYPE_IDEAS = "idea"
        const val NOTE_TYPE_QUESTIONS = "question"
        const val NOTE_TYPE_THANKS = "thank"
        const val NOTE_TYPE_CONCERNS = "concern"
        const val NOTE_TYPE_TODO = "todo's"
    }

    val order: Long
        get() {
            return when (this.strId) {
                NOTE_TYPE_NOTES -> 0
                NOTE_TYPE_IDEAS -> 1
                NOTE_TYPE_QUESTIONS -> 2
                NOTE_TYPE_THANKS -> 3
                NOTE_TYPE_CONCERNS -> 4
                else -> this.createdAt
            }
        }

    val orderForMorningThoughts: Long
        get() {
            return when (this.strId) {
                NOTE_TYPE_THANKS -> 0
                NOTE_TYPE_IDEAS -> 1
                NOTE_TYPE_QUESTIONS -> 2
                NOTE_TYPE_TODO -> 3
                else -> this.createdAt
            }
        }

    val nameForMorningThoughts: String?
        get() {
            // Returns null when no application context is set; keys without a localized string
            // keep the stored name.
            val appContext = ApplicationUtil.appContext ?: return null
            return when (this.strId) {
                NOTE_TYPE_THANKS -> appContext.getString(R.string.thanks_amp_gratitude)
                NOTE_TYPE_IDEAS -> appContext.getString(R.string.new_ideas)
                NOTE_TYPE_TODO -> appContext.getString(R.string.to_do_s)
                else -> this.name
            }
        }
}
