/*
 * Holds the sign-up form state and runs three account flows (full registration, temporary-account
 * registration, and upgrading a temporary user's credentials), reporting results through LiveData.
 * The UI sets email, password, passwordConfirm and pushSessionToken before calling a flow. Each
 * flow runs on the main dispatcher in GlobalScope, validates first, then shows progress around
 * suspended account calls. Failures with code 103 raise the connection flag, and other failures
 * put their message on the email error.
 */
package com.dorsafen.goalswizard.ui.main.setup.signup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.loginCompletedAnalytics
import com.dorsafen.goalswizard.signUpCompletedAnalytics
import com.dorsafen.goalswizard.extensions.isValidEmail
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.logIn
import com.dorsafen.goalswizard.wizard.extensions.signUp
import com.dorsafen.goalswizard.wizard.extensions.updateEmailPassword
import java.util.Date
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignUpViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Inputs read only when a flow starts, so they must be set before calling register,
     * registerTempAccount or updateTempUser.
     */
    var email: String? = null
    var password: String? = null
    var passwordConfirm: String? = null
    var pushSessionToken: String? = null

    /**
     * Outputs for the UI; validation and error paths only ever set values and never clear earlier
     * ones.
     */
    var emailError = MutableLiveData<String>()
    var passwordError = MutableLiveData<String>()
    var passwordConfirmError = MutableLiveData<String>()
    var signUpProgress = MutableLiveData<Boolean>()
    var signUpState = MutableLiveData<Boolean>()
    var internetConnectionError = MutableLiveData<Boolean>()

    /**
     * Creates the account and then logs in with the same credentials, so signUpState becomes true
     * only after both calls succeed.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun register(): Job = GlobalScope.launch(Dispatchers.Main) {
        if (!validate()) return@launch
        signUpProgress.value = true
        try {
            // After validate passes, password has at least 6 characters and so is non-null; an
            // elvis return ends the coroutine quietly, and the finally block still clears
            // progress.
            Account.signUp(email ?: return@launch, password ?: return@launch).await()
            signUpCompletedAnalytics()

            Account.logIn(email ?: return@launch, password ?: return@launch, pushSessionToken).await()
            loginCompletedAnalytics()
            signUpState.value = true
        } catch (e: WizardException) {
            // 103: no internet connection
            if (e.code == 103) {
                internetConnectionError.value = true
            } else {
                emailError.value = e.message
            }
        } finally {
            // Runs on success, caught failure or early return, so the spinner never stays on.
            signUpProgress.value = false
        }
    }

    /**
     * Same as register, but skips sign-up analytics and stores the email as the temporary username
     * after login.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun registerTempAccount(): Job = GlobalScope.launch(Dispatchers.Main) {
        if (!validate()) return@launch
        signUpProgress.value = true
        try {
            Account.signUp(email ?: return@launch, password ?: return@launch).await()

            Account.logIn(email ?: return@launch, password ?: return@launch, pushSessionToken).await()

            PrefManager.setTempUsername(email)
            loginCompletedAnalytics()
            signUpState.value = true
        } catch (e: WizardException) {
            // 103: no internet connection
            if (e.code == 103) {
                internetConnectionError.value = true
            } else {
                emailError.value = e.message
            }
        } finally {
            signUpProgress.value = false
        }
    }

    /**
     * Changes the credentials of the current account instead of creating one, with no login step.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun updateTempUser(): Job = GlobalScope.launch(Dispatchers.Main) {
        if (!validate()) return@launch
        signUpProgress.value = true
        try {
            Account.updateEmailPassword(email ?: return@launch, password ?: return@launch).await()
            signUpCompletedAnalytics()
            signUpState.value = true
        } catch (e: WizardException) {
            // 103: no internet connection
            if (e.code == 103) {
                internetConnectionError.value = true
            } else {
                emailError.value = e.message
            }
        } finally {
            signUpProgress.value = false
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error is set per call; for
     * example, "abc12" (5 characters) sets passwordError even when the confirmation differs.
     */
    private fun validate(): Boolean {
        //Email validation
        if (!email.isValidEmail()) {
            emailError.value = app.getString(R.string.please_enter_a_valid_email_address)
            return false
        } else if ((password?.length ?: 0) < 6) {
            passwordError.value = app.getString(R.string.password_should_be_6_symbols_or_longer)
            return false
        } else if (password != passwordConfirm) {
            passwordConfirmError.value = app.getString(R.string.passwords_does_not_match)
            return false
        }
        return true
    }

    /**
     * Built from the current epoch milliseconds, so two calls in the same millisecond return the
     * same name.
     */
    fun generateTemporaryUsername(): String = "temp.account." + (Date().time.toString()) + "@signup.example"

}
