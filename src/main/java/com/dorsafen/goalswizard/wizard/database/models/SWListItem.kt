/*
 * Room entity for one entry of a list, tied to its parent by the indexed listId column, with an
 * optional reminder, a note, a status and a priority. The priority text is read in two places.
 * init turns status and priority into sort ranks once, and priorityLevel maps the text to and from
 * PriorityType. checkReminder looks up reminderDate, reminderTime and status in modifiedProperties
 * and asks Reminder to add or remove this item's reminder. The companion formats items as plain or
 * HTML text.
 */
package com.dorsafen.goalswizard.wizard.database.models

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import java.util.Date

@Entity(tableName = "SWListItem")

data class SWListItem(
    @ColumnInfo(name = "listId", index = true) var listId : Long = 0,
    @ColumnInfo(name = "name") var name : String  = "",
    @ColumnInfo(name = "reminderDate") var reminderDate : Date? = null,
    @ColumnInfo(name = "reminderTime") var reminderTime : String? = null,
    @ColumnInfo(name = "note") var note : String = "",
    @ColumnInfo(name = "status") var status : String =LIST_ITEM_STATE_NONE,
    @ColumnInfo(name = "priority") var priority : String = "",
    @ColumnInfo(name="userId") var userId: Long = 0
) : DataModel() {

    @Ignore
    @JsonIgnore
    var positionInList: Int = 0
    @Ignore
    @JsonIgnore
    var visible: Boolean = false
    @Ignore
    @JsonIgnore
    var color: String = ""
    /**
     * 0 when status is none, and 1 for any other status, Completed included.
     */
    @Ignore
    @JsonIgnore
    var sortedStatus: Int = 0
    /**
     * A rank from 0 to 3 used for ordering, set in init.
     */
    @Ignore
    @JsonIgnore
    var sortedPriority: Int = 0

    /**
     * The ranks are set only here, from the constructor values; later changes to status or
     * priority leave them as they were.
     */
    init {
        this.sortedStatus = if (this.status == LIST_ITEM_STATE_NONE) 0 else 1
        // Example: priority "Must do" gives sortedPriority 3, the same as "Highest". An empty or
        // unknown priority gives 0.
        when (this.priority) {
            "Normal" -> {
                this.sortedPriority = 1
            }
            "Must do", "Highest" -> {
                this.sortedPriority = 3
            }
            "High" -> {
                this.sortedPriority = 2
            }
            else-> {
                this.sortedPriority = 0
            }
        }
    }

    /**
     * Reading maps "Must do" to Highest, so reading and then writing back turns "Must do" into
     * "Highest". Writing null, or any level not listed, stores an empty priority.
     */
    var priorityLevel: PriorityType?
        get() {
            when (this.priority) {
                "Normal" -> {
                    return PriorityType.Normal
                }
                "Highest","Must do" -> {
                    return PriorityType.Highest
                }
                "High" -> {
                    return PriorityType.High
                }
                else->{
                    return null
                }
            }
        }
        set(value) {
            this.priority = when (value) {
                PriorityType.Normal -> "Normal"
                PriorityType.High -> "High"
                PriorityType.Highest -> "Highest"
                else -> ""
            }
        }

    /**
     * Precondition: reminderDate must be set, or the !! throws NullPointerException. The time part
     * is parsed from reminderTime and formatted with the given context.
     */
    fun getTime(context: Context): String {
        return "${Date(this.reminderDate!!.time).toStringFormat("MMM dd, yyyy")} ${this.reminderTime?.toTime()?.toDisplayTimeString(context)}"
    }

    /**
     * Does nothing unless reminderDate, reminderTime or status appears in modifiedProperties.
     */
    fun checkReminder() {
        try {
            val mp = modifiedProperties
            if (mp.has("reminderDate") || mp.has("reminderTime") || mp.has("status")) {
                // A reminder needs both a date and a non-empty time, and clearing either removes
                // it. Example: with both set, a status change to Completed removes the reminder,
                // while any other status change adds it again.
                if (this.reminderDate != null && !this.reminderTime.isNullOrEmpty()) {
                    if (mp.has("status")) {
                        if (this.status == LIST_ITEM_STATE_COMPLETED) {
                            Reminder.removeFromListItem(this)
                        } else {
                            Reminder.addReminderListItem(this)
                        }
                    } else {
                        Reminder.addReminderListItem(this)
                    }
                } else {
                    Reminder.removeFromListItem(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object : CompanionController<SWListItem>(SWListItem::class) {
        const val LIST_ITEM_STATE_NONE = "none"
        const val LIST_ITEM_STATE_COMPLETED = "Completed"
        /**
         * Starts with a bullet and the name. The note and the reminder line are appended only when
         * present, as <br> breaks in HTML or as newlines in plain text. Example in plain text:
         * name Milk and note 2L with no reminder give "• Milk\n   2L".
         */
        fun textOfListItem(item: SWListItem, isHTML: Boolean): String {
            var s = "\u2022 ${item.name}"
            if (isHTML) {
                if (item.note.isNotEmpty()) {
                    s+= "<br>&ensp;${item.note}"
                }
                if (item.reminderDate != null) {
                    // A missing reminderTime leaves a trailing space after the date instead of the
                    // text null.
                    s += "<label style='color:#959595;font-family:Avenir;'><br>${item.reminderDate?.toStringFormat("MMM d, yyyy")} ${item.reminderTime ?: ""}</label>"
                }
            }
            else{
                if (item.note.isNotEmpty()) {
                    s+= "\n   ${item.note}"
                }
                if (item.reminderDate != null) {
                    s+= "\n${item.reminderDate?.toStringFormat("MMM d, yyyy")} ${item.reminderTime ?: ""}"
                }
            }
            return s
        }
    }
}
