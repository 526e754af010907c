package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.extensions.h
import com.dorsafen.goalswizard.extensions.m
import java.util.Comparator
import java.util.Date
import kotlin.comparisons.compareValues

// Orders dates by their minute of the day.
class ActivityDetailsFragmentInitSpecificTimeOccurrencesSectionLambdaLambdaInlinedSortByClosure132x131x1<T> : Comparator<Date> {

    /**
     * Only h and m are compared, so dates on different days with the same clock time compare as
     * equal.
     */
    override fun compare(first: Date, second: Date): Int {
        // Minute of day, e.g. h=9, m=30 gives 570; this assumes h and m are the hour and minute of
        // the Date.
        val minFirst = first.h * 60 + first.m
        val minSecond = second.h * 60 + second.m
        return compareValues(minFirst, minSecond)
    }
}
