/*
 * Holds one month's completion counts and can build a blank list of months, counting back from the
 * current month.
 */
package com.dorsafen.goalswizard.wizard

import java.util.Calendar

data class YearlyStatsObject(
        var year: Int = 0,
        var month: Int = 0,
        var value: Int? = null,
        var completedObjectsCount: Int = 0,
        var allObjectsCount: Int = 0
) {

    companion object {

        /**
         * Returns the newest month first, using Calendar's zero-based months. For example,
         * starting from month 1 with 3 months gives 1, 0 and then 11 of the previous year. A count
         * of zero or less gives an empty list.
         */
        fun yearlyStatsObjectsWithNumberOfMonths(numberOfMonths: Int): List<YearlyStatsObject> {

            val yearlyStatsObjects: MutableList<YearlyStatsObject> = mutableListOf()

            val calendar = Calendar.getInstance()
            var currentMonth = calendar.get(Calendar.MONTH)
            var currentYear = calendar.get(Calendar.YEAR)

            for (i in 0 until numberOfMonths) {
                yearlyStatsObjects.add(YearlyStatsObject(currentYear, currentMonth))

                currentMonth--
                if (currentMonth == -1) {
                    currentMonth = 11
                    currentYear--
                }
            }

            return yearlyStatsObjects
        }
    }

}
