/*
 * Comparator that sorts note types by orderForMorningThoughts, smallest first.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import com.dorsafen.goalswizard.wizard.database.models.NoteType
import kotlin.comparisons.compareValues

class MorningThoughtsViewModelSetNotesWithSectionsInlinedSortedByClosure : Comparator<NoteType> {
    /**
     * Ties return 0, which leaves their relative order to whichever sort uses this comparator.
     */
    override fun compare(p0: NoteType, p1: NoteType): Int = compareValues(p0.orderForMorningThoughts, p1.orderForMorningThoughts)
}
