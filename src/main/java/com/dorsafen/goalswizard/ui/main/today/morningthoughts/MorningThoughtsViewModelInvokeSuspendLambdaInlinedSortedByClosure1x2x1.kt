/*
 * Orders note types in ascending order of orderForMorningThoughts.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import com.dorsafen.goalswizard.wizard.database.models.NoteType
import kotlin.comparisons.compareValues

class MorningThoughtsViewModelInvokeSuspendLambdaInlinedSortedByClosure1x2x1 : Comparator<NoteType> {
    /**
     * For example, orders 1 and 3 give a negative result, so o1 is placed first. Equal orders give
     * 0.
     */
    override fun compare(o1: NoteType, o2: NoteType): Int = compareValues(o1.orderForMorningThoughts, o2.orderForMorningThoughts)
}
