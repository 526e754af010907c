/*
 * Validates the entered email and, if it is well formed, asks Account to send a password reset,
 * exposing a busy flag and error text to the screen through LiveData.
 */
package com.dorsafen.goalswizard.ui.main.setup.login.forgotpassword

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.resetPassword

class ForgotPasswordViewModel(private val app: Application) : AndroidViewModel(app) {
    var forgotPasswordProgress: MutableLiveData<Boolean> = MutableLiveData()
    var emailError: MutableLiveData<String> = MutableLiveData()

    var email: String? = null

    suspend fun resetPassword(): Boolean {
        // validate already writes the message to emailError, so a false result here needs no
        // further handling.
        if (!validate()) return false

        // LiveData value assignments must happen on the main thread, so callers should run this
        // coroutine on the main dispatcher.
        forgotPasswordProgress.value = true

        try {
            Account.resetPassword(email!!).await()
        } catch(e: WizardException) {
            emailError.value = e.message
            return false
        } finally {
            // This runs after success, after a WizardException and after any other exception, so
            // the busy flag is always cleared.
            forgotPasswordProgress.value = false
        }

        return true
    }

    private fun validate(): Boolean {
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email!!).matches()) {
            emailError.value = app.getString(R.string.please_enter_a_valid_email_address)
            return false
        }

        return true
    }
}
