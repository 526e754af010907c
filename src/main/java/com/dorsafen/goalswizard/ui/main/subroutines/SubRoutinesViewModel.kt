/*
 * Builds, saves and deletes sub-routine tasks and records occurrence states; each write is
 * launched in GlobalScope on the main dispatcher, so it outlives this view model, and the caller
 * gets its Job.
 */
package com.dorsafen.goalswizard.ui.main.subroutines

import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubRoutinesViewModel : ViewModel() {

    //******************* Data functions  ***********************
    fun saveSubRoutine(subRoutine: Task): Job = GlobalScope.launch(Dispatchers.Main) {
        subRoutine.save().await()
    }

    fun getSubRoutine(name : String, parentTask: Task?, orderIndex: Int) : Task {
        // With a null parent the task gets dailyRoutineId 0 and a null parentRoutine.
        val parentObjectId = parentTask?.objectId ?: 0L
        val task = Task(name, dailyRoutineId = parentObjectId, isRecurring = true, serverOrderIndex = orderIndex)
        task.parentRoutine = parentTask
        return task
    }

    fun delete(subRoutine: Task): Job = GlobalScope.launch(Dispatchers.Main) {
        // A task whose objectId is still 0 is skipped, and no delete call is made.
        if (subRoutine.objectId != 0L) {
            subRoutine.delete().await()
        }
    }

    fun saveSateSubTask(subRoutineOccurrence: TaskOccurrence, state: String): Job = GlobalScope.launch(Dispatchers.Main){
        subRoutineOccurrence.status = state
        // Any state other than "Completed" resets completionCount to 0 before saving; a completed
        // occurrence keeps its count.
        if(state != "Completed"){
            subRoutineOccurrence.completionCount = 0
        }
        subRoutineOccurrence.save().await()
    }
}
