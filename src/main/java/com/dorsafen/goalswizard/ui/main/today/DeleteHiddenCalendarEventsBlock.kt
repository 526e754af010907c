/*
 * Suspending block that deletes the given calendar events in list order and awaits each delete
 * before starting the next; an empty list does nothing.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEvent
import kotlinx.coroutines.CoroutineScope

internal class DeleteHiddenCalendarEventsBlock(
    private val removedCalendarEventList:
    List<CalendarEvent>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        removedCalendarEventList.forEach {
            it.delete().await()
        }
    }
}
