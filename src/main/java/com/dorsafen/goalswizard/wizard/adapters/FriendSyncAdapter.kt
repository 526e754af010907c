/*
 * Syncs friend invitations in one of two modes chosen at construction. For InvitedFriends it
 * merges server records into the local SWFriend table itself and never calls super.sync. It
 * matches records on email instead of server id, inserts new friends and updates those whose
 * status changed. For the other type it only stores how many invitations the current user
 * received. toNetworkProperty returns null for every key.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.database.models.SWFriend
import com.dorsafen.goalswizard.wizard.generateObjectId
import java.util.Date

class FriendSyncAdapter(
    private val wizardDatabase: WizardDatabase,
    private val syncAdapterType: SyncAdapter.Type
) : SyncAdapter<SWFriend>(wizardDatabase.friendDao() as BaseDAO<SWFriend>) {

    companion object {
        const val TAG = "FriendSyncAdapter"
        const val OBJECT_KEY = "invitedFriends"//sync data for friends I invited
        const val OBJECT_KEY_ME = "friendsInvitedMe"//sync data for friends who invited current user
    }

    override fun sync(
        data: JsonArray,
        serverModelsIds: List<Long>,
        syncTime: Date,
        networkOperations: List<NetworkOperation>
    ) {
        if (syncAdapterType == Type.InvitedFriends) {

            val friendsInsert = ArrayList<SWFriend>()
            val friendsUpdate = ArrayList<SWFriend>()
            // One timestamp is shared by every row inserted or updated in this pass.
            val updatedTimestamp = System.currentTimeMillis()

            val friendDao = wizardDatabase.friendDao()
            // Loaded once before the loop, so two records with the same email in one payload are
            // both treated as new.
            val localFriends = friendDao.get(accountId)

            data.map {
                Gson().fromJson(it, Map::class.java) as Map<String, Any>
            }.forEach { networkModel ->
                try {
                    val friend = toDataModel(networkModel)

                    val existingLocalFriend = localFriends.firstOrNull { friendLocal ->
                        friendLocal.email == friend.email
                    }

                    if (existingLocalFriend == null) {
                        friend.objectId = generateObjectId()
                        friend.createdAt = updatedTimestamp
                        friend.updatedAt = updatedTimestamp
                        friend.accountId = accountId

                        friendsInsert.add(friend)

                    } else {
                        // email and status are the only fields read, so an equal status means
                        // nothing changed and the record is skipped.
                        if(existingLocalFriend.status == friend.status)
                            return@forEach

                        // Keeps the local row's id, creation time, account and isDefault, so the
                        // update overwrites the same row.
                        friend.objectId = existingLocalFriend.objectId
                        friend.createdAt = existingLocalFriend.createdAt
                        friend.updatedAt = updatedTimestamp
                        friend.accountId = existingLocalFriend.accountId
                        friend.isDefault = existingLocalFriend.isDefault

                        friendsUpdate.add(friend)
                    }
                } catch (e: Exception) {
                    // A record that fails to convert is logged and skipped, and the remaining
                    // records still sync.
                    e.printStackTrace()
                }
            }

            if (friendsInsert.size > 0)
                wizardDatabase.friendDao().insertMany(friendsInsert)

            friendsUpdate.forEach { wizardDatabase.friendDao().update(it) }
        } else {
            // Only the element count is kept, e.g. three invitations store 3, and their contents
            // are discarded.
            PrefManager.friendsInvitedMeCount = data.size()
        }
    }

    override fun toDataModel(networkModel: Map<String, Any>): SWFriend {
        val friend = SWFriend()
        for (entry in networkModel) {
            val key = entry.key
            val value = entry.value
            when (key) {
                "email" -> friend.email = value.toString()
                "status" -> friend.status = value.toString()
            }
        }

        return friend
    }

    override fun toNetworkProperty(key: String, value: Any?) = null
}
