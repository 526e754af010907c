/*
 * Four goal detail states: set, edit, duplicate, or duplicate in full.
 */
package com.dorsafen.goalswizard.wizardenums

enum class GoalDetailState {
    SET_GOAL,
    EDIT_GOAL,
    DUPLICATE_GOAL,
    DUPLICATE_GOAL_FULL
}
