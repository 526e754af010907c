/*
 * Groups week, month and year progress figures, held as doubles, with a schedule date.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.models

import java.util.Date

data class TrackingHistoryPeriodValueModel (
    val weekProgressValue : Double,
    val monthProgressValue : Double,
    val yearProgressValue : Double,
    val scheduleDate : Date
)
