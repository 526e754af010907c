/*
 * Backs a change-password form by holding the three typed passwords, checking them, and asking the
 * current account to update its password. Each field has a LiveData that reports its error, and
 * another LiveData shows progress. The UI fills the String fields and then calls changePassword.
 * That method runs validate first and reaches the account call only if validation passes. Any
 * WizardException raised by the update is shown as an old-password error.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings.changepassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.updatePassword

class ChangePasswordViewModel(private val app: Application) : AndroidViewModel(app) {

    //Old password

    var oldPassword: String? = null
    var oldPasswordError = MutableLiveData<String>()

    //New password

    var newPassword: String? = null
    var newPasswordError = MutableLiveData<String>()

    //Password Confirm

    var passwordConfirm: String? = null
    var passwordConfirmError = MutableLiveData<String>()

    //Other

    var changePasswordProgress = MutableLiveData<Boolean>()

    suspend fun changePassword(): Boolean {
        if (!validate())
            return false
        // LiveData.value has to be set on the main thread, so changePassword must be called from a
        // main-thread coroutine.
        changePasswordProgress.value = true
        try {
            // Only reached after validate() passes, so both passwords are non-null and at least 6
            // characters here. With no current account the call is skipped and the method still
            // returns true.
            Account.currentAccount()?.updatePassword(oldPassword!!, newPassword!!)?.await()
        } catch (e: WizardException) {
            // Only WizardException is caught here. Any other exception propagates, but the finally
            // block still clears the progress flag.
            oldPasswordError.value = e.message
            return false
        } finally {
            changePasswordProgress.value = false
        }
        return true
    }

    private fun validate(): Boolean {
        // The checks stop at the first failure, so each call posts only one error. Errors set by
        // earlier calls are never cleared here. A null password counts as length 0, so it fails
        // the check.
        if ((oldPassword?.length ?: 0) < 6) {
            oldPasswordError.value = app.getString(R.string.please_fill_all_fields)
            return false
        }
        if ((newPassword?.length ?: 0) < 6) {
            newPasswordError.value = app.getString(R.string.password_should_be_6_symbols_or_longer)
            return false
        }
        // This uses equals, so a null confirmation fails against any new password that passed the
        // length check.
        if (newPassword != passwordConfirm) {
            passwordConfirmError.value = app.getString(R.string.passwords_does_not_match)
            return false
        }
        return true
    }
}
