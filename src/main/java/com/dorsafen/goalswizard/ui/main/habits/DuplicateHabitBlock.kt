/*
 * Suspending block that copies a task and saves the copy, then copies each subtask of the
 * original, points it at the new task's objectId and saves it.
 */
package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.ui.main.utils.duplicateSubTask
import com.dorsafen.goalswizard.ui.main.utils.duplicateTask
import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlinx.coroutines.CoroutineScope

internal class DuplicateHabitBlock(private val mTask: Task) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val task = duplicateTask(mTask)
        task.save().await()

        // Copies of the subtasks are attached to the new task
        mTask.subTasksList.forEach {
            // Each subtask save is awaited before the next begins, so subtasks are stored one at a
            // time in list order.
            duplicateSubTask(it).let { newTask ->
                newTask.parentId = task.objectId
                newTask.save().await()
            }
        }
    }
}
