/*
 * Looks up goal types by their string id and blocks the caller until the database query finishes.
 */
package com.dorsafen.goalswizard.ui.main.goals.goalcategories

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.GoalType

import kotlinx.coroutines.runBlocking

class GoalCategoriesViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * runBlocking holds the calling thread until await returns. Yields the first matching row, or
     * null when none match.
     */
    fun getGoalType(strId: String): GoalType? = runBlocking {
        GoalType.find(
            buildQuery(
                "GoalType",
                "strId = ?",
                arrayOf(strId)
            )
        ).await().firstOrNull()
    }

    fun getOtherGoalType() = getGoalType("other")
}
