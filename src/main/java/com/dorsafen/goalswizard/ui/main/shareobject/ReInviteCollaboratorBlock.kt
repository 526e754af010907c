/*
 * Re-sends an invite to one collaborator's email as a suspend block run in a coroutine scope. It
 * raises the view model's progress flag around the awaited invite call, then posts either a
 * success toast or a network-error toast.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import kotlinx.coroutines.CoroutineScope

internal class ReInviteCollaboratorBlock(
    private val collaborator: Collaborator,
    private val model: ShareViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no email there is nothing to invite, so neither the progress flag nor a toast is
        // touched.
        val email = collaborator.email ?: return
        model.progressDialog.value = true
        val resultReInvite = Collaborator.invite(email).await()
        model.progressDialog.value = false
        model.toast.value = if (resultReInvite)
            model.app.getString(R.string.toast_re_invite_success)
        else
            model.app.getString(R.string.error_message_title_network_unavailable)
    }
}
