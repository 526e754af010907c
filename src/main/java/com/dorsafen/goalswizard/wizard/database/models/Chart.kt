/*
 * Room entity that stores a key and a string value; the key alone selects a pair of display labels
 * (low end first, high end second) and a fixed sort position.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.Entity

@Entity
data class Chart(
    var key: String,
    var value: String
) : DataModel() {

    fun getLabels(): Pair<String, String> {
        // Keys outside the six listed ones get two empty labels here and position 7 in sortIndex,
        // so they sort after every known key.
        return when (key) {
            "focusedOrConfused" -> Pair("Confused", "Focused")
            "happyOrSad" -> Pair("Depressed", "Happy")
            "inspiredOrDicouraged" -> Pair("Discouraged", "Motivated")
            "energeticOrExhausted" -> Pair("Exhausted", "Energetic")
            "relaxedOrStressed" -> Pair("Stressed", "Relaxed")
            "progressOrStuck" -> Pair("Stuck", "Making Progress")
            else -> Pair("", "")
        }
    }

    fun sortIndex(): Int {
        return when (key) {
            "focusedOrConfused" -> 2
            "happyOrSad" -> 1
            "inspiredOrDicouraged" -> 3
            "energeticOrExhausted" -> 5
            "relaxedOrStressed" -> 4
            "progressOrStuck" -> 6
            else -> 7
        }
    }

    companion object : DataModel.CompanionController<Chart>(Chart::class)
}
