/*
 * Holds the recurring-task list of the stats screens and the overall progress derived from it.
 * addTaskSource attaches taskObserver to a LiveData of tasks. Each emission or filter change
 * reruns buildData: it filters and orders the tasks, attaches tags and occurrences, computes each
 * task's stats, publishes dataSetLiveData and then the totals. Status changes made from the
 * tooltip menu are saved with runBlocking and followed by a rebuild.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.ui.main.activities.stats.statstooltips.StatsTooltipDialogFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.LastPeriod
import com.dorsafen.goalswizard.wizard.MissedVSCompletedObject
import com.dorsafen.goalswizard.wizard.calculateYearlyStatsWithOccurrences
import com.dorsafen.goalswizard.wizard.createOccurrenceForRecurringActivity
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.occurrencesOfRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Stats of the recurring activities, routines or habits, from their occurrences. Each task gets
 * the day codes of its last 7 (weeklyStats) and 30 days (monthlyStats), today first: 1 completed,
 * 0 skipped, -1 missed, -2 not done, 2 not scheduled; its last twelve months, oldest first
 * (yearlyStats); and its missed and completed days of each period (missedVSCompleted). The
 * overall progress is the completed share of those days in the period shown.
 */
class RecurringStatsViewModelSWGW(private val app: Application) : AndroidViewModel(app) {

    /**
     * Routines each followed by their sub-routines, with stats filled in by setStats.
     */
    val dataSetLiveData = MutableLiveData<MutableList<Task>>()
    /**
     * The percent of completed days, from 0 to 100, and the same number followed by "%".
     */
    val totalProgressLiveData = MutableLiveData<Int>()
    val totalProgressLabelLiveData = MutableLiveData<String>()

    private var tasks: List<Task> = listOf()
    private var isHabit = false
    private var onHoldInclude = false
    private var completedInclude = false
    /**
     * The default is the last week; setType changes it.
     */
    private var type = LastPeriod.LAST_WEEK.ordinal
    /**
     * Kept so the observer can be detached when the source is replaced or the model is cleared.
     */
    private var taskSource: LiveData<List<Task>>? = null
    private val taskObserver = RecurringStatsLambdaObserver { value ->
        @Suppress("UNCHECKED_CAST")
        tasks = value as? List<Task> ?: listOf()
        buildData()
    }

    /**
     * isHabit selects habits or non-habits, except in the SuccessWizard flavor, which shows both.
     */
    fun addTaskSource(source: LiveData<List<Task>>, isHabit: Boolean) {
        this.isHabit = isHabit
        // Only one source feeds tasks at a time. observeForever has no lifecycle, which is why
        // onCleared removes the observer too.
        taskSource?.removeObserver(taskObserver)
        taskSource = source.also { it.observeForever(taskObserver) }
    }

    override fun onCleared() {
        taskSource?.removeObserver(taskObserver)
    }

    fun setOnHoldInclude(include: Boolean) {
        // Rebuilds only on a real change, since each rebuild reloads tags and occurrences.
        if (onHoldInclude != include) {
            onHoldInclude = include
            buildData()
        }
    }

    fun setCompletedInclude(include: Boolean) {
        if (completedInclude != include) {
            completedInclude = include
            buildData()
        }
    }

    /** LastPeriod ordinal of the period the overall progress is shown for. */
    fun setType(type: Int) {
        // Only the totals are recomputed, from stats already held per task, because every task
        // keeps counts for all three periods.
        this.type = type
        setTotalProgress()
    }

    private fun buildData() = GlobalScope.launch(Dispatchers.Main) {
        val tags = Tag.get().await().toMutableList()
        val bothKinds = ApplicationUtil.flavor == "SuccessWizard"
        // Sub-routines are filtered out here; they re-enter after their routine in
        // sortRecurringTasks.
        val shown = Task.filterNotShowTemplate(tasks).filter { task ->
            task.isRecurring && !task.isSubRoutine &&
                    (bothKinds || (task.getActivityType() == ActivityType.Habit) == isHabit) &&
                    (onHoldInclude || !task.isOnHold) && (completedInclude || !task.isCompleted)
        }
        shown.forEach { it.setActivitySubRoutines(tasks.toMutableList()) }
        // In the SuccessWizard flavor, habits are put ahead of other activities before
        // sortRecurringTasks orders the list.
        val dataSet = sortRecurringTasks(if (bothKinds) shown.sortedBy { it.getActivityType() != ActivityType.Habit } else shown)
        val occurrences = occurrencesOfRecurringActivities(dataSet)
        dataSet.forEach { task ->
            task.setTaskTags(tags)
            // A task with no entry in the map gets an empty list, so every one of its days codes
            // as NOT_SCHEDULED.
            task.occurrences = occurrences[task].orEmpty().toMutableList()
            setStats(task)
        }
        dataSetLiveData.value = dataSet
        setTotalProgress()
    }

    /** Routines in the order they were made, each followed by its sub-routines in their own order. */
    private fun sortRecurringTasks(tasks: List<Task>): MutableList<Task> {
        val result = mutableListOf<Task>()
        tasks.sortedWith(TasksByObjectIdComparator()).forEach { task ->
            result.add(task)
            // Sub-routines come from the parent's subRoutines, which setActivitySubRoutines filled
            // beforehand.
            result.addAll(task.subRoutines.sortedWith(TasksByServerOrderIndexComparator()))
        }
        return result
    }

    private fun setStats(task: Task) {
        val today = Date().removeTime()
        // Index i is the day i days before today, so weekly is indexes 0 to 6 and monthly is 0 to
        // 29.
        val codes = (0 until 365).map { dayCode(task, today.addDays(-it)) }
        task.weeklyStats = codes.take(7)
        task.monthlyStats = codes.take(30)
        // Today's open occurrence is not missed yet.
        fun missed(days: Int) = codes.take(days).drop(1).count { it == MISSED || it == NOT_DONE } + if (codes[0] == MISSED) 1 else 0
        fun completed(days: Int) = codes.take(days).count { it == COMPLETED }
        task.missedVSCompleted = MissedVSCompletedObject(missed(7), completed(7), missed(30), completed(30), missed(365), completed(365))
        // The list is reversed from the order that calculateYearlyStatsWithOccurrences returns.
        task.yearlyStats = calculateYearlyStatsWithOccurrences(task.occurrences).reversed()
    }

    private fun dayCode(task: Task, day: Date): Int {
        // Rescheduled occurrences are ignored, and days are matched without their time.
        val ofDay = task.occurrences.filter { it.date?.removeTime() == day && !it.isRescheduled() }
        // The checks run in order: all completed comes first, then any skipped, then any missed.
        // So one completed occurrence plus one skipped gives SKIPPED, and completed plus not
        // started gives NOT_DONE.
        return when {
            ofDay.isEmpty() -> NOT_SCHEDULED
            ofDay.all { it.isCompleted() } -> COMPLETED
            ofDay.any { it.isSkipped() } -> SKIPPED
            ofDay.any { it.status == Task.STATUS_MISSED } -> MISSED
            else -> NOT_DONE
        }
    }

    private fun setTotalProgress() {
        val counts = dataSetLiveData.value.orEmpty().mapNotNull { it.missedVSCompleted }
        val (missed, completed) = when (type) {
            LastPeriod.LAST_MONTH.ordinal -> counts.sumOf { it.missedTasksCount_Monthly } to counts.sumOf { it.completedTasksCount_Monthly }
            LastPeriod.LAST_YEAR.ordinal -> counts.sumOf { it.missedTasksCount_Yearly } to counts.sumOf { it.completedTasksCount_Yearly }
            else -> counts.sumOf { it.missedTasksCount_Weekly } to counts.sumOf { it.completedTasksCount_Weekly }
        }
        // Integer division truncates: 3 missed and 5 completed give 500 / 8 = 62. With no counted
        // days the result is 0.
        val percent = if (missed + completed > 0) completed * 100 / (missed + completed) else 0
        totalProgressLiveData.value = percent
        totalProgressLabelLiveData.value = "$percent%"
    }

    /** The stored occurrence of the task on the day, or a new one to store when it is changed. */
    private fun occurrenceOf(task: Task, date: Date): TaskOccurrence {
        val day = date.removeTime()
        // A created occurrence is added to the task's list, so later lookups for the same day find
        // it. It is stored only once setStatus saves it.
        return task.occurrences.firstOrNull { it.date?.removeTime() == day && !it.isRescheduled() }
            ?: createOccurrenceForRecurringActivity(task, day).also { task.occurrences.add(it) }
    }

    /**
     * Each menu item that would set the status the occurrence already has is hidden; unSkip
     * appears only for a skipped occurrence.
     */
    fun prepareTooltipMenu(tooltip: StatsTooltipDialogFragment, task: Task, date: Date) {
        val occurrence = occurrenceOf(task, date)
        tooltip.objectInstance = occurrence
        // This is null for a task without a parent routine.
        tooltip.objectParent = task.parentRoutine
        tooltip.inflateMenu(R.menu.tooltip_menu_recurring_stats, app)
        tooltip.setItemVisibility(R.id.completed, !occurrence.isCompleted())
        tooltip.setItemVisibility(R.id.missed, occurrence.status != Task.STATUS_MISSED)
        tooltip.setItemVisibility(R.id.skipped, !occurrence.isSkipped())
        tooltip.setItemVisibility(R.id.unSkip, occurrence.isSkipped())
    }

    fun setCompleted(any: Any, isChild: Boolean = false) = setStatus(any, Task.STATUS_COMPLETED, isChild)

    fun setMissed(any: Any, isChild: Boolean = false) = setStatus(any, Task.STATUS_MISSED, isChild)

    fun setSkipped(any: Any, isChild: Boolean = false) = setStatus(any, Task.STATUS_SKIPPED, isChild)

    fun setUnSkipped(any: Any, isChild: Boolean = false) = setStatus(any, Task.STATUS_NOT_STARTED, isChild)

    /**
     * Stores the status of the occurrence. For a sub-routine's occurrence, the routine's occurrence
     * of that day is completed exactly when all its sub-routines' are.
     */
    private fun setStatus(any: Any, status: String, isChild: Boolean) {
        // Anything other than an occurrence is ignored.
        val occurrence = any as? TaskOccurrence ?: return
        occurrence.status = status
        // Completing fills the occurrence's per-day frequency; every other status resets the count
        // to 0.
        occurrence.completionCount = if (status == Task.STATUS_COMPLETED) occurrence.getPerDayFrequency() else 0
        // runBlocking holds the calling thread until every save has finished.
        runBlocking {
            occurrence.save().await()
            val routine = occurrence.task?.parentRoutine
            val day = occurrence.date
            if (isChild && routine != null && day != null) {
                val routineOccurrence = occurrenceOf(routine, day)
                // A sub-routine with no stored occurrence that day gets a fresh one, which is not
                // completed. A routine without sub-routines counts as all done.
                val allDone = routine.subRoutines.all { occurrenceOf(it, day).isCompleted() }
                // The routine's occurrence is saved only when its completion flips. Undoing a
                // completion sets it to not started.
                if (allDone != routineOccurrence.isCompleted()) {
                    routineOccurrence.status = if (allDone) Task.STATUS_COMPLETED else Task.STATUS_NOT_STARTED
                    routineOccurrence.save().await()
                }
            }
        }
        // The rebuild recomputes the day codes and totals from the saved statuses.
        buildData()
    }

    /** Whether time was logged on any occurrence of the task, which is what its tracking history shows. */
    fun checkTaskOccurrence(task: Task): Boolean {
        // The flag starts false, and the block only ever sets it to true.
        val openTrackingHistoryPage = AtomicReference<Boolean?>(false)
        runBlocking(block = CheckTaskTimeSpentBlock(task, this, openTrackingHistoryPage))
        return openTrackingHistoryPage.get() == true
    }

    /**
     * The result is parsed as a number, and null or non-numeric text counts as 0: "1.5" is true,
     * while "0" and "abc" are false.
     */
    fun hasTimeSpent(occurrence: TaskOccurrence) = (occurrence.result?.toDoubleOrNull() ?: 0.0) > 0.0

    companion object {
        /**
         * These are the day codes stored in weeklyStats and monthlyStats.
         */
        const val COMPLETED = 1
        const val SKIPPED = 0
        const val MISSED = -1
        const val NOT_DONE = -2
        const val NOT_SCHEDULED = 2
    }
}
