/*
 * Three sort choices, Time, Day and Custom, with ordinals 0 to 2.
 */
package com.dorsafen.goalswizard.ui.main.activities

enum class RecurringActivitySortTypes {
    Time,
    Day,
    Custom
}
