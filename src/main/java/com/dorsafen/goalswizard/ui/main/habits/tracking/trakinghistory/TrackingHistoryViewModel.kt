/*
 * Loads every occurrence, unit and task once in initialize and keeps one today occurrence per
 * recurring task that is not on hold. buildData recomputes the bars, sums and scales for all pages
 * from those lists whenever a value changes. Views observe boolean or count LiveData signals and
 * then pull strings and numbers by pager position through the public getters. The order of
 * occurrences therefore defines what each position means. Saves change the occurrence in memory,
 * start the write in the background and rebuild at once, without waiting for the write to finish.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.addMonths
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.models.TrackingHistoryItemModel
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.models.TrackingHistoryModel
import com.dorsafen.goalswizard.wizard.createOccurrenceForRecurringActivity
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizard.decimalTrackHabit
import com.dorsafen.goalswizard.wizard.getTimeSpentTimeLogShort
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Tracking history of the recurring activities, one pager page each (the requested one first):
 * today's value and the bars of the last week, month and year, computed from the recorded values.
 * A page with a numerical target tracks the daily result against it; any other page tracks the
 * time spent (seconds in the occurrence's result) against the planned duration.
 */
class TrackingHistoryViewModel : ViewModel() {

    /**
     * Every task's occurrences, plus any today occurrence created in initialize, so new ones count
     * in the sums too.
     */
    private var allTaskOccurrences: MutableList<TaskOccurrence> = mutableListOf()
    /**
     * One entry per page; the index is the pager position used by every getter.
     */
    private var occurrences: List<TaskOccurrence> = listOf()
    /** Per page, the scale of the week, month and year bars, in TrackingHistoryType order. */
    private var maxValues: List<List<Double>> = listOf()
    /**
     * Set only between openTimekeeperPage and the next refreshTimekeeperPage.
     */
    private var timekeeperPosition: Int? = null

    val setTrackingHistoryPager by lazy { MutableLiveData<Int?>() }
    val setNameTrackingHistory by lazy { MutableLiveData<Boolean>() }
    val updateTimeLogTrackingHistory by lazy { MutableLiveData<Pair<Int, TaskOccurrence?>>() }
    val setTodayDate by lazy { MutableLiveData<String>() }
    val setTarget by lazy { MutableLiveData<Boolean>() }
    val setMaxValue by lazy { MutableLiveData<Boolean>() }
    val setPercentHistoryItem by lazy { MutableLiveData<Boolean>() }
    val setValueToday by lazy { MutableLiveData<Boolean>() }
    /**
     * Each entry pairs a page position with its Week, Month and Year models.
     */
    val dataSource by lazy { MutableLiveData<List<Pair<Int, List<Pair<TrackingHistoryType, TrackingHistoryModel>>>>?>() }
    val openTimekeeper by lazy { MutableLiveData<TaskOccurrence?>() }

    fun initialize(taskObjectId: Long): Job {
        // Cleared first so observers wait for this load instead of building from a previous one.
        setTrackingHistoryPager.value = null
        dataSource.value = null
        // Runs on Main so results can be set through value; the awaits suspend instead of
        // blocking.
        return GlobalScope.launch(Dispatchers.Main) {
            allTaskOccurrences = TaskOccurrence.get().await().toMutableList()
            val units = Unit.get().await()
            val today = Date().removeTime()
            val list = Task.filterNotShowTemplate(Task.get().await()).filter { it.isRecurring && !it.isOnHold }.map { task ->
                task.initUnit(units)
                // Today's occurrence is matched with the time of day removed; if none exists, one
                // is created and appended to allTaskOccurrences.
                val occurrence = allTaskOccurrences.firstOrNull { it.taskId == task.objectId && it.date?.removeTime() == today }
                    ?: createOccurrenceForRecurringActivity(task, today).also { allTaskOccurrences.add(it) }
                // The task is attached so later getters read targets and units straight from the
                // occurrence.
                occurrence.also { it.task = task }
            }
            // The requested task's page comes first and the rest keep load order; requesting B
            // from A, B, C gives B, A, C.
            occurrences = list.filter { it.taskId == taskObjectId } + list.filter { it.taskId != taskObjectId }
            buildData()
            setTodayDate.value = today.toStringFormat("MMM dd")
            setNameTrackingHistory.value = true
            setTarget.value = true
            // Posted last, so pages built from this count find dataSource and maxValues already
            // filled.
            setTrackingHistoryPager.value = occurrences.size
        }
    }

    private fun buildData() {
        val today = Date().removeTime()
        val pages = occurrences.map { occurrence ->
            val task = occurrence.task ?: return@map Pair(listOf(0.0, 0.0, 0.0), listOf())
            // Oldest first, ending today: 7 days, 31 days and 13 months including the current one.
            val week = (6 downTo 0).map { today.addDays(-it) }
            val month = (30 downTo 0).map { today.addDays(-it) }
            val year = (12 downTo 0).map { today.addMonths(-it) }
            // The total sums every counted occurrence of the task, whatever its date.
            val total = format(task, sumSince(task, null))
            val periods = listOf(
                period(task, week.map { it.toStringFormat("EEE") }, week.map { dayValue(task, it) }, sumSince(task, week.first()), total),
                period(task, month.map { it.toStringFormat("d") }, month.map { dayValue(task, it) }, sumSince(task, month.first()), total),
                period(task, year.map { it.toStringFormat("MMM") }, year.map { monthAverage(task, it) }, sumSince(task, today.addMonths(-12)), total)
            )
            // Values are zipped in Week, Month, Year order, so periods must stay in that order.
            Pair(periods.map { it.first }, TrackingHistoryType.values().zip(periods.map { it.second }))
        }
        maxValues = pages.map { it.first }
        dataSource.value = pages.mapIndexed { position, page -> Pair(position, page.second) }
        setMaxValue.value = true
        setPercentHistoryItem.value = true
        setValueToday.value = true
    }

    /** The bars as fractions of the larger of the target and the highest value of the period. */
    private fun period(task: Task, labels: List<String>, values: List<Double>, periodSum: Double, total: String): Pair<Double, TrackingHistoryModel> {
        // With target 8 and a highest value of 10 the scale is 10, and a value of 5 becomes "0.5";
        // with both at 0, every bar is "0.0".
        val max = maxOf(target(task), values.maxOrNull() ?: 0.0)
        val items = labels.indices.map { TrackingHistoryItemModel(labels[it], (if (max > 0.0) values[it] / max else 0.0).toString()) }
        return Pair(max, TrackingHistoryModel(items, format(task, periodSum), total))
    }

    private fun counted(task: Task) = allTaskOccurrences.filter {
        // Occurrences without a date, or that were skipped, missed or rescheduled, never count
        // toward bars or sums.
        it.taskId == task.objectId && it.date != null && it.status != "Skipped" && it.status != "Missed" && it.status != "Rescheduled"
    }

    /**
     * Only the first counted occurrence of that day is used; a day without one gives 0.0.
     */
    private fun dayValue(task: Task, day: Date) = counted(task).firstOrNull { it.date?.removeTime() == day }?.let { value(task, it) } ?: 0.0

    /** The average of the days of the month that have a value; 0.0 when none has. */
    private fun monthAverage(task: Task, dayInMonth: Date): Double {
        // Matched on the year and month string, so any day of that month counts.
        val values = counted(task).filter { it.date?.toStringFormat("yyyyMM") == dayInMonth.toStringFormat("yyyyMM") }
            .map { value(task, it) }.filter { it > 0.0 }
        return if (values.isEmpty()) 0.0 else values.average()
    }

    /**
     * The start day counts because only dates before it are dropped; a null start keeps every
     * counted occurrence.
     */
    private fun sumSince(task: Task, start: Date?) = counted(task).filter { start == null || it.date?.removeTime()?.before(start) == false }.sumOf { value(task, it) }

    private fun hasNumericalTarget(task: Task) = (task.numericalTarget ?: 0.0) > 0.0

    /**
     * Without a numerical target the duration is multiplied by 60 to match the seconds of time
     * spent, so 30 gives 1800.
     */
    private fun target(task: Task) = if (hasNumericalTarget(task)) task.numericalTarget ?: 0.0 else task.duration * 60.0

    private fun value(task: Task, occurrence: TaskOccurrence) = if (hasNumericalTarget(task)) occurrence.dailyResult ?: 0.0 else getTimeSpent(occurrence)

    private fun format(task: Task, value: Double) = when {
        !hasNumericalTarget(task) -> value.getTimeSpentTimeLogShort()
        // Targets above 10 show truncated whole numbers, so 12.7 shows as "12".
        target(task) > 10 -> value.toLong().toString()
        else -> decimalTrackHabit(value)
    }

    /**
     * Null for an out-of-range position, which makes the public getters return their defaults.
     */
    private fun task(position: Int) = occurrences.getOrNull(position)?.task

    fun hasNumericalTarget(position: Int) = task(position)?.let { hasNumericalTarget(it) } ?: false

    fun getNumericalTarget(position: Int) = task(position)?.numericalTarget ?: 0.0

    fun getTrackingHistoryName(position: Int) = task(position)?.name ?: ""

    fun getTargetTrackingHistory(position: Int): String {
        val task = task(position) ?: return ""
        if (!hasNumericalTarget(task)) return format(task, target(task))
        // An empty unit is dropped, giving "5" rather than "5 " with a trailing space.
        return listOf(format(task, target(task)), task.unitName ?: "").filter { it.isNotEmpty() }.joinToString(" ")
    }

    fun getMaxValueString(position: Int, tab: Int): String {
        val task = task(position) ?: return ""
        // tab indexes the Week, Month, Year scales; a missing page or tab gives an empty string.
        return format(task, maxValues.getOrNull(position)?.getOrNull(tab) ?: return "")
    }

    /**
     * Raw dailyResult even on time-based pages, where value() reads the result instead.
     */
    fun getTodayOccurrenceDailyResult(position: Int) = occurrences.getOrNull(position)?.dailyResult ?: 0.0

    /** Today's value as a share of the target, 0 to 1. */
    fun getPercentHistoryItem(position: Int): Float {
        val task = task(position) ?: return 0f
        val target = target(task)
        if (target <= 0.0) return 0f
        // The indexing cannot fail here, because a non-null task proves the position exists; 1800
        // seconds of a 3600 target gives 0.5.
        return (value(task, occurrences[position]) / target).toFloat().coerceIn(0f, 1f)
    }

    fun getSelectedTrackingHistoryOccurrence(position: Int) = occurrences.getOrNull(position)

    fun getDuration(position: Int) = task(position)?.duration ?: 0

    /** Seconds spent, as the time log stores them in the result. */
    fun getTimeSpent(taskOccurrence: TaskOccurrence?) = taskOccurrence?.result?.toDoubleOrNull() ?: 0.0

    fun saveTaskOccurrence(position: Int, newValue: Double) {
        val occurrence = occurrences.getOrNull(position) ?: return
        // Only dailyResult is written, which value() reads only on pages with a numerical target.
        occurrence.dailyResult = newValue
        saveTaskOccurrence(occurrence)
    }

    fun saveTaskOccurrence(taskOccurrence: TaskOccurrence?) {
        val occurrence = taskOccurrence ?: return
        GlobalScope.launch(Dispatchers.Main) { occurrence.save().await() }
        // Rebuilt from memory straight away, not after the launched save completes.
        buildData()
    }

    fun saveTask(task: Task?) {
        val item = task ?: return
        GlobalScope.launch(Dispatchers.Main) { item.save().await() }
        buildData()
    }

    fun openTimekeeperPage(position: Int) {
        timekeeperPosition = position
        // The position is remembered so refreshTimekeeperPage knows which page to update on
        // return.
        openTimekeeper.value = occurrences.getOrNull(position)
    }

    /** Back from the timekeeper, which wrote the time spent into the page's occurrence. */
    fun refreshTimekeeperPage() {
        val position = timekeeperPosition ?: return
        // Cleared so later resumes do not rebuild again.
        timekeeperPosition = null
        buildData()
        // Posted after buildData, so the page observing it reads fresh values.
        updateTimeLogTrackingHistory.value = Pair(position, occurrences.getOrNull(position))
    }
}
