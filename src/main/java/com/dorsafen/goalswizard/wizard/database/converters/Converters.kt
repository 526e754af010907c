/*
 * Room converters map Date to epoch milliseconds and back, passing null through unchanged in both
 * directions.
 */
package com.dorsafen.goalswizard.wizard.database.converters

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
