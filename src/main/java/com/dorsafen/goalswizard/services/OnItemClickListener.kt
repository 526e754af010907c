/*
 * Groups three click callbacks, each with an empty default body, so an implementer overrides only
 * the ones it handles and the rest do nothing.
 */
package com.dorsafen.goalswizard.services

import com.dorsafen.goalswizard.wizard.database.models.MoreItem
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task

interface OnItemClickListener {
    fun changeSubTaskStateListener(subTasks: SubTasks) {
    }

    fun setOnMenuItemClickListener(moreItem: MoreItem) {
    }

    fun setOnSubTaskItemClickListener(item: Task?) {
    }
}
