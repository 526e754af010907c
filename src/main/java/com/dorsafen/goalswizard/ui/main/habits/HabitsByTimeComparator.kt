/*
 * Orders tasks ascending by safeTime converted with toTime; a task without one is ranked as if due
 * at 23:59 of the current day.
 */
package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.extensions.addHours
import com.dorsafen.goalswizard.extensions.addMinutes
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toTime

import java.util.Date

import kotlin.comparisons.compareValues

class HabitsByTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {

        // Tasks without a time are sorted as if due at 23:59 today
        val date1 = (o1 as Task).safeTime?.toTime()
            ?: Date().removeTime()?.addHours(23)?.addMinutes(59)
        val date2 = (o2 as Task).safeTime?.toTime()
            ?: Date().removeTime()?.addHours(23)?.addMinutes(59)

        // If removeTime or an add step returns null, the fallback is null, and compareValues ranks
        // null before any non-null value.
        return compareValues(date1, date2)
    }
}
