/*
 * Contract for a shareable record: it reports the current user's role toward it, such as owner,
 * collaborator, assigner or read-only, lists its ShareObject relations, and identifies itself by
 * model id and type.
 */
package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord.SharePagerType
import com.dorsafen.goalswizard.wizard.database.models.ShareObject

interface IShareObject {

    fun shareName(): String?

    fun isAssignedToMe(): Boolean

    val isOwner: Boolean

    val isCollaborator: Boolean

    fun isAssigner(): Boolean

    val isSharedWithMe: Boolean

    val isSharedByMe: Boolean

    fun sharedObjects(): MutableList<ShareObject>

    fun myRelation(): ShareObject?

    fun assignerRelation(): ShareObject?

    fun sharePagerType(): SharePagerType?

    val isReadOnly: Boolean

    fun modelID(): Long

    fun modelType(): String
}
