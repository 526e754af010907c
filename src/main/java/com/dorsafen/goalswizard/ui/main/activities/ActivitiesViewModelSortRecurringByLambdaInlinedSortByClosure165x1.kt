/*
 * Orders Task elements by tagsDisplayValue through compareValues, so null values sort first. Any
 * element that is not a Task fails the cast with ClassCastException.
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.wizard.database.models.Task

import java.util.Comparator

import kotlin.comparisons.compareValues

class ActivitiesViewModelSortRecurringByLambdaInlinedSortByClosure165x1<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Task).tagsDisplayValue, (b as Task).tagsDisplayValue)
}
