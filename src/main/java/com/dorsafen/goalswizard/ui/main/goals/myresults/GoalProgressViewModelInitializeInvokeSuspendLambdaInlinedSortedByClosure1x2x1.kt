/*
 * Orders GoalProgress entries by their date converted through toDate, comparing the nullable
 * results with compareValues, which places a null date before any non-null one.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.toDate
import kotlin.comparisons.compareValues

class GoalProgressViewModelInitializeInvokeSuspendLambdaInlinedSortedByClosure1x2x1 : Comparator<GoalProgress> {
    override fun compare(o1: GoalProgress, o2: GoalProgress): Int {
        val o1Date = o1.date?.toDate()
        val o2Date = o2.date?.toDate()

        return compareValues(o1Date, o2Date)
    }
}
