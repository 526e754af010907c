/*
 * Orders goal progress records by the result of toDate on each date; compareValues ranks a null
 * date, or null result, before any value.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress

/** Сравниваем и сортируем строки дат */
class GoalProgressByDateComparator: Comparator<GoalProgress>{

    override fun compare(o1: GoalProgress, o2: GoalProgress): Int {
        val key1 = o1.date?.toDate()
        val key2 = o2.date?.toDate()
        return compareValues(key1, key2)
    }

}
