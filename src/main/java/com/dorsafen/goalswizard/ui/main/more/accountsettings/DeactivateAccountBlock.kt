/*
 * Suspending block that puts the account settings screen into a loading state, then awaits logout
 * and deactivation in turn before launching the splash screen and finishing the current activity.
 * Any exception on the way restores the controls instead.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorsafen.goalswizard.ui.launcher.SplashActivity
import com.dorsafen.goalswizard.wizard.extensions.deactivateAccount
import com.dorsafen.goalswizard.wizard.extensions.logOut
import kotlinx.coroutines.CoroutineScope

// Logs out, deactivates the account and restarts the app from the splash screen.
internal class DeactivateAccountBlock(
    private val fragment: AccountSettingsFragment,
    private val status: ConstraintLayout,
    private val email: ConstraintLayout,
    private val password: ConstraintLayout
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The catch calls loadingState with the opposite pair, true and View.GONE, to undo
            // this on failure.
            fragment.loadingState(status, email, password, false, View.VISIBLE)
            // account is read again for each step, so a null account skips that step, and a null
            // task from the call is skipped rather than awaited.
            fragment.account?.let { account ->
                account.logOut()?.await()
            }

            // Runs only after logout's await completes; if logout throws, deactivation and the
            // restart are both skipped.
            fragment.account?.let { account ->
                account.deactivateAccount()?.await()
            }

            fragment.startActivity(Intent(fragment.requireActivity(), SplashActivity::class.java))
            fragment.requireActivity().finish()
        } catch (e: Exception) {
            fragment.loadingState(status, email, password, true, View.GONE)
        }
    }
}
