/*
 * Orders elements by the objectId of each Task. compareValues puts a null id before any non-null
 * one, and a non-Task element throws ClassCastException.
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.wizard.database.models.Task

import java.util.Comparator

import kotlin.comparisons.compareValues

class ActivitiesViewModelFilterTasksForLimitationsInlinedSortByClosure<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Task).objectId, (b as Task).objectId)
}
