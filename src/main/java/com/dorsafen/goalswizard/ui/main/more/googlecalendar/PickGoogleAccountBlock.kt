package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope

// Opens the Google account picker
internal class PickGoogleAccountBlock(
    private val fragment: Fragment,
    private val model: CalendarViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The result for REQUEST_ACCOUNT_PICKER carries the chosen account name back to the fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startActivityForResult(model.googleCalendarManager.getChooseAccountIntent(), CalendarsFragment.REQUEST_ACCOUNT_PICKER)
    }
}
