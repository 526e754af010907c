/*
 * Manages the sharing state of one model object. It loads the object's share rows and the user's
 * collaborators, builds confirmed and pending lists for the adapter, and turns the user's
 * selections into one batch of insert, update and delete operations. initialize sets modelType and
 * objectId, which buildData's query needs, and buildData fills shareObjects, which isSharedWith,
 * isAssignedToMe, share and assign then read. Results reach the screen through LiveData, and share
 * either asks for the assign dialog or writes the changes straight away.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.ShareOption
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShareViewModel(val app: Application): AndroidViewModel(app) {
    lateinit var modelType: String
    var objectId: Long = 0
    /**
     * Share rows of the current model object, loaded by buildData; being lateinit, any reader that
     * runs before that coroutine assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var shareObjects: MutableList<ShareObject>
    val dataSourceCollaborate: MutableLiveData<List<Pair<ShareAdapter.ViewType, Any>>> = MutableLiveData()
    val dataSourcePending: MutableLiveData<List<Pair<ShareAdapter.ViewType, Any>>> = MutableLiveData()
    val progressDialog: MutableLiveData<Boolean> = MutableLiveData()
    val toast: MutableLiveData<String> = MutableLiveData()
    val assignDialog: MutableLiveData<String> = MutableLiveData()
    private lateinit var collaborators: List<Collaborator>

    /**
     * Confirmed collaborators that already had a share row when buildData ran; callers may replace
     * it or change each shareType before calling share or assign.
     */
    var selectedCollaborators: List<Collaborator> = listOf()
    var selectedPending: List<Collaborator> = listOf()
    var needToRefresh = false

    /**
     * The returned Job ends once buildData has launched its own coroutine, not when the lists are
     * loaded.
     */
    fun initialize(modelType: String, objectId: Long) = GlobalScope.launch(Dispatchers.Main) {
        this@ShareViewModel.modelType = modelType
        this@ShareViewModel.objectId = objectId
        buildData()
    }

    fun deletePendingCollaborator(collaborator: Collaborator) {
        collaborator.delete()
        buildData()
    }

    fun isSharedWith(email: String): Boolean {
        // The given email is compared exactly with the stored lowercase email, so it must already
        // be lowercase; contains("Share") matches both "Share" and "AssignerShare".
        return shareObjects.firstOrNull { it.lowercaseEmail == email && it.type!!.contains("Share") } != null
    }

    fun isAssignedToMe(): Boolean {
        return shareObjects.any { it.type == "Assigner" || it.type == "AssignerShare" || it.type == "AssignerCollaborate"}
    }

    fun buildData() = GlobalScope.launch(Dispatchers.Main) {
        // modelType is lateinit, so calling buildData before initialize throws.
        val queryShareObjects =  buildQuery("shareObject", "modelType = ? AND modelObjectId = ?", arrayOf<Any>(modelType, objectId))
        shareObjects = ShareObject.find(queryShareObjects).await().toMutableList()

        collaborators = Collaborator.get().await()

        val selectedCollaboratorsTemp = ArrayList<Collaborator>()
        val selectedPendingTemp = ArrayList<Collaborator>()
        val dataSourceCollaboratorTemp = ArrayList<Pair<ShareAdapter.ViewType, Any>>()
        val dataSourcePendingTemp = ArrayList<Pair<ShareAdapter.ViewType, Any>>()

        // Only the "Confirmed" and "Pending" groups are read; collaborators with any other status
        // appear in neither list.
        val groupedCollaborators = collaborators.groupBy {
            it.status
        }

        val collaboratorsList = groupedCollaborators["Confirmed"]?.toList()
        val pendingList = groupedCollaborators["Pending"]?.toList()

        // Every confirmed collaborator is listed, but only those with a matching share row are
        // preselected; a row typed "Share" or "AssignerShare" yields ShareOption.Share, and any
        // other type, such as "Owner" or "Assigner", yields Collaborate.
        collaboratorsList?.forEach {
            it.also {collaborator ->
                val shareObject = shareObjects.firstOrNull{ share -> share.lowercaseEmail == collaborator.email}
                if (shareObject != null) {
                    collaborator.shareType = if (shareObject.type?.contains("Share") == true) ShareOption.Share else ShareOption.Collaborate
                    selectedCollaboratorsTemp.add(collaborator)
                }
                dataSourceCollaboratorTemp.add(Pair(ShareAdapter.ViewType.Collaborator, collaborator))
            }
        }

        pendingList?.forEach {
            it.also {collaborator ->
                val shareObject = shareObjects.firstOrNull{ share -> share.lowercaseEmail == collaborator.email}
                if (shareObject != null) {
                    selectedPendingTemp.add(collaborator)
                }
                dataSourcePendingTemp.add(Pair(ShareAdapter.ViewType.Pending, collaborator))
            }
        }

        // Selections are swapped in whole after both loops, while the LiveData values are posted
        // and reach observers later.
        selectedCollaborators = selectedCollaboratorsTemp
        selectedPending = selectedPendingTemp
        dataSourceCollaborate.postValue(dataSourceCollaboratorTemp)
        dataSourcePending.postValue(dataSourcePendingTemp)
    }

    fun share(): Boolean {
        // Any selected collaborator marked Assign opens the assign dialog with the email of the
        // collaborator marked Assign.
        return if (selectedCollaborators.firstOrNull {it.shareType == ShareOption.Assign} != null) {
            assignDialog.value = selectedCollaborators.first {it.shareType == ShareOption.Assign}.email
            // False tells the caller nothing was written yet; writing waits for assign.
            false
        } else {
            shareObject()
            true
        }
    }

    fun assign() {
        val operations = ArrayList<Pair<ObjectController.OperationType, Any>>()
        // Assigning replaces every existing share row: all are deleted, then the current account
        // becomes "AssignerShare" and the selected collaborator marked Assign (else the first
        // selected) becomes "Owner", in one batch.
        shareObjects.forEach {
            operations.add(Pair(ObjectController.OperationType.Delete, it))
        }
        val aid = Account.currentAccount()?.email
        // With no collaborator marked Assign and an empty selection, first() throws
        // NoSuchElementException.
        val did = (selectedCollaborators.firstOrNull { it.shareType == ShareOption.Assign } ?: selectedCollaborators.first()).email

        val insert1Operations: Pair<ObjectController.OperationType, Any> = Pair(ObjectController.OperationType.Insert,
            ShareObject(objectId, modelType, aid, "AssignerShare"))
        operations.add(insert1Operations)

        val insert2Operations: Pair<ObjectController.OperationType, Any> = Pair(ObjectController.OperationType.Insert,
            ShareObject(objectId, modelType, did, "Owner"))
        operations.add(insert2Operations)

        // The cast holds because every pair added above carries a ShareObject.
        ShareObject.manyOperations(operations as List<Pair<ObjectController.OperationType, ShareObject>>)
    }

    private fun shareObject() {
        val operations = ArrayList<Pair<ObjectController.OperationType, Any>>()
        val aid = Account.currentAccount()?.email

        //Add current user as owner
        if (shareObjects.isEmpty() && selectedCollaborators.isNotEmpty()) {
            val insertOperations: Pair<ObjectController.OperationType, Any> = Pair(ObjectController.OperationType.Insert,
                ShareObject(objectId, modelType, aid, "Owner"))
            operations.add(insertOperations)
        }

        //Assign or update new type
        selectedCollaborators.forEach {
            // Only the first row with this email is updated; others with the same email are left
            // as they are.
            val share = shareObjects.filter { share -> share.lowercaseEmail == (it.email) }
            if (share.isNotEmpty()) {
                val foundObject = share.firstOrNull()
                if (foundObject != null) {
                    // Share turns "Collaborate" into "Share" and "Assigner" or
                    // "AssignerCollaborate" into "AssignerShare"; Collaborate does the reverse;
                    // rows of other types, and collaborators marked Assign, cause no update.
                    if (it.shareType == ShareOption.Share) {
                        if (foundObject.type == "Collaborate") {
                            foundObject.type = "Share"
                            operations.add(Pair(ObjectController.OperationType.Update, foundObject))
                        } else if (foundObject.type == "Assigner" || foundObject.type == "AssignerCollaborate"){
                            foundObject.type = "AssignerShare"
                            operations.add(Pair(ObjectController.OperationType.Update, foundObject))
                        }
                    } else if (it.shareType == ShareOption.Collaborate) {
                        if (foundObject.type == "Share") {
                            foundObject.type = "Collaborate"
                            operations.add(Pair(ObjectController.OperationType.Update, foundObject))
                        } else if (foundObject.type == "Assigner" || foundObject.type == "AssignerShare") {
                            foundObject.type = "AssignerCollaborate"
                            operations.add(Pair(ObjectController.OperationType.Update, foundObject))
                        }
                    }
                }
            } else {
                // A collaborator with no row gets "Share" only if marked Share; any other option,
                // Assign included, inserts "Collaborate".
                val insertOperations: Pair<ObjectController.OperationType, Any> = Pair(ObjectController.OperationType.Insert,
                    ShareObject(objectId, modelType, it.email, if (it.shareType == ShareOption.Share) "Share" else "Collaborate"))
                operations.add(insertOperations)
            }
        }

        //Delete
        shareObjects.toMutableList().forEach {
            var foundObject = selectedCollaborators.firstOrNull { share -> share.email == it.lowercaseEmail }
            if (foundObject == null) {
                // Unselected plain shares are deleted, unselected assigner variants fall back to
                // "Assigner", and "Owner" and "Assigner" rows are kept.
                if (it.type == "Share" || it.type == "Collaborate"){
                    operations.add(Pair(ObjectController.OperationType.Delete, it))
                    shareObjects.remove(it)
                } else if (it.type == "AssignerShare" || it.type == "AssignerCollaborate") {
                    it.type = "Assigner"
                    operations.add(Pair(ObjectController.OperationType.Update, it))
                }
            }
        }
        //Delete owner
        if (shareObjects.size == 1) {
            operations.add(Pair(ObjectController.OperationType.Delete, shareObjects.first()))
        }

        ShareObject.manyOperations(operations as List<Pair<ObjectController.OperationType, ShareObject>>)
    }

    fun reInvite(collaborator: Collaborator) = GlobalScope.launch(Dispatchers.Main,
        block = ReInviteCollaboratorBlock(collaborator, this))

    /**
     * Suspends while all share rows load; returns null when there is no current account.
     */
    suspend fun sharedWithEmail(): String? {
        val currentAccount = Account.currentAccount() ?: return null
        val sharedObjects = ShareObject.get().await()
        // Finds a row where the current account is "Owner", then returns the email of another row
        // for the same model object whose type is not one of the three assigner types.
        val owner = sharedObjects.firstOrNull {it.type == "Owner" && it.lowercaseEmail == currentAccount.email}
        return sharedObjects.firstOrNull { it.objectId != owner?.objectId && it.modelObjectId == owner?.modelObjectId
                && it.modelType == owner?.modelType && it.type != "Assigner" && it.type != "AssignerCollaborate" &&
                it.type != "AssignerShare"}?.email
    }
}
