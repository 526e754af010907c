/*
 * Orders goal progress entries by date, earliest first, after each date is converted with toDate.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import kotlin.comparisons.compareValues

class GoalProgressByDateComparator : Comparator<GoalProgress> {
    override fun compare(first: GoalProgress, second: GoalProgress): Int {
        // compareValues ranks null lowest, so an entry with no date sorts first.
        return compareValues(first.date?.toDate(), second.date?.toDate())
    }
}
