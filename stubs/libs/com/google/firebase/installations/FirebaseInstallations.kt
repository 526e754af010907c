/*
 * Stand-in for Firebase Installations (com.google.firebase.installations): a token comes only from
 * Firebase's server, which can't be had here, so every token request fails, as the real one does
 * when that server can't be reached.
 */
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseInstallations private constructor() {

    fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> =
        Tasks.forException(IOException("The Firebase Installations server can't be reached"))

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}

/** An installation auth token, as the server would issue it. */
class InstallationTokenResult(val token: String)
