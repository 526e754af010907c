package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

interface TargetStartActivityClickListener {
    /**
     * The argument is untyped, so implementations must check its type themselves.
     */
    fun startActivityClickListener(obj: Any)
    fun targetClickListener(task: Task, taskOccurrence: TaskOccurrence?)
}
