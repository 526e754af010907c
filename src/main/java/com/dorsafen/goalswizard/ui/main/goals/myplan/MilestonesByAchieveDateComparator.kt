/*
 * Orders milestones by achieve date, earliest first; compareValues places a null date before any
 * set date.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.Goal

class MilestonesByAchieveDateComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        val milestone1 = t1 as Goal
        val milestone2 = t2 as Goal
        return compareValues(milestone1.achieveDate, milestone2.achieveDate)
    }
}
