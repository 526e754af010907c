/*
 * Creates, saves, deletes and flips the status of subtasks, and reports whether a subtask belongs
 * to a task occurrence and is the last incomplete one. The three persisting methods each launch a
 * coroutine on the main dispatcher in GlobalScope and return its Job, awaiting the model's save or
 * delete.
 */
package com.dorsafen.goalswizard.viewmodels

import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubTaskViewModel : ViewModel() {
    /**
     * A null parent task gives a parent id of 0L, and the parent object itself is attached as
     * well.
     */
    fun getSubTask(name: String, parentTask: Task?, orderIndex: Int) = SubTasks(name, orderIndex, parentTask?.objectId ?: 0L).also {
        it.parentTask = parentTask
    }

    fun saveSubTask(subTask: SubTasks) = GlobalScope.launch(Dispatchers.Main) {
        subTask.save().await()

    }

    fun delete(subTasks: SubTasks): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            // A zero objectId is skipped, so only subtasks with a nonzero id are deleted.
            if (subTasks.objectId != 0L)
                subTasks.delete().await()

        }
    }

    fun saveSateSubTask(subTask: SubTasks): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            if (subTask.parentOccurrence != null && subTask.parentOccurrence?.objectId == 0L) {
                // the parent occurrence isn't stored yet, so save it first and link the subtask afterwards
                subTask.status = "Completed"
                // The subtask is saved only once the parent's save job completes, so that
                // parentStatusId receives the parent's objectId.
                subTask.parentOccurrence?.save()?.invokeOnCompletion {
                    subTask.parentOccurrence?.let { parentOccurrence ->
                        subTask.parentStatusId = parentOccurrence.objectId
                        GlobalScope.launch(Dispatchers.Main) {
                            subTask.save().await()
                        }
                    }
                }
            } else{
                // The status flips between empty and "Completed".
                if (subTask.isCompleted){
                    subTask.status = ""
                }
                else {
                    subTask.status = "Completed"
                }
                 subTask.save().await()
            }
        }
    }

    /**
     * Returns (isTaskOccurrence, isLast); both are false for a subtask that is already completed.
     * For example, among three children with exactly one incomplete, isLast is true.
     */
    fun checkStateSubTask(subTask: SubTasks): Pair<Boolean, Boolean> {
        var isLast = false
        var isTaskOccurrence = false
        if (!subTask.isCompleted) {
            val children = if (subTask.parentOccurrence != null) {
                isTaskOccurrence = true
                subTask.parentOccurrence?.subTasks
            } else {
                isTaskOccurrence = false
                subTask.parentTask?.subTasksList
            }

            children?.let {
                if (it.count { !it.isCompleted } == 1)
                    isLast = true
            }
        }

        return Pair(isTaskOccurrence, isLast)
    }
}
