/*
 * Shows the exception's localized message in a long toast, using the application context held by
 * the model.
 */
package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import android.widget.Toast

import kotlinx.coroutines.CoroutineScope

internal class ShowAccountErrorBlock(
    private val model: CalendarViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(model.app.applicationContext, e.localizedMessage, Toast.LENGTH_LONG).show()
    }
}
