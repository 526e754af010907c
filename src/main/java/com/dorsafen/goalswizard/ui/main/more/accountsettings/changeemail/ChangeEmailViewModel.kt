/*
 * Checks an entered email and, if it is valid, writes it to the current account and waits for the
 * update to finish. Progress and error text go out through LiveData for the screen to observe.
 * changeEmail sets LiveData.value directly, so it must be called on the main thread.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings.changeemail

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.updateEmail

class ChangeEmailViewModel(private val app: Application) : AndroidViewModel(app) {

    var email: String? = null
    var emailError = MutableLiveData<String>()
    var forgotPasswordProgress = MutableLiveData<Boolean>()

    suspend fun changeEmail() : Boolean {

        if(!validate()){
            return false
        }

        forgotPasswordProgress.value = true

        try {
            // With no current account nothing is updated, yet true is still returned.
            Account.currentAccount()?.let {

                // The `!!` is sound because validate only passes a non-null email.
                it.email = email!!

                it.updateEmail()?.await()
            }
        } catch (e: WizardException) {
            emailError.value = e.message
            return false
        } finally {
            // Progress is cleared whether the update succeeds, fails with WizardException, or
            // throws anything else.
            forgotPasswordProgress.value = false
        }

        return true
    }

    private fun validate(): Boolean {
        email?.let {
            if(it.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches()){
                return true
            }
        }

        emailError.value = app.getString(R.string.please_enter_a_valid_email_address)

        return false
    }
}
