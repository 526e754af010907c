/*
 * Launches the intent carried by the recoverable auth exception under REQUEST_AUTHORIZATION, so
 * the outcome returns to the fragment's activity result with that request code.
 */
package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import androidx.fragment.app.Fragment

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

import kotlinx.coroutines.CoroutineScope

// Lets the user resolve the authorization problem
internal class RequestAuthorizationOnInitBlock(
    private val fragment: Fragment,
    private val e: UserRecoverableAuthIOException
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startActivityForResult(e.intent, CalendarsFragment.REQUEST_AUTHORIZATION)
    }
}
