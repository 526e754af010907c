package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.CollaboratorDao
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperationDao
import com.dorsafen.goalswizard.wizard.network.CollaboratorService
import org.json.JSONArray
import org.json.JSONObject

/**
 * The controller of the Collaborator class; it also sends invitations to collaborate.
 */
class CollaboratorManager(
    collaboratorDao: CollaboratorDao,
    networkOperationDao: NetworkOperationDao,
    private val collaboratorService: CollaboratorService
) : NetworkObjectController<Collaborator>(collaboratorDao, networkOperationDao, SyncAdapter.Type.Collaborator) {

    /**
     * Invites the email address to collaborate; true once the server lists it as invited. A
     * refusal, or no signed-in account, gives false.
     */
    fun invite(email: String): Boolean {
        return try {
            val token = DAL.instance.accountManager.getCurrentAccount()?.sessionToken ?: return false
            val json = JSONObject()
            json.put("token", token)
            json.put("emails", JSONArray().put(email))
            val invited = collaboratorService.invite(json = json.toString()).execute().body()?.getAsJsonArray("invited")
            invited?.any { it.asString.equals(email, ignoreCase = true) } == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
