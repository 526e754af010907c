/*
 * Decides how many items of each limited type are free. The allowance is larger until a month has
 * passed since the stored first-open time and smaller afterwards.
 */
package com.dorsafen.goalswizard.ui.main.utils

import com.dorsafen.goalswizard.extensions.addMonths
import com.dorsafen.goalswizard.manager.PrefManager
import java.util.Date

fun numberOfFreeItems(type: LimitedItemsType): Int {
    val condition = isAppInUseMoreThanAMonth()

    // A true condition means more than a month has passed. For example, GOALS then drops from 3 to
    // 2 and ACTIVITY from 50 to 15.
    return if (condition) {
        when (type) {
            LimitedItemsType.ACTIVITY -> 15
            LimitedItemsType.ROUTINES -> 2
            LimitedItemsType.NOTE -> 15
            LimitedItemsType.DIARY -> 15
            LimitedItemsType.GOALS -> 2
        }
    } else {
        when (type) {
            LimitedItemsType.ACTIVITY -> 50
            LimitedItemsType.ROUTINES -> 3
            LimitedItemsType.NOTE -> 50
            LimitedItemsType.DIARY -> 25
            LimitedItemsType.GOALS -> 3
        }
    }
}

private fun isAppInUseMoreThanAMonth(): Boolean {
    val firstOpenTimeLong = PrefManager.getFirstOpenTime()
    val currentTimeLong = System.currentTimeMillis()
    val nextMonth = Date(firstOpenTimeLong).addMonths(1).time

    // The month is a calendar month from addMonths, and the moment exactly one month after first
    // open still counts as the first month.
    return nextMonth < currentTimeLong
}
