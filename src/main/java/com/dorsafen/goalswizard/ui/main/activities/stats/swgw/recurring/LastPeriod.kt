package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring

/**
 * Is used to indicate the last period of time:
 * - week,
 * - month,
 * - year.
 */
enum class LastPeriod {
    /**
     * Declaration order fixes ordinals: week 0, month 1, year 2.
     */
    LAST_WEEK,
    LAST_MONTH,
    LAST_YEAR
}
