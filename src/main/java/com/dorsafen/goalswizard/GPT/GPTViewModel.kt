/*
 * Builds text prompts for a chat model through ChatRepository, pulls a JSON array out of each
 * reply and turns it into Goal and Task objects for the UI. Each generate method reports in two
 * steps: first a data callback with a list, which is empty on any problem, then onGPTState with a
 * GPTResponse status. The callbacks are called with a null-safe call, so results arrive only if
 * the setters ran before the reply came back. A monthly generation counter and a list of goal ids
 * with generated plans are kept in PrefManager. Successful generations raise the counter, and
 * numberOfRemainingGoalPlans weighs it against a quota that depends on the account plan.
 */
package com.dorsafen.goalswizard.GPT

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsafen.goalswizard.extensions.month
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import kotlinx.coroutines.launch
import java.util.Date

class GPTViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Receives the parsed SMART goal variations, or an empty list when the request failed or
     * nothing usable could be parsed.
     */
    private var onGPTDataSmartGoalGPTResponse: ((List<Goal>) -> Unit)? = null
    private var onGPTDataActionPlanGPTResponse: ((List<Goal>) -> Unit)? = null
    /**
     * Status sink shared by both generate methods; in every branch it is invoked right after the
     * matching data callback.
     */
    private var onGPTState: ((GPTResponse) -> Unit)? = null

    fun setOnGPTDataSmartGoalGPTResponse(callback: (List<Goal>) -> Unit) { onGPTDataSmartGoalGPTResponse = callback }
    fun setOnGPTDataActionPlanGPTResponse(callback: (List<Goal>) -> Unit) { onGPTDataActionPlanGPTResponse = callback }
    fun setOnGPTState(callback: (GPTResponse) -> Unit) { onGPTState = callback }

    /**
     * Shared by both generate methods; each call passes its own prompt and reply handler.
     */
    internal val chatRepo = ChatRepository()

    fun generateSMARTGoalsUsing(name: String) {
        // The prompt asks for "MM/dd/yyyy" in target_date, which is the format toDate below is
        // expected to read. Change both together.
        viewModelScope.launch {
            // Uses the same "MMM d, yyyy" pattern that the prompt asks for in titles, so the model
            // sees its start date in the format it must write back.
            val start_date = Date().toStringFormat("MMM d, yyyy")

            val prompt = """
                     Act as a Goal Setting expert.
                     
                     Convert this goal into SMART (Specific, Measurable, Achievable, Relevant, Time-bound) goal: $name
                     
                     - Generate 5 different variations of the SMART goal.
                     - Each variation should have a different target date and/or target value (if measurable).
                     - Include the Target Date and Target Value in the title (if applicable).
                     - Within the Title, format the Target Date as "MMM d, yyyy".
                     - Use "MM/dd/yyyy" format for the `target_date` field.
                     - If the goal is not measurable, leave `target_value` empty.
                     - If measurable, `target_value` must be numeric and is typically achieved over time.
                     - Define `unit` based on the type of goal:
                        - Use "$" for financial goals.  
                        - Use "kg", "lbs" for weight-related goals.  
                        - Use "hours" for time-related goals.  
                        - Use a custom label (e.g., "clients", "products") if applicable. 
                     - The starting date is $start_date).
                     
                     The response must be in JSON format, structured as follows:
                     
                     [
                        {
                            "title": "",
                            "target_date": "",
                            "target_value": "",
                            "unit": ""
                        }
                     ]
                     """

            // Outcomes map as follows: a non-success result gives Failure; success with a null or
            // empty choice list gives Error; a finish reason other than "stop", or content with no
            // parseable array or no usable entries, gives Empty.
            chatRepo.sendPrompt(prompt = prompt) { result, response ->
                if (result == GPTResponse.Success) {
                    if (!response.isNullOrEmpty()) {
                        // Only the first choice is read; any further choices in the response are
                        // ignored.
                        val responseMessage = response.first()
                        val resultFinishReason = responseMessage.finish_reason
                        val contentDict = responseMessage.message.content.convertToArray()

                        val goals = ArrayList<Goal>()
                        if (resultFinishReason == "stop") { //Completed successfully, Model hit a natural stop point or a provided stop sequence.
                            if (!contentDict.isNullOrEmpty()) {
                                for (goalDict in contentDict) {
                                    try {
                                        // Entries whose title is missing or is not a JSON string
                                        // are skipped without reaching the catch block.
                                        val name = goalDict["title"] as? String ?: continue

                                        val goal = Goal(name = "")
                                        goal.name = name

                                        val target_date = goalDict["target_date"] as? String
                                        // The date is kept only when it parses; otherwise
                                        // achieveDate keeps whatever default Goal gives it.
                                        if (target_date != null && target_date.toDate() != null) {
                                            goal.achieveDate = target_date.toDate()
                                        }

                                        // The value must arrive quoted: Gson turns a bare JSON
                                        // number such as 5000 into a Double, which fails this
                                        // String cast and leaves quantitativeTarget untouched.
                                        // "5000" gives 5000.0, while "" or "about 10" sets the
                                        // target to 0.0, because the string itself is non-null.
                                        val target_value_string = goalDict["target_value"] as? String
                                        val target_value = target_value_string?.toDoubleOrNull() ?: 0.0
                                        target_value_string?.let {
                                            goal.quantitativeTarget = target_value
                                        }

                                        val unit = goalDict["unit"] as? String
                                        // The unit is dropped whenever the target is 0.0. For
                                        // example, target_value "" with unit "hours" leaves
                                        // unitString unset, so unmeasurable goals carry no unit.
                                        if (unit != null && goal.quantitativeTarget != 0.0) {
                                            goal.unitString = unit
                                        }

                                        goals.add(goal)
                                    } catch (error: Exception) {
                                        // A failure on one entry only loses that entry; the loop
                                        // goes on with the rest.
                                        println(error.message)
                                    }
                                }
                            }
                        }

                        if (goals.isEmpty()) {
                            onGPTDataSmartGoalGPTResponse?.invoke(emptyList())
                            onGPTState?.invoke(GPTResponse.Empty)
                        } else {
                            // The monthly counter rises only when at least one goal was produced,
                            // so empty or failed requests cost nothing.
                            incrementNumberOfGenerationsThisMonth()

                            onGPTDataSmartGoalGPTResponse?.invoke(goals)
                            onGPTState?.invoke(GPTResponse.Success)
                        }
                    } else {
                        onGPTDataSmartGoalGPTResponse?.invoke(emptyList())
                        onGPTState?.invoke(GPTResponse.Error)
                    }
                } else {
                    onGPTDataSmartGoalGPTResponse?.invoke(emptyList())
                    onGPTState?.invoke(GPTResponse.Failure)
                }
            }
        }
    }

    /**
     * Unlike the SMART method, this calls sendPrompt directly with no coroutine launch. Only
     * goal.name is placed in the prompt, and temperature 0.8 is passed for more varied plans.
     */
    fun generateGoalPlanForGoal(goal: Goal) {
        val prompt = """
                     Act as a Goal Setting expert.
                     
                     You need to create a comprehensive, structured, and actionable milestone plan for the goal I provide. Ensure that each milestone follows the SMART criteria (Specific, Measurable, Achievable, Relevant, Time-bound) and builds progressively toward the goal.
                     
                     The response must be in JSON format, structured as follows:
                     
                     [
                        {
                            "milestone_name": "",
                            "description": "",
                            "activities": [
                                { "name": "", "description": "" }
                            ],
                            "routines": [
                                { "name": "", "description": "" }
                            ]
                        }
                     ]
                     
                     Requirements for the Output:
                     - Provide 5-7 key milestones that logically build toward the goal.
                     - Each milestone should focus on one major phase of achieving the goal.
                     - Each milestone must include:
                        - 4-6 activities that cover different aspects (e.g., research, execution, feedback, scaling).
                        - 1-3 routines that reinforce daily/weekly habits for long-term success.
                     - Activities should have specific deliverables (e.g., "Create a business model draft" instead of "Plan the business model").
                     - Routines should be long-term habits (e.g., "Review progress weekly" rather than one-time tasks).  
                     - Ensure that each milestone, activity, and routine has a short, clear name and a one-sentence description.
                     
                     Here is the goal: ${goal.name}
                     """

        chatRepo.sendPrompt(prompt = prompt, temperature = 0.8) { result, response ->
            if (result == GPTResponse.Success) {
                if (!response.isNullOrEmpty()) {
                    val responseMessage = response.first()
                    val resultFinishReason = responseMessage.finish_reason
                    val contentDict = responseMessage.message.content.convertToArray()

                    // Here a finish reason other than "stop", or an unparseable reply, reports
                    // Error, whereas the SMART path reports Empty in the same case.
                    if (resultFinishReason == "stop" && !contentDict.isNullOrEmpty()) {
                        val milestones = mutableListOf<Goal>()
                        for (milestone in contentDict) {
                            val milestone_name = milestone["milestone_name"]
                            val description = milestone["description"]
                            val activities = milestone["activities"]
                            val routines = milestone["routines"]
                            // A milestone needs all four keys with the right shapes. Gson's
                            // untyped parsing yields ArrayList for JSON arrays and a Map for
                            // objects, so these checks match its output. A missing key reads as
                            // null and fails the check.
                            if (milestone_name !is String || description !is String ||
                                activities !is ArrayList<*> || routines !is ArrayList<*>
                            ) {
                                continue
                            }

                            val goalMilestone = Goal(name = milestone_name)
                            goalMilestone.note = description

                            val actionsMilestone = mutableListOf<Task>()
                            for (activity in activities) {
                                // Non-object items are skipped. Name or description may still be
                                // null, and the Task is added anyway.
                                if (activity !is Map<*, *>) {
                                    continue
                                }
                                val actionName = activity["name"] as? String
                                val actionDescription = activity["description"] as? String

                                val action = Task()
                                action.name = actionName
                                action.notes = actionDescription
                                actionsMilestone.add(action)
                            }
                            for (routine in routines) {
                                if (routine !is Map<*, *>) {
                                    continue
                                }
                                val routineName = routine["name"] as? String
                                val routineDescription = routine["description"] as? String

                                // Routines become recurring tasks and are appended after the
                                // activities, so each milestone's list holds activities first,
                                // then routines.
                                val action = Task().apply {
                                    isRecurring = true
                                }
                                action.name = routineName
                                action.notes = routineDescription
                                actionsMilestone.add(action)
                            }
                            goalMilestone.relatedActivities = actionsMilestone

                            milestones.add(goalMilestone)
                        }

                        if (milestones.isEmpty()) {
                            onGPTDataActionPlanGPTResponse?.invoke(emptyList())
                            onGPTState?.invoke(GPTResponse.Error)
                        } else {
                            // The counting rule is in shouldIncrementNumberOfGenerations. The id
                            // is recorded afterwards, so a first plan for a SMART goal is free,
                            // but any later plan for it counts.
                            if (shouldIncrementNumberOfGenerations(goal)) {
                                incrementNumberOfGenerationsThisMonth()
                            }

                            // Runs on every successful plan, whether or not the counter moved.
                            saveIdOfGoalWithGPTCreatedPlan(goal)
                            onGPTDataActionPlanGPTResponse?.invoke(milestones)
                            onGPTState?.invoke(GPTResponse.Success)
                        }
                    } else {
                        onGPTDataActionPlanGPTResponse?.invoke(emptyList())
                        onGPTState?.invoke(GPTResponse.Error)
                    }
                } else {
                    onGPTDataActionPlanGPTResponse?.invoke(emptyList())
                    onGPTState?.invoke(GPTResponse.Error)
                }
            } else {
                onGPTDataActionPlanGPTResponse?.invoke(emptyList())
                onGPTState?.invoke(GPTResponse.Failure)
            }
        }
    }

    /* Premium accounts can create 15 plans per month.
     Free accounts can create 5 plans per month. */
    private fun numberOfAvailableGoalPlans(): Int {
        val currentAccount = Account.currentAccount()
        // A null current account, like any non-Premium plan, gets 5.
        return when (currentAccount?.plan) {
            Account.Plan.Premium -> 15
            else -> 5
        }
    }

    private fun numberOfGoalPlansThisMonth(): Int {
        // The key is the current month's value as a string. A month with no entry counts as 0.
        val currentMonth = Date().month().toString()
        return PrefManager.gptNumberOfGenerationsThisMonth[currentMonth] ?: 0
    }

    fun isFreeTrialUsed(): Boolean {
        // Delegates to PrefManager; the view model keeps no copy of the flag.
        return PrefManager.isGPTFreeTrialUsed()
    }

    fun setFreeTrialUsed(value: Boolean) {
        PrefManager.setGPTFreeTrialUsed(value)
    }

    private fun shouldIncrementNumberOfGenerations(goal: Goal): Boolean {
        // A non-SMART goal always counts. A SMART goal counts only if its objectId is already in
        // the saved list. A null list is treated as not found.
        if (!goal.isSMART) {
            return true
        }
        var idsOfGoalsWithGPTCreatedPlans = PrefManager.idsOfGoalsWithGPTCreatedPlans
        if (idsOfGoalsWithGPTCreatedPlans?.contains(element = goal.objectId) == true) {
            return true
        }
        return false
    }

    fun numberOfRemainingGoalPlans(): Int {
        // The result is not clamped. A free account whose stored count is 6 gets 5 - 6 = -1.
        return numberOfAvailableGoalPlans() - numberOfGoalPlansThisMonth()
    }

    internal fun incrementNumberOfGenerationsThisMonth() {
        // Each write replaces the whole stored map with a single current-month entry, so counts
        // for earlier months are discarded. For example, {m1: 4} becomes {m1: 5} within month m1
        // and {m2: 1} once the month key changes.
        val gptNumberOfGenerationsThisMonth = PrefManager.gptNumberOfGenerationsThisMonth
        val currentMonth = Date().month().toString()
        if (gptNumberOfGenerationsThisMonth.isEmpty()) { //no previous records
            PrefManager.gptNumberOfGenerationsThisMonth = mapOf(currentMonth to 1)
        } else {
            val value = if (gptNumberOfGenerationsThisMonth.keys.contains(currentMonth)) {
                gptNumberOfGenerationsThisMonth[currentMonth] ?: 0 //update previous number of generations this month
            } else {
                0
            }
            PrefManager.gptNumberOfGenerationsThisMonth = mapOf(currentMonth to value + 1)
        }
    }

    private fun saveIdOfGoalWithGPTCreatedPlan(goal: Goal) {
        // A fresh list is used when nothing was stored. The id is added once, and preferences are
        // written only when it was not already present.
        val idsOfGoalsWithGPTCreatedPlans = PrefManager.idsOfGoalsWithGPTCreatedPlans ?: ArrayList<Long>()
        if (!idsOfGoalsWithGPTCreatedPlans.contains(goal.objectId)) {
            idsOfGoalsWithGPTCreatedPlans.add(goal.objectId)
            PrefManager.idsOfGoalsWithGPTCreatedPlans = idsOfGoalsWithGPTCreatedPlans
        }
    }

    /**
     * Parses a JSON object into a map using JsonMapTypeToken's type. Unlike convertToArray, any
     * Gson exception propagates to the caller.
     */
    private fun jsonStringToMapWithGson(json: String): Map<String, Any> {
        val gson = Gson()
        val type = JsonMapTypeToken().type // Use TypeToken
        return gson.fromJson(json, type) // Directly parse into Map<String, Any>
    }

    /**
     * Cuts from the first '[' to the last ']', so prose or code fences around the array are
     * ignored, while nested arrays such as activities stay inside the slice. For example,
     * "Here:\n```json\n[{...}]\n```" becomes "[{...}]". The function returns null when no bracket
     * pair is found or Gson rejects the slice.
     */
    internal fun String.convertToArray(): List<Map<String, Any>>? {
        val startIndex = this.indexOfFirst { it == '[' }
        val endIndex = this.indexOfLast { it == ']' }

        // Also rejects text like "] ... [" where the last ']' comes before the first '['.
        if (startIndex == -1 || endIndex == -1 || endIndex < startIndex) {
            return null
        }
        val substring = this.substring(startIndex, endIndex + 1)

        try {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic List<Map<String, Any>> type at
            // runtime, which Gson needs for a parameterized target.
            val type = object : TypeToken<List<Map<String, Any>>>() {}.type
            val array = gson.fromJson<List<Map<String, Any>>>(substring, type)
            return array
        } catch (error: Exception) { }
        return null
    }
}
