package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import androidx.fragment.app.Fragment

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

import kotlinx.coroutines.CoroutineScope

// Lets the user resolve the authorization problem
internal class RequestAuthorizationOnSetAccountBlock(
    private val fragment: Fragment,
    private val e: UserRecoverableAuthIOException
) : suspend (CoroutineScope) -> Unit {

    /**
     * The result for REQUEST_AUTHORIZATION signals whether the user granted access, so a failed call can
     * be retried.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startActivityForResult(e.intent, CalendarsFragment.REQUEST_AUTHORIZATION)
    }
}
