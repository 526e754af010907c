/*
 * Orders milestones by achieve date, latest first, by passing the second milestone first; null
 * dates therefore sort last.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Goal

class MilestonesByAchieveDateDescendingComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        val milestone1 = t1 as Goal
        val milestone2 = t2 as Goal
        return compareValues(milestone2.achieveDate, milestone1.achieveDate)
    }
}
