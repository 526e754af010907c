/*
 * Exposes account operations as extension functions on Account and its companion, each forwarding
 * to the account manager reached through DAL.instance. Most wrap the call in GlobalScope.async, so
 * work starts at once on the default dispatcher, is not tied to any caller's scope, and any
 * exception surfaces only when the Deferred is awaited. Companion functions work from plain values
 * such as an email, while instance functions pass the receiver account.
 */
package com.dorsafen.goalswizard.wizard.extensions

import com.dorsafen.goalswizard.wizard.AccountManager
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.Pair

// current account
fun Account.Companion.currentAccount(): Account? {
    return DAL.instance.accountManager.getCurrentAccount()
}

/**
 * Runs synchronously on the calling thread, unlike the Deferred-returning functions below.
 */
fun Account.updateAccount() {
    DAL.instance.accountManager.updateAccount(this)
}

// signup
fun Account.Companion.signUp(email: String, password: String, plan: Account.Plan = Account.Plan.Free): Deferred<Unit> = GlobalScope.async {
    DAL.instance.accountManager.signUp(email, password, plan)
}

// log in
fun Account.Companion.logIn(email: String, password: String, pushSessionToken: String?): Deferred<Account> = GlobalScope.async {
    DAL.instance.accountManager.logIn(email, password, pushSessionToken)
}

// delete account
fun Account.deleteAccount(): Deferred<Unit> = GlobalScope.async {
    // Inside async the bare this is the CoroutineScope, so the labelled this@deleteAccount is
    // needed to pass the Account.
    DAL.instance.accountManager.deleteAccount(this@deleteAccount)
}

// deactivate account
fun Account.deactivateAccount(): Deferred<Unit> = GlobalScope.async {
    DAL.instance.accountManager.deactivateAccount(this@deactivateAccount)
}

// reset password
fun Account.Companion.resetPassword(email: String): Deferred<Unit> = GlobalScope.async {
    DAL.instance.accountManager.resetPassword(email)
}

// log out
fun Account.logOut(): Deferred<Unit> = GlobalScope.async {
    DAL.instance.accountManager.logOut(this@logOut)
}

// update email
fun Account.updateEmail(): Deferred<Unit> = GlobalScope.async {
    DAL.instance.accountManager.updateEmail(this@updateEmail)
}

// update email & password
fun Account.Companion.updateEmailPassword(email: String, pass: String): Deferred<Unit> = GlobalScope.async {
    // Passes no account, only the two strings, unlike updateEmail and updatePassword.
    DAL.instance.accountManager.updateEmailPassword(email, pass)
}

// update password
fun Account.updatePassword(oldPassword: String, newPassword: String): Deferred<Unit> = GlobalScope.async {
    DAL.instance.accountManager.updatePassword(this@updatePassword, oldPassword, newPassword)
}

// export
fun Account.exportData(action: String, params: String): Deferred<Unit> = GlobalScope.async {
    DAL.instance.accountManager.exportData(this@exportData, action, params)
}

// validate receipt
fun Account.validateReceipt(productId: String = "", receiptData: String = ""): Deferred<Pair<AccountManager.ValidateReceiptResponseStatus, String>> = GlobalScope.async {
    // Empty defaults are forwarded unchanged, and the result pairs a status with a string.
    DAL.instance.accountManager.validateReceipt(this@validateReceipt, productId, receiptData)
}

fun Account.checkProductToken(receiptData: String = ""): Deferred<String?> = GlobalScope.async {
    // The nullable String result comes straight from the manager.
    DAL.instance.accountManager.checkProductToken(this@checkProductToken, receiptData)
}

// register device
fun Account.registerDevice(forceRegister: Boolean = false): Job = GlobalScope.launch {
    // Launch returns a Job with no result, so a failure is not held for an awaiting caller as with
    // async.
    DAL.instance.accountManager.registerDevice(this@registerDevice, forceRegister)
}
