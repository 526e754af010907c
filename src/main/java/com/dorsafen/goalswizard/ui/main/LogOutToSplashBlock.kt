/*
 * Suspend block that logs out the current account if there is one and waits for that to finish. It
 * then opens SplashActivity and finishes MainActivity.
 */
package com.dorsafen.goalswizard.ui.main

import android.content.Intent
import com.dorsafen.goalswizard.ui.launcher.SplashActivity
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.logOut
import kotlinx.coroutines.CoroutineScope

internal class LogOutToSplashBlock(private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Account.currentAccount()?.also {
                // A null result from logOut means there is nothing to wait for.
                it.logOut()?.await()
            }
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
