/*
 * Handles confirmation of the add-name dialog by storing the entered name on the collaborator and
 * showing it in the contact row.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard

import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.AddNameDialog
import com.dorsafen.goalswizard.wizard.database.models.Collaborator

class CollaboratorAddNameListener(
    private val collaborator: Collaborator?,
    private val contact: SharingDashboardAdapter.ViewHolderContact
) : AddNameDialog.AddNameDialogClickListener {
    override fun onClickOk(name: String) {
        this.collaborator?.firstName = name
        // The entered name is kept whole in firstName, so secondName is emptied.
        this.collaborator?.secondName = ""
        this.contact.editName(this.contact.labelSDName, name, "")
    }
}
