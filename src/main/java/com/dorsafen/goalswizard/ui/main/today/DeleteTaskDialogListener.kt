package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.CollaborationManager
import com.dorsafen.goalswizard.wizard.database.models.Task

class DeleteTaskDialogListener(private val task: Task, private val fragment: TodayFragment, private val taskAdapter: TaskAdapter) : StandardDialogListener {
    /**
     * The adapter is refreshed and reattached whether or not deletion was confirmed, so the swiped
     * row closes.
     */
    override fun delete(delete: Boolean) {
        if (delete) {
            // Read-only tasks are not deleted; sharing of the object is stopped instead.
            if (task.isReadOnly) {
                CollaborationManager.stopObjectSharing(task)
            } else {
                fragment.todayViewModel.deleteTask(task)
            }
        }
        taskAdapter.notifyDataSetChanged()
        fragment.binding.rvToday.adapter = taskAdapter
    }
}
