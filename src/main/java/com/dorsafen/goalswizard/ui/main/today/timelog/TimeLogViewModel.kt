/*
 * Builds the time-log list for one day and derives a styled subtitle, a total row and chart slices
 * from it. buildDataSet loads tasks, occurrences and units, then keeps two kinds of item. The
 * first is the non-recurring to-dos of the target day, plus recent unfinished ones when that day
 * is today. The second is the generated occurrences of recurring tasks that were not skipped,
 * missed or rescheduled. It swaps the result into dataSet under a lock and calls sorted(), which
 * orders it by the selected display option and posts it to dataSetLiveData. saveTask and
 * saveTaskOccurrence block until their save finishes, then repost the current list.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.isToday
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TimeLogViewModel(private val app: Application) : AndroidViewModel(app) {
    val menuManager = MenuManager(app, R.menu.display_options_time_log)
    private val menuTagsManager = MenuManager(app, R.menu.popup_today_tags)
    /**
     * Shares the tag popup's live data, so each build filters by whatever tags are selected there
     * at that moment.
     */
    private val filterByTagLiveData: MutableLiveData<List<MenuItem>> = menuTagsManager.menuLiveData
    /**
     * getFont returns a nullable font, so a null result throws here, while the ViewModel is being
     * constructed.
     */
    private val fontSFProTextSemiBold = ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!
    private val fontSFProTextRegular = ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    val dataSetLiveData = MutableLiveData<MutableList<Any>>()
    /**
     * Drained on each build by saveImportedGoogleEventsIfNeeded.
     */
    private val googleEventsToSave = mutableListOf<Task>()
    val targetDateLiveData = MutableLiveData<Date>()
    /**
     * Recomputed on every target-date change by comparing milliseconds with today's midnight and
     * midnight one day either side, so only a date with its time removed can match.
     */
    val subtitleLiveData = targetDateLiveData.map {
        val oneDayInMillis = TimeUnit.DAYS.toMillis(1)
        val date = Date().removeTime()
        var subtitle: CharSequence = it.toStringFormat("MMM d, yyyy")
        // yesterday, today and tomorrow also show the day of week
        if (it.time == date.time || it.time == date.time + oneDayInMillis ||
            it.time == date.time- oneDayInMillis) {
            val dayOfWeek = it.toStringFormat("EEE")
            subtitle = "$dayOfWeek | $subtitle"
            // With a three-letter day name, the semibold span starts at 0 and the regular span at
            // lastIndex 2 + 3 = 5, the space just before the date.
            subtitle = subtitle.setTextAppearance(fontSFProTextSemiBold, startIndex = 0, endIndex = dayOfWeek.length)
            subtitle = subtitle.setTextAppearance(fontSFProTextRegular, startIndex = dayOfWeek.lastIndex + 3, endIndex = subtitle.length)
        } else {
            subtitle = subtitle.setTextAppearance(fontSFProTextRegular)
        }
        subtitle
    }
    private var todoTasks: List<Task>? = null
    private var taskOccurrences: List<TaskOccurrence>? = null
    private var sortingInfoFiltered = listOf<SortingInfo>()
    val displayOptionsLiveData = menuManager.menuLiveData
    /**
     * Replaced under the ViewModel lock at the end of each build; the descending sorts reassign it
     * to a reversed view.
     */
    private var dataSet = mutableListOf<Any>()

    init {
        // Set before the first build because buildDataSet reads it; without it the build would
        // fall back to the current time.
        targetDateLiveData.value = Date().removeTime()
        buildDataSet()
    }

    /**
     * Runs on GlobalScope, so it is not cancelled with the ViewModel; each call builds its own
     * list and publishes it as dataSet when done.
     */
    fun buildDataSet(): Job = GlobalScope.launch {
        // Kept local so that an overlapping build never sees a half-filled list; it becomes
        // dataSet only inside the synchronized block.
        val newDataSet = mutableListOf<Any>()

        val tasks = Task.filterNotShowTemplate(Task.get().await()) as MutableList<Task>
        val occurrences = TaskOccurrence.get().await() as MutableList<TaskOccurrence>

        val units = com.dorsafen.goalswizard.wizard.database.models.Unit.get().await()
        // Units and subroutines are resolved against the full task list before tag filtering, so
        // filtered tasks still link to tasks that were filtered out.
        tasks.forEach {
            it.initUnit(units)
            it.setActivitySubRoutines(tasks)
        }

        val targetDay = targetDateLiveData.value ?: Date()
        val filters = filterByTagLiveData.value ?: mutableListOf()

        // Events inserted here are not added to this build's tasks list, so they appear only in a
        // later build.
        saveImportedGoogleEventsIfNeeded(tasks)

        val isToday = targetDay.isToday()

        // uncompleted to-do tasks of the last days are listed for today as well
        val daysCountInPast = 4
        // The cutoff is now minus four days, time of day included: if the list is built at 10:00,
        // a to-do dated four days back at 09:00 is excluded and one at 11:00 is included.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -daysCountInPast)
        val dayAgo = cal.time

        var tasksFiltered = filterByTag(filters, tasks)
        // Comparing these strings matches tasks by calendar day in the device time zone, whatever
        // their time.
        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.US)
        val targetDateFormatted = sdf.format(targetDay)
        // A task with a null date is never kept; the before and after checks apply only while
        // today is shown.
        todoTasks = tasksFiltered.filter { task ->
            !task.isRecurring &&
                    task.date?.let {
                        sdf.format(it) == targetDateFormatted ||
                                isToday && !task.isCompleted && it.before(targetDay) && it.after(dayAgo)
                    } ?: false
        }

        // Cleared on every filtered task, recurring or not, before occurrences are generated for
        // the recurring ones on the target day.
        tasksFiltered.forEach { it.occurrences.clear() }
        val tasksPredicate = { task: Task -> task.isRecurring }
        val tasksFilteredFiltered = tasksFiltered.filter(tasksPredicate)
        val occurrencesGenerated = tasksFilteredFiltered.occurrencesWithRecurringActivities(occurrences, targetDay)

        // Anything with another status, including null, is kept.
        taskOccurrences = occurrencesGenerated.filter {
            it.status != "Skipped" &&
                    it.status != "Missed" &&
                    it.status != "Rescheduled"
        }

        // orderIndex is the task id's position in the first SortingInfo's comma list, or -1 when
        // there is no list or the id is absent. For ids "7,3", task 3 gets 1 and task 9 gets -1.
        // An occurrence with no task looks up the string "null".
        val orderIds = sortingInfoFiltered.firstOrNull()?.ids?.split(",")
        todoTasks!!.forEach {
            it.orderIndex = orderIds?.indexOf(it.objectId.toString())?.toLong() ?: -1L
        }

        taskOccurrences!!.forEach {
            it.orderIndex = orderIds?.indexOf(it.task?.objectId.toString())?.toLong() ?: -1L
        }

        todoTasks!!.forEach {
            // When today is shown, a missed to-do that is not Completed is dropped even though it
            // passed the date filter.
            if (it.status != "Completed" && isToday && it.isMissedToDo)
                return@forEach
            newDataSet.add(it)
        }

        taskOccurrences!!.forEach {
            newDataSet.add(it)
        }

        // Two builds can run at once on GlobalScope, so the swap and sort are serialized. If the
        // display options are not loaded yet, sorted() returns before posting anything.
        synchronized(this@TimeLogViewModel) {
            dataSet = newDataSet
            sorted()
        }
    }

    private fun saveImportedGoogleEventsIfNeeded(tasks: List<Task>) {
        // The queue is cleared once it is non-empty, even when every event is found among the
        // loaded tasks.
        if (googleEventsToSave.isEmpty())
            return

        val filtered = googleEventsToSave.filter { googleEvent ->
            tasks.none { task ->
                task.googleCalendarEventId == googleEvent.googleCalendarEventId
            }
        }

        googleEventsToSave.clear()

        if (filtered.isEmpty())
            return

        // Sends one Insert per remaining event in a single batch; its result is not awaited.
        Task.manyOperations(filtered.map { Pair(ObjectController.OperationType.Insert, it) })
    }

    private fun filterByTag(tagMenuItems: List<MenuItem>, tasks: List<Task>): List<Task> {
        // With no tag group or no selected tag, every task passes; otherwise a task passes if any
        // one of its tags is selected.
        val allTags = tagMenuItems.find { it.id == R.id.popup_menu_today_group_tags_filter.toLong() }
        val tagIds = allTags?.items?.filter { it.isSelected }?.map { it.id }
        return if (tagIds != null && tagIds.isNotEmpty()) {
            tasks.filter { it.tagIds.any { tagId -> tagId in tagIds } }
        } else tasks
    }

    fun sorted() {
        // Nothing is sorted or posted when the options are missing or no sort item is selected.
        val displayOptions = displayOptionsLiveData.value ?: return
        val selectedItem = displayOptions.find { it.id == R.id.display_options_time_log_group_sort.toLong() }
            ?.items?.find { it.isSelected }
        selectedItem?.run {
            when (id.toInt()) {
                R.id.display_options_time_log_group_sort_item_scheduled_time -> sortedByScheduledTime()
                R.id.display_options_time_log_group_sort_item_actual_time_spent -> sortedByActualTimeSpent()
                R.id.display_options_time_log_group_sort_item_planned_duration -> sortedByPlannedDuration()
            }
        }
    }

    private fun sortedByActualTimeSpent() {
        if (dataSet.size > 1)
            dataSet.sortWith(ItemsByActualTimeSpentComparator())
        // asReversed returns a reversed view over the same list, so the ascending sort is posted
        // as descending.
        dataSet = dataSet.asReversed() // sort reversed for display descending
        dataSetLiveData.postValue(dataSet)
    }

    private fun sortedByPlannedDuration() {
        if (dataSet.size > 1)
            dataSet.sortWith(ItemsByPlannedDurationComparator())
        dataSet = dataSet.asReversed()
        dataSetLiveData.postValue(dataSet)
    }

    /**
     * This order stays ascending and is not reversed.
     */
    private fun sortedByScheduledTime() {
        if (dataSet.size > 1)
            dataSet.sortWith(ItemsByScheduledTimeComparator())
        dataSetLiveData.postValue(dataSet)
    }

    fun addTotal(data: List<Any>): List<Any> {
        if (data.isEmpty())
            return data
        // The copy leaves the caller's list untouched and gives observers a new reference.
        val newDataSet = data.toMutableList() // for new reference

        var totalDuration = 0
        var totalResult = 0.0
        for (item in newDataSet) {
            if (item is Task) {
                totalDuration += item.duration
                totalResult += item.targetValue
            } else if (item is TaskOccurrence) {
                totalDuration += item.task?.duration ?: 0
                // For example, a task with duration 30 and target 2.0 plus an occurrence with task
                // duration 15 and result "1.5" give a total of 45 and 3.5. A non-numeric result
                // throws NumberFormatException.
                totalResult += if (item.result.isNullOrEmpty()) 0.0 else item.result!!.toDouble()
            }
        }
        // add total to the end for displayed
        newDataSet.add(TotalTimeLog(duration = totalDuration, result = totalResult))

        return newDataSet
    }

    fun getColorList(colorArray: IntArray, colorShadowArray: IntArray, data: List<Any>): List<TimeLogColor> {
        if (data.isEmpty()) return listOf()

        // finish work if all data values are 0
        val goal = data.size
        var hasValue = false
        for (i in 0 until goal) {
            val item = data[i]
            if (item is Task && item.targetValue == 0.0)
                continue
            if (item is TaskOccurrence && item.result.isNullOrEmpty())
                continue
            if (item is TaskOccurrence && item.result?.toDouble() == 0.0)
                continue
            if (item is Task || item is TaskOccurrence) {
                hasValue = true
                break
            }
        }
        if (!hasValue) return listOf()

        // Sorted ascending by value, then viewed in reverse, so the largest item comes first.
        val sortedAndReversed = data.sortedWith(ItemsByValueComparator()).asReversed() // sorted descending
        var allItemValue = 0.0
        sortedAndReversed.forEach {
            allItemValue += getItemValue(it)
        }

        val colorList = mutableListOf<TimeLogColor>()

        // Running sum of the truncated percents of named slices; the "other" slice gets 100 minus
        // it.
        var challengeFullPercent = 0
        for (i in sortedAndReversed.indices) {
            // colorArray and colorShadowArray need six entries when data has six or more items.
            // For values 60, 38 and 2, the slices are 60, 38 and then "other" at 2. For 50, 30 and
            // 20, no "other" slice is added.
            if (i < 5) { // top 5 activities
                val percent = getPercent(sortedAndReversed[i], allItemValue)
                if (percent <= 3) { // 3% or less of the entire graph goes to other activities
                    colorList.add(TimeLogColor(
                        color = colorArray[i],
                        colorShadow = colorShadowArray[i],
                        title = app.resources.getString(R.string.other_activities),
                        percent = 100 - challengeFullPercent))
                    break
                }
                challengeFullPercent += percent
                colorList.add(TimeLogColor(
                    color = colorArray[i],
                    colorShadow = colorShadowArray[i],
                    title = getTitle(sortedAndReversed[i]),
                    percent = percent))
            } else if (i == 5) {
                colorList.add(TimeLogColor(
                    color = colorArray[5],
                    colorShadow = colorShadowArray[5],
                    title = app.resources.getString(R.string.other_activities),
                    percent = 100 - challengeFullPercent))
                break
            }
        }
        return colorList
    }

    private fun getTitle(item: Any): String {
        return if (item is Task)
            item.name ?: ""
        else if (item is TaskOccurrence)
            item.task?.name ?: ""
        else ""
    }

    /**
     * Truncates toward zero, so 2 out of 3 gives 66.
     */
    private fun getPercent(item: Any, allItemValues: Double): Int {
        return if (allItemValues == 0.0) 0
        else {
            val percentDouble = getItemValue(item) / allItemValues * 100
            percentDouble.toInt()
        }
    }

    /**
     * Uses the same value rules as addTotal: target value for tasks and parsed result for
     * occurrences.
     */
    private fun getItemValue(item: Any): Double {
        return when (item) {
            is Task -> item.targetValue
            is TaskOccurrence -> if (item.result.isNullOrEmpty()) 0.0 else item.result!!.toDouble()
            else -> 0.0
        }
    }

    /**
     * Each wheel step saves, and a save copies the stored values of the fields it did not change
     * into this same object: the save is awaited, so a quick next edit (time spent, then planned
     * duration) is not set back by the copy of the save before it.
     */
    fun saveTask(task: Task?) {
        // runBlocking holds the calling thread until the save completes. The unchanged dataSet is
        // then reposted so observers redraw the edited item.
        runBlocking { task?.save()?.await() }
        dataSetLiveData.postValue(dataSet)
    }

    fun saveTaskOccurrence(taskOccurrence: TaskOccurrence?) {
        // Same blocking save as saveTask, followed by a repost of the current list.
        runBlocking { taskOccurrence?.save()?.await() }
        dataSetLiveData.postValue(dataSet)
    }
}
