/*
 * Builds per-task progress charts for scheduled routines or habits that have a numeric target,
 * covering the last 7 days, the last 31 days and the last 13 months. `initialize` loads
 * occurrences, tasks and units, then `buildData` picks today's occurrence for each matching task.
 * `initHistory` then computes each task's week, month and year maxima into `valueList` before it
 * builds the labelled series, because the series read those maxima. The series for the selected
 * tab is published through `dataSource`, and `setTub` switches tabs without recomputing. The
 * include toggles and `checkUpdateDate` rerun the whole pipeline, and `saveAllNewTaskOccurrence`
 * persists today's occurrences that were created but never saved.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.results

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.addMonths
import com.dorsafen.goalswizard.extensions.getMonthOfYear
import com.dorsafen.goalswizard.extensions.getWithDayOfMonth
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.TrackingHistoryType
import com.dorsafen.goalswizard.wizard.createOccurrenceForRecurringActivity
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.database.models.Unit

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RecurringResultsViewModel : ViewModel() {

    /**
     * Units are loaded once in initialize and reused by checkUpdateDate when it re-initialises
     * refreshed tasks.
     */
    private var units: List<Unit>? = null
    private var allTasks: MutableList<Task>? = null
    private var recurringTasks: List<Task>? = null
    private var allTaskOccurrences: MutableList<TaskOccurrence>? = null
    /**
     * Today's occurrence for each task that survives the filters in buildData; its index is the
     * positionInList used by all chart helpers and by valueList.
     */
    private var sortedTaskOccurrences: MutableList<TaskOccurrence>? = null
    private var isHabit = false

    /**
     * Each entry holds the task's occurrence for today, the chart points (label, fraction 0..1)
     * ordered oldest to newest, and the maximum the fractions were scaled by.
     */
    private val lastWeekList: MutableList<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>> = ArrayList()
    private val lastMonthList: MutableList<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>> =
        ArrayList()
    private val lastYearList: MutableList<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>> =
        ArrayList()

    /**
     * Carries the currently selected range together with its list, so an observer can tell which
     * tab the data belongs to.
     */
    val dataSource by lazy { MutableLiveData<Pair<TrackingHistoryType, List<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>>>>() }

    private var pagerTubPosition: TrackingHistoryType = TrackingHistoryType.Week

    /**
     * One entry per sortedTaskOccurrences index, holding that task's week, month and year maxima
     * in Triple order first, second and third; it is reset to zeros on each initHistory.
     */
    private var valueList: MutableList<Pair<Int, Triple<Double, Double, Double>>> =
        ArrayList()

    /**
     * Changing the flag rebuilds every chart, and setting the same value again does nothing.
     */
    var onHoldInclude = false
        set(value) {
            if (field != value) {
                field = value
                buildData()
            }
        }

    var completedInclude = false
        set(value) {
            if (field != value) {
                field = value
                buildData()
            }
        }

    /**
     * Runs on the main thread and suspends on each database load. Units must be loaded before
     * initUnit is called on the tasks, and buildData needs both tasks and occurrences, so the
     * order of these awaits matters.
     */
    fun initialize(isHabit: Boolean) = GlobalScope.launch(Dispatchers.Main) {
        this@RecurringResultsViewModel.isHabit = isHabit
        allTaskOccurrences = TaskOccurrence.get().await() as MutableList<TaskOccurrence>
        allTasks = Task.filterNotShowTemplate(Task.get().await()) as MutableList<Task>
        units = Unit.get().await()
        allTasks?.forEach { it.initUnit(units) }
        buildData()
    }

    private fun buildData() {
        allTasks?.run {
            // Occurrence lists cached on the tasks are emptied before each rebuild, so repeated
            // calls from the setters or checkUpdateDate do not accumulate stale entries.
            onEach { task ->
                task.occurrences.clear()
            }

            recurringTasks = filter { it.isScheduled }
        }

        recurringTasks?.let {
            if (allTaskOccurrences != null) {
                sortedTaskOccurrences = mutableListOf()
                val routineList = arrayListOf<TaskOccurrence>()
                val habitList = arrayListOf<TaskOccurrence>()

                it.forEach { task ->
                    var occurrence =
                        allTaskOccurrences?.firstOrNull { task.objectId == it.taskId && it.date == Date().removeTime() }

                    if (occurrence == null)
                        occurrence = createOccurrenceForRecurringActivity(
                            task,
                            Date().removeTime() ?: Date()
                        )

                    occurrence.task = task
                    if (occurrence.task?.checkOnHoldAndCompleted() == true) {
                        // In this flavor both types are collected regardless of isHabit, and
                        // habits are placed before routines. Other flavors keep only the type that
                        // matches isHabit, in task order.
                        if (ApplicationUtil.flavor == "SuccessWizard") {
                            if (occurrence.task?.activityType == ActivityType.Routine) {
                                routineList.add(occurrence)
                            } else if (occurrence.task?.activityType == ActivityType.Habit) {
                                habitList.add(occurrence)
                            }
                        } else if (!isHabit && occurrence.task?.activityType == ActivityType.Routine ||
                            isHabit && occurrence.task?.activityType == ActivityType.Habit
                        ) {
                            sortedTaskOccurrences?.add(occurrence)
                        }
                    }
                }

                if (ApplicationUtil.flavor == "SuccessWizard") {
                    sortedTaskOccurrences?.addAll(habitList)
                    sortedTaskOccurrences?.addAll(routineList)
                }

                // Tasks with no target or a target of 0 are dropped, so every chart has a positive
                // target to scale against.
                sortedTaskOccurrences =
                    sortedTaskOccurrences?.filter { (it.task?.numericalTarget ?: 0.0) > 0.0 }
                        as MutableList<TaskOccurrence>?
                initHistory()
            }
        }
    }

    /**
     * A task passes unless it is on hold or completed while the matching include flag is off; for
     * example, an on-hold task with onHoldInclude false is excluded.
     */
    private fun Task.checkOnHoldAndCompleted(): Boolean {
        return (onHoldInclude || !isOnHold)
                && (completedInclude || !isCompleted)
    }

    /**
     * Leaves all three lists parallel to sortedTaskOccurrences. An empty selection still publishes
     * an empty list for the current tab.
     */
    private fun initHistory() {
        val size = sortedTaskOccurrences?.size ?: 0
        valueList.clear()
        for (i in 0 until size) {
            val pair = Pair(i, Triple(0.0, 0.0, 0.0))
            valueList.add(pair)
        }

        lastWeekList.clear()
        lastMonthList.clear()
        lastYearList.clear()
        for (i in 0 until size) {
            val taskOccurrence = sortedTaskOccurrences?.get(i)
            if (taskOccurrence != null) {
                // Each max is written into valueList before the matching getLast* call reads it,
                // so these calls must stay ahead of the list construction.
                val maxWeekValue = getLastWeekMaxValue(i)
                val maxMonthValue = getLastMonthMaxValue(i)
                val maxYearValue = getLastYearMaxValue(i)
                lastWeekList.add(Triple(taskOccurrence, getLastWeek(i), maxWeekValue))
                lastMonthList.add(Triple(taskOccurrence, getLastMonth(i), maxMonthValue))
                lastYearList.add(Triple(taskOccurrence, getLastYear(i), maxYearValue))
            } else {
                return
            }
        }
        dataSource.value =
            Pair(pagerTubPosition,
                when (pagerTubPosition) {
                    TrackingHistoryType.Week -> lastWeekList
                    TrackingHistoryType.Month -> lastMonthList
                    else -> lastYearList
                })
    }

    /**
     * Maps 0 to Week and 1 to Month; any other value, such as 5, selects Year. The lists are
     * reused as built, so no recalculation happens.
     */
    fun setTub(tubPosition: Int) {
        pagerTubPosition = when (tubPosition) {
            0 -> TrackingHistoryType.Week
            1 -> TrackingHistoryType.Month
            else -> TrackingHistoryType.Year
        }

        dataSource.value = Pair(pagerTubPosition,
            when (tubPosition) {
                0 -> lastWeekList
                1 -> lastMonthList
                else -> lastYearList
            })
    }

    /**
     * Scans today and the six previous days and keeps the largest per-day value from
     * getListMaxValue, which already takes the larger of target and result. With a target of 10
     * and daily results of 8 and 12, the week max becomes 12.
     */
    private fun getLastWeekMaxValue(positionInList: Int): Double {
        for (i in 0 until 7) {
            val day = getListMaxValue(i, positionInList)
            if (day > valueList[positionInList].second.first) {
                valueList[positionInList] =
                    Pair(valueList[positionInList].first,
                        Triple(day,
                            valueList[positionInList].second.second,
                            valueList[positionInList].second.third))
            }
        }
        return if (valueList.isNotEmpty()) {
            valueList[positionInList].second.first
        } else {
            0.0
        }
    }

    /**
     * Same scan as the week, but over 31 days (today back 30 days), stored in the second slot.
     */
    private fun getLastMonthMaxValue(positionInList: Int): Double {
        for (i in 0 until 31) {
            val day = getListMaxValue(i, positionInList)
            if (day > valueList[positionInList].second.second) {
                valueList[positionInList] =
                    Pair(valueList[positionInList].first,
                        Triple(valueList[positionInList].second.first,
                            day,
                            valueList[positionInList].second.third))
            }
        }
        return if (valueList.isNotEmpty()) {
            valueList[positionInList].second.second
        } else {
            0.0
        }
    }

    /**
     * Checks the current month and the 12 before it; each month contributes getMaxValueYear's
     * figure, and the largest becomes the year scale.
     */
    private fun getLastYearMaxValue(positionInList: Int): Double {
        for (i in 0 until 13) {
            val yearMaxValue = getMaxValueYear((Date().removeTime() ?: Date()).addMonths(-i), positionInList)
            if (yearMaxValue > valueList[positionInList].second.third) {
                valueList[positionInList] =
                    Pair(valueList[positionInList].first,
                        Triple(valueList[positionInList].second.first,
                            valueList[positionInList].second.second,
                            yearMaxValue))
            }
        }
        return if (valueList.isNotEmpty()) {
            valueList[positionInList].second.third
        } else {
            0.0
        }
    }

    /**
     * Walks backwards from today, labelling each day with its short weekday name, then reverses so
     * the chart reads oldest to newest.
     */
    private fun getLastWeek(positionInList: Int): List<Pair<String, Double>> {
        val mutableList = mutableListOf<Pair<String, Double>>()
        val maxValue = if (valueList.isNotEmpty()) valueList[positionInList].second.first else 0.0
        for (i in 0 until 7) {
            val day = (Date().removeTime() ?: Date()).addDays(-i).toStringFormat("EEE")
            mutableList.add(Pair(day, (getPercent(i, positionInList, maxValue))))
        }
        mutableList.reverse()
        return mutableList
    }

    private fun getLastMonth(positionInList: Int): List<Pair<String, Double>> {
        val mutableList = mutableListOf<Pair<String, Double>>()
        val maxValue = if (valueList.isNotEmpty()) valueList[positionInList].second.second else 0.0
        for (i in 0 until 31) {
            // Labels are the day-of-month number without padding, so a 31-day window can repeat
            // numbers from two different months.
            val day = (Date().removeTime() ?: Date()).addDays(-i).toStringFormat("d")
            mutableList.add(Pair(day, (getPercent(i, positionInList, maxValue))))
        }
        mutableList.reverse()
        return mutableList
    }

    private fun getLastYear(positionInList: Int): List<Pair<String, Double>> {
        val mutableList = mutableListOf<Pair<String, Double>>()
        val maxValue = if (valueList.isNotEmpty()) valueList[positionInList].second.third else 0.0
        for (i in 0 until 13) {
            val day = (Date().removeTime() ?: Date()).addMonths(-i)
            // The label puts the month on one line and the year on the next.
            val month = day.toStringFormat("MMM\nyyyy")
            mutableList.add(Pair(month,
                getYearSelectedMonthValue(day, positionInList, maxValue)))
        }
        mutableList.reverse()
        return mutableList
    }

    /**
     * Returns the task's target unless some positive result in the month exceeds it, in which case
     * it returns the average of the positive results. Example: target 10 and results 12 and 6 give
     * 12 > 10, so (12+6)/2 = 9; results 8 and 6 give 10.
     */
    private fun getMaxValueYear(dateTime: Date, positionInList: Int): Double {
        var maxValueYear = 0.0
        var firstDayOfMonth: Date = dateTime.getWithDayOfMonth(1)
        val task = sortedTaskOccurrences?.get(positionInList)?.task ?: return maxValueYear
        val occurrences = mutableListOf<Double>()

        // Steps day by day from the 1st until the month changes, so every day of that month is
        // visited whatever its length.
        while (dateTime.getMonthOfYear() == firstDayOfMonth.getMonthOfYear()) {
            getTaskOccurrenceList(task, firstDayOfMonth).forEach {
                val result = it.dailyResult ?: 0.0
                if (result > 0.0) {
                    occurrences.add(result)
                }
            }

            firstDayOfMonth = firstDayOfMonth.addDays(1)
        }

        val max = occurrences.getListMaxValue()
        val sum = occurrences.getAllResultSum()
        val target = task.numericalTarget ?: 0.0
        if (max > target && occurrences.size > 0) {
            maxValueYear = sum / occurrences.size
        } else {
            maxValueYear = target
        }

        return maxValueYear
    }

    /**
     * Starts from 0.0, so an empty or all-negative list yields 0.0.
     */
    private fun MutableList<Double>.getListMaxValue(): Double {
        var max = 0.0
        forEach {
            if (it > max) max = it
        }
        return max
    }

    private fun MutableList<Double>.getAllResultSum(): Double {
        var sum = 0.0
        forEach {
            sum += it
        }
        return sum
    }

    /**
     * Takes the first non-excluded occurrence on that date. If there is none, it falls back to an
     * unsaved (objectId 0L) occurrence in sortedTaskOccurrences, which is how today's in-memory
     * occurrence is found. The result is clamped to 0..1; for example, a result of 6 against a max
     * of 12 gives 0.5, and 15 gives 1.0.
     */
    private fun getPercent(day: Int, positionInList: Int, maxValue: Double): Double {
        sortedTaskOccurrences ?: return 0.0
        val date: Date = (Date().removeTime() ?: Date()).addDays(-day)
        val task = sortedTaskOccurrences?.get(positionInList)?.task ?: return 0.0
        val occurrenceTaskList = getTaskOccurrenceList(task, date)
        val previousDayOccurrence = if (occurrenceTaskList.isNotEmpty()) {
            occurrenceTaskList[0]
        } else {
            sortedTaskOccurrences?.firstOrNull {
                it.taskId == task.objectId && it.objectId == 0L && it.date == date
            } ?: return 0.0
        }

        val result = previousDayOccurrence.dailyResult ?: 0.0
        // A zero max yields 0 instead of dividing.
        val dayPercent = if (maxValue == 0.0) {
            0.0
        } else {
            result / maxValue
        }

        return if (dayPercent > 1) {
            1.0
        } else {
            if (dayPercent < 0) {
                0.0
            } else {
                dayPercent
            }
        }
    }

    /**
     * For each occurrence on the date, takes the larger of the task's target and that day's
     * result, then returns the largest; with no occurrences it returns 0.0.
     */
    private fun getListMaxValue(day: Int, positionInList: Int): Double {
        sortedTaskOccurrences ?: return 0.0
        val date: Date = (Date().removeTime() ?: Date()).addDays(-day)
        val task = sortedTaskOccurrences?.get(positionInList)?.task ?: return 0.0
        var max = 0.0
        val list = getTaskOccurrenceList(task, date)
        list.forEach { occurrence ->
            val dateMax: Double = occurrence.task?.numericalTarget ?: 0.0
            val fromActivity: Double = occurrence.dailyResult ?: 0.0
            val maxForDay = if (dateMax >= fromActivity) {
                dateMax
            } else {
                fromActivity
            }

            if (max < maxForDay) {
                max = maxForDay
            }
        }
        return max
    }

    /**
     * Averages the month's positive daily results, found the same way as in getPercent, and scales
     * that average by the year max. Example: results 6 and 12 average 9, and against a max of 12
     * this gives 0.75.
     */
    private fun getYearSelectedMonthValue(
        dateTime: Date,
        positionInList: Int,
        maxValue: Double
    ): Double {
        sortedTaskOccurrences ?: return 0.0

        var firstDayOfMonth: Date = dateTime.getWithDayOfMonth(1)
        val occurrences = mutableListOf<Double>()

        while (dateTime.getMonthOfYear() == firstDayOfMonth.getMonthOfYear()) {
            val task = sortedTaskOccurrences?.get(positionInList)?.task
            var result = 0.0
            task?.run {
                val occurrenceTaskList = getTaskOccurrenceList(task, firstDayOfMonth)
                val previousDayOccurrence = if (occurrenceTaskList.isNotEmpty()) {
                    occurrenceTaskList[0]
                } else {
                    val local = sortedTaskOccurrences?.firstOrNull {
                        it.taskId == task.objectId && it.objectId == 0L && it.date == firstDayOfMonth
                    }
                    local
                }

                result = previousDayOccurrence?.dailyResult ?: 0.0
            }

            // Days without a positive result are left out, so they do not pull the monthly average
            // down.
            if (result > 0) occurrences.add(result)

            firstDayOfMonth = firstDayOfMonth.addDays(1)
        }

        val average = if (occurrences.isNotEmpty()) {
            occurrences.getAllResultSum() / occurrences.size
        } else {
            0.0
        }

        val dayPercent = average / maxValue

        return if (dayPercent > 1) {
            1.0
        } else {
            if (dayPercent < 0) {
                0.0
            } else {
                dayPercent
            }
        }
    }

    /**
     * Requires allTaskOccurrences to be loaded, so it may only run after initialize or
     * checkUpdateDate has set it. Occurrences marked Skipped, Missed or Rescheduled never count
     * toward charts or maxima.
     */
    private fun getTaskOccurrenceList(task: Task, date: Date): List<TaskOccurrence> {
        return occurrencesWithRecurringActivities(mutableListOf(task),
            allTaskOccurrences!!,
            date).filter {
            it.status != "Skipped" && it.status != "Missed" && it.status != "Rescheduled"
        }
    }

    /**
     * Reloads from the database and compares only the occurrences currently charted: their daily
     * results are matched by objectId, and their tasks' targets are matched by task objectId. The
     * state is replaced and rebuilt only when one of these differs.
     */
    fun checkUpdateDate() = GlobalScope.launch(Dispatchers.Main) {
        val updatedTaskOccurrence = TaskOccurrence.get().await() as MutableList<TaskOccurrence>
        val updatedTask = Task.get().await()
        var isNeedUpdate = false
        for (i in 0 until (sortedTaskOccurrences?.size ?: 0)) {
            val taskOccurrence = sortedTaskOccurrences?.get(i) ?: continue
            val newTaskOccurrenceResult =
                updatedTaskOccurrence.firstOrNull { taskOccurrence.objectId == it.objectId }

            if (newTaskOccurrenceResult != null) {
                if (taskOccurrence.dailyResult != newTaskOccurrenceResult.dailyResult) {
                    isNeedUpdate = true
                }
            }
            val newTaskTarget =
                updatedTask.firstOrNull { taskOccurrence.task?.run { objectId == it.objectId } == true }

            if (newTaskTarget != null) {
                if (taskOccurrence.task?.numericalTarget != newTaskTarget.numericalTarget) {
                    isNeedUpdate = true
                }
            }
        }

        if (isNeedUpdate) {
            allTaskOccurrences = updatedTaskOccurrence
            allTasks = Task.filterNotShowTemplate(updatedTask) as MutableList<Task>
            allTasks?.forEach { it.initUnit(units) }
            buildData()
        }
    }

    /**
     * Blocks the calling thread until every unsaved occurrence has been saved, one after another
     * in list order.
     */
    fun saveAllNewTaskOccurrence() = runBlocking {
        sortedTaskOccurrences?.forEach {
            if (it.objectId == 0L) {
                it.save().await()
            }
        }
    }
}
