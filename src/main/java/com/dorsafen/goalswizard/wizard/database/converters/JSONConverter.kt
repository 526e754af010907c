package com.dorsafen.goalswizard.wizard.database.converters

import androidx.room.TypeConverter
import org.json.JSONObject

/**
 * JSONObject to String converter
 * Used to store JSON objects as String in SQLite database
 * And convert back to JSONObject when getting from database
 */
class JSONConverter {

    @TypeConverter
    fun from(value: JSONObject?): String? {
        return value?.toString()
    }

    @TypeConverter
    fun to(value: String?): JSONObject? {
        // An empty string is read as null, so an empty column never reaches the JSONObject parser;
        // malformed text still throws JSONException.
        return if (!value.isNullOrEmpty()) JSONObject(value) else null
    }

}
