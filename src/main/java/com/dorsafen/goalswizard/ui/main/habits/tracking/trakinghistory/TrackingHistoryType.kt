package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

/**
 * The period a tracking history page covers; the ordinal is the page's view type and pager position.
 */
enum class TrackingHistoryType {
    Week,
    Month,
    Year
}
