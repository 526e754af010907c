/*
 * Builds the data behind a calendar screen. It joins tasks with their goals, tags, share objects
 * and subtasks, then turns them into per-day lists of timed tasks and recurring-task occurrences
 * for a five-day window around a target date. It also builds a set of marked days across a
 * two-year range. Five LiveData sources feed taskDataSetLiveData through buildTasksWithRelations.
 * That result, the occurrences and the target date feed dataSetLiveData through buildDataSet,
 * which runs on a background coroutine under a mutex. Calendar events passed to setCalendarTask
 * are merged into the task list before each build.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.day
import com.dorsafen.goalswizard.extensions.month
import com.dorsafen.goalswizard.extensions.year
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CalendarPageViewModel(val app: Application) : AndroidViewModel(app) {

    companion object {
        /**
         * 730 entries starting 365 days before today, so index 365 is today and the last entry is
         * 364 days ahead.
         */
        const val DAYS_COUNT = 365 * 2  // Past 1 year & future 1 year
        /**
         * Days built per pass: counters 0 to 4 become offsets -2 to +2 around the target date.
         */
        const val ITEM_COUNT = 5
    }

    /**
     * The !! makes construction fail if getFont returns null.
     */
    private val fontSFProTextSemiBold = ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!
    private val fontSFProTextRegular = ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    private val tasks: LiveData<List<Task>> = Task.live
    private val occurrences: LiveData<List<TaskOccurrence>> = TaskOccurrence.live
    private val goals: LiveData<List<Goal>> = Goal.live
    private val tags: LiveData<List<Tag>> = Tag.live
    private val subTasks: LiveData<List<SubTasks>> = SubTasks.live
    private val shareObjects: LiveData<List<ShareObject>> = ShareObject.live

    /**
     * Emits only after all five sources have a value; each emission is the same Task objects with
     * relations attached.
     */
    private val taskDataSetLiveData = MediatorLiveData<List<Task>>()

    val dayList = mutableListOf<Long>()
    /**
     * Both fields are overwritten on every day iteration, by both builders, so they hold whichever
     * day was processed last.
     */
    private var todoTasks: List<Task>? = null
    private var taskOccurrences: List<TaskOccurrence>? = null

    /**
     * Guarded by synchronized because setCalendarTask writes it while background builds read it.
     */
    private val googleEventList = mutableListOf<Task>()

    private val buildMutex = Mutex()

    val updateSubtitleLiveData = MutableLiveData<Long>()
    /**
     * For a six-letter weekday, the bold span covers indices 0 to 5 and the regular span starts at
     * index 8, the space before the date.
     */
    val subtitleLiveData: LiveData<CharSequence> = updateSubtitleLiveData.map { long ->
        val date = Date(long)
        val dateText = date.toStringFormat("MMM d, yyyy")
        val weekDayText = date.toStringFormat("EEEE")
        val text = "$weekDayText | $dateText".setTextAppearance(fontSFProTextSemiBold, endIndex = weekDayText.length)
        return@map text.setTextAppearance(fontSFProTextRegular, startIndex = weekDayText.lastIndex + 3, endIndex = text.length)
    }
    var weekDayHeaderWidthContainer: Int = 0
    var dayHeaderWidthContainer: Int = 0
    var selectedWeekMonthMode: Int = 0

    /**
     * Through the mediator, this reruns buildDataSet(false) when dataSetLiveData has an active
     * observer.
     */
    fun initDay(time: Long) {
        targetDateLiveData.value = Date(time).removeTime()
    }

    val dataSetLiveData = MediatorLiveData<Map<Long, List<DataModel>>>()
    val decoratorLiveData = MutableLiveData<List<CalendarDay>>()
    val targetDateLiveData = MutableLiveData<Date?>()
    val openAddActivityPage = MutableLiveData<Date?>()
    val updateWeekPage = MutableLiveData<Int>()
    val updateMonthPage = MutableLiveData<Int>()
    val goToday = MutableLiveData<Boolean>()

    override fun onCleared() {
        MainActivity.calendarPageIsOpen = false
        CalendarController.removeEventItemClickListener()
        super.onCleared()
    }

    /**
     * Property initializers above init have already run, so the target date and both mediators
     * exist here. dayList is filled synchronously before any observer can trigger a build.
     */
    init {
        targetDateLiveData.value = Date().removeTime()
        initTaskDataSet()
        initDataSet()
        initDayList()
    }

    private fun initTaskDataSet() {
        // Any single source change rebuilds every task.
        taskDataSetLiveData.addSource(tasks) { buildTasksWithRelations() }
        taskDataSetLiveData.addSource(subTasks) { buildTasksWithRelations() }
        taskDataSetLiveData.addSource(goals) { buildTasksWithRelations() }
        taskDataSetLiveData.addSource(tags) { buildTasksWithRelations() }
        taskDataSetLiveData.addSource(shareObjects) { buildTasksWithRelations() }
    }

    private fun buildTasksWithRelations() {
        // Returns without emitting until every source has produced a value.
        val taskList = Task.filterNotShowTemplate(tasks.value ?: return)
        val task_subTaskList = subTasks.value ?: return
        val task_goalList = goals.value ?: return
        val task_tagList = tags.value ?: return
        val task_shareObjectList = shareObjects.value ?: return

        taskList.forEach { task ->
            task.setTaskLinkedGoal(task_goalList)
            task.setTaskTags(task_tagList)
            task.setTaskShareObjects(task_shareObjectList)
            // Each task receives the full subtask list, not one filtered to that task.
            task.subTasks = task_subTaskList
        }
        taskDataSetLiveData.value = taskList
    }

    private fun initDataSet() {
        // Data changes pass true so the month markers are recomputed. A target-date change only
        // refilters the five days.
        dataSetLiveData.addSource(taskDataSetLiveData) {
            buildDataSet(true)
        }
        dataSetLiveData.addSource(occurrences) {
            buildDataSet(true)
        }
        dataSetLiveData.addSource(targetDateLiveData) {
            buildDataSet(false)
        }
    }

    /**
     * Runs off the main thread, so results go out with postValue; every source change starts a new
     * launch, and runs take turns on buildMutex, one at a time.
     */
    private fun buildDataSet(updateMonthDecorators: Boolean): Job = GlobalScope.launch { buildMutex.withLock {
        // Leaving here still releases buildMutex, because withLock unlocks in a finally block.
        val taskList = taskDataSetLiveData.value ?: return@launch
        val occurrenceList = occurrences.value ?: return@launch
        val populateDate = targetDateLiveData.value ?: return@launch

        val newDataSet = mutableMapOf<Long, List<DataModel>>()

        repeat(ITEM_COUNT) { counter ->
            val startDate = Date(populateDate.time).removeTime() ?: Date()
            // For example, counter 0 gives two days before the target and counter 4 gives two days
            // after; the map is keyed by these times.
            val date = startDate.addDays(counter - 2)
            val noGoogleTasks = hideGoogleEvents(taskList)

            // Keeps single-day, non-recurring tasks dated on this day.
            val todoItems = noGoogleTasks.filtered(date) {
                !it.isRecurring && it.isMultiDay.not()
            }
            todoTasks = todoItems

            // Recurring tasks get their occurrences rebuilt for this date
            val occurrenceItems = noGoogleTasks.filter {
                // The clear runs for every task before the recurring check. It mutates the shared
                // Task objects held in taskDataSetLiveData.
                it.occurrences.clear()
                it.isRecurring
            }.occurrencesWithRecurringActivities(occurrenceList, date).filter {
                // Occurrences with any of these three statuses are dropped from the day.
                it.status != "Skipped" && it.status != "Missed" && it.status != "Rescheduled"
            }
            taskOccurrences = occurrenceItems
            setupRelationsOfSubTasks(occurrenceItems)

            val list = mutableListOf<DataModel>().apply {
                // Only timed items appear: tasks with a non-empty safeTime and occurrences with a
                // time.
                addAll(todoItems.filter { !it.safeTime.isNullOrEmpty() })
                addAll(occurrenceItems.filter { it.occurrenceTimeIsNotNull() })
            }
            newDataSet[date.time] = list
        }
        // Posted from the background. If several posts happen before the main thread runs, only
        // the last is delivered.
        dataSetLiveData.postValue(newDataSet)
        if (updateMonthDecorators)
            updateMonthDecorators()
    } }

    /**
     * Rebuilds each occurrence's subtasks from its task's subtask list. When the occurrence has a
     * positive objectId, a stored record matching the parent subtask, the occurrence id and, for
     * multi-per-day occurrences, orderIndex equal to completionCount is reused. Otherwise a new
     * record is made.
     */
    private fun setupRelationsOfSubTasks(addOccurrenceList: List<TaskOccurrence>) {
        addOccurrenceList.forEach { occurrence ->
            occurrence.subTasks.clear()
            val subTaskList = occurrence.task?.subTasksList ?: return@forEach
            subTaskList.forEach { subTask ->
                val subTasks = if (occurrence.objectId > 0) {
                    this.subTasks.value?.find { it.parentId == subTask.objectId &&
                            it.parentStatusId == occurrence.objectId &&
                            (!occurrence.repeatsMoreThanOncePerDay || it.orderIndex == occurrence.completionCount) }
                } else {
                    null
                }
                if (subTasks != null) {
                    occurrence.subTasks.add(subTasks)
                    subTasks.parentOccurrence = occurrence
                    subTasks.parentSubTask = subTask
                } else {
                    occurrence.addSubTaskTo(subTask)
                }
            }
            // Sorting is skipped for zero or one subtask.
            if(occurrence.subTasks.size > 1) {
                occurrence.subTasks.sortWith(IncompleteSubTasksFirstComparator())
            }
        }
    }

    /**
     * Links the new record both ways. For multi-per-day occurrences it sets orderIndex to
     * completionCount, the same key the lookup above matches on.
     */
    private fun TaskOccurrence.addSubTaskTo(parentSubTask: SubTasks) {
        val subTasks = SubTasks(parentStatusId = objectId, parentId = parentSubTask.objectId)
        subTasks.parentOccurrence = this
        subTasks.parentSubTask = parentSubTask
        this.subTasks.add(subTasks)
        if (repeatsMoreThanOncePerDay) {
            subTasks.orderIndex = this.completionCount
        }
    }

    /**
     * Appends each calendar event whose event id matches no task's. With tasks A and B and events
     * A and C, the result is A, B and C.
     */
    private fun hideGoogleEvents(tasks: List<Task>): List<Task> {
        val extractedList = synchronized(googleEventList) { googleEventList.filter { googleItem ->
            tasks.none { it.googleCalendarEventId == googleItem.googleCalendarEventId }
        } }
        return tasks + extractedList
    }

    private inline fun List<Task>.filtered(date: Date, filter: (Task) -> Boolean): List<Task> {
        // Days are compared as yyyy/MM/dd strings in the default locale and time zone, so time of
        // day is ignored.
        val dateText = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date)
        return this.filter {
            val startDate = it.date ?: return@filter false
            (SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(startDate) == dateText) && filter(it)
        }
    }

    /**
     * Replaces the stored events and starts a full rebuild, including month markers.
     */
    fun setCalendarTask(dataSet: List<Task>) {
        synchronized(googleEventList) {
            googleEventList.clear()
            googleEventList.addAll(dataSet)
        }
        buildDataSet(true)
    }

    private fun initDayList() {
        dayList.clear()
        val today = Date().removeTime()
        // The day 365 days before today becomes the first entry.
        var addDate = (today ?: Date()).addDays(-365)
        repeat(DAYS_COUNT) {
            dayList.add(addDate.time)
            addDate = addDate.addDays(1)
        }
    }

    fun updateWeekDate() {
        updateWeekPage.value = getSelectedPosition()
    }

    fun updateMonthDate() {
        updateMonthPage.value = getSelectedPosition()
    }

    /**
     * indexOf needs an exact time match, so the target must come from removeTime like the dayList
     * entries. It returns -1 if there is no target or the day is outside the range.
     */
    private fun getSelectedPosition(): Int {
        val date = targetDateLiveData.value ?: return -1
        return dayList.indexOf(date.time)
    }

    private fun updateMonthDecorators() {
        val taskList = taskDataSetLiveData.value ?: mutableListOf()
        val occurrenceList = occurrences.value ?: mutableListOf()

        val items = mutableListOf<DataModel>()
        val date = Date(dayList[0])
        repeat(DAYS_COUNT) { counter ->
            val currentDate = (date.removeTime() ?: date).addDays(counter)
            val noGoogleOccurrences = hideGoogleEvents(taskList)
            val todoItems = noGoogleOccurrences.filtered(currentDate) { !it.isRecurring }
            todoTasks = todoItems
            val occurrenceItems = noGoogleOccurrences
                    .filter {
                        it.occurrences.clear()
                        it.isRecurring
                    }
                    .occurrencesWithRecurringActivities(occurrenceList, currentDate)
                    .filter { it.status != "Skipped" && it.status != "Missed" && it.status != "Rescheduled" }
            taskOccurrences = occurrenceItems
            setupRelationsOfSubTasks(occurrenceItems)

            items.addAll(todoItems.filter { !it.safeTime.isNullOrEmpty() })
            items.addAll(occurrenceItems.filter { it.occurrenceTimeIsNotNull() })
        }

        val decoratorList = mutableListOf<CalendarDay>()
        items.forEach {
            val activityDate = when (it) {
                is Task -> it.date
                is TaskOccurrence -> it.date
                else -> null
            }
            activityDate?.let { date ->
                val calendarDay = CalendarDay.from(date.year(), date.month(), date.day())
                // Each calendar day is listed once, no matter how many items fall on it.
                if (!decoratorList.contains(calendarDay)) {
                    decoratorList.add(calendarDay)
                }
            }
        }
        // postValue because this runs on the build coroutine's thread.
        decoratorLiveData.postValue(decoratorList)
    }
}
