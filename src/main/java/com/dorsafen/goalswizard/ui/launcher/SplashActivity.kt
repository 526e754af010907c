/*
 * Routes every launch to MainActivity after checking the authentication state, then closes itself.
 * onCreate passes its launch intent through onNewIntent, so a first start and a re-delivered
 * intent take the same path. The "notifyId" extra is saved, the state is read, and the outgoing
 * intent carries that id as "selectedNotifyId" plus the incoming action.
 */
package com.dorsafen.goalswizard.ui.launcher

import android.content.Intent
import android.os.Bundle
import com.dorsafen.goalswizard.analyticsSetUser
import com.dorsafen.goalswizard.ui.BaseActivity
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.wizard.AuthenticationManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.registerDevice

class SplashActivity: BaseActivity() {
    private var intExtra: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onNewIntent(getIntent())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intExtra = intent.getIntExtra("notifyId", 0)
        checkAuthenticationState(intent.action)
    }

    private fun checkAuthenticationState(action: String?) {
        // Every state opens MainActivity; only Authorized also registers the current account and
        // forwards getIntent().data.
        val intent = when (AuthenticationManager().authenticationState) {
            AuthenticationManager.AuthenticationState.Undefined -> {
                Intent(this, MainActivity::class.java)
            }

            AuthenticationManager.AuthenticationState.Authenticated -> {
                Intent(this, MainActivity::class.java)
            }

            AuthenticationManager.AuthenticationState.Authorized -> {

                // Failures in account lookup, analytics or device registration are printed and
                // swallowed, so navigation still happens.
                try {
                    val account = Account.currentAccount()

                    account?.let {

                        analyticsSetUser(it)
                        it.registerDevice()
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }


                Intent(this, MainActivity::class.java).apply {
                    data = getIntent().data
                }
            }
        }



        intent.putExtra("selectedNotifyId", intExtra)
        intent.setAction(action)
        startActivity(intent)
        // finishAffinity also closes the activities below this one that share its affinity, so
        // back does not return here.
        finishAffinity()
    }

}
