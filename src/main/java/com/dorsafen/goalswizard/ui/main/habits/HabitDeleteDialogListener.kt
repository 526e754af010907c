/*
 * Acts on the delete dialog's answer for one habit task: if confirmed, a read-only task only stops
 * being shared, and any other task is deleted through the fragment's view model.
 */
package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.CollaborationManager
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Task

class HabitDeleteDialogListener internal constructor(
    private val task: Task,
    private val fragment: HabitsFragment,
    private val habitsAdapter: HabitsAdapter
) :
    StandardDialogListener {
    override fun delete(delete: Boolean) {
        if (delete) {
            if (task.isReadOnly) {
                CollaborationManager.stopObjectSharing(task as IShareObject)
            } else {
                fragment.habitsViewModel.deleteTask(task)
            }
        }
        // This runs even when delete is false, so cancelling also refreshes the list.
        habitsAdapter.notifyDataSetChanged() //Update the adapter
        fragment.binding.habitsRv.adapter = habitsAdapter
    }
}
