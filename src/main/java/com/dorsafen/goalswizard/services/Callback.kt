package com.dorsafen.goalswizard.services

import com.dorsafen.goalswizard.wizard.database.models.GoalSettings

/**
 * Both methods take a nullable GoalSettings, so implementers must handle a null argument.
 */
interface Callback {
    fun onCheckboxClick(goalSettings: GoalSettings?)
    fun onItemClick(goalSettings: GoalSettings?)
}
