/*
 * Sorts notes by createdAt, earliest value first.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import com.dorsafen.goalswizard.wizard.database.models.Note
import kotlin.comparisons.compareValues

class MorningThoughtsViewModelSetNotesWithSectionsLambdaInlinedSortedByClosure17x1 : Comparator<Note> {
    /**
     * A negative result places p0 before p1 when its createdAt is smaller.
     */
    override fun compare(p0: Note, p1: Note): Int = compareValues(p0.createdAt, p1.createdAt)
}
