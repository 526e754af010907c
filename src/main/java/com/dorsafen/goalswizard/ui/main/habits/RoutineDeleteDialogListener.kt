/*
 * Handles the answer of a delete-confirmation dialog for one task. On confirmation, a read-only
 * task is passed to CollaborationManager.stopObjectSharing, while any other task is deleted
 * through the fragment's activities view model.
 */
package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.CollaborationManager
import com.dorsafen.goalswizard.ui.main.today.TaskAdapter
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Task

class RoutineDeleteDialogListener internal constructor(
    private val task: Task,
    private val fragment: OtherRoutinesFragment,
    private val taskAdapter: TaskAdapter
) : StandardDialogListener {

    override fun delete(delete: Boolean) {
        if (delete) {
            if (task.isReadOnly) CollaborationManager.stopObjectSharing(task as IShareObject)
            else fragment.activitiesViewModel.deleteTask(task)
        }
        // This runs whether or not deletion was confirmed, refreshing the list and reattaching the
        // adapter to the routines RecyclerView.
        taskAdapter.notifyDataSetChanged()
        fragment.binding.rvOtherRoutines.adapter = taskAdapter
    }
}
