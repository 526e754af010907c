package com.dorsafen.goalswizard

import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.logIn
import com.dorsafen.goalswizard.wizard.extensions.signUp
import kotlinx.coroutines.runBlocking

/** Signs a new account up and logs it in against stubs/server, as a user does before any tab opens. */
fun logInNewAccount(email: String = "user${System.nanoTime()}@example.com"): Account = runBlocking {
    Account.signUp(email, "secret1").await()
    Account.logIn(email, "secret1", "device-1").await()
}
