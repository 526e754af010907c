/*
 * Enumerates four specific-type choices plus None for no choice.
 */
package com.dorsafen.goalswizard.wizard.database.models

enum class SpecificType {
    WeekOfMonth, Day, Weekday, WeekendDay, None
}
