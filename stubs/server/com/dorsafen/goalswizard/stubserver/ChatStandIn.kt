/*
 * Stand-in for the chat completions service behind the GPT helper, which can't be had and which no
 * served package replaces: a plain answer in the ChatResponse form, built from the goal that the
 * prompt names. A prompt that asks for milestones gets one milestone with one activity and one
 * routine; any other gets one SMART variation of the goal, due a year from today.
 */
package com.dorsafen.goalswizard.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ChatStandIn {
    const val PATH = "/v1/chat/completions"

    fun answer(requestBody: String): JsonObject {
        val prompt = JsonParser.parseString(requestBody).asJsonObject.getAsJsonArray("messages")
            .joinToString("\n") { it.asJsonObject.get("content").asString }
        val goal = Regex("goal: (.+)").find(prompt)?.groupValues?.get(1)?.trim().orEmpty()
        val content = JsonArray()
        if (prompt.contains("milestone_name")) {
            fun item(name: String, description: String) = JsonObject().apply {
                addProperty("name", name); addProperty("description", description)
            }
            content.add(JsonObject().apply {
                addProperty("milestone_name", "First step: $goal")
                addProperty("description", "Start working towards $goal.")
                add("activities", JsonArray().apply { add(item("Plan $goal", "Write down the steps of $goal.")) })
                add("routines", JsonArray().apply { add(item("Review $goal", "Review the progress every week.")) })
            })
        } else {
            val due = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
            content.add(JsonObject().apply {
                addProperty("title", "$goal by " + SimpleDateFormat("MMM d, yyyy", Locale.US).format(due))
                addProperty("target_date", SimpleDateFormat("MM/dd/yyyy", Locale.US).format(due))
                addProperty("target_value", "")
                addProperty("unit", "")
            })
        }
        val message = JsonObject().apply { addProperty("role", "assistant"); addProperty("content", content.toString()) }
        val choice = JsonObject().apply {
            addProperty("index", 0); addProperty("finish_reason", "stop"); add("message", message)
        }
        return JsonObject().apply { add("choices", JsonArray().apply { add(choice) }) }
    }
}
