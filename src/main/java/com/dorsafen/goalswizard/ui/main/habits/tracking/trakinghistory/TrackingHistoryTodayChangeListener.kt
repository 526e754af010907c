package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

/**
 * Result of the dialog that edits today's tracked value.
 */
interface TrackingHistoryTodayChangeListener {
    fun onSave(newValue: Double)
    fun onCancel()
}
