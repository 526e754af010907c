/*
 * Builds time-spent charts for recurring habits and routines over the last week, month and year,
 * and publishes them through dataSource. initialize loads all occurrences and non-template tasks.
 * buildData then takes today's occurrence of each scheduled task, filters it by the on-hold and
 * completed toggles and by activity type, and keeps rows with a positive result history.
 * initHistory first computes per-row scale maxima in valueList and then builds bar values clamped
 * to 0..1 for each period. setTub only swaps which prebuilt list is published, while the toggle
 * setters and checkUpdateDate rebuild everything; occurrences created for today stay unsaved until
 * saveAllNewTaskOccurrence.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.addMonths
import com.dorsafen.goalswizard.extensions.getMonthOfYear
import com.dorsafen.goalswizard.extensions.getWithDayOfMonth
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.TrackingHistoryType
import com.dorsafen.goalswizard.wizard.createOccurrenceForRecurringActivity
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Date

class RecurringTimeViewModel : ViewModel() {

    /**
     * Toggling either include flag rebuilds only when the value really changes. Before initialize
     * has loaded tasks, buildData finds allTasks null and does nothing.
     */
    var onHoldInclude = false
        set(value) {
            if (field != value) {
                field = value
                buildData()
            }
        }

    /**
     * Follows the same rule as onHoldInclude, but for tasks marked completed.
     */
    var completedInclude = false
        set(value) {
            if (field != value) {
                field = value
                buildData()
            }
        }

    /**
     * Raw snapshot from storage. getTaskOccurrenceList reads it with !!, so the chart helpers must
     * only run after initialize or checkUpdateDate has set it.
     */
    private var allTaskOccurrences: MutableList<TaskOccurrence>? = null
    private var allTasks: MutableList<Task>? = null
    private var recurringTasks: List<Task>? = null
    /**
     * Holds one entry per chart row, today's occurrence of each kept task. valueList and the three
     * history lists are indexed in parallel with it.
     */
    private var sortedTaskOccurrences: MutableList<TaskOccurrence>? = null
    private var isHabit: Boolean = false

    /**
     * For each row index, holds a triple of scale maxima in the order week, month, year. The
     * get*MaxValue methods raise these values, and getLastWeek, getLastMonth and getLastYear
     * divide by them.
     */
    private var valueList: MutableList<Pair<Int, Triple<Double, Double, Double>>> = mutableListOf()

    private var pagerTubPosition: TrackingHistoryType = TrackingHistoryType.Week

    /**
     * Each entry pairs a row's occurrence with its labelled bar values, oldest first, and the
     * scale maximum used to compute them.
     */
    private val lastWeekList: MutableList<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>> = mutableListOf()
    private val lastMonthList: MutableList<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>> = mutableListOf()
    private val lastYearList: MutableList<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>> = mutableListOf()

    val dataSource: MutableLiveData<Pair<TrackingHistoryType, List<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>>>> by lazy {
        MutableLiveData<Pair<TrackingHistoryType, List<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>>>>()
    }

    /**
     * Runs in GlobalScope on the main dispatcher, so it is not cancelled together with the
     * ViewModel. isHabit must be set before buildData, because the non-SuccessWizard branch
     * filters on it.
     */
    fun initialize(isHabit: Boolean) = GlobalScope.launch(Dispatchers.Main) {
        this@RecurringTimeViewModel.isHabit = isHabit

        allTaskOccurrences = TaskOccurrence.get().await() as MutableList<TaskOccurrence>

        // Template tasks are dropped here, and the result is cast to MutableList.
        allTasks = Task.filterNotShowTemplate(Task.get().await()) as MutableList<Task>

        buildData()
    }

    private fun buildData() {
        // The filter predicate's value is its last expression, task.isScheduled, so a task is kept
        // exactly when it is scheduled. Each task's occurrences list is cleared while it is
        // tested, whether or not it is kept.
        allTasks?.let { tasks ->
            recurringTasks = tasks.filter { task ->
                task.occurrences.clear()

                task.isRecurring

                if (task.activityType != ActivityType.Habit && task.activityType != ActivityType.Routine) {
                }

                task.isScheduled
            }

            recurringTasks?.let { tmpRecurringTasks ->
                if (allTaskOccurrences != null) {

                    sortedTaskOccurrences = mutableListOf()

                    val sortedTaskOccurrencesRoutine: MutableList<TaskOccurrence> = mutableListOf()
                    val sortedTaskOccurrencesHabit: MutableList<TaskOccurrence> = mutableListOf()

                    // Matches today's stored occurrence for each kept task by taskId and by a date
                    // with the time removed. If there is none, one is created for today;
                    // getPercent and saveAllNewTaskOccurrence treat objectId 0 as not yet stored.
                    tmpRecurringTasks.forEach { tmpTask ->
                        var occurrence = allTaskOccurrences?.firstOrNull { occurrence -> tmpTask.objectId == occurrence.taskId && occurrence.date == removeTime(Date()) }
                        if (occurrence == null) {
                            occurrence = createOccurrenceForRecurringActivity(tmpTask, removeTime(Date()) ?: Date())
                        }

                        // Attaching the task lets every later helper reach duration and objectId
                        // through the occurrence.
                        occurrence.task = tmpTask

                        occurrence.task?.let { tmpTaskForOccurrence ->
                            if (checkOnHoldAndCompleted(tmpTaskForOccurrence)) {
                                // In the SuccessWizard flavor, habits and routines go into
                                // separate lists and are later appended with habits first. Other
                                // flavors keep only the type chosen by isHabit.
                                if (ApplicationUtil.flavor == "SuccessWizard") {
                                    if (occurrence.task?.activityType == ActivityType.Routine)
                                        sortedTaskOccurrencesRoutine.add(occurrence)
                                    else if (occurrence.task?.activityType == ActivityType.Habit)
                                        sortedTaskOccurrencesHabit.add(occurrence)
                                } else {
                                    val canAddToSorted: Boolean = if (!isHabit) {
                                        occurrence.task?.activityType == ActivityType.Routine
                                    } else {
                                        occurrence.task?.activityType == ActivityType.Habit
                                    }

                                    if (canAddToSorted) {
                                        sortedTaskOccurrences?.add(occurrence)
                                    }
                                }
                            }
                        }
                    }

                    if (ApplicationUtil.flavor == "SuccessWizard") {
                        sortedTaskOccurrences?.addAll(sortedTaskOccurrencesHabit)
                        sortedTaskOccurrences?.addAll(sortedTaskOccurrencesRoutine)
                    }

                    // Drops rows whose task has never had a positive result. For example, a habit
                    // whose occurrences hold only empty or "0" results disappears from the charts.
                    sortedTaskOccurrences = sortedTaskOccurrences?.filter { hasResult(it) } as MutableList<TaskOccurrence>?

                    initHistory()
                }
            }
        }
    }

    private fun hasResult(taskOccurrence: TaskOccurrence): Boolean {
        if (!taskOccurrence.result.isNullOrEmpty() && (taskOccurrence.result ?: "0").toDouble() > 0)
            return true

        // Falls back to any other stored occurrence of the same task, skipping the one with the
        // same objectId so the row itself is not checked twice.
        allTaskOccurrences?.forEach { occurrence ->
            if (occurrence.taskId == taskOccurrence.taskId && occurrence.objectId != taskOccurrence.objectId) {
                if (!occurrence.result.isNullOrEmpty() && (occurrence.result ?: "0").toDouble() > 0)
                    return true
            }
        }

        return false
    }

    private fun checkOnHoldAndCompleted(task: Task): Boolean {
        // A task that is both on hold and completed is kept only when both include flags are on.
        if (!onHoldInclude && task.isOnHold) {
            return false
        } else if (!completedInclude && task.isCompleted) {
            return false
        }

        return true
    }

    private fun initHistory() {
        // Rebuilds valueList with zero maxima, one per row, so the max methods can only raise
        // values starting from 0.0.
        valueList.clear()
        for (i in 0 until (sortedTaskOccurrences?.size ?: 0)) {
            valueList.add(Pair(i, Triple(0.0, 0.0, 0.0)))
        }

        lastWeekList.clear()
        lastMonthList.clear()
        lastYearList.clear()

        for (i in 0 until (sortedTaskOccurrences?.size ?: 0)) {
            val occurrence = sortedTaskOccurrences?.get(i) ?: return

            // The maxima must be computed before getLastWeek, getLastMonth and getLastYear run,
            // because those methods read them from valueList to scale their bars.
            val dataLastWeekMax = getLastWeekMaxValue(i)
            val dataLastMonthMax = getLastMonthMaxValue(i)
            val dataLastYearMax = getLastYearMaxValue(i)

            lastWeekList.add(Triple(occurrence, getLastWeek(i), dataLastWeekMax))
            lastMonthList.add(Triple(occurrence, getLastMonth(i), dataLastMonthMax))
            lastYearList.add(Triple(occurrence, getLastYear(i), dataLastYearMax))
        }

        // The previously selected tab decides which list is published, so a rebuild keeps the user
        // on the same period.
        val resultList = when (pagerTubPosition) {
            TrackingHistoryType.Week -> lastWeekList
            TrackingHistoryType.Month -> lastMonthList
            else -> lastYearList
        }

        dataSource.value = Pair(pagerTubPosition, resultList)
    }

    /**
     * Only swaps the published list and recomputes nothing. Index 0 means week, 1 means month, and
     * any other value means year.
     */
    fun setTub(tubPosition: Int) {
        pagerTubPosition = when (tubPosition) {
            0 -> TrackingHistoryType.Week
            1 -> TrackingHistoryType.Month
            else -> TrackingHistoryType.Year
        }

        val list = when (tubPosition) {
            0 -> lastWeekList
            1 -> lastMonthList
            else -> lastYearList
        }

        dataSource.value = Pair(pagerTubPosition, list)
    }

    /**
     * Scans today and the six previous days, keeping the largest getListMaxValue result as the
     * week maximum.
     */
    private fun getLastWeekMaxValue(positionInList: Int): Double {
        for (day in 0..6) {
            val listValueMax = getListMaxValue(day, positionInList)
            if (listValueMax > valueList[positionInList].second.first) {
                valueList[positionInList] = Pair(valueList[positionInList].first, Triple(listValueMax, valueList[positionInList].second.second, valueList[positionInList].second.third))
            }
        }

        return if (valueList.size != 0) valueList[positionInList].second.first else 0.0
    }

    /**
     * Covers 31 days, from today back to 30 days ago.
     */
    private fun getLastMonthMaxValue(positionInList: Int): Double {
        for (day in 0..30) {
            val listValueMax = getListMaxValue(day, positionInList)
            if (listValueMax > valueList[positionInList].second.second) {
                valueList[positionInList] = Pair(valueList[positionInList].first, Triple(
                        valueList[positionInList].second.first,
                        listValueMax,
                        valueList[positionInList].second.third))
            }
        }

        return if (valueList.size != 0) valueList[positionInList].second.second else 0.0
    }

    private fun getLastYearMaxValue(positionInList: Int): Double {
        // Covers 13 months, the current one plus the twelve before it, with each month measured by
        // getMaxValueYear.
        for (day in 0..12) {
            val maxValue = getMaxValueYear((removeTime(Date()) ?: Date()).addMonths(-day), positionInList)

            if (maxValue > valueList[positionInList].second.third) {
                valueList[positionInList] = Pair(
                        valueList[positionInList].first,
                        Triple(
                                valueList[positionInList].second.first,
                                valueList[positionInList].second.second,
                                maxValue
                        ))
            }
        }

        return if (valueList.size != 0) valueList[positionInList].second.third else 0.0
    }

    private fun getLastWeek(positionInList: Int): List<Pair<String, Double>> {
        val lastWeek: MutableList<Pair<String, Double>> = mutableListOf()

        val maxValue = if (valueList.size != 0) valueList[positionInList].second.first else 0.0

        // Day 0 is today. Labels are short weekday names, and the list is reversed afterwards so
        // the oldest day comes first.
        for (day in 0..6) {
            lastWeek.add(
                    Pair(
                            toStringFormat((removeTime(Date()) ?: Date()).addDays(-day), "EEE"),
                            getPercent(day, positionInList, maxValue)
                    )
            )
        }

        lastWeek.reverse()

        return lastWeek
    }

    private fun getLastMonth(positionInList: Int): List<Pair<String, Double>> {
        val lastMonth: MutableList<Pair<String, Double>> = mutableListOf()

        val maxValue = if (valueList.size != 0) valueList[positionInList].second.second else 0.0

        for (day in 0..30) {
            // Labels are day-of-month numbers, and the list is reversed afterwards to run from
            // oldest to today.
            lastMonth.add(Pair(toStringFormat((removeTime(Date()) ?: Date()).addDays(-day), "d"), getPercent(day, positionInList, maxValue)))
        }

        lastMonth.reverse()

        return lastMonth
    }

    private fun getLastYear(positionInList: Int): List<Pair<String, Double>> {
        val lastYear: MutableList<Pair<String, Double>> = mutableListOf()

        val maxValue = if (valueList.size != 0) valueList[positionInList].second.third else 0.0

        for (day in 0..12) {
            val lastYearDate = (removeTime(Date()) ?: Date()).addMonths(-day)
            // The label is the short month name and the year on two lines. The value is that
            // month's average time spent divided by the row's year maximum.
            lastYear.add(Pair(toStringFormat(lastYearDate, "MMM\nyyyy"), getYearSelectedMonthValue(lastYearDate, positionInList, maxValue)))
        }

        lastYear.reverse()

        return lastYear
    }

    /**
     * Collects every positive result of the row's task from day 1 of the month. If the largest
     * result exceeds duration times 60 and there are results, it returns their average; otherwise
     * it returns duration times 60. Example: duration 20 gives 1200. Results 600 and 1800 have a
     * max of 1800, which is above 1200, so the average 1200 is returned. Results 300 and 900 stay
     * below, so the duration value 1200 is returned.
     */
    private fun getMaxValueYear(dateTime: Date, positionInList: Int): Double {
        val findDate = dateTime.getWithDayOfMonth(1)

        sortedTaskOccurrences?.let { occurrencesList ->
            val taskOccurrence = occurrencesList[positionInList]

            taskOccurrence?.task?.let { taskData ->
                val yearOccurrences: MutableList<Double> = mutableListOf()

                var tmpDate = findDate

                // The loop stops at the first day whose month-of-year differs, so it covers
                // exactly the month of dateTime.
                while (dateTime.getMonthOfYear() == tmpDate.getMonthOfYear()) {
                    getTaskOccurrenceList(taskData, tmpDate).forEach { occurrence ->
                        val tmpOccurrence = if (occurrence.result.isNullOrEmpty()) 0.0 else occurrence.result?.toDouble() ?: 0.0
                        if (tmpOccurrence > 0.0)
                            yearOccurrences.add(tmpOccurrence)
                    }

                    tmpDate = tmpDate.addDays(1)
                }

                val maxValue = yearOccurrences.getListMaxValue()
                val avgValue = yearOccurrences.getAllResultSum()

                val durationValue = taskData.duration * 60.0

                return if (maxValue > durationValue && yearOccurrences.size > 0) (avgValue / yearOccurrences.size) else durationValue
            }
        }

        return 0.0
    }

    private fun List<Double>.getListMaxValue(): Double {
        var maxValue = 0.0
        this.forEach { value ->
            if (value > maxValue)
                maxValue = value
        }

        return maxValue
    }

    private fun List<Double>.getAllResultSum(): Double {
        var maxValue = 0.0
        this.forEach { value ->
            maxValue += value
        }

        return maxValue
    }

    /**
     * Uses the row task's first non-excluded occurrence on the date that is day days back. If
     * there is none, it uses a row occurrence with objectId 0 for that task and date, and
     * otherwise returns 0.0. The ratio timeSpent/maxValue is clamped to 0..1: for example, 900
     * over 1800 gives 0.5 and 2400 over 1800 gives 1.0.
     */
    private fun getPercent(day: Int, positionInList: Int, maxValue: Double): Double {
        if (sortedTaskOccurrences == null) return 0.0

        val date = removeTime(Date()) ?: Date()
        val findDate = date.addDays(-day)

        sortedTaskOccurrences?.get(positionInList)?.let {
            it.task?.let { taskData ->
                val searchResult = getTaskOccurrenceList(taskData, findDate)
                val timeSpent = if (searchResult.isNotEmpty()) {
                    getTimeSpent(searchResult[0])
                } else {
                    getTimeSpent(sortedTaskOccurrences?.find { tmpOccurrence -> tmpOccurrence.taskId == taskData.objectId && tmpOccurrence.objectId == 0L && tmpOccurrence.date == findDate }
                            ?: return 0.0)
                }

                var result = if (maxValue == 0.0) 0.0 else (timeSpent / maxValue)

                if (result > 1.0) result = 1.0 ; if (result < 0.0) result = 0.0

                return result
            }
        }

        return 0.0
    }

    /**
     * For each occurrence on that day, takes the larger of duration times 60 and the parsed
     * result, then returns the biggest of these, or 0.0 when the day has no occurrences. Example:
     * duration 30 with result "2400" gives 2400, while result "600" gives 1800.
     */
    private fun getListMaxValue(day: Int, positionInList: Int): Double {
        if (sortedTaskOccurrences == null) return 0.0

        val date = removeTime(Date()) ?: Date()
        val findDate = date.addDays(-day)

        sortedTaskOccurrences?.get(positionInList)?.let { occurrence ->
            occurrence.task?.let { occurrenceTask ->
                var maxTime = 0.0

                getTaskOccurrenceList(occurrenceTask, findDate).forEach { tmpOccurrence ->
                    var maxValue: Double = ((tmpOccurrence.task?.duration ?: 0) * 60.0)
                    val time = if (tmpOccurrence.result.isNullOrEmpty()) 0.0 else tmpOccurrence.result?.toDouble() ?: 0.0

                    if (maxValue < time)
                        maxValue = time

                    if (maxTime < maxValue)
                        maxTime = maxValue
                }

                return maxTime
            }
        }

        return 0.0
    }

    /**
     * Averages the positive time spent on each day of the month, looking each day up the same way
     * as getPercent. It then divides by maxValue and clamps the result. Example: days with 1200
     * and 600 average 900, and a maxValue of 1800 gives 0.5.
     */
    private fun getYearSelectedMonthValue(dateTime: Date, positionInList: Int, maxValue: Double): Double {
        if (sortedTaskOccurrences == null) return 0.0

        val taskHistorySummaries: MutableList<Double> = mutableListOf()

        var tmpDate = dateTime.getWithDayOfMonth(1)

        while (dateTime.getMonthOfYear() == tmpDate.getMonthOfYear()) {
            val task: Task? = sortedTaskOccurrences?.get(positionInList)?.task

            task?.let { taskData ->
                val searchResult = getTaskOccurrenceList(taskData, tmpDate)
                val timeSpent = if (searchResult.isNotEmpty()) {
                    getTimeSpent(searchResult[0])
                } else {
                    sortedTaskOccurrences?.find { occurrence -> occurrence.taskId == taskData.objectId && occurrence.objectId == 0L && occurrence.date == tmpDate }?.let { getTimeSpent(it) }
                            ?: 0.0
                }

                if (timeSpent > 0.0)
                    taskHistorySummaries.add(timeSpent)
            }

            tmpDate = tmpDate.addDays(1)
        }

        var resultOccurrenceAvg = 0.0
        for (tmpHistory in taskHistorySummaries) {
            resultOccurrenceAvg += tmpHistory
        }

        resultOccurrenceAvg = if (taskHistorySummaries.isNotEmpty()) (resultOccurrenceAvg / taskHistorySummaries.size) else 0.0

        var result = resultOccurrenceAvg / maxValue

        if (result > 1.0) result = 1.0 ; if (result < 0.0) result = 0.0

        return result
    }

    private fun getTaskOccurrenceList(task: Task, date: Date): List<TaskOccurrence> {
        // Delegates to occurrencesWithRecurringActivities for one task and date, then drops
        // occurrences whose status is Skipped, Missed or Rescheduled.
        return occurrencesWithRecurringActivities(mutableListOf(task), allTaskOccurrences!!, date).filter { occurrence ->
            occurrence.status != "Skipped" && occurrence.status != "Missed" && occurrence.status != "Rescheduled"
        }
    }

    /**
     * A null occurrence or a null or empty result gives 0.0. Any other result is parsed as a
     * Double, and parsing throws if the text is not numeric.
     */
    private fun getTimeSpent(taskOccurrence: TaskOccurrence?): Double {
        var timeSpent = 0.0

        if (taskOccurrence == null) return 0.0

        val result = if (!taskOccurrence.result.isNullOrEmpty()) taskOccurrence.result else ""

        if (!result.isNullOrEmpty())
            timeSpent = result.toDouble()

        return timeSpent
    }

    /**
     * Reloads from storage, and rebuilds only when a stored occurrence's result or a shown task's
     * duration has changed.
     */
    fun checkUpdateDate() = GlobalScope.launch(Dispatchers.Main) {
        val newTaskOccurrences = TaskOccurrence.get().await() as MutableList<TaskOccurrence>

        val newTasks = Task.get().await()

        var needReinit = false

        // Compares each shown row with the fresh load by objectId. A changed occurrence result or
        // a changed task duration marks the data for a rebuild.
        for (i in 0 until (sortedTaskOccurrences?.size ?: 0)) {
            val occurrence = sortedTaskOccurrences?.get(i) ?: continue

            newTaskOccurrences.firstOrNull { occurrence.objectId == it.objectId }?.let { firsOccurrence ->
                if (occurrence.result != firsOccurrence.result) {
                    needReinit = true
                }
            }

            newTasks.firstOrNull { task -> occurrence.task?.objectId == task.objectId }?.let { firsTask ->
                if (occurrence.task?.duration != firsTask.duration) {
                    needReinit = true
                }
            }
        }

        // Also catches changes outside the shown rows. A fresh occurrence whose objectId is
        // missing from the old snapshot compares null with its result, so it forces a rebuild
        // unless its own result is null.
        if (newTaskOccurrences.any { newOccurrence -> allTaskOccurrences?.firstOrNull { it.objectId == newOccurrence.objectId }?.result != newOccurrence.result }) {
            needReinit = true
        }

        if (needReinit) {
            // The snapshots are replaced only when a rebuild is needed, and templates are filtered
            // out here just as in initialize.
            allTaskOccurrences = newTaskOccurrences

            allTasks = Task.filterNotShowTemplate(newTasks) as MutableList<Task>

            buildData()
        }
    }

    /**
     * Save to DB all occurrences which has objectId 0.
     * This needed because occurrence might be automatically created if does not
     * appear during initialize
     */
    fun saveAllNewTaskOccurrence() = runBlocking {
        // runBlocking holds the calling thread until every save has finished, and the saves run
        // one after another.
        sortedTaskOccurrences?.forEach { occurrence ->
            if (occurrence.objectId == 0L) {
                occurrence.save().await()
            }
        }
    }
}
