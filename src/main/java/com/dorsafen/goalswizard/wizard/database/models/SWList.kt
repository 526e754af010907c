/*
 * Room entity for a named, coloured list that also answers sharing questions for the current
 * account. The three constructor fields are stored columns, while the @Ignore fields hold screen
 * state and loaded children that Room does not store. Every sharing check starts from
 * shareObjects. myRelation picks the entry whose email matches the current account, and the other
 * checks compare that entry's type, or whether an assigner entry exists, against fixed type
 * strings. Every Boolean check returns false while shareObjects is empty.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord.SharePagerType
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

@Entity(tableName = "SWList")
data class SWList(

    @ColumnInfo(name = "name") var name : String  = "",
    @ColumnInfo(name = "color") var color : String  = "",
    @ColumnInfo(name = "userId") var userId : Long  = 0
) : DataModel(),
    IShareObject {

    @Ignore
    @JsonIgnore
    var duplicate: Boolean = false
    @Ignore
    @JsonIgnore
    var hasFocus: Boolean = false
    @Ignore
    @JsonIgnore
    var positionInList: Int = 0
    @Ignore
    @JsonIgnore
    var visible: Boolean = false
    @Ignore
    @JsonIgnore
    var listItem: MutableList<SWListItem> = mutableListOf()
    /**
     * Callers must fill this before any sharing check, because the checks read it as it stands and
     * nothing in this class loads it.
     */
    @Ignore
    @JsonIgnore
    var shareObjects = mutableListOf<ShareObject>()


    // IShareObject
    override fun modelID(): Long {
        // objectId is not declared here; it is inherited from DataModel and is the same key the
        // DAO's findById queries by.
        return this.objectId
    }

    /**
     * Returns the field itself rather than a copy, so a caller that adds or removes entries
     * changes the result of every later sharing check.
     */
    override fun sharedObjects(): MutableList<ShareObject> {
        return this.shareObjects
    }

    override fun shareName(): String {
        return this.name
    }

    override fun modelType(): String {
        return "list"
    }

    /**
     * Returns null when there is no current account or no entry matches its email. When several
     * entries match, the first in list order wins.
     */
    override fun myRelation(): ShareObject? {
        val email = Account.currentAccount()?.email ?: return null
        // The email is compared against lowercaseEmail ignoring case, so a mixed-case account
        // email still finds its relation.
        return this.shareObjects.firstOrNull { it.lowercaseEmail.equals(email, ignoreCase = true) }
    }

    /**
     * Finds the first entry of any of the three assigner types, whatever email it carries.
     */
    override fun assignerRelation(): ShareObject? {
        return this.shareObjects.firstOrNull { it.type == "Assigner" || it.type == "AssignerShare" || it.type == "AssignerCollaborate"}
    }

    override fun sharePagerType(): SharePagerType {
        return SharePagerType.List
    }

    /**
     * myRelation is searched again for each comparison. A null relation compares unequal, so an
     * account with no entry is never the owner.
     */
    override val isOwner: Boolean get() {
        if (this.shareObjects.isNotEmpty()) {
            return this.myRelation()?.type == "Owner" || this.myRelation()?.type == ""
        } else {
            return false // Ownership requires at least one share object
        }
    }

    override val isCollaborator: Boolean get() {
        return this.shareObjects.isNotEmpty() && ((this.myRelation()?.type == "Collaborate") || (this.myRelation()?.type == "AssignerCollaborate"))
    }

    override val isReadOnly: Boolean get() {
        return this.shareObjects.isNotEmpty() && ((this.myRelation()?.type == "Share") || (this.myRelation()?.type == "AssignerShare"))
    }

    /**
     * Only the plain Assigner type counts here; AssignerShare and AssignerCollaborate do not.
     */
    override fun isAssigner(): Boolean {
        return this.shareObjects.isNotEmpty() && this.myRelation()?.type == "Assigner"
    }

    /**
     * Example: a non-empty list whose current relation is Collaborate is not owned, so it counts
     * as shared with me.
     */
    override val isSharedWithMe: Boolean get() {
        if (this.shareObjects.isEmpty()) {
            return false
        } else {
            if (!this.isOwner) return true
            // Reached only when isOwner is true, so this returns true just when an assigner
            // relation exists as well.
            return this.isOwner && this.assignerRelation() != null
        }
    }

    /**
     * This is the same test as the owner branch of isSharedWithMe: an owned list that also has an
     * assigner entry counts as assigned to me.
     */
    override fun isAssignedToMe(): Boolean {
        if (this.shareObjects.isEmpty()) {
            return false
        } else {
            return this.isOwner && this.assignerRelation() != null
        }
    }

    /**
     * True for an owner with no assigner entry, or when the current relation is one of the three
     * assigner types. An owner of a list that also has an assigner entry is therefore not shared
     * by me.
     */
    override val isSharedByMe: Boolean get() {
        if (this.shareObjects.isEmpty()) {
            return false
        } else {
            return (this.isOwner && this.assignerRelation() == null)  || (this.myRelation()?.type == "Assigner")  || (this.myRelation()?.type == "AssignerShare")  || (this.myRelation()?.type == "AssignerCollaborate")
        }
    }

    companion object : CompanionController<SWList>(SWList::class)
}
