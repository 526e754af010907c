/*
 * Acts on a delete-task dialog answer: if confirmed, stops sharing a read-only task or deletes an
 * editable one.
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.CollaborationManager
import com.dorsafen.goalswizard.ui.main.today.TaskAdapter
import com.dorsafen.goalswizard.wizard.database.models.Task

class DeleteTaskDialogListener(private val task: Task, private val fragment: ActivitiesTabFragment, private val taskAdapter: TaskAdapter): StandardDialogListener {
    override fun delete(delete: Boolean) {
        if (delete) {
            // Read-only tasks are not deleted here; only their sharing is stopped.
            if (task.isReadOnly) {
              CollaborationManager.stopObjectSharing(task)
            } else {
                fragment.activitiesViewModel.deleteTask(task)
            }
        }
        // Runs for either answer, so a cancelled dialog also redraws the list and reattaches the
        // adapter.
        taskAdapter.notifyDataSetChanged()
        fragment.binding.rvActivities.adapter = taskAdapter
    }
}
