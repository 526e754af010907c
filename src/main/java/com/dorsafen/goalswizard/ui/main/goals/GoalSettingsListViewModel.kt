/*
 * Exposes one LiveData query per GoalSettings type over the goalSettings table, plus a toggle and
 * a delete that write straight through the model. The five queries differ only in the type value
 * bound to the single placeholder.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.GoalSettings

class GoalSettingsListViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Each query is built only on first access through lazy, so a category that is never read
     * never runs a query; "corevalue" fills the ? in "type = ?".
     */
    val coreValues: LiveData<List<GoalSettings>> by lazy { buildQuery("goalSettings", "type = ?", arrayOf("corevalue"))
        .let { GoalSettings.findLive(it) }}
    val goodHabits: LiveData<List<GoalSettings>> by lazy { buildQuery("goalSettings", "type = ?", arrayOf("support"))
        .let { GoalSettings.findLive(it) }}
    val negativeHabits: LiveData<List<GoalSettings>> by lazy { buildQuery("goalSettings", "type = ?", arrayOf("prevent"))
        .let { GoalSettings.findLive(it) }}
    val skills: LiveData<List<GoalSettings>> by lazy { buildQuery("goalSettings", "type = ?", arrayOf("mySkills"))
        .let { GoalSettings.findLive(it) }}
    val passions: LiveData<List<GoalSettings>> by lazy { buildQuery("goalSettings", "type = ?", arrayOf("myPassion"))
        .let { GoalSettings.findLive(it) }}

    /**
     * Inverts the stored flag and saves the same object, so a checked item becomes unchecked and
     * the reverse.
     */
    fun setGoalSettingsChecked(goalSettings: GoalSettings) {
        goalSettings.isChecked = !goalSettings.isChecked
        goalSettings.save()
    }

    fun deleteGoalSettings(goalSettings: GoalSettings) {
        goalSettings.delete()
    }

}
