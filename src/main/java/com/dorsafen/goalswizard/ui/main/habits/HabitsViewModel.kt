/*
 * Builds the habits list that the habits screen shows, and handles the user actions that change
 * it. Seven repository LiveData sources and the search keyword feed taskDataSetLiveData, which
 * joins tags, files, subtasks, units and share objects onto scheduled habit tasks. That list, the
 * two menu states and the saved custom order then feed dataSetLiveData. buildHabitDataSet rebuilds
 * dataSetLiveData in a fixed order: set each task's order index, filter by status, apply card
 * options, then sort. The public methods prepare the context menu, save a drag-and-drop order, and
 * save, delete or duplicate tasks.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.ui.showTarget
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Uses the Application to inflate menus and read strings, so no Activity reference is held across
 * configuration changes.
 */
class HabitsViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * Holds the display-options menu (status filter and sort group); its menuLiveData drives
     * rebuilds, and dragItem is called on it when a custom order is saved.
     */
    val menuManagerHabits = MenuManager(app, R.menu.display_options_habits)
    /**
     * These are the shared repository streams; nothing is produced until each of them has emitted
     * at least once, because buildTasksWithRelations returns null while any value is missing.
     */
    private var taskLiveLiveData = Task.live
    private val tagLiveData = Tag.live
    private val filesLiveData = File.live
    private val subTasksLiveData = SubTasks.live
    private val shareObjectLiveData = ShareObject.live

    /**
     * Selects the single SortingInfo row with type "activity" and name "Habits", which is the same
     * key that setActivityOrderIndexData uses when it has to create the row.
     */
    private val sortingInfoHabitsLive = SortingInfo.findLive(
        buildQuery("sortingInfo", "(type = ? AND name = ?)", arrayOf("activity", "Habits"))
    )

    private var unitLiveLiveData = Unit.live
    val habitDisplayOptionsLiveData = menuManagerHabits.menuLiveData
    val menuCardOptionsManager = MenuManager(
        app,
        R.menu.popup_activity_card_options_habits
    )
    /**
     * Emits the card popup menu state; a change in it reruns buildHabitDataSet, so toggling an
     * include option re-applies cardViewParams to every task.
     */
    val cardOptionsLiveData = menuCardOptionsManager.menuLiveData

    // Filters
    val searchKeyWordLiveData = MutableLiveData<String>()

    //data source
    private val taskDataSetLiveData = MediatorLiveData<List<Task>>()
    /**
     * Holds the final filtered and sorted list the UI observes; only filterHabitsByStatus and
     * sortHabitsBy assign it.
     */
    val dataSetLiveData = MediatorLiveData<List<Task>>()
    var habitsDataSourceSize = 0
    var tabPosition = 0

    /**
     * The fields from here down carry one-off UI requests (navigation, dialogs, editing) from this
     * ViewModel or its views to observers.
     */
    val addHabit = MutableLiveData<Int>()
    val showHabitsDisplayOptionsDialogFragment = MutableLiveData<Boolean>()

    // Habits tree options
    val shareTask = MutableLiveData<Task>()
    val tracingHistoryPageSelectedTask = MutableLiveData<Task>()
    val editTask = MutableLiveData<Task>()
    val subTask = MutableLiveData<Task>()
    val subRoutine = MutableLiveData<Task>()
    val addDiary = MutableLiveData<Task>()
    val statusFragment = MutableLiveData<Boolean>()
    val addRoutine = MutableLiveData<Int>()
    val openMiniGuideFragment = MutableLiveData<Boolean>()
    val addRoutineWithCategory = MutableLiveData<Long>()

    /**
     * initTaskDataSet runs first so that taskDataSetLiveData already has its sources when
     * initToDoDataSet adds it as an input to dataSetLiveData.
     */
    init {
        initTaskDataSet()
        initToDoDataSet()
    }

    private fun initTaskDataSet() {
        // Each repository source rebuilds the full joined list. postValue delivers it later on the
        // main thread, so several quick emissions can collapse into the last one.
        taskDataSetLiveData.addSource(taskLiveLiveData) {
            buildTasksWithRelations()?.let {
                taskDataSetLiveData.postValue(it)
            }
        }
        taskDataSetLiveData.addSource(tagLiveData) {
            buildTasksWithRelations()?.let {
                taskDataSetLiveData.postValue(it)
            }
        }
        taskDataSetLiveData.addSource(filesLiveData) {
            buildTasksWithRelations()?.let {
                taskDataSetLiveData.postValue(it)
            }
        }
        taskDataSetLiveData.addSource(subTasksLiveData) {
            buildTasksWithRelations()?.let {
                taskDataSetLiveData.postValue(it)
            }
        }

        // Filters source
        taskDataSetLiveData.addSource(searchKeyWordLiveData) {
            // A keyword change replaces the list with search results built by
            // buildSearchTasksWithRelations instead of the relation-joining path.
            buildSearchTasksWithRelations()?.let {
                taskDataSetLiveData.postValue(it)
            }
        }

        taskDataSetLiveData.addSource(unitLiveLiveData) {
            buildTasksWithRelations()?.let {
                taskDataSetLiveData.postValue(it)
            }
        }

        taskDataSetLiveData.addSource(shareObjectLiveData) {
            buildTasksWithRelations()?.let {
                taskDataSetLiveData.postValue(it)
            }
        }
    }

    private fun initToDoDataSet() {
        // Each of the four inputs recomputes the whole habit list, so a change in any one menu or
        // the sort row refreshes filtering, card options and order together.
        dataSetLiveData.addSource(taskDataSetLiveData) {
            buildHabitDataSet()
        }

        dataSetLiveData.addSource(habitDisplayOptionsLiveData) {
            buildHabitDataSet()
        }

        dataSetLiveData.addSource(cardOptionsLiveData) {
            buildHabitDataSet()
        }

        dataSetLiveData.addSource(sortingInfoHabitsLive) {
            buildHabitDataSet()
        }
    }

    private fun buildHabitDataSet() {
        // Nothing is built until taskDataSetLiveData, both menus and the sorting row all have
        // values; any missing one returns early and leaves dataSetLiveData unchanged.
        taskDataSetLiveData.value?.let { list ->
            var tasks = list.filter { it.activityType == ActivityType.Habit && it.isScheduled }
            val displayOptions = habitDisplayOptionsLiveData.value ?: return
            val cardDisplayOptions = cardOptionsLiveData.value ?: return
            val sortingInfoList = sortingInfoHabitsLive.value ?: return

            // Set order index from the saved custom sorting
            val orderIds = sortingInfoList.firstOrNull()?.ids?.split(",")
            tasks.forEach {
                // The saved order is a comma-joined string of object ids, so it is split and indexOf
                // finds the id's position in that list. Tasks whose id
                // is absent, or when no SortingInfo row exists, get -1.
                it.orderIndex = orderIds?.indexOf(it.objectId.toString())?.toLong() ?: -1L
            }

            // Filters by status
            var result = mutableListOf<Task>()
            // Order matters here: this writes dataSetLiveData, and sortHabitsBy below reads and
            // re-sorts that value, so sorting must come after filtering.
            filterHabitsByStatus(displayOptions, tasks, result)

            // Handle card display options
            setHabitsDisplayActivities(cardDisplayOptions, tasks)

            // Sort by..
            sortHabitsBy(displayOptions)
        }
    }

    /**
     * Returns null while any of the six sources has not yet emitted, so callers skip posting.
     * Otherwise it attaches every relation list to each non-template task before filtering.
     */
    private fun buildTasksWithRelations(): List<Task>? {
        val tasks = taskLiveLiveData.value?.let { Task.filterNotShowTemplate(it) } ?: return null
        val tags =
            tagLiveData.value ?: return null
        val filesList =
            filesLiveData.value ?: return null
        val subTasksList =
            subTasksLiveData.value ?: return null
        val unitsList = unitLiveLiveData.value ?: return null
        val shareObjectList = shareObjectLiveData.value ?: return null

        // Every task is handed the complete tag, subtask, file and share-object lists; each setter
        // keeps only the entries that belong to it.
        tasks.forEach {
            it.setTaskTags(tags)
            it.subTasks = subTasksList
            it.setTaskFiles(filesList)
            it.setTaskShareObjects(shareObjectList)
            it.initUnit(unitsList)
        }

        // Keeps only tasks that are habits and scheduled; relations were attached to all tasks
        // first, including those dropped here.
        return tasks.filter { it.activityType == ActivityType.Habit && it.isScheduled }
    }

    /**
     * Returns null only when tasks have not loaded. A null or empty keyword keeps every
     * non-template task. Otherwise the match on component1() is case-insensitive, so "run" keeps
     * "Morning Run", and tasks whose component1() is null are dropped.
     */
    private fun buildSearchTasksWithRelations(): List<Task>? {
        val tasks = taskLiveLiveData.value?.let { Task.filterNotShowTemplate(it) } ?: return null
        val searchKeyWord = searchKeyWordLiveData.value
        return tasks.filter {
            searchKeyWord.isNullOrEmpty() || it.component1()?.contains(searchKeyWord, true) == true
        }
    }

    /**
     * Appends to dataSet once per selected status item. With both "active" and "hold" selected,
     * every habit is added, grouped active first then on-hold, in the order the menu lists them.
     * With neither selected, the list is empty.
     */
    private fun filterHabitsByStatus(
        displayOptions: List<MenuItem>,
        habitsTasks: List<Task>,
        dataSet: MutableList<Task>
    ) {
        // If the display group is absent from the menu, dataSetLiveData is not assigned on this
        // pass.
        displayOptions.find { it.component1() == R.id.display_options_activities_habits_group_display.toLong() }?.let { groupItem ->
            groupItem.items.filter { it.isSelected }.forEach { displayOptionById ->
                when (displayOptionById.component1()) {
                    R.id.display_options_activities_habits_group_display_item_active.toLong() -> {
                        dataSet.addAll(
                            habitsTasks.filter { !it.isOnHold }
                        )
                    }
                    R.id.display_options_activities_habits_group_display_item_hold.toLong() -> {
                        dataSet.addAll(
                            habitsTasks.filter { it.isOnHold }
                        )
                    }
                }
            }
            // Assigns with value rather than postValue, so this must run on the main thread, which
            // holds when it is called from a MediatorLiveData source callback.
            dataSetLiveData.value = dataSet
        }

    }

    /*
    Set display options task data class
     */
    private fun setHabitsDisplayActivities(
        cardDisplayOptions: List<MenuItem>,
        habitTasks: List<Task>
    ) {
        // Each rebuild replaces the click handler, so it always works on the cardDisplayOptions
        // captured by the most recent build.
        menuCardOptionsManager.itemDidClick = {
            val includeActivities =
                cardDisplayOptions.find { it.component1() == R.id.habits_display_options_include_activity_options.toLong() }
            val displayActivities =
                cardDisplayOptions.find { it.component1() == R.id.habits_display_options_display_activities.toLong() }

            when (it.id) {
                // Compact view deselects each selected include option through itemClick, so the
                // menu manager records each change.
                R.id.habits_display_options_group_display_activities_item_compact_view.toLong() -> {
                    // Unselect all include options
                    includeActivities?.items?.forEach { subItem ->
                        if (subItem.isSelected) menuCardOptionsManager.itemClick(subItem)
                    }
                }
                R.id.habits_display_options_group_display_activities_item_detailed_view.toLong() -> {
                    // Select all include options
                    includeActivities?.items?.forEach { subItem ->
                        if (!subItem.isSelected) {
                            menuCardOptionsManager.itemClick(subItem)
                        }
                    }
                }
                else -> {
                    // Some include option is unselected: switch to compact view
                    if (includeActivities?.items?.all { subItem -> subItem.isSelected } == false) {
                        // An include option was toggled: if any is now off, compact is marked
                        // selected and detailed cleared; if all are on, detailed is selected.
                        // These flags are set directly on the items, not through itemClick.
                        displayActivities?.items?.find { item ->
                            item.id == R.id.habits_display_options_group_display_activities_item_compact_view.toLong()
                        }?.isSelected = true

                        displayActivities?.items?.find { item ->
                            item.id == R.id.habits_display_options_group_display_activities_item_detailed_view.toLong()
                        }?.isSelected = false
                    } else {
                        // Switch to detailed view
                        displayActivities?.items?.find { item ->
                            item.id == R.id.habits_display_options_group_display_activities_item_compact_view.toLong()
                        }?.isSelected = false

                        displayActivities?.items?.find { item ->
                            item.id == R.id.habits_display_options_group_display_activities_item_detailed_view.toLong()
                        }?.isSelected = true
                    }
                }
            }
        }

        // Generate card view params
        val cardViewOptionsMap = mutableMapOf(
            "note" to true,
            "subs" to true,
            "tags" to true,
            "progress" to true,
            "repetition" to true
        )

        // Every key defaults to true, so a task shows all parts when the include group or one of
        // its items is missing; each found item overrides its key with its selection.
        cardDisplayOptions.find { it.component1() == R.id.habits_display_options_include_activity_options.toLong() }?.let { includeActivities ->
            for (item in includeActivities.items) {
                when (item.id) {
                    R.id.habits_display_options_include_activity_option_note.toLong() -> cardViewOptionsMap["note"] =
                        item.isSelected
                    R.id.habits_display_options_include_activity_option_subtask.toLong() -> cardViewOptionsMap["subs"] =
                        item.isSelected
                    R.id.habits_display_options_include_activity_option_tags.toLong() -> cardViewOptionsMap["tags"] =
                        item.isSelected
                    R.id.habits_display_options_include_activity_option_progress.toLong() -> cardViewOptionsMap["progress"] =
                        item.isSelected
                    R.id.habits_display_options_include_activity_option_repetition.toLong() -> cardViewOptionsMap["repetition"] =
                        item.isSelected
                }
            }
        }

        // All tasks receive the same map instance, not a copy per task.
        habitTasks.forEach {
            it.cardViewParams = cardViewOptionsMap
        }
    }

    /*
    Handle sort task data set
     */
    private fun sortHabitsBy(displayOptions: List<MenuItem>) {
        // Uses only the first selected item of the sort group; if none is selected, the filtered
        // order is left as it is.
        displayOptions.find { it.component1() == R.id.display_options_activities_habits_group_sort.toLong() }?.items?.find { it.isSelected }
            ?.let { selectedSortOption ->
                when (selectedSortOption.component1()!!) {
                    // Each branch re-sorts the list produced by filterHabitsByStatus. The custom
                    // comparator relies on the orderIndex values set in buildHabitDataSet, where
                    // tasks missing from the saved order have -1.
                    R.id.display_options_activities_habits_group_sort_item_time.toLong() -> dataSetLiveData.value =
                        dataSetLiveData.value?.sortedWith(HabitsByTimeComparator<Task>())
                    R.id.display_options_activities_habits_group_sort_item_day.toLong() -> dataSetLiveData.value =
                        dataSetLiveData.value?.sortedWith(HabitsByDateComparator<Task>())
                    R.id.display_options_activities_habits_group_sort_item_category.toLong() -> dataSetLiveData.value =
                        dataSetLiveData.value?.sortedWith(HabitsByCategoryComparator<Task>())
                    R.id.display_options_activities_habits_group_sort_item_custom.toLong() -> dataSetLiveData.value =
                        dataSetLiveData.value?.sortedWith(HabitsByCustomOrderComparator<Task>())
                }
            }
    }

    /**
     * Fills an existing dialog for one task: the header falls back to an empty title when the name
     * is null, and the pause item switches text and icon to "activate" for tasks on hold.
     */
    fun prepareContextMenu(
        task: Task,
        contextMenuDialogFragment: ContextMenuDialogFragment,
        deleteItemColor: Int
    ) {
        contextMenuDialogFragment.setHeaderTitle(task.name ?: "")
        contextMenuDialogFragment.setObjectInstance(task)
        contextMenuDialogFragment.inflateMenu(R.menu.context_menu_habit, app)
        contextMenuDialogFragment.setItemText(
            R.id.pause,
            if (task.isOnHold) app.getString(R.string.activate_routine) else app.getString(
                R.string.pause_routine
            )
        )

        if (task.isOnHold) contextMenuDialogFragment.setItemIcon(
            R.id.pause,
            R.drawable.ic_am_reactivate
        )
        // The tracking history entry stays only when showTarget accepts the task.
        if (!showTarget(task)) contextMenuDialogFragment.hideMenuItemById(R.id.view_tracking_history)
        contextMenuDialogFragment.setItemTextColor(R.id.delete, deleteItemColor)
    }

    /**
     * Saves a user-dragged order: it forces the custom sort option on and the others off, then
     * stores the given list order. Returns without doing anything if the display menu has not
     * loaded.
     */
    fun setActivityOrderIndexData(tasks: List<Task>) {
        val displayOptions = habitDisplayOptionsLiveData.value ?: return

        displayOptions.find { it.component1() == R.id.display_options_activities_habits_group_sort.toLong() }?.items?.forEach {
            if (it.id == R.id.display_options_activities_habits_group_sort_item_custom.toLong()) {
                it.isSelected = true
                menuManagerHabits.dragItem(it)
            } else {
                it.isSelected = false
            }
        }

        // Set orderIndex
        tasks.forEachIndexed { index, task -> task.orderIndex = index.toLong() }
        // Joins the object ids in list order. For example, tasks with ids 5, 3 and 9 give "5,3,9",
        // which buildHabitDataSet later splits so that id 3 gets index 1.
        val ids = tasks.joinToString(",") { task -> task.objectId.toString() }
        // Reuses the first loaded sorting row when one exists, so the same row is updated; a new
        // row is made only when none was found.
        val sortingInfo =
            sortingInfoHabitsLive.value?.firstOrNull()
                ?: SortingInfo(name = "Habits", type = "activity")
        sortingInfo.ids = ids
        sortingInfo.save()
    }

    /**
     * Runs the duplication to completion before returning; the caller's thread waits for the whole
     * block.
     */
    fun duplicateHabit(mTask: Task) {
        // This blocks the calling thread until DuplicateHabitBlock finishes.
        runBlocking(block = DuplicateHabitBlock(mTask))
    }

    /**
     * Launches on the main dispatcher in GlobalScope and returns the Job, so the caller can join
     * or cancel the save.
     */
    fun saveTask(task: Task?): Job {
        return GlobalScope.launch(Dispatchers.Main, block = SaveTaskBlock(task))
    }

    /**
     * Launches the delete in the same way as saveTask, and the returned Job tracks its completion.
     */
    fun deleteTask(task: Task?): Job {
        return GlobalScope.launch(Dispatchers.Main, block = DeleteTaskBlock(task))
    }
}
