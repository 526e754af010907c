/*
 * Routes the edit-name dialog's two actions: adding a name reopens the contact row's add-name
 * dialog, while deleting hands the collaborator to the adapter's click listener.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard

import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.EditNameClickDialog
import com.dorsafen.goalswizard.wizard.database.models.Collaborator

class CollaboratorEditNameListener(
    private val contact: SharingDashboardAdapter.ViewHolderContact,
    private val collaborator: Collaborator?,
    private val adapter: SharingDashboardAdapter
) : EditNameClickDialog.EditNameDialogClickListener {
    override fun addName() {
        this.contact.addNameDialog(this.collaborator)
    }

    /**
     * The collaborator may be null here and is passed on without a check.
     */
    override fun deleteCollaborator() {
        this.adapter.clickListener.deleteCollaborator(this.collaborator)
    }
}
