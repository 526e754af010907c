package com.dorsafen.goalswizard.ui.main.more.sharingdashboard

import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

object CollaborationManager {
    fun stopObjectSharing(model: IShareObject) {
        val currentAccountEmail = Account.currentAccount()?.email?.lowercase()
        // Only the share entry whose lowercaseEmail equals the current account's email, lowercased,
        // is removed; if none matches, or no account is signed in, nothing happens.
        val sharedObject = model.sharedObjects().filter { it.lowercaseEmail == currentAccountEmail }.firstOrNull()

        sharedObject?.let {
            val array = ArrayList<Pair<ObjectController.OperationType, ShareObject>>()
            array.add(Pair(ObjectController.OperationType.Delete, it))
            model.sharedObjects().remove(it)
            // When exactly one share entry remains after removing ours, it is deleted too, in the
            // same batch.
            if (model.sharedObjects().size == 1) {
                array.add(Pair(ObjectController.OperationType.Delete, model.sharedObjects().first()))
            }
            ShareObject.manyOperations(array)
            // Only data models are dropped locally; marking them isLocalObject first precedes
            // deleting them, and goals also request a resync.
            if (model is DataModel) {
                if (model is Goal) { Wizard.getInstance().reSyncNextTime() }
                model.isLocalObject = true
                model.delete()
            }
        }
    }
}
