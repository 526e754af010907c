/*
 * Prepares the context menu for a task and carries out the hold-toggle and delete actions chosen
 * from it. Each method returns early for any value that is not a Task. Menu preparation inflates
 * either the one-off or the recurring menu resource. It then hides, relabels, re-icons and
 * recolours items according to the task's flags, and sets the header from the task.
 */
package com.dorsafen.goalswizard.ui.main.activities

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.ui.showTarget
import com.dorsafen.goalswizard.wizard.database.models.Task

class ToDoViewModel(private val app: Application) : AndroidViewModel(app) {

    fun prepareContextMenu(
        value: Any,
        contextMenuDialogFragment: ContextMenuDialogFragment,
        deleteItemColor: Int,
    ) {
        val task = value as? Task ?: return

        contextMenuDialogFragment.headerIconId = R.drawable.ic_activity_dialog
        contextMenuDialogFragment.objectInstance = task

        if (task.isRecurring.not()) {
            contextMenuDialogFragment.inflateMenu(R.menu.context_menu_todo, app)

            // Collaborators get no share item.
            if (task.isCollaborator) {
                contextMenuDialogFragment.hideMenuItemById(R.id.share_todo)
            }

            // For a task on hold, the hold item becomes a reactivate action with a matching icon.
            if (task.isOnHold) {
                contextMenuDialogFragment.setItemText(
                    R.id.hold_todo,
                    app.getString(R.string.reactivate_activity)
                )
                contextMenuDialogFragment.setItemIcon(R.id.hold_todo, R.drawable.ic_am_reactivate)
            }

        } else {
            contextMenuDialogFragment.inflateMenu(R.menu.context_menu_recurring, app)

            // For daily routines, the add-subtask item is relabelled to refer to sub-routines.
            if (task.isDailyRoutine) {
                contextMenuDialogFragment.setItemText(
                    R.id.add_sub_task_recurring,
                    app.getString(R.string.add_sub_routines)
                )
            }

            // The tracking history item stays only when showTarget accepts the task.
            if (showTarget(task).not()) {
                contextMenuDialogFragment.hideMenuItemById(R.id.view_tracking_history)
            }

            if (task.isCollaborator) {
                contextMenuDialogFragment.hideMenuItemById(R.id.share_recurring)
            }

            if (task.isOnHold) {
                contextMenuDialogFragment.setItemText(
                    R.id.hold_recurring,
                    app.getString(R.string.reactivate_routine)
                )
                contextMenuDialogFragment.setItemIcon(
                    R.id.hold_recurring,
                    R.drawable.ic_am_reactivate
                )
            }
        }

        // All three delete ids are coloured regardless of which menu was inflated.
        contextMenuDialogFragment.setItemTextColor(R.id.delete, deleteItemColor)
        contextMenuDialogFragment.setItemTextColor(R.id.delete_todo, deleteItemColor)
        contextMenuDialogFragment.setItemTextColor(R.id.delete_recurring, deleteItemColor)
        // When the task has no name, the header title keeps whatever value it already had.
        task.name?.let { contextMenuDialogFragment.headerTitle = it }
    }

    fun holdSwitch(any: Any) {
        val task = any as? Task ?: return
        // Flips the hold flag and saves it straight away.
        task.setupIsOnHold(task.isOnHold.not())
        task.save()
    }

    fun delete(any: Any) {
        val task = any as? Task ?: return
        // The sub-routines of a daily routine are deleted one by one before the routine itself.
        if (task.isDailyRoutine) {
            task.subRoutines.forEach {
                it.delete()
            }
        }

        task.delete()
    }
}
