/*
 * Room entity for a person with an email, names and a status that starts as STATUS_PENDING. The
 * companion's invite passes an email to the collaborator manager on a background coroutine.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.Entity
import androidx.room.Ignore
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.JsonIgnore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Entity
data class Collaborator(
    var email: String? = null,
    var status: String = STATUS_PENDING,
    var firstName: String? = null,
    var secondName: String? = null
) : DataModel() {
    /**
     * Not a Room column, so every loaded row starts with Share.
     */
    @JsonIgnore
    @Ignore
    var shareType: ShareOption = ShareOption.Share

    companion object : DataModel.CompanionController<Collaborator>(Collaborator::class) {
        const val STATUS_PENDING = "Pending"
        const val STATUS_CONFIRMED = "Confirmed"

        /**
         * The work runs on GlobalScope, so it is not tied to a caller's lifecycle.
         */
        fun invite(email: String): Deferred<Boolean> = GlobalScope.async {
            DAL.instance.collaboratorManager.invite(email)
        }
    }
}
