/*
 * Builds the grouped and sorted list of activities shown for one selected day, its title and
 * subtitle, a daily performance ratio and a points total, and prepares the context and tooltip
 * menus for those items. Entity LiveData streams feed taskDataSetLiveData through
 * buildTasksWithRelations, which attaches goals, tags, habit types, files, share objects and
 * sub-tasks to each task. That result, the occurrences, the menu states, the saved sort order and
 * targetDateLiveData feed dataSetLiveData through buildDataSet. buildDataSet splits items into not
 * completed, missed and completed lists, groups them by the selected display option into a map of
 * Group to items, then stores the widget order and recomputes performance and points. Neither
 * builder publishes until every input it reads has a value; saves, deletes and calendar-event
 * merges run in GlobalScope coroutines.
 */
package com.dorsafen.goalswizard.ui.main.today

import android.app.Application
import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.dialogs.CongratulationDialogFragment
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.addMonths
import com.dorsafen.goalswizard.extensions.isAfternoon
import com.dorsafen.goalswizard.extensions.isEvening
import com.dorsafen.goalswizard.extensions.isMorning
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.calendarEventIsChanged
import com.dorsafen.goalswizard.ui.localTaskIsNotChanged
import com.dorsafen.goalswizard.ui.playCompleteAudio
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.showTarget
import com.dorsafen.goalswizard.ui.main.GroupAdapter.Group
import com.dorsafen.goalswizard.ui.main.googleplay.GooglePlay
import com.dorsafen.goalswizard.ui.tooltips.SubItemTooltipDialogFragment
import com.dorsafen.goalswizard.wizard.AccountSettingsManager
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.isFuture
import com.dorsafen.goalswizard.wizard.isToday
import com.dorsafen.goalswizard.wizard.isYesterday
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.rescheduleThisWeekOccurrencesOfWeeklyRecurringActivities
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEvent
import com.dorsafen.goalswizard.wizard.database.models.Accomplishments
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.database.models.TaskType
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TodayViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * Last points total seen by dailyPerformancePoints; it starts at 0, so a first computed total
     * of 0 is not posted to pointsInfoLiveData.
     */
    private var dailyPoints = 0
    /**
     * Becomes true after the first dailyPerformancePoints call, so the first computed total is not
     * reported through sendFirebaseAnalytics; only later changes are.
     */
    private var pointsCalculated = false
    private var saveImportedGoogleCalendarEventsInProgress = false
    /**
     * Occurrences kept for the target day by the last buildDataSet (not rescheduled, not skipped,
     * not belonging to a sub-routine task); null until the first complete build, which makes
     * showMotivationBanner return early.
     */
    private var taskOccurrences: List<TaskOccurrence>? = null
    /**
     * Non-recurring tasks picked for the target day by the last buildDataSet, including recently
     * missed ones when that option is on; buildDataSet fills it before sorting it into buckets,
     * and showMotivationBanner reads it afterwards.
     */
    private var todoTasks: List<Task>? = null
    /**
     * Display options menu; its resource depends on ApplicationUtil.isGoalsWizard, and its
     * menuLiveData (displayOptionsLiveData) controls grouping, custom sorting, the include-missed
     * option and which calendar events appear.
     */
    val menuManager = if(ApplicationUtil.isGoalsWizard) MenuManager(app, R.menu.display_options_today_gw) else MenuManager(app, R.menu.display_options_today)
    /**
     * Card options menu: its selections decide which card parts (note, sub-tasks, tags, progress,
     * repetition) are shown, and buildDataSet installs its click handler on every build.
     */
    val menuCardOptionsManager = MenuManager(app, R.menu.popup_activity_card_options_today)
    val cardOptionsLiveData = menuCardOptionsManager.menuLiveData
    /**
     * Tag filter menu; noteTagBuildData fills its filter section with one item per tag, and
     * filterByTag keeps only tasks carrying a selected tag.
     */
    val menuTagsManager = MenuManager(app, R.menu.popup_today_tags)
    val filterByTagLiveData = menuTagsManager.menuLiveData
    /**
     * One dialog instance is created with the view model and reused by every showMotivationBanner
     * call.
     */
    private val congratulationDialogFragment: CongratulationDialogFragment = CongratulationDialogFragment.newInstance()
    /**
     * Fonts used by subtitleLiveData; the !! makes construction of the view model throw if a font
     * resource cannot be loaded.
     */
    private val fontSFProTextSemiBold = ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!
    private val fontSFProTextRegular = ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    /**
     * Shared entity streams; the two MediatorLiveData below observe them, so a change to any
     * stored entity type triggers a rebuild of the screen data.
     */
    private val sortingInfoTodayLive = SortingInfo.live
    private val settingsLiveData = Settings.live
    private val taskLiveData = Task.live
    private val occurrenceLiveData = TaskOccurrence.live
    private val goalLiveData = Goal.live
    internal val tagLiveData = Tag.live
    private val fileLiveData = File.live
    private val subTasksLiveData = SubTasks.live
    private val shareObjectLiveData = ShareObject.live
    private val habitTypesLiveData = TaskType.live
    private val diaryLiveData = Diary.live
    private val taskDataSetLiveData = MediatorLiveData<List<Task>>()
    /**
     * Section map for the screen; every map published here is built with mutableMapOf or groupBy,
     * which keep insertion order, so sections appear in the order they are put into the map.
     */
    val dataSetLiveData = MediatorLiveData<Map<*, List<Any>>>()
    /**
     * Selected day with its time removed; the three mapped title and state streams and
     * buildDataSet all react to it, and titleLiveData matches it by exact millisecond value, so
     * values put here should come from removeTime.
     */
    val targetDateLiveData = MutableLiveData<Date>()
    /**
     * Ratio of completed points to maximum points from dailyPerformancePercent, or 0 when nothing
     * on the screen can be scored.
     */
    val dailyPerformanceLiveData = MutableLiveData<Float>()
    /**
     * Points total from calculateAccomplishments, posted only when it differs from dailyPoints.
     */
    val pointsInfoLiveData = MutableLiveData<Int>()
    /**
     * Receives the new points total whenever it changes after the first calculation.
     */
    val sendFirebaseAnalytics = MutableLiveData<Int>()

    /**
     * Written only by checkFiltered: true when a tag filter is active or not every calendar-event
     * display item is selected.
     */
    val isFilteredLiveData = MutableLiveData<Boolean>()

    /**
     * Calendar event tasks supplied by the last setCalendarTask call; hideGoogleEvents compares
     * stored CalendarEvent rows against this list and adds entries with no local task to the
     * visible list.
     */
    private val googleEventList = mutableListOf<Task>()

    /**
     * SortingInfo rows of type "activity" named "Today", cached from sortingInfoTodayLive; only
     * the first row's comma-separated ids are used to assign orderIndex.
     */
    private var sortingInfoFiltered: List<SortingInfo> = mutableListOf()

    /**
     * Current display options menu state, read directly by buildDataSet, hideGoogleEvents,
     * checkFiltered and setTodayTaskOrderIndexData.
     */
    val displayOptionsLiveData = menuManager.menuLiveData

    /**
     * Compares the target day with today at midnight in steps of one day: a target equal to today
     * plus 86 400 000 ms gives the tomorrow string, minus that gives yesterday, and any other day
     * shows its full weekday name from the "EEEE" pattern.
     */
    val titleLiveData: LiveData<String> = targetDateLiveData.map { targetDate ->
        val day = TimeUnit.DAYS.toMillis(1)
        // Recomputed on each emission, so the labels follow the real current day rather than the
        // day the view model was created.
        val todayDate = removeTime(Date())!!.time

        when (targetDate.time) {
            todayDate -> app.getString(R.string.today)
            todayDate + day -> app.getString(R.string.tomorrow)
            todayDate - day -> app.getString(R.string.yesterday)
            else -> targetDate.toStringFormat("EEEE")
        }
    }

    /**
     * For today, tomorrow and yesterday the subtitle is the short weekday, then " | ", then the
     * "MMM d, yyyy" date, with the weekday in semi bold; every other day shows only the date in
     * the regular font.
     */
    val subtitleLiveData: LiveData<CharSequence> = targetDateLiveData.map { targetDate ->
        val day = TimeUnit.DAYS.toMillis(1)
        val todayDate = removeTime(Date())!!.time

        val dateString = targetDate.toStringFormat("MMM d, yyyy")

        when (targetDate.time) {
            todayDate , todayDate + day , todayDate - day->  {

                val weekDayString = targetDate.toStringFormat("EEE")

                // Week day in semi bold, the rest after " | " in regular
                val spannableString = "$weekDayString | $dateString".setTextAppearance(fontSFProTextSemiBold, endIndex = weekDayString.length)
                // lastIndex + 3 equals length + 2: for a three-letter weekday that is index 5, the
                // space after the bar, so the regular span runs from there to the end of the text.
                spannableString.setTextAppearance(fontSFProTextRegular, startIndex = weekDayString.lastIndex + 3, endIndex = spannableString.length)
            }
            else -> dateString.setTextAppearance(fontSFProTextRegular)
        }
    }

    /**
     * Tomorrow and every other day that is neither today nor yesterday map to OtherDay.
     */
    val isRoutineContainerLiveData: LiveData<TodayTabState> = targetDateLiveData.map { targetDate ->
        when {
            targetDate.isToday -> TodayTabState.Today
            targetDate.isYesterday -> TodayTabState.Yesterday
            else -> TodayTabState.OtherDay
        }
    }

    /**
     * The target day is set before the mediator sources are added; the sources deliver only while
     * the mediators are observed, and each delivery reruns a builder that reads the current value
     * of every source itself.
     */
    init {
        targetDateLiveData.value =  removeTime(Date())

        // Task relations are wired before the section map so that taskDataSetLiveData exists as a
        // source when initDataSet adds it.
        initTaskDataSet()
        initDataSet()
    }

    /**
     * Each source reruns buildTasksWithRelations, which reads every source's current value, so
     * which source fired does not change the result; only the tag and settings sources do extra
     * work first.
     */
    private fun initTaskDataSet() {
        taskDataSetLiveData.addSource(taskLiveData) {
            buildTasksWithRelations()
        }

        taskDataSetLiveData.addSource(subTasksLiveData) {
            buildTasksWithRelations()
        }

        taskDataSetLiveData.addSource(goalLiveData) {
            buildTasksWithRelations()
        }

        taskDataSetLiveData.addSource(diaryLiveData) {
            buildTasksWithRelations()
        }

        // The tag filter menu is rebuilt before tasks are relinked, so filterByTagLiveData can
        // emit with the new tag list.
        taskDataSetLiveData.addSource(tagLiveData) {
            noteTagBuildData()
            buildTasksWithRelations()
        }
        taskDataSetLiveData.addSource(habitTypesLiveData) {
            buildTasksWithRelations()
        }
        taskDataSetLiveData.addSource(fileLiveData) {
            buildTasksWithRelations()
        }
        taskDataSetLiveData.addSource(shareObjectLiveData) {
            buildTasksWithRelations()
        }
        // First day of the week is synchronised between Settings and PrefManager before the tasks
        // are rebuilt.
        taskDataSetLiveData.addSource(settingsLiveData) {
            checkFirstDayOfTheWeek()
            buildTasksWithRelations()
        }
    }

    /**
     * True when the first Settings row's userCreatedDate plus count days is later than now, false
     * when no Settings row is loaded; with count = 7, a user created 3 days ago gives true and one
     * created 10 days ago gives false.
     */
    fun userCratedWithinDays(count:Int):Boolean{
        val settings = settingsLiveData.value?.firstOrNull() ?: return false
        return settings.userCreatedDate?.toDate().toCalendar().apply {
            add(Calendar.DAY_OF_MONTH, count)
        }.time.after(Date())
    }

    /**
     * Returns without publishing until sub-tasks, goals, diaries, tags, files, share objects,
     * tasks, habit types and at least one Settings row are all loaded; diaries and settings are
     * checked only for presence and not used further.
     */
    private fun buildTasksWithRelations() {
        val subTasks = subTasksLiveData.value ?: return
        val goals = goalLiveData.value ?: return
        diaryLiveData.value ?: return
        val tags = tagLiveData.value ?: return
        val fileList = fileLiveData.value ?: return
        val shareObjectList = shareObjectLiveData.value ?: return
        val taskList = taskLiveData.value ?: return
        val habitTypes = habitTypesLiveData.value ?: return
        // A loaded but empty Settings list also stops the build here, because firstOrNull returns
        // null.
        settingsLiveData.value?.firstOrNull() ?: return

        // Relations are attached only to the tasks that pass Task.filterNotShowTemplate, and only
        // that filtered list is published.
        val filteredTasks = Task.filterNotShowTemplate(taskList)
            filteredTasks.forEach {task->
                task.setTaskLinkedGoal(goals)
                task.setTaskTagsAndHabitType(tags,habitTypes)
                task.setTaskShareObjects(shareObjectList)
                // Every task receives the whole loaded sub-task list; no per-task selection
                // happens here.
                task.subTasks = subTasks
                task.setTaskFiles(fileList)
                // The filtered list itself is passed, so sub-routine links can only point to other
                // tasks that passed the template filter.
                task.setActivitySubRoutines(filteredTasks)

            }

        // Publishing here fires buildDataSet through the dataSetLiveData source registered in
        // initDataSet.
        taskDataSetLiveData.value = filteredTasks
    }

    /**
     * Any change to the tag filter, the linked tasks, occurrences, display options, card options,
     * the target day or the saved sort order reruns buildDataSet, which reads all of them itself.
     */
    private fun initDataSet() {

        dataSetLiveData.addSource(filterByTagLiveData) {
            buildDataSet()
        }
        dataSetLiveData.addSource(taskDataSetLiveData) {
            buildDataSet()
        }
        dataSetLiveData.addSource(occurrenceLiveData) {
            buildDataSet()
        }
        dataSetLiveData.addSource(displayOptionsLiveData) {
            buildDataSet()
        }
        dataSetLiveData.addSource(cardOptionsLiveData) {
            buildDataSet()
        }
        dataSetLiveData.addSource(targetDateLiveData) {
            buildDataSet()
        }
        // The Today activity sort rows are cached before rebuilding, so orderIndex values in the
        // new build come from the latest saved custom order.
        dataSetLiveData.addSource(sortingInfoTodayLive) { sortingInfoList ->
            sortingInfoFiltered = sortingInfoList.filter { it.type == "activity" && it.name == "Today" }.toMutableList()
            buildDataSet()
        }
    }

    /**
     * Keeps Settings.firstDayOfWeek and PrefManager.firstDayOfTheWeek in step: a stored 0 is
     * treated as unset, filled from the preference and saved; any other stored value overwrites a
     * preference that differs from it.
     */
    private fun checkFirstDayOfTheWeek() {
        settingsLiveData.value?.firstOrNull()?.also{
            if(it.firstDayOfWeek == 0){
                it.firstDayOfWeek = PrefManager.firstDayOfTheWeek
                it.save()
            }else if(it.firstDayOfWeek != 0 && PrefManager.firstDayOfTheWeek != it.firstDayOfWeek){
                PrefManager.firstDayOfTheWeek = it.firstDayOfWeek
            }
        }
    }

    /**
     * Wrapped in runBlocking so the unit and calendar event queries can be awaited; the calling
     * thread, which is the main thread when a LiveData source fires, waits until they finish.
     */
    private fun buildDataSet() = runBlocking {
        val taskList = taskDataSetLiveData.value ?: return@runBlocking
        val occurrenceList = occurrenceLiveData.value ?: return@runBlocking
        val displayOptionsItems = displayOptionsLiveData.value ?: return@runBlocking
        val cardOptionsItems = cardOptionsLiveData.value ?: return@runBlocking
        val targetDate = targetDateLiveData.value ?: return@runBlocking
        val filterByTagItems = filterByTagLiveData.value ?: return@runBlocking
        // Units are loaded and assigned to every linked task on each build, before any list is
        // made.
        val units = com.dorsafen.goalswizard.wizard.database.models.Unit.get().await()
        taskList.forEach {
            it.initUnit(units)
        }

        // Nothing is published until the saved sort rows have loaded, even though only the cached
        // sortingInfoFiltered is read below.
        sortingInfoTodayLive.value ?: return@runBlocking

        // A pending timekeeper result stored in PrefManager is applied to the matching task or
        // occurrence before the lists are built; the type string decides which list is searched,
        // and any other value skips this step.
        if(PrefManager.timekeeperType == "task") {
            updateTimeKeeperTask(taskList)
        } else if(PrefManager.timekeeperType == "taskOccurrence") {
            updateTimeKeeperTaskOccurrence(occurrenceList)
        }

        // Missed items and the missed bucket are only used when the target day is today.
        val isToday = targetDate.isToday
        // Missed to-dos of the last four days are shown on today
        val missedDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -4)}.time

        // True when any item of the include-missed group is selected; false when the group is
        // absent.
        val displayIncludeMissed = displayOptionsItems.find {
            it.id == R.id.display_options_today_group_include_missed.toLong()
        }?.items?.any {
            it.isSelected
        } ?: false

        // Stored calendar events are read on every build and handed to hideGoogleEvents for the
        // deletion and merge checks.
        val googleEvents = CalendarEvent.get().await() as MutableList<CalendarEvent>

        // Event merging and hiding run before the tag filter, so fetched event tasks without a
        // selected tag are dropped as well.
        val tasksWithoutGoogleEvents = hideGoogleEvents(taskList, googleEvents)
        // Both date strings use the US locale and the same pattern, so the comparison is on the
        // calendar day only.
        val dataSetWithoutFilters  =filterByTag(filterByTagItems,tasksWithoutGoogleEvents)
        val dateString = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(targetDate)
        // A to-do is a non-recurring task with a date that either falls on the target day by
        // "yyyy/MM/dd" text or task.isOnDate, or, when missed items are included and the target is
        // today, is not completed and dated after now minus four days and before today's midnight;
        // an open task dated two days ago at 10:00 qualifies.
        todoTasks = dataSetWithoutFilters.filter { task ->
            val taskDate = task.date
             !task.isRecurring && taskDate != null && (SimpleDateFormat("yyyy/MM/dd", Locale.US).format(taskDate) == dateString ||  task.isOnDate(targetDate) || (displayIncludeMissed && isToday && !task.isCompleted &&  taskDate.before(targetDate) && taskDate.after(missedDate)))
        }

        // Every task's occurrences are cleared before recurring tasks are collected; only daily
        // routines get their occurrences refilled further down.
        val recurringTasks: MutableList<Task> = mutableListOf()
        dataSetWithoutFilters.forEach { task ->
            task.occurrences.clear()

            if (task.isRecurring) {
                recurringTasks.add(task)
            }
        }

        // Daily routines are collected from the same tag-filtered list as the to-dos and recurring
        // tasks.
        val dailyRoutines: MutableList<Task> = mutableListOf()
        dataSetWithoutFilters.forEach { task ->
            task.occurrences.clear()

            if (task.isDailyRoutine) {
                dailyRoutines.add(task)
            }
        }

        val allOccurrencesList: MutableList<TaskOccurrence> = mutableListOf()
        val allDailyRoutineOccurrences: MutableList<TaskOccurrence> = mutableListOf()

        // Whatever rescheduleThisWeekOccurrencesOfWeeklyRecurringActivities returns is saved, each
        // save awaited in turn, before the occurrences for the target day are computed.
        rescheduleThisWeekOccurrencesOfWeeklyRecurringActivities(recurringTasks,occurrenceList).forEach {
            it.save().await()
        }

        // Occurrences marked "Rescheduled" are dropped; occurrences whose task is a sub-routine go
        // to the daily routine list whatever their status, and the rest go to the main list unless
        // marked "Skipped".
        occurrencesWithRecurringActivities(recurringTasks, occurrenceList, targetDate).filter {
            it.status != "Rescheduled"
        }.forEach {
            when {
                // it.task is read through != null first and !! afterwards; occurrences without a
                // task fall through to the status check.
                it.task != null && it.task!!.isSubRoutine -> allDailyRoutineOccurrences.add(it)
                it.status != "Skipped" -> allOccurrencesList.add(it)
            }
        }
        // Cached for showMotivationBanner before sub-task links and sorting are applied.
        taskOccurrences = allOccurrencesList
        // The position of an id in the saved comma-separated list becomes the item's orderIndex;
        // with ids "12,7,30", task 7 gets 1, an id not in the list gets -1, and with no saved row
        // every item gets -1.
        val orderIds = sortingInfoFiltered.firstOrNull()?.ids?.split(",")
        todoTasks?.forEach{
            val indexTask =
                orderIds?.indexOf(it.objectId.toString())
                    ?.toLong() ?: -1L
            it.orderIndex = indexTask
        }

        // Occurrences are matched by their task's objectId, so all occurrences of one task share
        // the same orderIndex.
        allOccurrencesList.forEach {
            val indexOccurrence =
                orderIds?.indexOf(it.task?.objectId.toString())
                    ?.toLong() ?: -1L
            it.orderIndex = indexOccurrence
        }
        // Daily routines get their own task's position in the same saved order.
        dailyRoutines.forEach {
            val indexDailyRoutine =
                orderIds?.indexOf(it.objectId.toString())
                    ?.toLong() ?: -1L
            it.orderIndex = indexDailyRoutine
        }


        // Sub-task lists are set up for the main occurrences only; daily routine occurrences are
        // not passed here.
        setupRelationsOfSubTasks(allOccurrencesList)

        // The handler is replaced on every build and captures this build's cardOptionsItems, so it
        // adjusts the menu items loaded in the most recent build.
        menuCardOptionsManager.itemDidClick = { clickedItem ->
            val displayOptionsItemParent = cardOptionsItems.find {
                it.id == R.id.today_display_options_include_activity_options.toLong()
            }

            val displayOptionsItemParent1 = cardOptionsItems.find {
                it.id == R.id.today_display_options_display_activities.toLong()
            }

            when (clickedItem.id) {
                // Compact view passes every currently selected include-option item to itemClick.
                R.id.today_display_options_group_display_activities_item_compact_view.toLong() -> {
                    displayOptionsItemParent?.let { displayOptionsItem ->
                        displayOptionsItem.items?.forEach {
                            if (it.isSelected)
                                menuCardOptionsManager.itemClick(it)
                        }
                    }
                }
                // Detailed view passes every currently unselected include-option item to
                // itemClick.
                R.id.today_display_options_group_display_activities_item_detailed_view.toLong() -> {
                    displayOptionsItemParent?.let { displayOptionsItem ->
                        displayOptionsItem.items?.forEach {
                            if (!it.isSelected)
                                menuCardOptionsManager.itemClick(it)
                        }
                    }
                }
                else -> {
                    // Any other item resets the view choice: with no include options or all of
                    // them selected, detailed view becomes selected; if at least one is
                    // unselected, compact view becomes selected.
                    if(displayOptionsItemParent?.items.isNullOrEmpty()){
                        displayOptionsItemParent1?.items?.find { it.id  == R.id.today_display_options_group_display_activities_item_compact_view.toLong() }?.isSelected = false
                        displayOptionsItemParent1?.items?.find { it.id  == R.id.today_display_options_group_display_activities_item_detailed_view.toLong() }?.isSelected = true
                    }else{
                        // At this point the include-options parent has a non-empty items list, so
                        // the !! check only runs when that list exists.
                        if(!displayOptionsItemParent?.items?.all { it.isSelected }!!){
                        displayOptionsItemParent1?.items?.find { it.id  == R.id.today_display_options_group_display_activities_item_compact_view.toLong() }?.isSelected = true
                        displayOptionsItemParent1?.items?.find { it.id  == R.id.today_display_options_group_display_activities_item_detailed_view.toLong() }?.isSelected = false
                    }else{
                        displayOptionsItemParent1?.items?.find { it.id  == R.id.today_display_options_group_display_activities_item_compact_view.toLong() }?.isSelected = false
                        displayOptionsItemParent1?.items?.find { it.id  == R.id.today_display_options_group_display_activities_item_detailed_view.toLong() }?.isSelected = true
                    }
                    }

                }
            }
        }

        // Every card part defaults to shown; each one is replaced by the selection state of its
        // matching include option, and the same map instance is handed to every item of this
        // build.
        val cardViewParams = mutableMapOf(
            "note" to true,
            "subs" to true,
            "tags" to true,
            "progress" to true,
            "repetition" to true
        )

        // Include options whose id matches none of the five card parts leave the map unchanged.
        cardOptionsItems.find {
            it.id == R.id.today_display_options_include_activity_options.toLong()
        }?.let { item ->
            item.items.forEach {
                when (it.id.toInt()) {
                    R.id.today_display_options_include_activity_option_note -> {
                        cardViewParams["note"] = it.isSelected
                    }
                    R.id.today_display_options_include_activity_option_subtask -> {
                        cardViewParams["subs"] = it.isSelected
                    }
                    R.id.today_display_options_include_activity_option_tags -> {
                        cardViewParams["tags"] = it.isSelected
                    }
                    R.id.today_display_options_include_activity_option_progress -> {
                        cardViewParams["progress"] = it.isSelected
                    }
                    R.id.today_display_options_include_activity_option_repetition -> {
                        cardViewParams["repetition"] = it.isSelected
                    }
                }
            }
        }

        // Three buckets: completed items, missed items (only when the target is today) and
        // everything else; the sections built later draw from these lists.
        val notCompletedDataSet = mutableListOf<DataModel>()
        val completedDataSet = mutableListOf<DataModel>()
        val missedDataSet = mutableListOf<DataModel>()

        todoTasks!!.forEach {
            it.cardViewParams = cardViewParams

            // To-dos are checked by the "Completed" status string first; read-only to-dos never go
            // to the missed bucket.
            if(it.status == "Completed"){
                completedDataSet.add(it)
            }else if(isToday && it.isMissedToDo && !it.isReadOnly){
                missedDataSet.add(it)
            }else{
                notCompletedDataSet.add(it)
            }
        }

        // The occurrence and its parent task both get the card settings, since the card reads
        // parts of both.
        allOccurrencesList.forEach {
            it.cardViewParams = cardViewParams
            it.task?.cardViewParams = cardViewParams

            // it.task?.isReadOnly == false also keeps occurrences without a task out of the missed
            // bucket.
            if(it.isCompleted){
                completedDataSet.add(it)
            }else if( isToday && it.isMissed && it.task?.isReadOnly == false){
                missedDataSet.add(it)
            }else{
                notCompletedDataSet.add(it)
            }
        }

        // Daily routines have no missed bucket: each is shown as completed or not completed, and
        // only when it has at least one sub-routine occurrence and is not skipped.
        dailyRoutines.forEach { dailyRoutine ->
            dailyRoutine.occurrences.apply {
                clear()
                // A routine gets the sub-routine occurrences whose task's dailyRoutineId equals
                // the routine's objectId; the list is sorted by server order only when there are
                // two or more.
                addAll(allDailyRoutineOccurrences.filter { it.task?.dailyRoutineId == dailyRoutine.objectId })
                if (count() > 1) {
                    sortWith(RoutineOccurrencesByServerOrderComparator())
                }
            }

            dailyRoutine.also {
                // A routine with no matching occurrences for the target day does not appear on the
                // screen.
                if(it.occurrences.size > 0 && !it.isSkipped){
                    it.cardViewParams = cardViewParams

                    if(it.isCompleted){
                        completedDataSet.add(it)
                    }else{
                        notCompletedDataSet.add(it)
                    }
                }
            }
        }

        // True only when the custom sort item is selected; it switches every section below from
        // time-based to saved-order comparators.
        val isAllFilledOrder = isCustomSortingEnabled(displayOptionsItems)

        // If the group-by section is missing from the display options, no new map is published in
        // this build, although the widget order, performance and points below still run on the
        // previous map.
        displayOptionsItems.find {
            it.id == R.id.display_options_today_group_by.toLong()
        }?.also {
            // With no selected grouping item the no-grouping item's id is used, so grouping falls
            // back to a single list.
            val groupSortId = it.items.find { it.isSelected }?.id ?:
            it.items.find { it.id.toInt() == R.id.display_options_today_group_sort_item_no_grouping }?.id


            // The to-do group has no title; the other three shared groups are reused by several
            // grouping modes.
            val groupToDo = Group(true)
            val groupDone = Group(
                true,
                title =  app.getString(R.string.done),
                iconId = R.drawable.ic_section_done,
            )
            val groupTodoRecurring = Group(
                true,
                title = app.getString(R.string.other_activities),
                iconId = R.drawable.ic_section_date,
            )
            val groupTodoMissed = Group(
                true,
                title = app.getString(R.string.recently_missed_activities),
                iconId = R.drawable.ic_section_missed,
                titleColor = Color.RED,
            )

            // Completed items are sorted once, before the grouping mode is chosen, so every mode
            // shows them in the same order.
            if(completedDataSet.size >1){
                completedDataSet.sortWith(CompletedItemsByOrderOrTimeComparator(isAllFilledOrder))
            }
            // A grouping id that matches none of the five branches publishes no map.
            when(groupSortId?.toInt()){
                // Section order: the day-part sections from dayPartSortingSection, then recently
                // missed, then done.
                R.id.display_options_today_group_sort_item_day_parts -> {
                    val map = mutableMapOf<Group, List<DataModel>>()

                    if(notCompletedDataSet.isNotEmpty()){
                        dayPartSortingSection(notCompletedDataSet, map,targetDate, isAllFilledOrder)
                    }
                    if(missedDataSet.isNotEmpty()){
                        map[groupTodoMissed] = missedDataSet
                    }
                    if(completedDataSet.isNotEmpty()){
                        map[groupDone] = completedDataSet
                    }
                    dataSetLiveData.value = map
                }
                // One untitled to-do section followed by recently missed and done; only non-empty
                // lists become sections.
                R.id.display_options_today_group_sort_item_no_grouping -> {
                    if(isAllFilledOrder){
                        if(notCompletedDataSet.size >1){
                            notCompletedDataSet.sortWith(UngroupedItemsByOrderIndexComparator())
                        }
                    }else{
                        if(notCompletedDataSet.size >1){
                            notCompletedDataSet.sortWith(UngroupedItemsByTimeAndDayPartComparator())
                        }
                    }
                    val map = mutableMapOf<Group, MutableList<DataModel>>().toMutableMap()
                    if(notCompletedDataSet.isNotEmpty()){
                        map[groupToDo] = notCompletedDataSet
                    }
                    if(missedDataSet.isNotEmpty()){
                        map[groupTodoMissed] = missedDataSet
                    }
                    if(completedDataSet.isNotEmpty()){
                        map[groupDone] = completedDataSet
                    }
                    dataSetLiveData.value = map
                }
                // Not completed items are split into highest, high and other priority; the other
                // items are titled as other activities only when a highest section exists,
                // otherwise they form an untitled group.
                R.id.display_options_today_group_sort_item_priority ->{
                    // Items that are neither Task nor TaskOccurrence fail all three priority
                    // filters and so appear in no priority section.
                    val descendingSortingDataSet = notCompletedDataSet.filter { task ->
                        when(task){
                            is Task ->  task.priorityLevel != PriorityType.Highest && task.priorityLevel != PriorityType.High
                            is TaskOccurrence ->  task.task!!.priorityLevel != PriorityType.Highest && task.task!!.priorityLevel != PriorityType.High
                            else -> false
                        }
                    }.toMutableList()
                    if(descendingSortingDataSet.size >1){
                        // The other-priority list uses its order-index comparator whether or not
                        // custom sorting is on, unlike the two higher sections.
                        descendingSortingDataSet.sortWith(OtherPriorityItemsByOrderIndexComparator())
                    }

                    val highPriorityDataSet = notCompletedDataSet.filter { task ->
                        when(task){
                            is Task ->  task.priorityLevel == PriorityType.High
                            is TaskOccurrence ->  task.task!!.priorityLevel == PriorityType.High
                            else -> false
                        }

                    }.toMutableList()

                    // High and highest sections use saved order when custom sorting is on and time
                    // otherwise.
                    if(isAllFilledOrder){
                        if(highPriorityDataSet.size >1){
                            highPriorityDataSet.sortWith(HighPriorityItemsByOrderIndexComparator())
                        }
                    }else{
                        if(highPriorityDataSet.size >1){
                            highPriorityDataSet.sortWith(HighPriorityItemsByTimeDescendingComparator())
                        }
                    }

                    val highestPriorityNotCompletedDataSet = notCompletedDataSet.filter { task ->
                        when(task){
                            is Task ->  task.priorityLevel == PriorityType.Highest
                            is TaskOccurrence ->  task.task!!.priorityLevel == PriorityType.Highest
                            else -> false
                        }

                    }.toMutableList()
                    if(isAllFilledOrder){
                        if(highestPriorityNotCompletedDataSet.size >1){
                            highestPriorityNotCompletedDataSet.sortWith(HighestPriorityItemsByOrderIndexComparator())
                        }
                    }else{
                        if(highestPriorityNotCompletedDataSet.size >1){
                            highestPriorityNotCompletedDataSet.sortWith(HighestPriorityItemsByTimeDescendingComparator())
                        }
                    }

                    val map = mutableMapOf<Group, List<DataModel>>()
                    if(highestPriorityNotCompletedDataSet.isNotEmpty()){
                        map[Group(
                            true,
                            title = app.getString(R.string.highest_priority),
                            iconId = R.drawable.ic_section_date
                        )] = highestPriorityNotCompletedDataSet
                    }
                    if(highPriorityDataSet.isNotEmpty()){
                        map[Group(
                            true,
                            title = app.getString(R.string.high_priority),
                            iconId = R.drawable.ic_section_date
                        )] = highPriorityDataSet
                    }
                    // When only high-priority items exist alongside others, the others end up in
                    // an untitled group.
                    if(descendingSortingDataSet.isNotEmpty()){
                        if(highestPriorityNotCompletedDataSet.isNotEmpty()){
                            map[groupTodoRecurring] = descendingSortingDataSet
                        }else{
                            map[Group()] = descendingSortingDataSet
                        }
                    }
                    if(missedDataSet.isNotEmpty()){
                        map[groupTodoMissed] = missedDataSet
                    }
                    if(completedDataSet.isNotEmpty()){
                        map[groupDone] = completedDataSet
                    }
                    dataSetLiveData.value = map
                }
                // Items with a blank or missing tagsDisplayValue are untagged; tagged items are
                // sorted by tags and then grouped by their whole tagsDisplayValue text, so each
                // distinct tag combination becomes one section, ordered by first appearance after
                // sorting.
                R.id.display_options_today_group_sort_item_tag ->{
                    // Untagged items use their own order-index comparator whatever the sort
                    // setting.
                    val descendingSortingDataSet = notCompletedDataSet.filter { task ->
                        when(task){
                            is Task -> task.tagsDisplayValue.isNullOrBlank()
                            is TaskOccurrence -> task.task!!.tagsDisplayValue.isNullOrBlank()
                            else -> false
                        }
                    }.toMutableList()

                    if(descendingSortingDataSet.size >1){
                        descendingSortingDataSet.sortWith(UntaggedItemsByOrderIndexComparator())
                    }

                    val groups = notCompletedDataSet.filter { task ->
                        when(task){
                            is Task -> {
                                task.tagsDisplayValue?.isNotBlank() ?: false
                            }
                            is TaskOccurrence -> {
                                task.task!!.tagsDisplayValue?.isNotBlank() ?: false
                            }
                            else -> false
                        }

                    }.toMutableList()

                    // Sorting before groupBy fixes the order of the tag sections, since groupBy
                    // keeps the order in which keys first appear.
                    if(groups.size >1){
                        groups.sortWith(ItemsByTagsComparator())
                    }

                    // Each tag section gets its own sorted copy of its items; the untagged, missed
                    // and done sections are added after the tag sections.
                    val map = groups.groupBy {task ->
                        when(task){
                            is Task ->  task.tagsDisplayValue
                            is TaskOccurrence ->  task.task!!.tagsDisplayValue
                            else -> ""
                        }
                    }.mapKeys { entry ->
                        val groupDetailLabel = entry.key

                        Group(
                            true,
                            title = groupDetailLabel,
                            iconId = R.drawable.ic_section_tag
                        )
                    }.mapValues {
                        if(isAllFilledOrder){
                            it.value.sortedWith(TagGroupItemsByOrderIndexComparator())
                        }else{
                            // In this branch isAllFilledOrder is false, so the comparator always
                            // receives false.
                            it.value.sortedWith(TagGroupItemsByOrderOrTimeDescendingComparator(isAllFilledOrder))
                        }
                    }.toMutableMap()

                    if(descendingSortingDataSet.isNotEmpty()){
                        if(groups.isNotEmpty()){
                            map[groupTodoRecurring] = descendingSortingDataSet
                        }else{
                            map[Group()] = descendingSortingDataSet
                        }
                    }
                    if(missedDataSet.isNotEmpty()){
                        map[groupTodoMissed] = missedDataSet
                    }
                    if(completedDataSet.isNotEmpty()){
                        map[groupDone] = completedDataSet
                    }

                    dataSetLiveData.value = map
                }
                // Goalless items form the other-activities group, or an untitled group when no
                // item has a goal; items with a goal are sorted by goal and grouped by their Goal
                // value, each section titled with the goal's name.
                R.id.display_options_today_group_sort_item_goal ->{

                    val descendingSortingDataSet = notCompletedDataSet.filter { task ->
                        when (task) {
                            is Task -> task.goal == null
                            is TaskOccurrence -> task.task?.goal == null
                            else -> false
                        }
                    }.toMutableList()

                    // Goalless items use their order-index comparator whatever the sort setting.
                    descendingSortingDataSet.apply {
                        if(count() >1){
                            sortWith(GoallessItemsByOrderIndexComparator())
                        }
                    }

                    val groups = notCompletedDataSet.filter { task ->
                        when (task) {
                            is Task -> task.goal != null
                            is TaskOccurrence -> task.task?.goal != null
                            else -> false
                        }
                    }.toMutableList()

                    if(groups.size >1){
                        groups.sortWith(ItemsByGoalComparator())
                    }
                    // Sections are keyed by the Goal value, so items sharing one goal land in one
                    // section, in the order produced by ItemsByGoalComparator.
                    val map = groups.groupBy {task ->
                        when(task){
                            is Task ->  task.goal
                            is TaskOccurrence ->  task.task!!.goal
                            else -> null
                        }
                    }.mapKeys { entry ->
                        val groupDetailLabel = entry.key?.name

                        Group(
                            true,
                            title = groupDetailLabel,
                            iconId = R.drawable.ic_section_goal
                        )
                    }.mapValues {
                        if(isAllFilledOrder){
                            it.value.sortedWith(GoalGroupItemsByOrderIndexComparator())
                        }else{
                            it.value.sortedWith(GoalGroupItemsByTimeDescendingComparator())
                        }
                    }.toMutableMap()

                    // Untitled group only when no item has a goal, matching the tag and priority
                    // modes.
                    if(descendingSortingDataSet.isNotEmpty()){
                        if(groups.isNotEmpty()){
                            map[groupTodoRecurring] = descendingSortingDataSet
                        }else{
                            map[Group()] = descendingSortingDataSet
                        }
                    }
                    if(missedDataSet.isNotEmpty()){
                        map[groupTodoMissed] = missedDataSet
                    }
                    if(completedDataSet.isNotEmpty()){
                        map[groupDone] = completedDataSet
                    }

                    dataSetLiveData.value = map
                }
            }
        }

        // These three read dataSetLiveData.value, so they see the map published in this build, or
        // the previous map when none was published.
        saveSortingForWidgetOrder()
        dailyPerformancePercent()
        dailyPerformancePoints()
    }

    /**
     * Flattens all sections in map order into one comma-separated id string for the widget;
     * occurrences contribute their taskId and any other item type an empty entry.
     */
    private fun saveSortingForWidgetOrder() {
        val sortingList = mutableListOf<DataModel>()

        val dataSetOfMap = dataSetLiveData.value
        dataSetOfMap?.forEach { entry ->
            sortingList.addAll(entry.value as List<DataModel>)
        }

        // Items are visited section by section, so the widget order matches the order on screen.
        val sorted = sortingList.joinToString(",") {
            when (it) {
                is Task -> it.objectId.toString()
                is TaskOccurrence -> it.taskId.toString()
                else -> ""
            }
        }

        PrefManager.widgetTodayOrder = sorted
    }

    /**
     * True only when the custom item is selected in the sort section; the time item, any other
     * item, no selection or a missing section give false.
     */
    private fun isCustomSortingEnabled(displayOptionsItems: List<MenuItem>) = displayOptionsItems.find {
        it.id == R.id.display_options_today_group_sort.toLong()
    }?.items?.find { it.isSelected }?.let {
        when(it.id.toInt()){
            R.id.display_options_today_group_sort_item_custom -> true
            R.id.display_options_today_group_sort_item_time -> false
            else -> false
        }
    } ?: false

    /**
     * Applies only when unit, value, duration and object id are all set (empty text or -1 marks
     * unset); when no task matches, the preferences stay in place for a later build.
     */
    private fun updateTimeKeeperTask(tasks: List<Task>) {
        if(PrefManager.timekeeperUnit.isNullOrEmpty() || PrefManager.timekeeperValue == -1 || PrefManager.timekeeperDuration == -1 || PrefManager.timekeeperObjectId == -1L)
            return

        // Values are copied onto the task, every timekeeper preference is reset (including the
        // type, so the next build skips this step), and the task is saved in the background.
        tasks.find { it.objectId == PrefManager.timekeeperObjectId }?.let { task ->
            task.unit = PrefManager.timekeeperUnit
            task.targetValue = PrefManager.timekeeperValue.toDouble()
            task.duration = PrefManager.timekeeperDuration
            task.timeKeeperWorking = PrefManager.timekeeperIsWorking
            task.workingTimekeeperTime = PrefManager.timekeeperWorkingTime

            // Resetting timekeeperType before the save launches stops the next buildDataSet from
            // applying the same value twice.
            PrefManager.timekeeperUnit = ""
            PrefManager.timekeeperType = ""
            PrefManager.timekeeperValue = -1
            PrefManager.timekeeperDuration = -1
            PrefManager.timekeeperObjectId = -1L
            PrefManager.timekeeperIsWorking = false
            PrefManager.timekeeperWorkingTime = 0L

            saveTaskOrOccurrence(task)
        }
    }

    /**
     * Same contract as updateTimeKeeperTask, but matched against occurrence ids: the value becomes
     * the occurrence's result text and the timing fields go to its parent task.
     */
    private fun updateTimeKeeperTaskOccurrence(taskOccurrences: List<TaskOccurrence>) {
        if(PrefManager.timekeeperUnit.isNullOrEmpty() || PrefManager.timekeeperValue == -1 || PrefManager.timekeeperDuration == -1 || PrefManager.timekeeperObjectId == -1L)
            return

        taskOccurrences.find { it.objectId == PrefManager.timekeeperObjectId }?.let { taskOccurrence ->
            taskOccurrence.unit = PrefManager.timekeeperUnit
            // The integer value is stored as text, so 25 becomes "25".
            taskOccurrence.result = PrefManager.timekeeperValue.toString()
            taskOccurrence.task?.duration = PrefManager.timekeeperDuration
            taskOccurrence.task?.timeKeeperWorking = PrefManager.timekeeperIsWorking
            taskOccurrence.task?.workingTimekeeperTime = PrefManager.timekeeperWorkingTime

            PrefManager.timekeeperUnit = ""
            PrefManager.timekeeperType = ""
            PrefManager.timekeeperValue = -1
            PrefManager.timekeeperDuration = -1
            PrefManager.timekeeperObjectId = -1L
            PrefManager.timekeeperIsWorking = false
            PrefManager.timekeeperWorkingTime = 0L

            saveTaskOrOccurrence(taskOccurrence)
        }
    }

    // Splits the not completed activities into sections by part of the day
    private fun dayPartSortingSection(notCompletedDataSet: MutableList<DataModel>,map:MutableMap<Group,List<DataModel>>,targetDate:Date,isAllFilledOrder: Boolean){
        // The current part of day and the target day's future flag are read once, so every item is
        // classified against the same moment.
        val now = Date()
        val isMorning = now.isMorning()

        val isEvening = now.isEvening()

        // Future target days keep every timed item in its own part-of-day section.
        val isFuture = targetDate.isFuture()


        val allTasksList = mutableListOf<DataModel>()
        val morningTaskList = mutableListOf<DataModel>()
        val afternoonTaskList = mutableListOf<DataModel>()
        val eveningTaskList = mutableListOf<DataModel>()
        val anytimeTaskList = mutableListOf<DataModel>()
        val toDoTaskList = mutableListOf<DataModel>()

        // The first matching rule wins: all-day items, then morning, then afternoon, then evening;
        // a timed item whose part of day has passed (today or earlier) goes to the missed section,
        // and untimed items go to anytime. On today in the evening, a morning task lands in
        // missed.
        notCompletedDataSet.forEach { task ->
            when(task) {
                is Task ->{
                    when {
                        task.isAllDayActivity || task.isAllDayOneTime(targetDate)  ->  allTasksList.add(task)
                        // Read-only items stay in their part-of-day section even after that part
                        // of the day has passed.
                        task.isMorning && (isFuture || isMorning || task.isReadOnly) ->  morningTaskList.add(task)
                        task.isAfternoon && (isFuture || !isEvening || task.isReadOnly)  ->afternoonTaskList.add(task)
                        task.isEvening   ->  eveningTaskList.add(task)
                        // Reached only by morning or afternoon items that failed their time check,
                        // since every evening item matched the line above.
                        task.isMorning || task.isAfternoon || task.isEvening -> toDoTaskList.add(task)
                        else ->    anytimeTaskList.add(task)
                    }
                }

                is TaskOccurrence ->{
                    when {
                        // Occurrences are all-day only through isAllDayActivity; the one-time
                        // all-day check applies to tasks only.
                        task.isAllDayActivity  ->  allTasksList.add(task)
                        task.isMorning && (isFuture || isMorning || task.task?.isReadOnly == true) ->  morningTaskList.add(task)
                        task.isAfternoon && (isFuture || !isEvening || task.task?.isReadOnly == true)  ->afternoonTaskList.add(task)
                        task.isEvening   ->  eveningTaskList.add(task)
                        task.isMorning || task.isAfternoon || task.isEvening -> toDoTaskList.add(task)
                        else ->    anytimeTaskList.add(task)
                    }
                }
            }
        }

        // Sections are added in the order all day, morning, afternoon, evening, anytime, missed,
        // each only when non-empty, and each sorted by saved order or time depending on
        // isAllFilledOrder.
        if(allTasksList.isNotEmpty()){
            if(isAllFilledOrder){
                if(allTasksList.size >1){
                    allTasksList.sortWith(AllDayItemsByOrderIndexComparator())
                }
            }else{
                if(allTasksList.size >1){
                    allTasksList.sortWith(AllDayItemsByTimeComparator())
                }
            }

            map[Group(
                true,
                title = app.applicationContext.getString(R.string.all_day),
                iconId = R.drawable.ic_header_all_day,
            )] = allTasksList
        }

        if(morningTaskList.isNotEmpty()){
            if(isAllFilledOrder) {
                if(morningTaskList.size >1){
                    morningTaskList.sortWith(MorningItemsByOrderIndexComparator())
                }
            } else{
                if(morningTaskList.size >1){
                    morningTaskList.sortWith(MorningItemsByTimeComparator())
                }
            }


            // The morning title colour depends only on whether the target day is in the future,
            // while the afternoon and evening titles also check the current part of the day.
            map[Group(
                true,
                title =  app.applicationContext.getString(R.string.morning),
                iconId = R.drawable.ic_section_morning,
                titleColor = if(isFuture)R.color.bali_hai else Color.BLUE,

            )] = morningTaskList
        }

        if(afternoonTaskList.isNotEmpty()){

            if(isAllFilledOrder) {
                if(afternoonTaskList.size >1){
                    afternoonTaskList.sortWith(AfternoonItemsByOrderIndexComparator())
                }
            }else{
                if(afternoonTaskList.size >1){
                    afternoonTaskList.sortWith(AfternoonItemsByTimeComparator())
                }
            }

            // Afternoon is highlighted only when the target is not in the future and the current
            // time is afternoon.
            map[Group(
                true,
                title =  app.applicationContext.getString(R.string.afternoon),
                iconId = R.drawable.ic_section_afternoon,
                titleColor = if(!isFuture && Date().isAfternoon()) Color.BLUE else R.color.bali_hai,
            )] = afternoonTaskList
        }

        if(eveningTaskList.isNotEmpty()){

            if(isAllFilledOrder){
                if(eveningTaskList.size >1){
                    eveningTaskList.sortWith(EveningItemsByOrderIndexComparator())
                }
            }else{
                if(eveningTaskList.size >1){
                    eveningTaskList.sortWith(EveningItemsByTimeComparator())
                }
            }
            map[Group(
                true,
                title =  app.applicationContext.getString(R.string.evening),
                iconId = R.drawable.ic_section_evening,
                titleColor = if(!isFuture && Date().isEvening()) Color.BLUE else R.color.bali_hai,
            )] = eveningTaskList
        }

        if(anytimeTaskList.isNotEmpty()){
            if(isAllFilledOrder){
                if(anytimeTaskList.size >1){
                    anytimeTaskList.sortWith(AnytimeItemsByOrderIndexComparator())
                }
            }else{
                if(anytimeTaskList.size >1){
                    anytimeTaskList.sortWith(AnytimeItemsByTimeComparator())
                }
            }
            map[Group(
                true,
                title = app.applicationContext.getString(R.string.anytime),
                iconId = R.drawable.ic_section_date,
            )] = anytimeTaskList
        }

        // Timed items whose part of day has passed share one red missed section, separate from the
        // recently missed to-dos section.
        if(toDoTaskList.isNotEmpty()){
            if(isAllFilledOrder){
                if(toDoTaskList.size >1){
                    toDoTaskList.sortWith(MissedItemsByOrderIndexComparator())
                }
            }else{
                if(toDoTaskList.size >1){
                    toDoTaskList.sortWith(MissedItemsByTimeComparator())
                }
            }
            map[Group(
                true,
                title = app.getString(R.string.missed),
                iconId = R.drawable.ic_section_missed,
                titleColor = Color.RED,
            )] = toDoTaskList
        }
    }
    /**
     * Takes a section map shaped like dataSetLiveData, switches sorting to custom by selecting
     * only the custom item and passing it to menuManager.dragItem, numbers every item in flattened
     * order, and saves the id order to the Today activity SortingInfo row.
     */
    fun setTodayTaskOrderIndexData(todayMapList: Map<*, List<Any>>) {
        val displayOptionsItems = displayOptionsLiveData.value ?: return
        // Without loaded display options nothing is changed or saved.
        displayOptionsItems.find {
            it.id == R.id.display_options_today_group_sort.toLong()
        }?.run {
            this.items.forEach{ menuItem->
                when (menuItem.id.toInt()) {
                    R.id.display_options_today_group_sort_item_custom -> {
                        menuItem.isSelected = true
                        menuManager.dragItem(menuItem)

                    }else -> menuItem.isSelected = false
                }
            }
        }

        // Sections are flattened in map order, so indices run across sections.
        val sortingList = mutableListOf<Any>()
        todayMapList.forEach { entry ->
            sortingList.addAll(entry.value)
        }

        // With two items in the first section and one in the second, the orderIndex values are 0,
        // 1 and 2; entries of other types keep their index.
        sortingList.forEachIndexed { index, dataModel ->
            when(dataModel){
                is Task -> {dataModel.orderIndex = index.toLong() }
                is TaskOccurrence -> {dataModel.orderIndex = index.toLong() }
            }
        }

        // Occurrences store their taskId, matching how buildDataSet reads the order back by task
        // objectId.
        val s = sortingList.joinToString(",") {
            when (it) {
                is Task -> it.objectId.toString()
                is TaskOccurrence -> it.taskId.toString()
                else -> ""
            }
        }
        // also returns the found row, so the fallback after ?: runs only when no Today activity
        // row exists.
        sortingInfoTodayLive.value?.find {
            it.name == "Today" && it.type == "activity"
        }?.also {
            it.ids = s
            it.save()
        } ?: SortingInfo(name = "Today", type = "activity").also {
            it.ids = s
            it.save()
        }
    }

    /**
     * For each occurrence, rebuilds its sub-task list from its task's sub-task templates, reusing
     * a stored SubTasks row linked to this template and occurrence and otherwise creating a new
     * one; not completed sub-tasks are then sorted and placed before completed ones.
     */
    private fun setupRelationsOfSubTasks(allOccurrences: List<TaskOccurrence>) {
        allOccurrences.forEach {
            it.subTasks.clear()

            it.task?.subTasksList?.forEach { parentSubTask ->
                val alreadyExistSubTask = if (it.objectId > 0) {
                    // A stored row matches when its parentId is the template's id and its
                    // parentStatusId is this occurrence's id; for occurrences repeating more than
                    // once a day its orderIndex must also equal the current completionCount.
                    // Occurrences with objectId 0 or less do not look for stored rows.
                    subTasksLiveData.value?.find { subTask ->
                        subTask.parentId == parentSubTask.objectId && subTask.parentStatusId == it.objectId && (!it.repeatsMoreThanOncePerDay || subTask.orderIndex == it.completionCount)
                    }
                } else null

                // A reused row gets back-links to this occurrence and its template.
                if(alreadyExistSubTask != null) {
                    it.subTasks.add(alreadyExistSubTask)
                    alreadyExistSubTask.parentOccurrence = it
                    alreadyExistSubTask.parentSubTask = parentSubTask
                } else {
                    // No stored row: a new in-memory sub-task is added.
                    addSubTaskTo(it, parentSubTask)
                }
            }
            // Completed sub-tasks keep their existing relative order.
            val notCompletedSubTasks = it.subTasks.filter { subTask -> subTask.status != "Completed" }
                .sortedWith(SubTasksByParentTimeComparator())
            val completedSubTasks = it.subTasks.filter { subTask -> subTask.status == "Completed" }
            it.subTasks.apply {
                clear()
                addAll(notCompletedSubTasks)
                addAll(completedSubTasks)
            }
        }
    }

    /**
     * Creates an in-memory SubTasks linked to the template and the occurrence; nothing is saved
     * here.
     */
    private fun addSubTaskTo(occurrence: TaskOccurrence, parentSubTask: SubTasks) {
        val subTask = SubTasks(
            parentId = parentSubTask.objectId,
            parentStatusId = occurrence.objectId
        )

        subTask.parentOccurrence = occurrence
        subTask.parentSubTask = parentSubTask
        occurrence.subTasks.add(subTask)

        // For occurrences repeating more than once a day the new sub-task is tied to the current
        // completion round through orderIndex, the same field setupRelationsOfSubTasks matches on.
        if(occurrence.repeatsMoreThanOncePerDay) {
            subTask.orderIndex = occurrence.completionCount
        }
    }

    /**
     * Removes stored calendar events that no longer appear among fetched events, merges fetched
     * events into matching local tasks, then returns local tasks, fetched-only events, both or
     * nothing according to the event display items. Without display options or without that
     * section the input list is returned unchanged.
     */
    private fun hideGoogleEvents(tasks: List<Task>, eventList: List<CalendarEvent>): List<Task> {
        val displayOptionsItems = displayOptionsLiveData.value ?: return tasks
        val taskDisplayItems = displayOptionsItems.find {
            it.id == R.id.display_options_today_group_display_events.toLong()
        } ?: return tasks

        // A selected item with the hide-regular-events id sets isDisplayDisplayItemSelected; any
        // other selected item in the section sets isHideDisplayItemSelected.
        var isHideDisplayItemSelected = false
        var isDisplayDisplayItemSelected = false

        taskDisplayItems.items.forEach{ menuItem->
            if(menuItem.isSelected == true) {
                if (menuItem.id == R.id.display_options_today_group_hide_regular_events.toLong()){
                    isDisplayDisplayItemSelected = true
                } else {
                    isHideDisplayItemSelected = true
                }

            }
        }

        // Events of the last month that are no longer among the Google events
        val deletedGoogleEventList = mutableListOf<CalendarEvent>()
        eventList.forEach {
            // Only stored events from the last month that are no longer among the fetched events
            // are treated as deleted. Older ones are left alone, and nothing is treated as deleted
            // while no events have been fetched.
            if (googleEventList.isNotEmpty() && (it.taskDate?.time ?: 0L) > Date().addMonths(-1).time) {
                // A stored event matches a fetched one when the event ids are equal and either the
                // calendar ids are equal or the stored calendar id is "primary".
                val task = googleEventList.find { task ->
                    task.googleCalendarEventId == it.googleCalendarEventId && (task.googleCalendarId ==  it.googleCalendarId || it.googleCalendarId == "primary")
                }

                if (task == null) {
                    deletedGoogleEventList.add(it)
                }
            }
        }

        // Later merge checks only look at stored events that are still current.
        val calendarEvents = mutableListOf<CalendarEvent>()
        calendarEvents.addAll(eventList)
        calendarEvents.removeAll(deletedGoogleEventList)

        // Deletion runs in the background and is not awaited before the list is built.
        GlobalScope.launch(block = DeleteHiddenCalendarEventsBlock(deletedGoogleEventList))

        val googleEvents = mutableListOf<Task>()
        // A fetched event with a local task sharing its googleCalendarEventId is merged into that
        // task and not shown separately; one without a local task gets the appointment tag and is
        // added to the returned event list.
        googleEventList.forEach {
            val task = tasks.find { task -> task.googleCalendarEventId == it.googleCalendarEventId }

            if (task != null) {
                checkCalendarEventUpdate(it, task, calendarEvents)
            } else {
                addAppointmentTag(it)
            }

            // Only fetched events without a local counterpart go into the event list.
            if (task == null) {
                googleEvents.add(it)
            }
        }

        // Both flags give local tasks plus unmatched events, only the non-hide flag gives the
        // events alone, only the hide-regular-events flag gives the local tasks alone, and neither
        // gives an empty list.
        return when {
            isHideDisplayItemSelected && isDisplayDisplayItemSelected -> tasks + googleEvents
            isHideDisplayItemSelected && !isDisplayDisplayItemSelected -> googleEvents
            !isHideDisplayItemSelected && isDisplayDisplayItemSelected -> tasks
             else -> emptyList()
        }
    }

    /**
     * Finds the stored CalendarEvent of a fetched event; without one, a background job creates it
     * for the local task, otherwise a background job receives both change checks and merges the
     * fetched event, the stored event and the local task.
     */
    private fun checkCalendarEventUpdate(googleTask: Task, localTask: Task, calendarEventList: List<CalendarEvent>) {
        val taskReference = AtomicReference<Task?>()
        // Matching uses the same rule as the deletion check in hideGoogleEvents, including the
        // "primary" calendar case.
        val calendarEvent = AtomicReference<CalendarEvent?>(calendarEventList.find{
            (it.googleCalendarEventId == googleTask.googleCalendarEventId
                    && (it.googleCalendarId == googleTask.googleCalendarId || it.googleCalendarId == "primary"))
        })

        // The AtomicReference holders let the launched blocks read and set the event and task
        // after this method returns.
        when {
            calendarEvent.get() == null -> {
                GlobalScope.launch(block = CreateCalendarEventBlock(calendarEvent, localTask))
            }
            else -> {
                // Both change checks are computed on the calling thread before the merge job
                // starts.
                val calendarEventIsChanged = calendarEventIsChanged(googleTask, calendarEvent.get()!!)
                val localTaskIsNotChanged = localTaskIsNotChanged(localTask, calendarEvent.get()!!)

                GlobalScope.launch(block = MergeCalendarEventChangesBlock(localTaskIsNotChanged, calendarEvent, localTask, googleTask, calendarEventIsChanged, taskReference, this@TodayViewModel))
            }
        }
    }

    /**
     * Sets the dialog header and object, inflates the to-do or recurring menu, and hides or
     * renames items for daily routines, collaborators, missed occurrences and activities without a
     * target; values of any other type only get the header icon and object.
     */
    fun prepareContextMenu(value: Any, contextMenuDialogFragment: ContextMenuDialogFragment, deleteItemColor : Int) {
        contextMenuDialogFragment.headerIconId = R.drawable.ic_activity_dialog
        contextMenuDialogFragment.objectInstance = value

        when(value) {
            is Task -> {
                contextMenuDialogFragment.inflateMenu(R.menu.today_todo_context, app)

                if(value.isDailyRoutine) {
                    // A ritual can be started only when some occurrence is neither completed nor
                    // skipped and the routine itself is not completed.
                    val isEnabledToStartRitual = value.occurrences.any { !it.isCompleted && !it.isSkipped }

                    if(isEnabledToStartRitual && !value.isCompleted) {
                        contextMenuDialogFragment.setItemText(R.id.start_activity, app.getString(R.string.start_ritual))
                    } else {
                        contextMenuDialogFragment.hideMenuItemById(R.id.start_activity)
                    }

                    contextMenuDialogFragment.setItemText(R.id.add_sub_task, app.getString(R.string.add_sub_routines))
                    contextMenuDialogFragment.hideMenuItemById(R.id.reschedule_activity)
                    contextMenuDialogFragment.setItemText(R.id.edit_activity, app.getString(R.string.edit_ritual))

                    if(!value.isCollaborator) {
                        contextMenuDialogFragment.setItemText(R.id.share_activity, app.getString(R.string.share_ritual))
                    } else {
                        contextMenuDialogFragment.hideMenuItemById(R.id.share_activity)
                    }

                    // Daily routines have no delete or reschedule entry; the share entry is hidden
                    // for collaborators.
                    contextMenuDialogFragment.hideMenuItemById(R.id.delete_activity)
                }

                // Collaborators cannot share any to-do, daily routine or not.
                if(value.isCollaborator) {
                    contextMenuDialogFragment.hideMenuItemById(R.id.share_activity)
                }

                // The colour is applied even when the delete item was hidden above.
                contextMenuDialogFragment.setItemTextColor(R.id.delete_activity, deleteItemColor)
                value.name?.also {
                    contextMenuDialogFragment.headerTitle = it
                }
            }
            is TaskOccurrence -> {
                // The track performance entry is shown only when showTarget accepts the
                // occurrence's task; occurrences without a task keep it.
                contextMenuDialogFragment.inflateMenu(R.menu.today_recurring_context, app)

                value.task?.takeIf { !showTarget(it) }?.also {
                    contextMenuDialogFragment.hideMenuItemById(R.id.track_performance)
                }

                if(value.task?.isCollaborator == true) {
                    contextMenuDialogFragment.hideMenuItemById(R.id.share_activity)
                }

                // An already missed occurrence does not offer the miss action again.
                if(value.isMissed) {
                    contextMenuDialogFragment.hideMenuItemById(R.id.miss_this_occurrence)
                }

                value.task?.name?.also {
                    contextMenuDialogFragment.headerTitle = it
                }
            }
        }
    }

    /**
     * Shows exactly one of complete/uncomplete and one of skip/unskip; completed takes precedence,
     * so a completed occurrence offers uncomplete and skip even if also marked skipped.
     */
    fun prepareSubItemTooltipMenu(subItemTooltipDialogFragment: SubItemTooltipDialogFragment, occurrence: TaskOccurrence) {
        subItemTooltipDialogFragment.objectInstance = occurrence
        subItemTooltipDialogFragment.inflateMenu(R.menu.tooltip_menu_recurring_sub_item, app)

        // Completed gives uncomplete and skip, skipped gives complete and unskip, anything else
        // gives complete and skip.
        when {
            occurrence.isCompleted -> {
                subItemTooltipDialogFragment.setItemVisibility(R.id.complete, false)
                subItemTooltipDialogFragment.setItemVisibility(R.id.unComplete, true)
                subItemTooltipDialogFragment.setItemVisibility(R.id.skip, true)
                subItemTooltipDialogFragment.setItemVisibility(R.id.unSkip, false)
            }
            occurrence.isSkipped -> {
                subItemTooltipDialogFragment.setItemVisibility(R.id.complete, true)
                subItemTooltipDialogFragment.setItemVisibility(R.id.unComplete, false)
                subItemTooltipDialogFragment.setItemVisibility(R.id.skip, false)
                subItemTooltipDialogFragment.setItemVisibility(R.id.unSkip, true)
            }
            else -> {
                subItemTooltipDialogFragment.setItemVisibility(R.id.complete, true)
                subItemTooltipDialogFragment.setItemVisibility(R.id.unComplete, false)
                subItemTooltipDialogFragment.setItemVisibility(R.id.skip, true)
                subItemTooltipDialogFragment.setItemVisibility(R.id.unSkip, false)
            }
        }
    }

    /**
     * Shows the congratulation dialog only when both cached lists exist and hold no unfinished
     * item, resetting the completed-task count to 0 first; it returns without showing anything
     * when there is no current account or before the first complete build, and blocks the caller
     * while the account is loaded.
     */
    fun showMotivationBanner(fragmentManager: FragmentManager) = runBlocking {
        val account = Account.currentAccount() ?: return@runBlocking

        val accountManager = AccountSettingsManager(app, account)

        // To-dos are checked by the "Completed" status string, occurrences by isCompleted.
        val allNonCompletedTasks =  todoTasks?.filter { task ->
            task.status != "Completed"
        } ?: return@runBlocking


        val allRecurringTasks =  taskOccurrences?.filter { task ->
            !task.isCompleted
        } ?: return@runBlocking

        var title: String? = null
        var message: String? = null
        var icon: Int? = null

        // Both lists empty, including a day with no activities at all, counts as everything
        // completed.
        if(allNonCompletedTasks.isEmpty() && allRecurringTasks.isEmpty()){
            accountManager.setCompletedTasksCount(0)

            title = app.getString(R.string.congratulation)

            message = app.getString(R.string.today_tasks_complete_banner_text)

            icon = R.drawable.ic_congratulation_tasks_completed_all
        }

        // The dialog is shown only when the message was set in the block above.
        if(message != null){
            congratulationDialogFragment.show(fragmentManager,null,icon,title, message)
        }
    }

    /**
     * Replaces the fetched event list and rebuilds the screen directly; when there is no account
     * or no plan, getAuthorizedPlan is called without using its result before the rebuild.
     */
    fun setCalendarTask(dataSet: List<Task>) {
        val account = Account.currentAccount()

        if (account == null || account.plan == null) {
            DAL.instance.accountManager.getAuthorizedPlan()
        }

        // Clearing and refilling keeps the same list instance that hideGoogleEvents reads.
        googleEventList.clear()
        googleEventList.addAll(dataSet)

        // Called directly, since googleEventList is not a LiveData source.
        buildDataSet()
    }

    /**
     * Blocks the caller until AddAppointmentTagBlock finishes.
     */
    internal fun addAppointmentTag(task: Task) {
        runBlocking(block = AddAppointmentTagBlock(task, this))
    }

    /**
     * Counts every non-recurring task among the linked tasks, whatever its date; 0 before the
     * first link.
     */
    fun todoCount(): Int = taskDataSetLiveData.value?.count { task -> !task.isRecurring } ?: 0

    /**
     * Counts scheduled routine tasks that are not sub-routines among the linked tasks.
     */
    fun recurringCount(): Int =  taskDataSetLiveData.value?.count { task -> task.activityType == ActivityType.Routine && task.isScheduled && !task.isSubRoutine } ?: 0

    /**
     * Counts major goals and goals with a parent, the same set calculateAccomplishments scores.
     */
    fun goalsCount(): Int = goalLiveData.value?.count { parent -> parent.isMajor || parent.parentObjectId > 0 } ?: 0

    fun diaryCount():Int = diaryLiveData.value?.size ?: 0

    /**
     * Counts daily routines among all loaded tasks, including those the template filter removes
     * from the linked list.
     */
    fun dailyRoutinesCount() = taskLiveData.value?.count { task ->
        task.occurrences.clear()
        task.isDailyRoutine
    } ?: 0

    /**
     * Plays the completion sound only when the first Settings row enables it.
     */
    fun playAudioComplete(requireContext: Context) {
        settingsLiveData.value?.firstOrNull()?.also {
            if(it.completionSound)
                playCompleteAudio(requireContext)
        }

        // The rating request runs whether or not a sound played.
        GooglePlay.requestRateApp()
    }
    /**
     * Keeps tasks sharing at least one tag with the selection; with tags 3 and 5 selected, a task
     * tagged 5 and 9 stays and one tagged 9 alone is dropped. With no selection or no filter
     * section the list is returned unchanged.
     */
    private fun filterByTag(tagMenuItems: List<MenuItem>, taskList: List<Task>): List<Task> {
        val selectedTags = tagMenuItems.find {
            it.id == R.id.popup_menu_today_group_tags_filter.toLong()
        }?.items?.filter {
            it.isSelected
        }?.map {
            it.id
        }

        // An empty selection means no filter, not an empty result.
        val dataSet = if(selectedTags.isNullOrEmpty()) {
            taskList
        } else {
            taskList.filter { task ->
                task.tagIds.any { selectedTags.contains(it) }
            }
        }
        return dataSet
    }
    /**
     * Uses the same selection rule as filterByTag, so this is true exactly when filterByTag would
     * filter.
     */
    private fun isFilteredByTags(tagMenuItems: List<MenuItem>): Boolean {
        val selectedTags = tagMenuItems.find {
            it.id == R.id.popup_menu_today_group_tags_filter.toLong()
        }?.items?.filter {
            it.isSelected
        }?.map {
            it.id
        }

        return !(selectedTags.isNullOrEmpty())
    }

    /**
     * True when at least one event display item is unselected; false when the section is missing.
     */
    private fun isFilteredByEventType(displayOptionsItems: List<MenuItem>): Boolean {
        return displayOptionsItems.find {
            it.id == R.id.display_options_today_group_display_events.toLong()
        }?.let { displayOptions ->
            val selectedItems = displayOptions.items.filter {
                it.isSelected
            }.map { it.id }

            // With three event items and two selected this gives true.
            displayOptions.items.size != selectedItems.size
        } ?: false
    }
    /**
     * Does nothing until both menus have loaded.
     */
    fun checkFiltered() {
        val filterByTagItems = filterByTagLiveData.value ?: return
        val displayOptionsItems = displayOptionsLiveData.value ?: return
        val isFilteredByTags = isFilteredByTags(filterByTagItems)
        val isFilteredByEventType = isFilteredByEventType(displayOptionsItems)

        isFilteredLiveData.value = isFilteredByTags || isFilteredByEventType
    }

    /**
     * Builds one filter menu item per loaded tag, using the tag's objectId as item id so
     * filterByTag can compare it with task tag ids.
     */
    private fun noteTagBuildData(){
        val tags = tagLiveData.value ?: return

        val tagMenuItems = mutableListOf<MenuItem>()

        // A tag without a name gets an empty title.
        tags.forEach { tag ->
            val tagLabel = tag.name ?: ""
            tagMenuItems.add(
                MenuItem(
                    id = tag.objectId,
                    strId = tag.objectId.toString(),
                    title = tagLabel
                )
            )
        }

        // The items go into the tag filter section that filterByTag and isFilteredByTags read.
        menuTagsManager.addItemsToSection(R.id.popup_menu_today_group_tags_filter, tagMenuItems, false)
    }
    /**
     * Deselects every tag in the filter section, saves that state, reloads the menu and rebuilds
     * the list directly; without a loaded menu or filter section nothing changes.
     */
    fun clearAllFilters() {
        val filterByTagItems = filterByTagLiveData.value ?: return
        val tagsFilterItem = filterByTagItems.find { it.id == R.id.popup_menu_today_group_tags_filter.toLong() }
            ?: return
        tagsFilterItem.items.forEach {
            it.isSelected = false
        }
        // The state is saved before the reload so the reloaded menu shows no selected tags.
        menuTagsManager.saveCurrentState(tagsFilterItem)
        menuTagsManager.reloadData()
        buildDataSet()
    }

    /**
     * Scores every item in the current section map: read-only tasks, and missed to-dos when the
     * target is today, are skipped; daily routines score per occurrence, occurrences repeating
     * more than once a day score per completion, and other items score 1 with partial credit for
     * sub-tasks.
     */
    private fun dailyPerformancePercent(){
        val dailySet = dataSetLiveData.value?.values ?: emptyList()

        val isToday = targetDateLiveData.value?.isToday ?: false

        val allTasksList = mutableListOf<Any>()
        dailySet.forEach {
            allTasksList.addAll(it)
        }

        var completedPoints = 0f
        var maxPoints = 0f

        allTasksList.forEach {
            val task = when(it){
                is Task -> it
                is TaskOccurrence ->it.task
                else -> null
            }

            val occurrence = when(it){
                is TaskOccurrence -> it
                else -> null
            }

            // Occurrences are judged through their parent task, so an occurrence without a task is
            // not scored.
            if(task != null && !task.isReadOnly && (!isToday || !task.isMissedToDo )){

                // Occurrences use their own sub-task list, tasks their template list, and an empty
                // list otherwise.
                val subTaskList = occurrence?.subTasks ?: task.subTasksList ?: emptyList<SubTasks>().toMutableList()

                // A daily routine adds 1 for each completed occurrence and 1 to the maximum for
                // each occurrence not skipped; three occurrences with one completed and one
                // skipped give 1 of 2.
                if(task.isDailyRoutine){
                    for (occ in task.occurrences) {

                        if(occ.isCompleted){
                            completedPoints+=1f
                        }
                        if(!occ.isSkipped){
                            maxPoints+=1
                        }

                    }
                }else{
                    // Completions count up to perDayFrequency: frequency 3 with 5 completions adds
                    // 3 of 3.
                    if(occurrence != null && occurrence.repeatsMoreThanOncePerDay){
                        val completedByPoints = if(occurrence.completionCount > occurrence.perDayFrequency) occurrence.perDayFrequency else occurrence.completionCount
                        completedPoints+=completedByPoints.toFloat()
                        maxPoints+=occurrence.perDayFrequency.toFloat()

                        // Partial credit only while completions remain: frequency 3, one
                        // completion, one of one sub-task done gives 1 + 1/2 = 1.5 of 3.
                        if(subTaskList.isNotEmpty() && (occurrence.perDayFrequency - occurrence.completionCount) > 0){
                            var subCompletedPoints = 0f
                            subTaskList.forEach{ subTask->
                                if(subTask.isCompleted){
                                    subCompletedPoints+=1f
                                }
                            }
                            completedPoints+=(subCompletedPoints/(subTaskList.size+1.0)).toFloat()
                        }

                    }else{
                        // A completed item earns a full point and no sub-task credit; otherwise
                        // completed sub-tasks over (sub-task count + 1) is added, so 2 of 3 done
                        // gives 0.5.
                        if(if(occurrence != null) occurrence.isCompleted else task.isCompleted){
                            completedPoints+=1
                        }else {
                            if(subTaskList.isNotEmpty()){
                                var subCompletedPoints = 0f
                                subTaskList.forEach{ subTask->
                                    if(subTask.isCompleted){
                                        subCompletedPoints+=1f
                                    }
                                }
                                completedPoints+=(subCompletedPoints/(subTaskList.size+1.0)).toFloat()

                            }
                        }
                        maxPoints+=1f
                    }
                }
            }
        }

        // Example: three plain items, one completed and one with 2 of 3 sub-tasks done, give 1.5
        // over 3, so 0.5.
        val performance = if (maxPoints > 0f) completedPoints / maxPoints else 0f

        dailyPerformanceLiveData.value = performance
    }

    /**
     * Counts over a fourteen-day window ending today: completed goals score 50 each, completed
     * goals with a parent 20 each, and each completion 1; one goal, two sub-goals and five
     * completions give 50 + 40 + 5 = 95 points.
     */
    fun calculateAccomplishments(): Accomplishments {
        // Today's midnight minus 13 days starts the window, so today and the 13 days before it are
        // counted.
        val lastFourteenDays =  removeTime(Date())?.addDays(-13) ?: Date()

        // Only major goals and goals with a parent are scored.
        val allGoals = goalLiveData.value?.filter {
            it.isMajor || it.parentObjectId > 0
        }

        val markedAsCompletedTasks = taskLiveData.value?.let {
            Task.filterNotShowDailyRoutines(Task.filterNotShowTemplate(it))
        }

        // Tasks are included by their date field, not by when they were completed.
        val completedTasks = markedAsCompletedTasks?.filter {
            checkTaskCompletedDate(it,lastFourteenDays)
        }
        // Occurrences with a date inside the window are counted; those without a date are skipped.
        val allOccurrences = getOccurrences(occurrenceLiveData.value as MutableList<TaskOccurrence>,lastFourteenDays)
        // Each counted occurrence gets its task from the filtered list when the ids match;
        // occurrences of template or daily routine tasks keep the task they already had.
        allOccurrences.forEach { occurrence->
            markedAsCompletedTasks?.forEach { task ->
                if(occurrence.taskId == task.objectId){
                    occurrence.task = task
                }
            }
        }

        var completedGoals = 0
        var completedSubRoutines = 0
        var completions = 0
        var points = 0

        // A completed goal counts only if its completedDate falls within the window; a parent id
        // above 0 sends it to the sub-goal count.
        allGoals?.forEach {  goal ->
            if(goal.status == "Completed"){
                if(checkGoalCompletedDate(goal,lastFourteenDays)){
                    if(goal.parentObjectId > 0){
                        completedSubRoutines+=1
                    }else{
                        completedGoals+=1
                    }
                }
            }
        }

        completedTasks?.forEach {
            if(it.isCompleted){
                completions+=1
            }
        }

        // Occurrences repeating more than once a day add their whole completionCount, not capped
        // at the daily frequency as in dailyPerformancePercent.
        allOccurrences.forEach {
            if(it.repeatsMoreThanOncePerDay){
                completions+=it.completionCount
            }else{
                if(it.isCompleted){
                    completions+=1
                }
            }
        }

        // Weights: 50 per goal, 20 per sub-goal, 1 per completion.
        points = (completedGoals * 50) + (completedSubRoutines * 20 ) + (completions * 1 )


        return Accomplishments(completedGoals,completedSubRoutines,completions,points)
    }

    /**
     * Runs after each buildDataSet and recalculates the whole fourteen-day total each time.
     */
    private  fun dailyPerformancePoints(){
        val dailyPerformancePoints = calculateAccomplishments()

        // The analytics value is sent only on a change after the first calculation.
        if(pointsCalculated && dailyPoints != dailyPerformancePoints.points){
            sendFirebaseAnalytics.value = dailyPerformancePoints.points
        }
        pointsCalculated = true

        // Posts only when the total differs from the last one seen.
        if(dailyPoints != dailyPerformancePoints.points) {
            dailyPoints = dailyPerformancePoints.points

            pointsInfoLiveData.value = dailyPerformancePoints.points
        }
    }

    /**
     * The window start is inclusive; a task without a date is excluded.
     */
    private fun checkTaskCompletedDate(task: Task,lastFourteenDays:Date): Boolean {
        val date = task.date ?: return false

        return date.time >= lastFourteenDays.time
    }
    /**
     * The window start is inclusive; a goal without a completedDate is excluded.
     */
    private fun checkGoalCompletedDate(goal: Goal,lastFourteenDays:Date): Boolean {
        val completedDate = goal.completedDate ?: return false

        return completedDate.time >= lastFourteenDays.time
    }
    /**
     * Returns a new list of the occurrences dated on or after the window start; a null input gives
     * an empty list.
     */
    private fun getOccurrences(taskOccurrences: MutableList<TaskOccurrence>?,lastFourteenDays:Date): MutableList<TaskOccurrence> {
        val occList = mutableListOf<TaskOccurrence>()
        taskOccurrences?.forEach {

            // Occurrences without a date are skipped.
            val dateString = it.date?.time ?: return@forEach

            if(dateString >= lastFourteenDays.time){
                occList.add(it)
            }
        }

        return occList
    }

    /**
     * Runs DeleteTaskBlock in GlobalScope on the default dispatcher; the returned Job lets callers
     * wait for or cancel the delete.
     */
    fun deleteTask(task: Task?): Job = GlobalScope.launch(block = DeleteTaskBlock(task))

    /**
     * Runs on the main dispatcher in GlobalScope, so the save outlives the view model; callers
     * such as the timekeeper updates do not wait for it.
     */
    fun saveTaskOrOccurrence(any: Any?):Job = GlobalScope.launch(Dispatchers.Main, block = SaveTaskOrOccurrenceBlock(any))
}
