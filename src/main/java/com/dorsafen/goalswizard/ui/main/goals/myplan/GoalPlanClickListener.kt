/*
 * Callbacks the goal plan list raises: a tap on an item, and a tap on a task's target area.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task

interface GoalPlanClickListener {
    fun onClick(dataModel: DataModel)
    fun targetContainerClick(task: Task)
}
