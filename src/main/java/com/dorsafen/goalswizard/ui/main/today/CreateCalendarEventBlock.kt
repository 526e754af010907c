/*
 * Suspend block that builds a calendar event from one task and stores it in a shared reference, so
 * the caller can read it afterward. The scope argument is unused.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.updateCalendarEvent
import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEvent
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/** Builds the calendar event from the local task and saves it. */
@Suppress("DuplicatedCode")
internal class CreateCalendarEventBlock(
    val selectedCalendarEvent: AtomicReference<CalendarEvent?>,
    val localTask: Task,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectedCalendarEvent.set(updateCalendarEvent(localTask, localTask))
        // If updateCalendarEvent yields null, nothing is saved. save() may also return no
        // deferred, and then nothing is awaited.
        if (selectedCalendarEvent.get() != null) {
            val updateDeferred = selectedCalendarEvent.get()!!.save()
            updateDeferred?.await()
        }
    }
}
