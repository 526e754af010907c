/*
 * Compares two dates only on getH() * 60 + getM(), so dates matching in both compare as 0 whatever
 * else differs.
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.extensions.getH
import com.dorsafen.goalswizard.extensions.getM
import java.util.Comparator
import java.util.Date
import kotlin.comparisons.compareValues

// Orders dates by their minute of the day.
class DatesByTimeOfDayComparator<T> : Comparator<Date> {

    override fun compare(first: Date, second: Date): Int {
        // With getH 9 and getM 5 this gives 545; against 8 and 59 (539) the result is positive.
        val minFirst = first.getH() * 60 + first.getM()
        val minSecond = second.getH() * 60 + second.getM()
        return compareValues(minFirst, minSecond)
    }
}
