/*
 * Five activity detail states: add activity or routine, edit, first activity, first morning
 * routine.
 */
package com.dorsafen.goalswizard.wizardenums

enum class ActivityDetailState {
    ADD_ACTIVITY,
    ADD_ROUTINE,
    EDIT_ACTIVITY,
    FIRST_ACTIVITY,
    FIRST_MORNING_ROUTINE
}
