/*
 * Single-method callback that hands a clicked Task to its implementer.
 */
package com.dorsafen.goalswizard.ui.main

import com.dorsafen.goalswizard.wizard.database.models.Task

interface TargetClickListener {

    fun onTargetClick(task: Task)

}
