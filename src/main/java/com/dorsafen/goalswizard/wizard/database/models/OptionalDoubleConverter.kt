package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.TypeConverter

/**
 * Reads a number column that holds NULL as 0.0, so a progress row without a value still loads.
 */
class OptionalDoubleConverter {
    @TypeConverter
    fun fromOptional(value: Double?): Double = value ?: 0.0
}
