/*
 * Enumerates three activity kinds; declaration order fixes each constant's ordinal.
 */
package com.dorsafen.goalswizard.wizard.database.models

enum class ActivityType {
    Habit, Routine, Activity
}
