/*
 * Declares a single callback receiving a possibly null list of SubTasks.
 */
package com.dorsafen.goalswizard.services

import com.dorsafen.goalswizard.wizard.database.models.SubTasks

interface OnChangedSubTasksListener {
    fun setOnChangedSubTaskListener(SubTaskList: List<SubTasks>?)
}
