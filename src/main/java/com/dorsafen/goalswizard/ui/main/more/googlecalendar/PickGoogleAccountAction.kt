package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope

// Opens the Google account picker; 2 is the account picker request code
internal class PickGoogleAccountAction(
    private val fragment: Fragment,
    private val model: CalendarViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The result for request code 2 carries the chosen account name back to the fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startActivityForResult(model.googleCalendarManager.getChooseAccountIntent(), 2)
    }
}
