/*
 * Persists a Long list as comma-separated text and parses it back.
 */
package com.dorsafen.goalswizard.wizard.database.converters

import androidx.room.TypeConverter

class LongListConverter {

    @TypeConverter
    fun from(value: MutableList<Long>?): String? {
        return value?.joinToString { "$it" }
    }

    @TypeConverter
    fun to(value: String?): MutableList<Long>? {
        if (value != null) {
            return try {
                // joinToString separates with ", ", so spaces are stripped; an empty string or any
                // bad token makes the whole list empty.
                value.split(",").map { it.replace(" ", "").toLong() }.toMutableList()
            } catch (e: Exception) {
                mutableListOf()
            }
        }
        return null
    }

}
