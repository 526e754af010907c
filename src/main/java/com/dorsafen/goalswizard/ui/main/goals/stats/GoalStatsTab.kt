/*
 * Names three stats time ranges: a week, a month and a year.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

enum class GoalStatsTab {
    WEEK, MONTH, YEAR
}
