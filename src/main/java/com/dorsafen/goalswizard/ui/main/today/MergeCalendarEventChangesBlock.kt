/*
 * Suspend block that syncs a local task with a calendar event and leaves the results in the shared
 * newLocalTask and selectedCalendarEvent references for the caller. Which path runs depends only
 * on the two change flags and the task's objectId.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.ui.updateCalendarEvent
import com.dorsafen.goalswizard.ui.updateLocalTask
import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEvent
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Pushes local task changes to the calendar event, or, when only the calendar event
 * changed on a stored task, pulls those changes into a new local task and saves both.
 */
@Suppress("DuplicatedCode")
internal class MergeCalendarEventChangesBlock(
    val localTaskIsNotChanged: Boolean,
    val selectedCalendarEvent: AtomicReference<CalendarEvent?>,
    val localTask: Task,
    val googleTask: Task,
    val calendarEventIsChanged: Boolean,
    val newLocalTask: AtomicReference<Task?>,
    val viewModel: TodayViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (localTaskIsNotChanged) {
            // With the local task unchanged, a merge happens only when the event changed and
            // objectId is above zero. Otherwise the block does nothing.
            if (calendarEventIsChanged &&
                localTask.objectId > 0L
            ) {
                newLocalTask.set(updateLocalTask(localTask, googleTask))
                // The tag is added before updateCalendarEvent reads the new task, and the event is
                // saved before the task.
                viewModel.addAppointmentTag(newLocalTask.get()!!)
                selectedCalendarEvent.set(
                    updateCalendarEvent(newLocalTask.get()!!, googleTask, selectedCalendarEvent.get())
                )
                if (selectedCalendarEvent.get() != null) {
                    val updateDeferred = selectedCalendarEvent.get()!!.save()
                    updateDeferred?.await()
                }
                val updateDeferred = newLocalTask.get()!!.save()
                updateDeferred.await()
            }
        } else {
            // Local edits take precedence: the event is rebuilt from localTask, with the current
            // event passed in, and saved only if the result is not null.
            selectedCalendarEvent.set(
                updateCalendarEvent(localTask, googleTask, selectedCalendarEvent.get())
            )
            if (selectedCalendarEvent.get() != null) {
                val updateDeferred = selectedCalendarEvent.get()!!.save()
                updateDeferred?.await()
            }
        }
    }
}
