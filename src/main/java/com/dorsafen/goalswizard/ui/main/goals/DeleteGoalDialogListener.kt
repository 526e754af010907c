/*
 * Acts on a standard dialog's answer for one goal, deleting it through the fragment's goals view
 * model only when the answer is true.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.wizard.database.models.Goal

class DeleteGoalDialogListener internal constructor(
    private val fragment: GoalsFragment,
    private val goal: Goal,
    private val goalsAdapter: GoalsAdapter,
) : StandardDialogListener {
    override fun delete(delete: Boolean) {
        if (delete)
            fragment.goalsViewModel.delete(goal)
        // Runs for both answers, so a cancelled delete still redraws the list and re-attaches the
        // adapter to it.
        goalsAdapter.notifyDataSetChanged()
        fragment.binding.rvGoals.adapter = goalsAdapter
    }
}
