/*
 * Bundles an optional goal with integer stats, string labels, a min and max value, and a stat type
 * string.
 */
package com.dorsafen.goalswizard.datamodels

import com.dorsafen.goalswizard.wizard.database.models.Goal

data class GoalStatsAdapterModel(
    val goal: Goal?,
    val stats: MutableList<Int> = mutableListOf(),
    val labels: MutableList<String> = mutableListOf(),
    var maxValue: Int = 0,
    var minValue: Int = 0,
    val statType: String = ""
)
