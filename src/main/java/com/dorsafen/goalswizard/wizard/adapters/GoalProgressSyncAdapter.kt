/*
 * Maps server goal progress records to local GoalProgress rows and back, renaming fields between
 * the two sides.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress

class GoalProgressSyncAdapter(wizardDatabase: WizardDatabase) :
    SyncAdapter<GoalProgress>(wizardDatabase.goalProgressDao() as BaseDAO<GoalProgress>) {

    companion object {
        const val TAG = "GoalProgressSyncAdapter"
        const val OBJECT_KEY = "goalProgress"
    }

    override fun toDataModel(networkModel: Map<String, Any>): GoalProgress {
        val goalProgress = GoalProgress()
        for (entry in networkModel) {
            val key = entry.key
            val value = entry.value
            // Server goalProgressId, weeklyProgress and lastDayOfTheWeek become objectId, progress
            // and date, and all other keys are ignored.
            when (key) {
                "goalProgressId" -> goalProgress.objectId = value.toString().toLong()
                "goalId" -> goalProgress.goalId = value.toString().toLong()
                "weeklyProgress" -> goalProgress.progress = value.toString().toDouble()
                "lastDayOfTheWeek" -> goalProgress.date = value.toString()
            }
        }
        return goalProgress
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        // Reverse of toDataModel for outgoing data: progress and date go out under their server
        // names, a null value becomes an empty string, and objectId is never sent.
        return when (key) {
            "goalId" -> Pair("goalId", value?: "")
            "progress" -> Pair("weeklyProgress", value?: "")
            "date" -> Pair("lastDayOfTheWeek", value?: "")
            else -> null
        }
    }
}
