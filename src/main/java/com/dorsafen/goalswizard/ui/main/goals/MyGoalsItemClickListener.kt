/*
 * Callback through which a listener receives the Goal behind a tracking click.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.wizard.database.models.Goal

interface MyGoalsItemClickListener {
    fun trackingItemClick(goal: Goal)
}
