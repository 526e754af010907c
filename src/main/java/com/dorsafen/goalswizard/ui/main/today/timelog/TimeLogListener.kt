package com.dorsafen.goalswizard.ui.main.today.timelog

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

/**
 * Interface designed to handle the time logs of tasks.
 *
 * This interface provides methods for opening a time keeper,
 * as well as setting the time spent on and the duration of a task.
 */
interface TimeLogListener {
    /**
     * Function designed to set the time spent on a task.
     * @param: task - is the task for which we set the time spent.
     * @param: taskOccurrence - is the occurrence of the task.
     */
    fun setTimeSpent(task: Task?, taskOccurrence: TaskOccurrence?)

    /**
     * Function designed to open the time keeper
     * @param: any - is the item for which we open the time keeper.
     */
    fun openTimeKeeper(any: Any)

    /**
     * Function designed to set the duration of a task.
     * @param: task - the task for which we set the duration.
     */
    fun setDuration(task: Task?)
}
