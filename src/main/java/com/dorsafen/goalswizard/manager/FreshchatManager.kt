package com.dorsafen.goalswizard.manager

import android.content.Context
import com.dorsafen.goalswizard.wizard.AccountSettingsManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.freshchat.consumer.sdk.Freshchat

/**
 * Ties the support chat to the signed-in user: the name the user gives for the chat is kept in the
 * account's settings, and register hands it, with the account's email, to Freshchat as the chat's
 * user.
 */
class FreshchatManager private constructor() {
    private var context: Context? = null

    private val accountSettings: AccountSettingsManager?
        get() {
            val context = context ?: return null
            val account = Account.currentAccount() ?: return null
            return AccountSettingsManager(context, account)
        }

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    /** True once the user has given a name for the chat. */
    fun hasUsername(): Boolean = accountSettings?.getString(preferenceKeyUsername) != null

    /** A given name is kept for the account first; without one, the kept name is used. */
    fun register(username: String? = null) {
        val context = context ?: return
        val settings = accountSettings
        if (username != null) {
            settings?.setString(preferenceKeyUsername, username)
        }
        val freshchat = Freshchat.getInstance(context)
        freshchat.user = freshchat.user.apply {
            firstName = username ?: settings?.getString(preferenceKeyUsername)
            email = Account.currentAccount()?.email
        }
    }

    companion object {
        private const val preferenceKeyUsername = "freshchatUsername"

        val instance: FreshchatManager by lazy { FreshchatManager() }
    }
}
