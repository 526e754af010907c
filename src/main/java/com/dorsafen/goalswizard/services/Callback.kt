package com.dorsafen.goalswizard.services

import com.dorsafen.goalswizard.wizard.database.models.GoalSettings

/**
 * Both methods get the GoalSettings row that was tapped.
 */
interface Callback {
    fun onCheckboxClick(goalSettings: GoalSettings)
    fun onItemClick(goalSettings: GoalSettings)
}
