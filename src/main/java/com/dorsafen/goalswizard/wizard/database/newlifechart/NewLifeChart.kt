/*
 * Stores one user's life-chart snapshot as a Room row holding eight integer scores, a user id and
 * a date string. Each score has a fixed position from 0 to 7 and a display label. The getter, the
 * list builders and the setter all use the same position order, so a screen can read a score by
 * index and write it back through setLifeChartList with that index. The displayed labels do not
 * always match the field names; for example, relationships is shown as "Love and Romance" and
 * contribution as "Recreation and Lifestyle".
 */
package com.dorsafen.goalswizard.wizard.database.newlifechart

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.database.models.DataModel

@Entity(tableName = "newlifechart")
data class NewLifeChart(
        @ColumnInfo(name = "user_id", index = true, defaultValue = "0")
        var userId: Long = 0,

        @ColumnInfo(name = "workandcareer", defaultValue = "0")
        var workandcareer : Int = 0,

        @ColumnInfo(name = "healthandfitness", defaultValue = "0")
        var healthandfitness : Int = 0,

        @ColumnInfo(name = "relationships", defaultValue = "0")
        var relationships : Int = 0,

        @ColumnInfo(name = "wealthandfinances", defaultValue = "0")
        var wealthandfinances : Int = 0,

        @ColumnInfo(name = "friendsandfamily", defaultValue = "0")
        var friendsandfamily : Int = 0,

        @ColumnInfo(name = "spirituality", defaultValue = "0")
        var spirituality : Int = 0,

        @ColumnInfo(name = "contribution", defaultValue = "0")
        var contribution : Int = 0,

        @ColumnInfo(name = "personalgrowth", defaultValue = "0")
        var personalgrowth : Int = 0,

        @ColumnInfo(name = "date", defaultValue = "")
        var date: String = ""

) : DataModel() {
    @JsonIgnore
    @Ignore
    val count: Int = 8

    /**
     * Returns the score and label at a position; an index outside 0 to 7 gives (0, "") instead of
     * throwing. For example, position 6 yields (contribution, "Recreation and Lifestyle").
     */
    fun getLifeChartValue(position: Int): Pair<Int, String>{
        return when (position) {
            0 -> Pair(workandcareer, "Work and Career")
            1 -> Pair(healthandfitness, "Health and Fitness")
            2 -> Pair(relationships, "Love and Romance")
            3 -> Pair(wealthandfinances, "Wealth and Finances")
            4 -> Pair(friendsandfamily, "Family and Friends")
            5 -> Pair(spirituality, "Spirituality and Faith")
            6 -> Pair(contribution, "Recreation and Lifestyle")
            7 -> Pair(personalgrowth, "Personal Growth")
            else -> Pair (0, "")
        }
    }

    fun getLifeChartAllValueList():List<Pair<Int, String>>{
        val list = ArrayList<Pair<Int, String>>()
        list.add(Pair(workandcareer, "Work and Career"))
        list.add(Pair(healthandfitness, "Health and Fitness"))
        list.add(Pair(relationships, "Love and Romance"))
        list.add(Pair(wealthandfinances, "Wealth and Finances"))
        list.add(Pair(friendsandfamily, "Family and Friends"))
        list.add(Pair(spirituality, "Spirituality and Faith"))
        list.add(Pair(contribution, "Recreation and Lifestyle"))
        list.add(Pair(personalgrowth, "Personal Growth"))
        return list
    }

    /**
     * Uses the same order as the full list, but each label is right-padded with spaces to the
     * width of the longest one, "Recreation and Lifestyle", so scores printed after the labels
     * line up in fixed-width text.
     */
    fun getLifeChartAllValueListForPrinting():List<Pair<Int, String>>{
        val list = ArrayList<Pair<Int, String>>()
        list.add(Pair(workandcareer, "Work and Career         "))
        list.add(Pair(healthandfitness, "Health and Fitness      "))
        list.add(Pair(relationships, "Love and Romance        "))
        list.add(Pair(wealthandfinances, "Wealth and Finances     "))
        list.add(Pair(friendsandfamily, "Family and Friends      "))
        list.add(Pair(spirituality, "Spirituality and Faith  "))
        list.add(Pair(contribution, "Recreation and Lifestyle"))
        list.add(Pair(personalgrowth, "Personal Growth         "))
        return list
    }

    /**
     * Returns only positions 0 to 2 of the full list, in the same order.
     */
    fun getLifeChartHalfValueList():List<Pair<Int, String>>{
        val list = ArrayList<Pair<Int, String>>()
        list.add(Pair(workandcareer, "Work and Career"))
        list.add(Pair(healthandfitness, "Health and Fitness"))
        list.add(Pair(relationships, "Love and Romance"))
        return list
    }

    /**
     * Writes a score using the same position mapping as getLifeChartValue; an index outside 0 to 7
     * is ignored without error, and the value itself is not range-checked.
     */
    fun setLifeChartList(position: Int, value:Int){
        when (position) {
            0 -> workandcareer = value
            1 -> healthandfitness = value
            2 -> relationships = value
            3 -> wealthandfinances = value
            4 -> friendsandfamily = value
            5 -> spirituality = value
            6 -> contribution = value
            7 -> personalgrowth = value
        }
    }
    companion object : CompanionController<NewLifeChart>(NewLifeChart::class) {
        /**
         * Not applied by the constructor or the column defaults, which both start every score at
         * 0.
         */
        @JsonIgnore
        const val DEFAULT_VALUE : Int = 5
    }



}
