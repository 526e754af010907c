/*
 * Holds one user's six paired mood scores as a Room row in the emotionsmeter table, with a unique
 * index on local_id. Positions 0 to 5 name the same six fields in one fixed order across the
 * getter, the setter and the list builders. Each entry pairs a score with its low and high labels.
 * The companion ties the entity to CompanionController and carries DEFAULT_VALUE.
 */
package com.dorsafen.goalswizard.wizard.database.emotionsmeter

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.database.models.DataModel

@Entity(
    tableName = "emotionsmeter",
    indices = [Index(value = ["local_id"], unique = true)]
)
data class EmotionsMeter(
    var userId: Long = 0,
    var happyOrSad: Int = 0,
    var focusedOrConfused: Int = 0,
    var inspiredOrDiscouraged: Int = 0,
    var relaxedOrStressed: Int = 0,
    var energeticOrExhausted: Int = 0,
    var progressOrStuck: Int = 0,
    var date: String = ""
) :
    DataModel() {
    @Ignore
    @JsonIgnore
    val count: Int = 6

    /**
     * Returns (score, low label, high label); any position outside 0..5 gives score 0 with empty
     * labels rather than failing.
     */
    fun getEmotionsMeterValue(position: Int): Triple<Int, String, String> {
        return when (position) {
            0 -> Triple(happyOrSad, "Depressed", "Happy")
            1 -> Triple(focusedOrConfused, "Confused", "Focused")
            2 -> Triple(inspiredOrDiscouraged, "Discouraged", "Motivated")
            3 -> Triple(relaxedOrStressed, "Stressed", "Relaxed")
            4 -> Triple(energeticOrExhausted, "Exhausted", "Energetic")
            5 -> Triple(progressOrStuck, "Stuck", "Making Progress")
            else -> Triple(0, "", "")
        }
    }

    fun getEmotionsMeterAllValueList(): MutableList<Triple<Int, String, String>> =
        mutableListOf(
            Triple(happyOrSad, "Depressed", "Happy"),
            Triple(focusedOrConfused, "Confused", "Focused"),
            Triple(inspiredOrDiscouraged, "Discouraged", "Motivated"),
            Triple(relaxedOrStressed, "Stressed", "Relaxed"),
            Triple(energeticOrExhausted, "Exhausted", "Energetic"),
            Triple(progressOrStuck, "Stuck", "Making Progress")
        )

    /**
     * Same order as the full list, but each low label is padded with spaces to 11 characters, the
     * length of "Discouraged", so the columns line up in fixed-width text.
     */
    fun getEmotionsMeterAllValueListForPrinting(): MutableList<Triple<Int, String, String>> =
        mutableListOf(
            Triple(happyOrSad, "Depressed  ", "Happy"),
            Triple(focusedOrConfused, "Confused   ", "Focused"),
            Triple(inspiredOrDiscouraged, "Discouraged", "Motivated"),
            Triple(relaxedOrStressed, "Stressed   ", "Relaxed"),
            Triple(energeticOrExhausted, "Exhausted  ", "Energetic"),
            Triple(progressOrStuck, "Stuck      ", "Making Progress")
        )

    /**
     * Only the first three pairs, positions 0 to 2.
     */
    fun getEmotionsMeterHalfValueList(): MutableList<Triple<Int, String, String>> =
        mutableListOf(
            Triple(happyOrSad, "Depressed", "Happy"),
            Triple(focusedOrConfused, "Confused", "Focused"),
            Triple(inspiredOrDiscouraged, "Discouraged", "Motivated")
        )

    /**
     * Positions outside 0..5 are ignored without error, unlike the getter, which returns a zero
     * triple.
     */
    fun setEmotionsMeterList(position: Int, value: Int): Unit {
        when (position) {
            0 -> happyOrSad = value
            1 -> focusedOrConfused = value
            2 -> inspiredOrDiscouraged = value
            3 -> relaxedOrStressed = value
            4 -> energeticOrExhausted = value
            5 -> progressOrStuck = value
        }
    }

    companion object : CompanionController<EmotionsMeter>(EmotionsMeter::class) {
        @Ignore
        @JsonIgnore
        const val DEFAULT_VALUE = 5

    }
}
