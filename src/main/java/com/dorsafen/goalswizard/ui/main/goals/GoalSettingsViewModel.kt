/*
 * Holds the state of a screen that creates or edits one GoalSettings. create or edit sets the
 * target object, initialize derives the title, hint and starting name from it, and openFragment
 * then navigates with a localized title in a bundle. setName writes into the object and refreshes
 * doneIsVisible, and save persists it. create or edit must run before setName or save, since the
 * target is lateinit and would throw if unset.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.app.Application
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.GoalSettings

class GoalSettingsViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Set by initialize from type and objectId; this is separate from the string resource title
     * put in the navigation bundle.
     */
    lateinit var title: String
    lateinit var goalSettingsName: String
    private var nameHint: String? = null
    private lateinit var goalSettings: GoalSettings
    val doneIsVisible: MutableLiveData<Int> = MutableLiveData()

    fun create(goalSettingsType: String, navController: NavController?, from: Int, context: Context) {
        // A new item starts checked with an empty name, so initialize immediately sets
        // doneIsVisible to GONE.
        goalSettings = GoalSettings(name = "", type = goalSettingsType, isChecked = true)
        initialize()
        openFragment(navController, from, context.resources.getString(R.string.new_value))
    }

    fun edit(goalSettings: GoalSettings, navController: NavController?,  from: Int, context: Context) {
        this.goalSettings = goalSettings
        initialize()
        openFragment(navController, from, context.resources.getString(R.string.edit_value))
    }

    fun setName(name: String) {
        goalSettings.name = name
        checkDoneVisibility()
    }

    /**
     * Done shows only for a name with non-space text: "  " gives GONE and "Run" gives VISIBLE.
     */
    private fun checkDoneVisibility() {
        val value = goalSettings.name
        doneIsVisible.value = if(value.isNotEmpty() && value.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun initialize() {
        // An objectId above 0 counts as an existing record; for example "mySkills" with objectId 0
        // gives "Add Skill". Unknown types give an empty title.
        title =
            when(goalSettings.type) {
                "corevalue" ->
                    if(goalSettings.objectId > 0)
                        "Edit Value"
                    else
                        "New Value"

                "mySkills" ->
                    if(goalSettings.objectId > 0)
                        "Edit Skill"
                    else
                        "Add Skill"

                "myPassion" ->
                    if(goalSettings.objectId > 0)
                        "Edit Passion"
                    else
                        "Add Passion"

                "support",
                "prevent" ->
                    if(goalSettings.objectId > 0)
                        "Edit Habit"
                    else
                        "Add Habit"

                else -> ""
            }

        checkDoneVisibility()
        // "support" and "prevent" share the same habit hint.
        nameHint = when(goalSettings.type) {
            "corevalue" -> "Enter Value"
            "mySkills" -> "Enter Skill"
            "myPassion" -> "Enter Passion"
            "support" -> "Enter Habit"
            "prevent" -> "Enter Habit"
            else -> ""
        }
        // Copied when the screen opens; later setName calls change only the object, not this
        // field.
        goalSettingsName = goalSettings.name
    }

    fun save() {
        goalSettings.save()
    }

    /**
     * from is handed to navigate as the target id; with a null controller nothing navigates, but
     * the view model state is already set.
     */
    private fun openFragment(navController: NavController?, from: Int, title: String) {
        val bundle = bundleOf(
            "title" to title
        )
        navController?.navigate(from, bundle)
    }

}
