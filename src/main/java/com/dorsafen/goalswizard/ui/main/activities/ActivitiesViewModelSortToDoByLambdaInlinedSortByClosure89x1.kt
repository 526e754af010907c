/*
 * Orders Task elements by goalId, with a null goal id sorting before any non-null one. Any element
 * that is not a Task throws ClassCastException.
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.wizard.database.models.Task

import java.util.Comparator

import kotlin.comparisons.compareValues

class ActivitiesViewModelSortToDoByLambdaInlinedSortByClosure89x1<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Task).goalId, (b as Task).goalId)
}
