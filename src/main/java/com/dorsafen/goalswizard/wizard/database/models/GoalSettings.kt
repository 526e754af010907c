/*
 * Room entity for a named, checkable setting in one category given by type; it has no foreign key,
 * so its rows aren't removed with an account.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.Entity

@Entity(tableName = "GoalSettings")
data class GoalSettings(
    var name: String,
    var type: String,
    var isChecked: Boolean = false
) : DataModel() {
    //
    //  Static Fields & Methods
    //
    companion object : CompanionController<GoalSettings>(GoalSettings::class) {
        /**
         * Values for type, stored as written; corevalue is lowercase while the others use camel
         * case.
         */
        const val TYPE_PREVENT = "prevent"
        const val TYPE_SUPPORT = "support"
        const val TYPE_MY_PASSION = "myPassion"
        const val TYPE_MY_SKILLS = "mySkills"
        const val TYPE_CORE_VALUE = "corevalue"
    }
}
