/*
 * Part of the stand-in for the app's server (the real one can't be had). What the server gives each
 * new account, handed to its devices by the sync like the account's other data, since the app
 * creates none of it: the questions of Reality check, the daily reflections, the mid-day check-in
 * and morning thoughts (QuestionAnswer rows, unanswered, with the types and keys that
 * QuestionAnswer.question names), the habit categories with habit examples, and the template daily
 * routines with their sub-routines that HabitExampleViewModel offers. Written from the app's sync
 * adapters; the objects are kept in the form a device sends them (SyncForm gives them back).
 */
package com.dorsafen.goalswizard.stubserver

import com.google.gson.JsonObject

internal object StarterData {

    /** Adds the starter objects to the account, each with an id from [newId] and a stamp from [stamp]. */
    fun addTo(account: ServerStore.Account, app: String, newId: () -> Long, stamp: () -> Long) {
        fun add(collection: String, vararg fields: Pair<String, String>): Long {
            val id = newId()
            val json = JsonObject().apply { fields.forEach { (key, value) -> addProperty(key, value) } }
            account.data.getOrPut(collection) { mutableMapOf() }[id] = ServerStore.Stored(json, stamp())
            return id
        }
        for ((type, keys) in questionKeys(app)) for (key in keys)
            add("questions", "type" to type, "key" to key.toString(), "value" to "", "value2" to "", "value3" to "", "date" to "")
        for ((category, examples) in habitExamples) {
            val categoryId = add("categorizedHabitTypes", "name" to category).toString()
            for (name in examples)
                add("activities", "name" to name, "type" to "Habit", "isRecurring" to "1", "isTemplate" to "1", "categoryId" to categoryId)
        }
        for ((routine, subRoutines) in dailyRoutines) {
            val routineId = add("activities", "name" to routine, "type" to "daily_routine", "isRecurring" to "1",
                "isTemplate" to "1", "repeatType" to "PerDay", "repeatDays" to "1,2,3,4,5,6,7").toString()
            subRoutines.forEachIndexed { index, name ->
                add("activities", "name" to name, "isRecurring" to "1", "isTemplate" to "1", "dailyRoutineId" to routineId,
                    "orderIndex" to index.toString(), "duration" to "5")
            }
        }
    }

    /**
     * The keys of each question type whose question has words in the app that registers ("app":
     * SW, GW or PW): some questions exist only in Success Wizard or only in Goals Wizard.
     */
    private fun questionKeys(app: String): Map<String, List<Int>> {
        val tens = { last: Int -> (10..last step 10).toList() }
        return linkedMapOf(
            "reality_check" to tens(if (app == "SW") 70 else 40) + (if (app == "SW") emptyList() else listOf(70)),
            "reflections_1" to tens(60),
            "reflections_2" to tens(50),
            "reflections_3" to tens(50),
            "reflections_4" to tens(if (app == "GW") 50 else 60),
            "reflections_5" to tens(if (app == "GW") 60 else 50),
            "midday" to tens(50),
            "morning_thoughts" to tens(20)
        )
    }

    /** Habit categories by the names HabitCategoriesViewModel knows, each with its examples. */
    private val habitExamples = linkedMapOf(
        "Work & Business" to listOf("Plan tomorrow's work before leaving", "Clear the inbox", "Take a short break every hour"),
        "Health & Wellness" to listOf("Drink 8 glasses of water", "Walk 10,000 steps", "Sleep 8 hours"),
        "Love & Relationships" to listOf("Tell your partner one thing you appreciate", "Plan a date night"),
        "Money & Finances" to listOf("Track every expense", "Save 10% of income"),
        "Family & Friends" to listOf("Call a family member", "Have dinner together"),
        "Spirituality & Faith" to listOf("Meditate for 10 minutes", "Write three things you are grateful for"),
        "Recreation & Lifestyle" to listOf("Read for 20 minutes", "Spend time outdoors"),
        "Personal Growth" to listOf("Write in the journal", "Practise a language"),
        "Other Habits" to emptyList()
    )

    /** Template daily routines (rituals) with their sub-routines in order. */
    private val dailyRoutines = linkedMapOf(
        "Morning ritual" to listOf("Drink a glass of water", "Stretch", "Review today's plan"),
        "Evening ritual" to listOf("Tidy up the desk", "Plan tomorrow", "Read")
    )
}
