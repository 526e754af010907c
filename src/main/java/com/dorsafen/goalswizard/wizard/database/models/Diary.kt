/*
 * Room entity for a journal entry in the diaries table, owned by an account and also usable as a
 * sharable object. Every sharing flag is derived from shareObjects. myRelation picks the current
 * account's entry, assignerRelation picks any assigner entry, and the is* checks compare their
 * type strings. The companion renders an entry as plain text or HTML, with special layouts for
 * mood-meter and life-chart entries whose values come from the unsaved emotionsMeter and
 * newLifeChart fields.
 */
package com.dorsafen.goalswizard.wizard.database.models

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Ignore
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord.SharePagerType
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.ArrayList

/**
 * Deleting an Account row also deletes every diary whose accountId matches that account's
 * objectId.
 */
@Entity(tableName = "diaries", foreignKeys = (arrayOf(ForeignKey(entity = Account::class, parentColumns = arrayOf("objectId"), childColumns = arrayOf("accountId"), onDelete = CASCADE))))
data class Diary(
    var messageSubject: String? = null,
    var messageBody: String? = null,
    var messageDate: String? = null,
    var messageTime: String? = null,
    var tagIds: MutableList<Long> = ArrayList(),
    /** Task id or 0.*/
    var taskId: Long = 0,
    /** Goal id or 0.*/
    var goalId: Long = 0): DataModel(), IShareObject {

    // Ignore keeps these fields out of the diaries table, so a diary loaded from the database has
    // them empty until they are filled in separately.
    @Ignore
    @JsonIgnore
    var emotionsMeter: EmotionsMeter? = null
    @Ignore
    @JsonIgnore
    var newLifeChart: NewLifeChart? = null

    @Ignore
    @JsonIgnore
    var tagsDisplayValue : String? = null //Display Only

    @Ignore
    @JsonIgnore
    var image: MutableList<Bitmap?> = mutableListOf()

    @Ignore
    @JsonIgnore
    var imageFile: MutableList<File> = mutableListOf()

    // Sharing relations for this entry. While this list is empty, myRelation returns null and
    // every sharing flag is false.
    @JsonIgnore
    @Ignore
    var shareObjects: MutableList<ShareObject> = mutableListOf()

    @Ignore
    @JsonIgnore
    var audioList: MutableList<File> = mutableListOf()

    override fun modelID() = objectId

    override fun sharedObjects(): MutableList<ShareObject> = shareObjects

    override fun shareName(): String = messageSubject ?: ""

    override fun modelType(): String = "journal"

    // Returns null when there is no current account, it has no email, or no relation matches. If
    // several relations match, the first in list order wins.
    override fun myRelation(): ShareObject? {
        val currentAccount = Account.currentAccount()
        // Matching compares lowercaseEmail with the account email lowercased, so its casing does
        // not matter.
        return if (currentAccount?.email != null) {
            shareObjects.find { shareObject ->
                shareObject.lowercaseEmail == currentAccount.email.lowercase()
            }
        } else {
            null
        }
    }

    // Finds the first assigner-type relation belonging to any account, not only the current one.
    override fun assignerRelation(): ShareObject? {
        return shareObjects.find { shareObject ->
            when (shareObject.type) {
                "Assigner", "AssignerShare", "AssignerCollaborate" -> true
                else -> false
            }
        }
    }

    override fun sharePagerType(): SharePagerType {
        return SharePagerType.Diary
    }

    // An empty type string also counts as owner. With no relation for the current account, the
    // result is false.
    override val isOwner: Boolean get() {
        return if (shareObjects.isNotEmpty()) {
            myRelation()?.type == "Owner" || myRelation()?.type == ""
        } else {
            false
        }
    }

    override val isCollaborator: Boolean get() {
        // let runs even when myRelation is null, so a missing relation compares as null and gives
        // false.
        return myRelation()?.type.let {
            shareObjects.isNotEmpty() && (it == "Collaborate" || it == "AssignerCollaborate")
        }
    }

    override val isReadOnly: Boolean get() {
        return myRelation()?.type.let {
            shareObjects.isNotEmpty() && (it == "Share" || it == "AssignerShare")
        }
    }

    override fun isAssigner(): Boolean {
        return myRelation()?.type.let {
            shareObjects.isNotEmpty() && (it == "Assigner")
        }
    }

    override val isSharedWithMe: Boolean get() {
        return if (shareObjects.isNotEmpty()) {
            // Because && binds tighter than ||, this reads "not owner, or owner with an assigner
            // present". A user with no matching relation therefore counts as shared-with-me
            // whenever the list is non-empty.
            !isOwner || isOwner && assignerRelation() != null
        } else {
            false
        }
    }

    override fun isAssignedToMe(): Boolean {
        return if (shareObjects.isNotEmpty()) {
            isOwner && assignerRelation() != null
        } else {
            false
        }
    }

    override val isSharedByMe: Boolean get() {
        return if (shareObjects.isNotEmpty()) {
            val myRel = myRelation()
            // Grouped as (owner with no assigner relation) or (the current account's own relation
            // has an assigner type).
            isOwner && assignerRelation() == null || myRel?.type == "Assigner" ||
                    myRel?.type == "AssignerShare" || myRel?.type == "AssignerCollaborate"
        } else {
            false
        }
    }

    companion object: DataModel.CompanionController<Diary>(Diary::class) {

        /**
         * Builds one line per meter value: its second part, the scale for its first part, then its
         * third part. Lines are joined by <br> in HTML or a newline otherwise, and the result is
         * empty when no meter is set.
         */
        private fun textOfMeterJournal(diary: Diary, isHTML: Boolean): String {
            var result = ""
            diary.emotionsMeter?.getEmotionsMeterAllValueListForPrinting()?.let {
                it.forEachIndexed { index, triple ->

                    if (index > 0) {
                        result += if (isHTML) {
                            "<br>"
                        } else {
                            "\n"
                        }
                    }

                    result +=triple.second + " " + progressString(triple.first) + " " + triple.third
                }
            }

            return result
        }

        /**
         * Draws positions 0 through 10 with # at value, so 3 gives ---#-------. Any value outside
         * 0..10 gives eleven dashes.
         */
        private fun progressString(value: Int): String {
            var ret = ""
            for (i in 0..10) {
                ret += if (i == value) "#" else "-"
            }
            return ret
        }

        /**
         * Joins lines the same way as the meter text, each line being the pair's second value
         * followed by its first. The result is empty when no chart is set.
         */
        private fun textOfChartJournal(diary: Diary, isHTML: Boolean): String {
            var result = ""
            diary.newLifeChart?.getLifeChartAllValueListForPrinting()?.let {
                it.forEachIndexed { index, pair ->
                    if (index > 0) {
                        result += if (isHTML) {
                            "<br>"
                        } else {
                            "\n"
                        }
                    }

                    result +=pair.second + " " + pair.first
                }
            }

            return result
        }

        /**
         * Builds the subject, a blank line, the body, a blank line, then the date as MMM d, yyyy
         * plus the time. HTML output wraps the subject and footer in styled labels and uses
         * <br><br> for the blank lines.
         */
        fun textOfDiary(diary: Diary, isHTML: Boolean): String {
            var result = ""

            val newLine = if (isHTML) "<br><br>" else "\n\n"

            result += if (isHTML) {
                "<label style='font-family:Avenir-Medium;'>${diary.messageSubject}</label>" + newLine
            } else {
                "" + diary.messageSubject + newLine
            }

            // The subject text decides the body. My Mood shows meter lines plus any non-empty
            // messageBody. My Life Chart shows only chart lines and ignores messageBody. Any other
            // subject shows messageBody as it is.
            result += when {
                diary.messageSubject == "My Mood" -> {
                    var r = textOfMeterJournal(diary, isHTML)
                    diary.messageBody?.let {
                        if (it.isNotEmpty()) {
                            r += (if (!isHTML) "\n\n" else newLine) + diary.messageBody
                        }
                    }
                    r
                }
                diary.messageSubject == "My Life Chart" -> {
                    textOfChartJournal(diary, isHTML)
                }
                else -> {
                    diary.messageBody
                }
            }

            result += if (isHTML) {
                "<label style='color:#959595;font-family:Avenir;'>" + newLine + (diary.messageDate?.toDate()?.toStringFormat("MMM d, yyyy")) + " " + (diary.messageTime ?: "") + "</label>"
            } else {
                newLine + (diary.messageDate?.toDate()?.toStringFormat("MMM d, yyyy")) + " " + (diary.messageTime ?: "")
            }

            return result
        }
    }
}
