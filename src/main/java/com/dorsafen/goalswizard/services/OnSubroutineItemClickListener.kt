/*
 * Holds two callbacks with empty default bodies: the first passes a TaskOccurrence, two checkbox
 * dimensions and an optional Bitmap, and the second passes a possibly null Task.
 */
package com.dorsafen.goalswizard.services

import android.graphics.Bitmap
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

interface OnSubroutineItemClickListener {
    fun changeSubRoutineStateListener(subRoutineOccurrence: TaskOccurrence, checkBox_with: Int, checkBox_height: Int, bitmap: Bitmap?) {}
    fun setOnSubRoutineItemClickListener(item: Task?) {}
}
