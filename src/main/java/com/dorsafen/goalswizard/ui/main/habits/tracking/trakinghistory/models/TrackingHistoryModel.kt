/*
 * Bundles the history rows with last-period and total-progress values, all held as strings.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.models

data class TrackingHistoryModel (
    val itemList : List<TrackingHistoryItemModel>,
    val lastPeriodValue : String,
    val totalProgressValue : String
)
