/*
 * One tracking history row, pairing a date text with a percent text.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.models

data class TrackingHistoryItemModel (
    val date : String,
    val percent : String
)
