package com.dorsafen.goalswizard.wizard.database.converters

import androidx.room.TypeConverter

/**
 * String list to "String1, String2" converter
 * Used to store list of Strings in SQLite database
 * And convert back to list of Strings when getting from database
 */
class StringListConverter {

    @TypeConverter
    fun from(value: MutableList<String>?): String? {
        // Items containing commas cannot round-trip, because reading splits on every comma.
        return value?.joinToString()
    }

    @TypeConverter
    fun to(value: String?): MutableList<String>? {
        if (value != null) {
            return try {
                // Empties are filtered before trimming, so a whitespace-only item survives as an
                // empty string; "a, b" reads back as [a, b].
                value.split(",")
                    .filter { it.isNotEmpty() }
                    .map { it.trim() }
                    .toMutableList()
            } catch (e: Exception) {
                mutableListOf()
            }
        }
        return null
    }

}
