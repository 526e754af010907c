/*
 * Callback that passes a tapped calendar event's Task to its receiver.
 */
package com.dorsafen.goalswizard.ui.calendar

import com.dorsafen.goalswizard.wizard.database.models.Task

interface EventItemClickListener {
    fun onEventItemClick(task: Task)
}
