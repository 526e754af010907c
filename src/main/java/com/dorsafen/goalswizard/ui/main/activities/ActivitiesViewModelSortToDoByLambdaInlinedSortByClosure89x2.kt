/*
 * Orders Task elements by tagsDisplayValue through compareValues. For example, the values null,
 * "b" and "a" come out as null, "a", "b".
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.wizard.database.models.Task

import java.util.Comparator

import kotlin.comparisons.compareValues

class ActivitiesViewModelSortToDoByLambdaInlinedSortByClosure89x2<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Task).tagsDisplayValue, (b as Task).tagsDisplayValue)
}
