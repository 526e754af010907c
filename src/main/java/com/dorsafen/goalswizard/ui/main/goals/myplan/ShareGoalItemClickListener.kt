/*
 * Receives edit actions from the share item dialog and passes only Goal objects to the fragment's
 * shareGoal; other shared objects are ignored.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Goal

class ShareGoalItemClickListener internal constructor(private val fragment: GoalPlanFragment) : ShareItemDialog.ShareItemClickListener {

    override fun edit(any: IShareObject) {
        if (any is Goal) {
            fragment.shareGoal(any)
        }
    }



}
