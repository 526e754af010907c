/*
 * Orders milestones in ascending custom order index, with the object id standing in where no index
 * is set.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Goal

class MilestonesByCustomOrderComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
            val milestone1 = t1 as Goal
            val milestone2 = t2 as Goal

            // Milestones without an explicit order index fall back to their object id
            val milestone1OrderValue = if (milestone1.orderIndex != -1L) milestone1.orderIndex else milestone1.objectId
            val milestone2OrderValue = if (milestone2.orderIndex != -1L) milestone2.orderIndex else milestone2.objectId

            // Indexes and ids share one scale, so an unindexed milestone with objectId 3 compares
            // equal to one with orderIndex 3.
            return compareValues(milestone1OrderValue, milestone2OrderValue)
    }
}
