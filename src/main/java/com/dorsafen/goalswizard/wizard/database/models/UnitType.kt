package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * All available types of units
 */
@Entity(tableName = "unit_type")
data class UnitType(
        /**
         * UnitType name
         */
        @ColumnInfo(name = "name", index = true)
        var name: String
) : DataModel() {
    /**
     * Sort order of the unit type; the custom type goes last
     */
    val order: Int
        get() = if (name == TYPE_CUSTOM) Int.MAX_VALUE else Int.MIN_VALUE

    /**
     * Only the name matters for ordering: TYPE_CUSTOM sorts after every other type, and all other
     * types share one order value.
     */
    companion object : CompanionController<UnitType>(UnitType::class) {
        const val TYPE_CUSTOM = "Custom"
    }
}
