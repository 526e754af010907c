/*
 * Keeps the gift screen's friend list and runs invite and discount-claim requests. The mediator
 * source added in init calls buildData on each change of SWFriend.live, copying non-null lists
 * into dataSet and posting it to dataSetLiveData. search filters dataSet by email substring and
 * posts to the same LiveData, so the next source change replaces any filtered view. Failures and
 * confirmations reach the UI as strings on toast.
 */
package com.dorsafen.goalswizard.ui.main.more.gift

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.SWFriend

class FriendsGiftViewModel(val app: Application) : AndroidViewModel(app) {
    val toast: MutableLiveData<String> = MutableLiveData()
    val dataSetLiveData = MediatorLiveData<List<SWFriend>>()
    private val friendsLiveData: LiveData<List<SWFriend>> = SWFriend.live
    /**
     * Always the full, unfiltered list, so each search starts from every friend rather than from a
     * previous result.
     */
    private val dataSet = ArrayList<SWFriend>()

    private fun buildData() {
        val posts: List<SWFriend> = friendsLiveData.value ?: return
        dataSet.clear()
        dataSet.addAll(posts)
        dataSetLiveData.postValue(dataSet)
    }

    init {
        dataSetLiveData.addSource(friendsLiveData) {
            buildData()
        }
    }

    suspend fun invite(friend: SWFriend) {
        invite(friend.email)
    }

    fun search(text: String?) {
        val foundFriends = mutableListOf<SWFriend>()
        dataSet.forEach { friend ->
            if (friend.email.contains(text!!))
                foundFriends.add(friend)
        }
        dataSetLiveData.postValue(foundFriends)
    }

    suspend fun invite(email: String) {
        val success = SWFriend.invite(email).await()
        if (success) {
            // A local Pending record is saved only when this email is not already among the known
            // friends, avoiding duplicates.
            val foundFriend = friendsLiveData.value?.find { it.email == email }
            if (foundFriend == null) {
                SWFriend(email = email, status = "Pending").save()
            }
        } else {
            // Set with value rather than postValue, so this needs to run on the main thread.
            toast.value = app.getString(R.string.error_message_title_network_unavailable)
        }
    }

    suspend fun claimDiscount(email: String) {
        val success = SWFriend.claimDiscount(email).await()
        toast.value = if (success)
            app.getString(R.string.claim_was_sent)
        else
            app.getString(R.string.error_message_title_network_unavailable)
    }
}
