package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring

/**
 * An item's position for items in the state TUB:
 * 0) stats
 * 1) results
 * 2) Time
 */
enum class RecurringStateTubPosition(value: Int) {
    /**
     * Listed in tab order, so each ordinal equals its given number, 0 to 2.
     */
    STATS(0),
    RESULTS(1),
    TIME(2)
}
