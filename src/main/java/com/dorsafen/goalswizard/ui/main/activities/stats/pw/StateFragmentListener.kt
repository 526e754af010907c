/*
 * Lets the pager adapter hand over each stats page, whether newly created or restored, so the
 * holder can reach it.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.pw

import com.dorsafen.goalswizard.ui.main.activities.stats.pw.recurring.RecurringStatsFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.todo.ToDoStatsFragment

interface StateFragmentListener {
    fun setTODOFragment(fragment: ToDoStatsFragment)
    fun setRecurringFragment(fragment: RecurringStatsFragment)
}
