/*
 * Room entity for one note row in the notes table, indexed on objectId, accountId and taskId, that
 * also carries in-memory sharing, media and display state Room does not store. The sharing checks
 * all start from shareObjects: myRelation picks the entry whose email matches the current account,
 * and the owner, collaborator, read-only, assigner and shared-with/by-me flags test that entry's
 * type string. shareObjects must be filled before these flags are read, since an empty list makes
 * each of them false. The companion renders a note as plain or HTML text, and convertToActivity
 * copies its text, date and time into a new Task.
 */
package com.dorsafen.goalswizard.wizard.database.models

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord.SharePagerType
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat

@Entity(
        tableName = "notes",
        indices = [
            Index("objectId"),
            Index("accountId"),
            Index("taskId")
        ]
)
data class Note(
        var value: String? = null,
        var date: String? = null,
        var time: String? = null,
        var isMorning: Boolean = false,
        var noteTypeId: Long? = null,
        var tagIds: MutableList<Long> = ArrayList(),
        var tags: String? = null,
        var taskId: Long = 0,
        var goalId: Long = 0
) : DataModel(), IShareObject {

    companion object : CompanionController<Note>(Note::class) {
        const val ALL_CATEGORIES = 100L

        /**
         * Produces the value, a blank line, then the date as "MMM d, yyyy" and the time. String
         * templates print a null value or a null stringDate as the word "null", and a null time
         * becomes an empty string.
         */
        fun textOfNote(note: Note, isHTML: Boolean): String {
            val stringDate = note.date?.toDate()?.let {
                toStringFormat(it, "MMM d, yyyy")
            }

            // The HTML form puts the value and the date/time in two labels; the second is grey and
            // starts with two br tags, so the date sits two lines below the text.
            return if (isHTML) {
                var text = "<label style='font-family:Avenir;'>${note.value}</label>"
                text += "<label style='color:#959595;font-family:Avenir;'><br><br>$stringDate ${note.time
                            ?: ""}</label>"
                text
            } else {
                var text = "${note.value}"
                text += "\n\n$stringDate ${note.time ?: ""}"
                text
            }
        }
    }

    override fun modelID(): Long {
        return objectId
    }

    @Ignore
    @JsonIgnore
    var image: Bitmap? = null

    @Ignore
    @JsonIgnore
    var noteType: NoteType? = null

    @Ignore
    @JsonIgnore
    var showImage = false

    @Ignore
    @JsonIgnore
    var tagsDisplayValue: String? = null

    @Ignore
    @JsonIgnore
    var shareObjects: MutableList<ShareObject> = ArrayList()

    override fun sharedObjects() = shareObjects

    override fun shareName() = value ?: ""

    override fun modelType(): String {
        return "note"
    }

    /**
     * Returns the first share whose lowercaseEmail equals the current account's email lowercased,
     * or null when there is no current account, no email or no match.
     */
    override fun myRelation(): ShareObject? {
        val myEmail = Account.currentAccount()?.email?.lowercase()
        myEmail?.let {
            for (share in shareObjects) {
                if (share.lowercaseEmail == it) {
                    return share
                }
            }
        }
        return null
    }

    override fun assignerRelation(): ShareObject? {

        for (share in shareObjects) {
            if (share.type == "Assigner" || share.type == "AssignerShare" || share.type == "AssignerCollaborate") {
                return share
            }
        }
        return null
    }

    override fun sharePagerType(): SharePagerType {
        return SharePagerType.Note
    }

    /**
     * Both "Owner" and an empty type string count as ownership; myRelation is called twice, so
     * each read scans shareObjects twice.
     */
    override val isOwner: Boolean get() {
        return if (shareObjects.isNotEmpty()) {
            myRelation()?.type == "Owner" || myRelation()?.type == ""
        } else {
            false
        }
    }

    override val isCollaborator: Boolean get() {
        return (myRelation()?.type == "Collaborate" ||
                myRelation()?.type == "AssignerCollaborate") && shareObjects.isNotEmpty()
    }

    override val isReadOnly: Boolean get() {
        return (myRelation()?.type == "Share" ||
                myRelation()?.type == "AssignerShare") && shareObjects.isNotEmpty()
    }

    override fun isAssigner(): Boolean {
        return myRelation()?.type == "Assigner" && shareObjects.isNotEmpty()
    }

    /**
     * This reduces to "not owner, or some assigner entry exists", so a non-owner with no matching
     * share still counts as shared with me.
     */
    override val isSharedWithMe: Boolean get() {
        if (shareObjects.isEmpty()) return false

        return (!isOwner || isOwner && assignerRelation() != null)
    }

    override fun isAssignedToMe(): Boolean {
        if (shareObjects.isEmpty()) return false

        return isOwner && assignerRelation() != null
    }

    override val isSharedByMe: Boolean get() {
        if (shareObjects.isEmpty()) return false

        return (isOwner && assignerRelation() == null || myRelation()?.type == "Assigner" || myRelation()?.type == "AssignerShare" || myRelation()?.type == "AssignerCollaborate")
    }

    /**
     * Only name, date and time are copied; taskId, goalId and tags are not carried over, and a
     * null date leaves task.date null.
     */
    fun convertToActivity(): Task {
        val task = Task()
        task.name = this.value
        task.date = this.date?.toDate()
        task.safeTime = this.time
        return task
    }

    @Ignore @JsonIgnore var audioList: MutableList<File> = ArrayList()
    @Ignore @JsonIgnore var imageList: MutableList<File> = ArrayList()
}
