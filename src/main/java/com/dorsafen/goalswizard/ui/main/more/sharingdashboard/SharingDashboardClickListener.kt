/*
 * Declares the callbacks a sharing dashboard host implements; the edit-name listener sends
 * deletions through deleteCollaborator, the only one that accepts a null collaborator.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard

import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Collaborator

interface SharingDashboardClickListener {
    fun deleteCollaborator(collaborator: Collaborator?)
    fun closeCollaborator(collaborator: Collaborator)
    fun shareObjectTypeDidChange(model: IShareObject, collaborator: Collaborator)
    fun onAddSharedRecord(collaborator: Collaborator)
}
