/*
 * Backs a contact search screen through LiveData fields that observers turn into list, label,
 * button, progress and toast updates. search filters dataSet by email and, when nothing matches
 * but the text is a valid address, keeps it for a later invite. Every public invite overload ends
 * in the private invite(email), which wraps the network call with progressDialog, reports the
 * result through toast and, on success, saves a new Pending collaborator for emails absent from
 * the list loaded in init.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.Collaborator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContactsViewModel(val app: Application) : AndroidViewModel(app) {
    
    /**
     * search reads this list but never changes it.
     */
    val dataSet = mutableListOf<Collaborator>()
    val dataSource = MutableLiveData<List<Collaborator>>()
    val progressDialog = MutableLiveData<Boolean>()
    val toast = MutableLiveData<String>()
    private val searchLabelText = MutableLiveData<String>()
    val showInviteFriendButton = MutableLiveData<Boolean>()
    
    private lateinit var collaborators: List<Collaborator>
    /**
     * Set by search only when nothing matches and the text is a valid email; cleared when matches
     * exist.
     */
    private var inputEmail: String? = null
    
    init {
        GlobalScope.launch(Dispatchers.Main) {
            collaborators = Collaborator.get().await()
        }
    }
    
    /**
     * Does nothing if the collaborator has no email.
     */
    suspend fun invite(collaborator: Collaborator) {
        collaborator.email?.let {again ->
            invite(again)
        }
    }
    
    suspend fun invite() {
        inputEmail?.let {
            invite(it)
        }
    }
    
    fun search(text: String?) {
        
        val list = dataSet.filter { it.email!!.contains(text!!) }
        
        if (list.isEmpty()) {
            
            // searchLabelText is assigned directly, so search must run on the main thread.
            searchLabelText.value = if (!Patterns.EMAIL_ADDRESS.matcher(text).matches())
                "This is not valid email address."
            else {
                inputEmail = text
                showInviteFriendButton.postValue(true)
                "There are no contacts that match $text, but you can send invitation to this address anyway."
            }
        } else {
            searchLabelText.value = ""
            inputEmail = null
            showInviteFriendButton.postValue(false)
        }
        
        dataSource.postValue(list)
    }
    
    private suspend fun invite(email: String) {
    
        progressDialog.postValue(true)
    
        // Suspends until the invite result arrives.
        val bool = Collaborator.invite(email).await()
    
        progressDialog.postValue(false)
    
        toast.value = if (bool) {
        
            // Checks the list loaded in init; the save runs in its own coroutine, so the toast
            // does not wait for it.
            if (collaborators.find { it.email == email } == null) {
                GlobalScope.launch(Dispatchers.Main) {
                    Collaborator(email, "Pending").save().await()
                }
            }
        
            app.getString(R.string.toast_re_invite_success)
        }
        else
            app.getString(R.string.error_message_title_network_unavailable)
    }
}
