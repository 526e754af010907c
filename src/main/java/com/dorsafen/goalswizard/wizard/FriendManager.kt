/*
 * Sends friend invitations and discount claims for the signed-in account through FriendService, on
 * top of the generic ObjectController for SWFriend records. Both methods read the current account
 * from DAL and put its session token with the email into a JSON string. They then queue the
 * Retrofit call and return true as soon as it is queued. A missing account or token, or any
 * exception while building the request, prints a stack trace and returns false.
 */
package com.dorsafen.goalswizard.wizard

import com.google.gson.JsonObject
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.SWFriend
import com.dorsafen.goalswizard.wizard.network.FriendService
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendManager(
    baseDAO: BaseDAO<SWFriend>,
    private val friendService: FriendService
) : ObjectController<SWFriend>(baseDAO) {

    fun invite(email: String): Boolean {
        try {
            val currentAccount = DAL.getInstance().accountManager.getCurrentAccount()
            if (currentAccount != null) {

                val token = currentAccount.sessionToken
                if (token != null) {

                    // A one-element array goes under "emails", so the payload is shaped
                    // {"emails":[email],"token":token}.
                    val emails = JSONArray()
                    emails.put(email)

                    val inviteObj = JSONObject()
                    inviteObj.put("emails", emails)
                    inviteObj.put("token", token)

                    val json = inviteObj.toString()
                    val call = this.friendService.invite(
                        json = json
                    )
                    // enqueue returns at once and the callbacks run later without passing anything
                    // back, so the true below only means the request was queued.
                    call.enqueue(object : Callback<JsonObject> {
                        override fun onResponse(
                            call: Call<JsonObject>,
                            response: Response<JsonObject>
                        ) {
                            response.body()
                        }

                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                            t.message
                        }
                    })

                    return true

                } else throw WizardException(0, "")
            } else throw WizardException(0, "")

        } catch (ex: Exception) {
            // Also reached by the WizardException thrown above when there is no account or session
            // token, which turns that case into a false return.
            ex.printStackTrace()
        }
        return false
    }

    fun claimDiscount(email: String): Boolean {
        try {
            val currentAccount = DAL.getInstance().accountManager.getCurrentAccount()
            if (currentAccount != null) {

                val token = currentAccount.sessionToken
                if (token != null) {

                    // Unlike invite, a single "email" string is sent here, not an array.
                    val inviteObj = JSONObject()
                    inviteObj.put("email", email)
                    inviteObj.put("token", token)

                    val json = inviteObj.toString()

                    val call = this.friendService.claimDiscount(
                        json = json
                    )
                    call.enqueue(object : Callback<JsonObject> {
                        override fun onResponse(
                            call: Call<JsonObject>,
                            response: Response<JsonObject>
                        ) {
                            response.body()
                        }

                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                            t.message
                        }
                    })

                    return true

                } else throw WizardException(0, "")
            } else throw WizardException(0, "")

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }
}
