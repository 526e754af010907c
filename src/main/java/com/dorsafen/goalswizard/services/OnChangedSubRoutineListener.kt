/*
 * Declares a single callback that receives a possibly null list of Task.
 */
package com.dorsafen.goalswizard.services

import com.dorsafen.goalswizard.wizard.database.models.Task

interface OnChangedSubRoutineListener {
    fun setOnChangedSubRoutineListener(subRoutineList: List<Task>?)
}
