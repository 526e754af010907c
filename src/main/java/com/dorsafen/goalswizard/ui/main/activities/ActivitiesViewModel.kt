package com.dorsafen.goalswizard.ui.main.activities

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.ui.playCompleteAudio
import com.dorsafen.goalswizard.ui.main.GroupAdapter.Group
import com.dorsafen.goalswizard.ui.main.utils.LimitedItemsType
import com.dorsafen.goalswizard.ui.main.utils.numberOfFreeItems
import com.dorsafen.goalswizard.ui.sortBy
import com.dorsafen.goalswizard.ui.sortedBy
import com.dorsafen.goalswizard.ui.recurringSortBy
import com.dorsafen.goalswizard.ui.recurringSortedBy
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskType
import com.dorsafen.goalswizard.wizard.database.models.Unit as UnitModel
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Date

/**
 * The Application is kept for building every MenuManager and for string lookups in section titles,
 * because an AndroidViewModel can outlive any Activity context.
 */
class ActivitiesViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Assigned only when the Settings query returns at least one row; an empty result makes
     * buildToDoDataSet return before the assignment, so the field can stay uninitialised
     * indefinitely.
     */
    private lateinit var settings: Settings

    /**
     * A single listener slot: each call to setOnNavigationListener replaces the previous listener,
     * and until one is set, navigate drops its key and payload.
     */
    private var navigationListener: ((Int, Any) -> Unit)? = null

    fun setOnNavigationListener(listener: (Int, Any) -> Unit) {
        this.navigationListener = listener
    }

    /**
     * Passes key and payload through unchanged; this class gives no meaning to either value.
     */
    fun navigate(key: Int, any: Any) {
        navigationListener?.invoke(key, any)
    }

    /** To-Do Activity Display Menu Options Manager. */
    val menuManagerToDo =
        MenuManager(app, R.menu.display_options_todo)

    /** Recurring Activity Display Menu Options Manager. */
    val menuManagerRecurring = when {
        // Any flavor string other than these two falls back to the generic recurring display menu.
        ApplicationUtil.flavor == "GoalsWizard" -> MenuManager(app, R.menu.display_options_recurring_gw)
        ApplicationUtil.flavor == "ProductivityWizard" -> MenuManager(app, R.menu.display_options_recurring_pw)
        else -> MenuManager(app, R.menu.display_options_recurring)
    }

    /** To-Do Activity Display Tags Options Manager. */
    val menuToDoTagsManager = MenuManager(app, R.menu.popup_activities_todo_tags)

    val filterByTagToDoLiveData = menuToDoTagsManager.menuLiveData

    /** Recurring Activity Display Tags Options Manager. */
    val menuRecurringTagsManager = MenuManager(app, R.menu.popup_activities_recurring_tags)

    /**
     * Shares the recurring tag manager's LiveData in the same way, and drives
     * buildRecurringDataSet after initRecurringDataSet has run.
     */
    val filterByTagRecurringLiveData = menuRecurringTagsManager.menuLiveData

    val menuCardOptionsTodoManager = MenuManager(app, R.menu.popup_activity_card_options_todo)

    /**
     * The card option menu both triggers to-do rebuilds and supplies the include flags that
     * setToDoDisplayActivities copies onto each task.
     */
    val cardOptionsTodoLiveData = menuCardOptionsTodoManager.menuLiveData

    val menuCardOptionsRecurringManager =
        MenuManager(app, R.menu.popup_activity_card_options_recurring)

    val cardOptionsRecurringLiveData = menuCardOptionsRecurringManager.menuLiveData

    /**
     * These four carry requests from the screen; nothing in this class writes to them, so their
     * values come only from callers and observers.
     */
    val addRecurring = MutableLiveData<Boolean>()

    val showRecurringDisplayOptionsDialogFragment = MutableLiveData<Boolean>()

    val openActivityDetailsFragment = MutableLiveData<Any>()

    val openMiniGuideFragment = MutableLiveData<Boolean>()

    /**
     * Selects SortingInfo rows with type "activity" and name "Activities".
     * setActivityOrderIndexData creates rows with exactly these values, so a manual order saved
     * there comes back through this query.
     */
    private val sortingInfoToDoLive = SortingInfo.findLive(
        buildQuery("sortingInfo", "(type = ? AND name = ?)", arrayOf("activity", "Activities"))
    )

    /**
     * The recurring counterpart, matching rows named "Routines"; its first row's ids give the
     * manual order of recurring sections.
     */
    private val sortingInfoRecurringLive = SortingInfo.findLive(
        buildQuery("sortingInfo", "(type = ? AND name = ?)", arrayOf("activity", "Routines"))
    )

    /**
     * These model-level lists are sources of taskDataSetLiveData. buildTasksWithRelations yields
     * nothing until each of them has produced a value.
     */
    private val shareObjectLiveData = ShareObject.live

    /**
     * Subtasks and units are not part of the shared task list; each to-do or recurring build
     * attaches them afresh to the tasks it keeps.
     */
    private val subTasksLiveData = SubTasks.live

    private val taskLiveData = Task.live

    private val goalLiveData = Goal.live

    private val tagLiveData = Tag.live

    private val unitLiveData = UnitModel.live

    private val fileLiveData = File.live

    private val taskTypes = TaskType.live

    /**
     * Written by the screen; a null or empty value means no name filter, and any change re-runs
     * buildTasksWithRelations.
     */
    val searchKeyWordLiveData = MutableLiveData<String>()

    /**
     * Task types after the trailing "Other Habits" entries are removed; typeName and
     * orderIndexWithHabitType look up names here, and both fall back to defaults while it is null
     * or lacks a type.
     */
    private var taskTypesFiltered: List<TaskType>? = null

    /**
     * Private shared stage: both section maps and the three count methods read its latest value,
     * which has already had templates, sub-routines and non-matching search results removed.
     */
    private val taskDataSetLiveData = MediatorLiveData<List<Task>>()

    val todoDisplayOptionsLiveData: MutableLiveData<List<MenuItem>> = menuManagerToDo.menuLiveData

    /**
     * Keys are section headers and values are the items under them; every build posts an
     * insertion-ordered map, so entry order is display order.
     */
    val todoDataSetLiveData = MediatorLiveData<Map<*, List<Any>>>()

    val recurringDisplayOptionsLiveData: MutableLiveData<List<MenuItem>> = menuManagerRecurring.menuLiveData

    val recurringDataSetLiveData = MediatorLiveData<Map<*, List<Any>>>()

    /**
     * The task pipeline is wired first because buildToDoDataSet reads taskDataSetLiveData.value as
     * one of its inputs.
     */
    init {
        initTaskDataSet()
        initToDoDataSet()
    }

    //region ----------------- TASK LIVE -----------------

    private fun initTaskDataSet() {
        // MediatorLiveData rejects re-adding a source with a different observer, so each source is
        // removed before it is added; this lets the wiring run again without an
        // IllegalArgumentException.
        taskDataSetLiveData.removeSource(taskLiveData)
        taskDataSetLiveData.addSource(taskLiveData) {
            // A null result means some input has not loaded yet; in that case nothing is posted
            // and the previous list stays.
            buildTasksWithRelations()?.let { taskDataSetLiveData.postValue(it) }
        }

        taskDataSetLiveData.removeSource(goalLiveData)
        taskDataSetLiveData.addSource(goalLiveData) {
            buildTasksWithRelations()?.let { taskDataSetLiveData.postValue(it) }
        }

        taskDataSetLiveData.removeSource(tagLiveData)
        taskDataSetLiveData.addSource(tagLiveData) {
            // Tag menus are rebuilt before the task list so the filter popups list the same tags
            // that the tasks now carry.
            noteTagBuildData()
            buildTasksWithRelations()?.let { taskDataSetLiveData.postValue(it) }
        }

        taskDataSetLiveData.removeSource(taskTypes)
        // Every type change resets taskTypesFiltered to the full list before trimming, so a stale
        // trimmed list never survives a new emission.
        taskDataSetLiveData.addSource(taskTypes) { result ->
            taskTypesFiltered = result
            // Matches on TaskType's first component. dropLastWhile trims only entries at the end
            // of the list whose objectId equals the first match, so a matching entry placed
            // earlier in the list is kept.
            result!!.firstOrNull { (typeName) -> typeName == "Other Habits" }?.let { habitType ->
                // Drop the trailing "Other Habits" entries
                taskTypesFiltered = result.dropLastWhile { it.objectId == habitType.objectId }
            }
            buildTasksWithRelations()?.let { taskDataSetLiveData.postValue(it) }
        }

        taskDataSetLiveData.removeSource(fileLiveData)
        taskDataSetLiveData.addSource(fileLiveData) {
            buildTasksWithRelations()?.let { taskDataSetLiveData.postValue(it) }
        }

        taskDataSetLiveData.removeSource(shareObjectLiveData)
        taskDataSetLiveData.addSource(shareObjectLiveData) {
            buildTasksWithRelations()?.let { taskDataSetLiveData.postValue(it) }
        }

        taskDataSetLiveData.removeSource(searchKeyWordLiveData)
        taskDataSetLiveData.addSource(searchKeyWordLiveData) {
            buildTasksWithRelations()?.let { taskDataSetLiveData.postValue(it) }
        }
    }

    /**
     * Combines the latest value of every relation source into one task list. It returns null if
     * any source other than the search text has not emitted yet, which holds back posting until
     * all data is loaded.
     */
    private fun buildTasksWithRelations(): List<Task>? {
        val taskData = taskLiveData.value?.let { Task.filterNotShowTemplate(it) } ?: return null
        val goalData = goalLiveData.value ?: return null
        val tagData = tagLiveData.value ?: return null
        val fileData = fileLiveData.value ?: return null
        val shareObjectData = shareObjectLiveData.value ?: return null
        // The type list is not read here, but its absence still blocks the build, so habit
        // sections never appear before type names are available.
        if (taskTypes.value == null) return null
        val searchText = searchKeyWordLiveData.value
        // Relations are attached before any filtering, so setActivitySubRoutines sees every
        // non-template task, including ones the search text will drop.
        taskData.forEach { task ->
            task.setTaskLinkedGoal(goalData)
            task.setTaskTags(tagData)
            task.setTaskFiles(fileData)
            task.setTaskShareObjects(shareObjectData)
            task.setActivitySubRoutines(taskData)
        }

        // Name match is case-insensitive and uses the task's first component, and a null name
        // never matches. For example, search "run" keeps "Morning Run" and drops an untitled task.
        return Task.filterNotShowSubRoutines(taskData).filter { (taskName) ->
            searchText.isNullOrEmpty() || taskName?.contains(searchText, true) == true
        }
    }

    //endregion

    //region ----------------- TO-DO -----------------

    fun initToDoDataSet() {
        // Seven sources feed the to-do map, and any one of them re-runs the full build; there is
        // no partial update.
        todoDataSetLiveData.removeSource(filterByTagToDoLiveData)
        todoDataSetLiveData.addSource(filterByTagToDoLiveData) { buildToDoDataSet() }

        todoDataSetLiveData.removeSource(taskDataSetLiveData)
        todoDataSetLiveData.addSource(taskDataSetLiveData) { buildToDoDataSet() }

        todoDataSetLiveData.removeSource(todoDisplayOptionsLiveData)
        todoDataSetLiveData.addSource(todoDisplayOptionsLiveData) { buildToDoDataSet() }

        todoDataSetLiveData.removeSource(cardOptionsTodoLiveData)
        todoDataSetLiveData.addSource(cardOptionsTodoLiveData) { buildToDoDataSet() }

        todoDataSetLiveData.removeSource(subTasksLiveData)
        todoDataSetLiveData.addSource(subTasksLiveData) { buildToDoDataSet() }

        todoDataSetLiveData.removeSource(sortingInfoToDoLive)
        todoDataSetLiveData.addSource(sortingInfoToDoLive) { buildToDoDataSet() }

        todoDataSetLiveData.removeSource(unitLiveData)
        todoDataSetLiveData.addSource(unitLiveData) { buildToDoDataSet() }
    }

    /**
     * runBlocking waits on Settings.get() in the thread that calls this method. It also assigns
     * settings, which playAudioComplete reads; that call plays no sound until a rebuild has reached
     * this line.
     */
    private fun buildToDoDataSet() = runBlocking {
        // isRecurring false selects to-dos. Each required input that is still null ends the build
        // without posting, leaving the last map on screen.
        val taskData = taskDataSetLiveData.value?.filter { !it.isRecurring } ?: return@runBlocking
        val todoDisplayOptions = todoDisplayOptionsLiveData.value ?: return@runBlocking
        val cardDisplayOptions = cardOptionsTodoLiveData.value ?: return@runBlocking
        val subTasks = subTasksLiveData.value ?: return@runBlocking
        settings = Settings.get().await().firstOrNull() ?: return@runBlocking
        val sortingInfo = sortingInfoToDoLive.value ?: return@runBlocking
        val tagMenuItems = filterByTagToDoLiveData.value ?: return@runBlocking
        val units = unitLiveData.value ?: return@runBlocking
        // The saved order is a comma-joined id string. For example, ids "7,3,9" give task 3
        // orderIndex 1 and task 9 orderIndex 2.
        val orderIds = sortingInfo.firstOrNull()?.ids?.split(",")
        taskData.forEach { task ->
            task.initUnit(units)
            task.setSubTasks(subTasks.toMutableList())
            // A task absent from the saved string gets indexOf's -1; the elvis -1 covers only the
            // case where no SortingInfo row exists.
            task.orderIndex = orderIds?.indexOf(task.objectId.toString())?.toLong() ?: -1
        }

        val filteredAndSortedData = mutableListOf<Task>()
        // updatedTaskData may be cut to the free quota, while taskData keeps every to-do so the
        // footer can count all of them.
        val (isMoreThanSpecifiedItems, updatedTaskData) =
            filterTasksForLimitations(taskData.toMutableList(), LimitedItemsType.ACTIVITY)

        // Card flags are set on the limited list before filtering, so every task that can still be
        // shown carries this build's params.
        setToDoDisplayActivities(cardDisplayOptions, updatedTaskData)
        // The status filter creates filteredAndSortedData from empty; the imported-event, share
        // and tag steps that follow can only shrink it.
        filterToDoByStatus(todoDisplayOptions, updatedTaskData, filteredAndSortedData)
        filterToDoByGoogleImported(todoDisplayOptions, filteredAndSortedData)
        filterToDoByShareStatus(todoDisplayOptions, filteredAndSortedData)
        val filterByTag = filterByTag(false, tagMenuItems, filteredAndSortedData)
        // The footer is added after sorting so it lands as the last entry of the insertion-ordered
        // map.
        todoDataSetLiveData.postValue(sortToDoBy(todoDisplayOptions, filterByTag).toMutableMap().apply {
            if (isMoreThanSpecifiedItems) {
                createLimitedTasksSection(
                    taskData, this, LimitedItemsType.ACTIVITY
                )
            }
        })
    }

    /**
     * Runs on every to-do build. It replaces the click handler, which captures this build's option
     * list, and then derives the per-card include flags.
     */
    private fun setToDoDisplayActivities(
        cardDisplayOptions: List<MenuItem>,
        todoTasks: List<Task>
    ) {
        // Choosing compact or detailed view is carried out by re-clicking include options; any
        // other click re-derives the view mode from the include options.
        menuCardOptionsTodoManager.itemDidClick = { clickedItem ->
            val displayActivitiesOption = cardDisplayOptions.firstOrNull { it.id == R.id.todo_display_options_include_activity_options.toLong() }
            val activityDisplayMode = cardDisplayOptions.firstOrNull { it.id == R.id.todo_display_options_display_activities.toLong() }

            val isCompactViewClicked = clickedItem.id == R.id.todo_display_options_group_display_activities_item_compact_view.toLong()
            val isDetailedViewClicked = clickedItem.id == R.id.todo_display_options_group_display_activities_item_detailed_view.toLong()

            when {
                // Compact view: itemClick is sent for every include option that is currently
                // selected.
                isCompactViewClicked -> displayActivitiesOption?.items?.forEach { option ->
                    if (option.isSelected) {
                        menuCardOptionsTodoManager.itemClick(option)
                    }
                }

                // Detailed view: itemClick is sent for every include option that is currently
                // unselected.
                isDetailedViewClicked -> displayActivitiesOption?.items?.forEach { option ->
                    if (!option.isSelected) {
                        menuCardOptionsTodoManager.itemClick(option)
                    }
                }

                else -> {
                    // If at least one include option is off, compact is marked selected; if all
                    // are on, detailed is marked. For example, with tags off, compact is chosen.
                    if (displayActivitiesOption?.items?.any { !it.isSelected } == true) {
                        activityDisplayMode?.items?.firstOrNull { it.id == R.id.todo_display_options_group_display_activities_item_compact_view.toLong() }?.isSelected =
                            true
                        activityDisplayMode?.items?.firstOrNull { it.id == R.id.todo_display_options_group_display_activities_item_detailed_view.toLong() }?.isSelected =
                            false
                    } else {
                        activityDisplayMode?.items?.firstOrNull { it.id == R.id.todo_display_options_group_display_activities_item_compact_view.toLong() }?.isSelected =
                            false
                        activityDisplayMode?.items?.firstOrNull { it.id == R.id.todo_display_options_group_display_activities_item_detailed_view.toLong() }?.isSelected =
                            true
                    }
                }
            }
        }

        // Every flag defaults to true, so a card shows all parts when the include group is missing
        // from the menu.
        val params = mutableMapOf(
            "note" to true,
            "subs" to true,
            "tags" to true,
            "progress" to true,
            "repetition" to true,
        )
        cardDisplayOptions.firstOrNull { it.id == R.id.todo_display_options_include_activity_options.toLong() }?.run {
            items.forEach { item ->
                when (item.id.toInt()) {
                    R.id.todo_display_options_include_activity_option_note -> params["note"] =
                        item.isSelected

                    R.id.todo_display_options_include_activity_option_subtask -> params["subs"] =
                        item.isSelected

                    R.id.todo_display_options_include_activity_option_tags -> params["tags"] =
                        item.isSelected

                    R.id.todo_display_options_include_activity_option_progress -> params["progress"] =
                        item.isSelected

                    R.id.todo_display_options_include_activity_option_repetition -> params["repetition"] =
                        item.isSelected
                }
            }
        }

        // All tasks in this build receive the same map instance, not a copy each.
        todoTasks.forEach { task -> task.cardViewParams = params }
    }

    /**
     * Tasks are appended once per selected status item, in menu order. Active means not on hold
     * and status not "Completed"; nothing is added when no status is selected.
     */
    private fun filterToDoByStatus(
        todoDisplayOptions: List<MenuItem>,
        todoTasks: List<Task>,
        dataSet: MutableList<Task>
    ) {
        todoDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_todo_group_display.toLong() }
            ?.items
            ?.filter { it.isSelected }
            ?.forEach { item ->
                when (item.id.toInt()) {
                    R.id.display_options_activities_todo_group_display_item_active -> {
                        dataSet.addAll(todoTasks.filter { !it.isOnHold && it.status != "Completed" })
                    }

                    R.id.display_options_activities_todo_group_display_item_hold -> {
                        dataSet.addAll(todoTasks.filter { it.isOnHold })
                    }

                    R.id.display_options_activities_todo_group_display_item_completed -> {
                        dataSet.addAll(todoTasks.filter { it.status == "Completed" })
                    }
                }
            }
    }

    /**
     * The hide-imported item works inverted: while it is unselected, tasks with importedEvent set
     * are removed from the list.
     */
    private fun filterToDoByGoogleImported(
        todoDisplayOptions: List<MenuItem>,
        dataSet: MutableList<Task>
    ) {
        todoDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_todo_group_display_google.toLong() }
            ?.items
            ?.filter { !it.isSelected }
            ?.forEach { item ->
                when (item.id.toInt()) {
                    R.id.display_options_activities_todo_group_hide_google_events -> {
                        val filteredTasks = dataSet.filter { !it.importedEvent }
                        dataSet.clear()
                        dataSet.addAll(filteredTasks)
                    }
                }
            }
    }

    /**
     * Each unselected share item removes a group. Unselected "mine" keeps only tasks shared with
     * or by the user; unselected "with me" or "by me" drops those shared tasks.
     */
    private fun filterToDoByShareStatus(
        todoDisplayOptions: List<MenuItem>,
        dataSet: MutableList<Task>
    ) {
        todoDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_todo_group_share_status.toLong() }
            ?.items
            ?.filter { !it.isSelected }
            ?.forEach { item ->
                when (item.id.toInt()) {
                    R.id.display_options_activities_todo_group_share_status_item_mine -> {
                        val filteredTasks = dataSet.filter { it.isSharedWithMe || it.isSharedByMe }
                        dataSet.clear()
                        dataSet.addAll(filteredTasks)
                    }

                    R.id.display_options_activities_todo_group_share_status_item_with_me -> {
                        val filteredTasks = dataSet.filter { !it.isSharedWithMe }
                        dataSet.clear()
                        dataSet.addAll(filteredTasks)
                    }

                    R.id.display_options_activities_todo_group_share_status_item_by_me -> {
                        val filteredTasks = dataSet.filter { !it.isSharedByMe }
                        dataSet.clear()
                        dataSet.addAll(filteredTasks)
                    }
                }
            }
    }

    /**
     * Splits tasks on status "Completed", picks a task order from the sort group and a sectioning
     * mode from the group-by menu, and returns header-to-tasks entries; an absent group-by menu
     * gives an empty map.
     */
    private fun sortToDoBy(todoDisplayOptions: List<MenuItem>, dataSet: List<Task>): Map<*, List<Any>> {
        val completedDataSet = dataSet.filter { it.status == "Completed" }.toMutableList()
        val notCompletedDataSet = dataSet.filter { it.status != "Completed" }.toMutableList()

        val selectedOption = selectedSortingOptionToDo(todoDisplayOptions)

        return todoDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_todo_group_by.toLong() }
            ?.run {
                // With no group-by item selected, the no-grouping item is used if the menu has
                // one; otherwise the id is null and the else branch returns an empty map.
                val selectedItemId =
                    items.firstOrNull { it.isSelected }?.id
                        ?: items.firstOrNull { it.id.toInt() == R.id.display_options_activities_todo_group_sort_item_no_grouping }?.id

                when (selectedItemId?.toInt()) {
                    // Two sections at most: untitled open tasks first, then "Done". Each list is
                    // sorted in place by the chosen option and is included only when not empty.
                    R.id.display_options_activities_todo_group_sort_item_no_grouping -> {
                        completedDataSet.sortBy(selectedOption)
                        notCompletedDataSet.sortBy(selectedOption)

                        mutableMapOf<Any, List<Any>>().apply {
                            if (notCompletedDataSet.isNotEmpty()) {
                                put(
                                    Group(true),
                                    notCompletedDataSet
                                )
                            }

                            if (completedDataSet.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_done,
                                        "Done"
                                    ),
                                    completedDataSet
                                )
                            }
                        }
                    }

                    // Sections in the order Highest, High, then all other levels, with "Done"
                    // last. A LinkedHashMap keeps that order, and any empty group is skipped.
                    R.id.display_options_activities_todo_group_sort_item_priority -> {
                        val defaultPriorityTasks =
                            notCompletedDataSet.filter { task -> task.priorityLevel != PriorityType.High && task.priorityLevel != PriorityType.Highest }.sortedBy(selectedOption)
                        val highPriorityTasks =
                            notCompletedDataSet.filter { task -> task.priorityLevel == PriorityType.High }.sortedBy(selectedOption)
                        val highestPriorityTasks =
                            notCompletedDataSet.filter { task -> task.priorityLevel == PriorityType.Highest }.sortedBy(selectedOption)
                        LinkedHashMap<Any, List<Any>>().apply {
                            if (highestPriorityTasks.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_date,
                                        "Highest Priority"
                                    ),
                                    highestPriorityTasks
                                )
                            }
                            if (highPriorityTasks.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_date,
                                        app.getString(R.string.high_priority)
                                    ),
                                    highPriorityTasks
                                )
                            }
                            if (defaultPriorityTasks.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_date,
                                        app.getString(R.string.other_activities)
                                    ),
                                    defaultPriorityTasks
                                )
                            }
                            if (completedDataSet.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_done,
                                        "Done"
                                    ),
                                    completedDataSet
                                )
                            }
                        }
                    }

                    // A tag value that is null, empty or only whitespace counts as untagged; such
                    // tasks go to a trailing section instead of a tag section.
                    R.id.display_options_activities_todo_group_sort_item_tag -> {
                        val responsesWithoutTag = notCompletedDataSet.filter { item ->
                            val tag: String = item.tagsDisplayValue ?: ""

                            tag.isEmpty() || tag.isBlank()
                        }

                        val responsesWithTag =
                            notCompletedDataSet.filter { item ->
                                val tag = item.tagsDisplayValue

                                !tag.isNullOrEmpty() && tag.isNotBlank()
                            }.toMutableList().apply {
                                // Sorting by the tag display text first makes groupByTo create tag
                                // sections in alphabetical order.
                                if (this.size > 1) {
                                    sortBy { it.tagsDisplayValue }
                                }
                            }

                        // Each distinct tag display string becomes one section; tasks inside it
                        // are then re-sorted by the chosen option.
                        responsesWithTag.groupByTo(
                            LinkedHashMap()
                        ) { it.tagsDisplayValue!! }
                            .mapKeys { (tag, _) ->
                                Group(
                                    true,
                                    R.drawable.ic_section_tag,
                                    tag
                                )
                            }.mapValues { (_, tasks) -> tasks.sortedBy(selectedOption) }
                            .toMutableMap()
                            .apply {
                                // If there are no tagged tasks at all, untagged tasks get a bare
                                // Group() header instead of the "Other Activities" title.
                                if (responsesWithoutTag.isNotEmpty()) {
                                    put(
                                        if (responsesWithTag.isEmpty()) Group() else Group(
                                            true,
                                            R.drawable.ic_section_date,
                                            "Other Activities"
                                        ),
                                        responsesWithoutTag
                                    )
                                }

                                if (completedDataSet.isNotEmpty()) {
                                    put(
                                        Group(
                                            true,
                                            R.drawable.ic_section_done,
                                            "Done"
                                        ),
                                        completedDataSet
                                    )
                                }
                            }
                    }

                    // Tasks without a goal are sorted by the chosen option; tasks with a goal are
                    // ordered by goal name so that sections come out alphabetical.
                    R.id.display_options_activities_todo_group_sort_item_goal -> {
                        val responsesWithoutGoal =
                            notCompletedDataSet.filter { item -> item.goal == null }
                                .sortedBy(selectedOption)

                        val responsesWithGoal =
                            notCompletedDataSet.filter { item -> item.goal != null }
                                .toMutableList().apply {
                                    if (this.size > 1) {
                                        sortBy { it.goal?.name }
                                    }
                                }

                        // Sections are keyed by the goal object, so tasks share a section when
                        // Goal equality says their goals are equal.
                        responsesWithGoal.groupByTo(
                            LinkedHashMap()
                        ) { it.goal!! }
                            .mapKeys { (goal, _) ->
                                Group(
                                    true,
                                    R.drawable.ic_section_goal,
                                    goal.name
                                )
                            }.mapValues { (_, tasks) -> tasks.sortedBy(selectedOption) }
                            .toMutableMap()
                            .apply {
                                if (responsesWithoutGoal.isNotEmpty()) {
                                    put(
                                        if (responsesWithGoal.isEmpty()) Group() else Group(
                                            true,
                                            R.drawable.ic_section_date,
                                            "Other Activities"
                                        ),
                                        responsesWithoutGoal
                                    )
                                }

                                if (completedDataSet.isNotEmpty()) {
                                    put(
                                        Group(
                                            true,
                                            R.drawable.ic_section_done,
                                            "Done"
                                        ),
                                        completedDataSet
                                    )
                                }
                            }
                    }

                    else -> {
                        // Any unrecognised group-by id yields no sections; the footer, if due, is
                        // still added by the caller.
                        emptyMap()
                    }
                }
            } ?: emptyMap<Any, List<Any>>()
    }

    /**
     * Maps the selected sort item to ActivitySortTypes. Newest is used when the sort group is
     * missing, when nothing is selected, or when the selected id is unknown.
     */
    private fun selectedSortingOptionToDo(todoDisplayOptions: List<MenuItem>) =
        todoDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_todo_group_sort.toLong() }
            ?.run {
                when (items.firstOrNull { it.isSelected }?.id?.toInt()) {
                    R.id.display_options_activities_todo_group_sort_item_date_newest -> ActivitySortTypes.Newest
                    R.id.display_options_activities_todo_group_sort_item_date_oldest -> ActivitySortTypes.Oldest
                    R.id.display_options_activities_todo_group_sort_item_manual -> ActivitySortTypes.Custom
                    else -> ActivitySortTypes.Newest
                }
            }
            ?: ActivitySortTypes.Newest

    //endregion

    //region ----------------- RECURRING -----------------

    fun initRecurringDataSet() {
        // Must be called by the screen before the recurring map can fill. Like the to-do wiring,
        // it removes each source before re-adding it, so repeated calls are accepted.
        recurringDataSetLiveData.removeSource(filterByTagRecurringLiveData)
        recurringDataSetLiveData.addSource(filterByTagRecurringLiveData) {
            buildRecurringDataSet()
        }

        recurringDataSetLiveData.removeSource(taskDataSetLiveData)
        recurringDataSetLiveData.addSource(taskDataSetLiveData) {
            buildRecurringDataSet()
        }

        recurringDataSetLiveData.removeSource(recurringDisplayOptionsLiveData)
        recurringDataSetLiveData.addSource(recurringDisplayOptionsLiveData) {
            buildRecurringDataSet()
        }

        recurringDataSetLiveData.removeSource(cardOptionsRecurringLiveData)
        recurringDataSetLiveData.addSource(cardOptionsRecurringLiveData) {
            buildRecurringDataSet()
        }

        recurringDataSetLiveData.removeSource(subTasksLiveData)
        recurringDataSetLiveData.addSource(subTasksLiveData) {
            buildRecurringDataSet()
        }

        recurringDataSetLiveData.removeSource(sortingInfoRecurringLive)
        recurringDataSetLiveData.addSource(sortingInfoRecurringLive) {
            buildRecurringDataSet()
        }

        recurringDataSetLiveData.removeSource(unitLiveData)
        recurringDataSetLiveData.addSource(unitLiveData) {
            buildRecurringDataSet()
        }
    }

    /**
     * Builds the recurring map in the same order as the to-do build, but keeps only scheduled
     * Routine or Habit tasks and does not load Settings.
     */
    private fun buildRecurringDataSet() {
        val taskData = taskDataSetLiveData.value
            ?.filter { it.activityType == ActivityType.Routine || it.activityType == ActivityType.Habit }
            ?.filter { it.isScheduled }
            ?: return
        val recurringDisplayOptions = recurringDisplayOptionsLiveData.value ?: return
        val cardDisplayOptions = cardOptionsRecurringLiveData.value ?: return
        val subTasks = subTasksLiveData.value ?: return
        val sortingInfo = sortingInfoRecurringLive.value ?: return
        val tagMenuItems = filterByTagRecurringLiveData.value ?: return
        val units = unitLiveData.value ?: return
        // The order string comes from the "Routines" row and is matched against task ids the same
        // way as for to-dos, with -1 for absent ids.
        val orderIds = sortingInfo.firstOrNull()?.ids?.split(",")
        taskData.forEach { task ->
            task.initUnit(units)
            task.setSubTasks(subTasks.toMutableList())
            task.orderIndex =
                orderIds?.indexOf(task.objectId.toString())?.toLong() ?: -1
        }

        val filteredAndSortedData = mutableListOf<Task>()

        val (isMoreThanSpecifiedItems, updatedTaskData) =
            filterTasksForLimitations(taskData.toMutableList(), LimitedItemsType.ROUTINES)

        // The limit is applied with the ROUTINES type, while the footer counts from the unlimited
        // taskData.
        setRecurringDisplayActivities(cardDisplayOptions, updatedTaskData)
        filterRecurringByStatus(recurringDisplayOptions, updatedTaskData, filteredAndSortedData)
        filterRecurringByGoogleImported(recurringDisplayOptions, filteredAndSortedData)
        filterRecurringByShareStatus(recurringDisplayOptions, filteredAndSortedData)
        val filterByTag = filterByTag(true, tagMenuItems, filteredAndSortedData)

        recurringDataSetLiveData.postValue(sortRecurringBy(recurringDisplayOptions, filterByTag).toMutableMap().apply {
            if (isMoreThanSpecifiedItems) {
                createLimitedTasksSection(
                    taskData, this, LimitedItemsType.ROUTINES
                )
            }
        })
    }

    /**
     * Same logic as the to-do version, but it reads the recurring menu ids and sends clicks to the
     * recurring card manager.
     */
    private fun setRecurringDisplayActivities(
        cardDisplayOptions: List<MenuItem>,
        recurringTasks: List<Task>
    ) {
        menuCardOptionsRecurringManager.itemDidClick = { clickedItem ->
            val displayActivitiesOption = cardDisplayOptions.firstOrNull { it.id == R.id.recurring_display_options_include_activity_options.toLong() }
            val activityDisplayMode = cardDisplayOptions.firstOrNull { it.id == R.id.recurring_display_options_display_activities.toLong() }

            val isCompactViewClicked = clickedItem.id == R.id.recurring_display_options_group_display_activities_item_compact_view.toLong()
            val isDetailedViewClicked = clickedItem.id == R.id.recurring_display_options_group_display_activities_item_detailed_view.toLong()

            when {
                isCompactViewClicked -> displayActivitiesOption?.items?.forEach { option ->
                    if (option.isSelected) {
                        menuCardOptionsRecurringManager.itemClick(option)
                    }
                }

                isDetailedViewClicked -> displayActivitiesOption?.items?.forEach { option ->
                    if (!option.isSelected) {
                        menuCardOptionsRecurringManager.itemClick(option)
                    }
                }

                else -> {
                    if (displayActivitiesOption?.items?.any { !it.isSelected } == true) {
                        activityDisplayMode?.items?.firstOrNull { it.id == R.id.recurring_display_options_group_display_activities_item_compact_view.toLong() }?.isSelected =
                            true
                        activityDisplayMode?.items?.firstOrNull { it.id == R.id.recurring_display_options_group_display_activities_item_detailed_view.toLong() }?.isSelected =
                            false
                    } else {
                        activityDisplayMode?.items?.firstOrNull { it.id == R.id.recurring_display_options_group_display_activities_item_compact_view.toLong() }?.isSelected =
                            false
                        activityDisplayMode?.items?.firstOrNull { it.id == R.id.recurring_display_options_group_display_activities_item_detailed_view.toLong() }?.isSelected =
                            true
                    }
                }
            }
        }

        val params = mutableMapOf(
            "note" to true,
            "subs" to true,
            "tags" to true,
            "progress" to true,
            "repetition" to true,
        )
        cardDisplayOptions.firstOrNull { it.id == R.id.recurring_display_options_include_activity_options.toLong() }?.run {
            items.forEach { item ->
                when (item.id.toInt()) {
                    R.id.recurring_display_options_include_activity_option_note -> params["note"] =
                        item.isSelected

                    R.id.recurring_display_options_include_activity_option_subtask -> params["subs"] =
                        item.isSelected

                    R.id.recurring_display_options_include_activity_option_tags -> params["tags"] =
                        item.isSelected

                    R.id.recurring_display_options_include_activity_option_progress -> params["progress"] =
                        item.isSelected

                    R.id.recurring_display_options_include_activity_option_repetition -> params["repetition"] =
                        item.isSelected
                }
            }
        }

        recurringTasks.forEach { task -> task.cardViewParams = params }
    }

    /**
     * Expired tasks are added when "expired" is selected. Active excludes both on-hold and expired
     * tasks, so an expired task is never listed as active.
     */
    private fun filterRecurringByStatus(
        recurringDisplayOptions: List<MenuItem>,
        recurringTasks: List<Task>,
        dataSet: MutableList<Task>
    ) {
        recurringDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_recurring_group_display.toLong() }
            ?.items
            ?.filter { it.isSelected }
            ?.forEach { item ->
                when (item.id.toInt()) {
                    R.id.display_options_activities_recurring_group_display_item_expired -> {
                        dataSet.addAll(recurringTasks.filter { it.isExpired })
                    }

                    R.id.display_options_activities_recurring_group_display_item_active -> {
                        dataSet.addAll(recurringTasks.filter { !it.isOnHold && !it.isExpired })
                    }

                    R.id.display_options_activities_recurring_group_display_item_hold -> {
                        dataSet.addAll(recurringTasks.filter { it.isOnHold })
                    }
                }
            }
    }

    /**
     * While the hide-imported item is unselected, recurring tasks with importedEvent set are
     * removed.
     */
    private fun filterRecurringByGoogleImported(
        recurringDisplayOptions: List<MenuItem>,
        dataSet: MutableList<Task>
    ) {
        recurringDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_recurring_group_display_google.toLong() }
            ?.items
            ?.filter { !it.isSelected }
            ?.forEach { item ->
                when (item.id.toInt()) {
                    R.id.display_options_activities_recurring_group_hide_google_events -> {
                        val filteredTasks = dataSet.filter { !it.importedEvent }
                        dataSet.clear()
                        dataSet.addAll(filteredTasks)
                    }
                }
            }
    }

    /**
     * Follows the same unselected-means-hide rule as the to-do share filter, using the recurring
     * menu ids.
     */
    private fun filterRecurringByShareStatus(
        recurringDisplayOptions: List<MenuItem>,
        dataSet: MutableList<Task>
    ) {
        recurringDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_recurring_group_share_status.toLong() }
            ?.items
            ?.filter { !it.isSelected }
            ?.forEach { item ->
                when (item.id.toInt()) {
                    R.id.display_options_activities_recurring_group_share_status_item_mine -> {
                        val filteredTasks = dataSet.filter { it.isSharedWithMe || it.isSharedByMe }
                        dataSet.clear()
                        dataSet.addAll(filteredTasks)
                    }

                    R.id.display_options_activities_recurring_group_share_status_item_with_me -> {
                        val filteredTasks = dataSet.filter { !it.isSharedWithMe }
                        dataSet.clear()
                        dataSet.addAll(filteredTasks)
                    }

                    R.id.display_options_activities_recurring_group_share_status_item_by_me -> {
                        val filteredTasks = dataSet.filter { !it.isSharedByMe }
                        dataSet.clear()
                        dataSet.addAll(filteredTasks)
                    }
                }
            }
    }

    /**
     * Sections come from end dates rather than status. A task whose end date is before today's
     * midnight goes to "Done". A task with no end date, or one after yesterday's midnight, stays
     * open.
     */
    private fun sortRecurringBy(recurringDisplayOptions: List<MenuItem>, dataSet: List<Task>) : Map<*, List<Any>> {
        val completedDataSet =
            dataSet.filter { it.safeEndDate?.before(removeTime(Date())) == true }.toMutableList()
        // For example, if today is 10 May, an end date of 5 May counts as done, while 20 May or no
        // end date keeps the task open.
        val yesterday = removeTime(Date().addDays(-1))
        val notCompletedDataSet =
            dataSet.filter { it.safeEndDate?.after(yesterday) != false }
                .toMutableList()

        var map: Map<*, List<Any>> = emptyMap<Any, List<Any>>()
        val selectedOption = selectedSortingOptionRecurring(recurringDisplayOptions)
        recurringDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_recurring_group_by.toLong() }
            ?.run {
                // A missing selection and a missing no-grouping item both give 0L, which matches
                // no branch and produces an empty map.
                val selectedItemId = items.firstOrNull { it.isSelected }?.id ?: items.firstOrNull {
                    it.id.toInt() == R.id.display_options_activities_recurring_group_sort_item_no_grouping
                }?.id ?: 0L

                map = when (selectedItemId.toInt()) {
                    // The open tasks are sorted by the chosen recurring order under an untitled
                    // header, followed by "Done" when any task has ended.
                    R.id.display_options_activities_recurring_group_sort_item_no_grouping -> {
                        val sortedNotCompletedDataSet = notCompletedDataSet.recurringSortedBy(selectedOption)

                        val mutableMap = mutableMapOf<Any, List<Any>>()
                        if (sortedNotCompletedDataSet.isNotEmpty()) {
                            mutableMap[Group(true)] = sortedNotCompletedDataSet
                        }

                        if (completedDataSet.isNotEmpty()) {
                            mutableMap[Group(true, R.drawable.ic_section_done, "Done")] =
                                completedDataSet
                        }
                        mutableMap
                    }

                    // Tasks are grouped by typeName and each section's header gets its habit type
                    // id from the section's first task. Sections are then ordered by
                    // orderIndexWithHabitType of that first task; this branch uses only open
                    // tasks.
                    R.id.display_options_activities_recurring_group_sort_item_category -> {
                        notCompletedDataSet.recurringSortedBy(selectedOption)
                            .groupBy { task -> task.typeName() }
                            .mapKeys { (key, value) ->
                                // 101 marks the daily ritual group, 100 the other routines group
                                val habitTypeId = value.first().let {
                                    // A positive habitTypeId is kept as it is; otherwise the
                                    // task's daily-routine flag chooses between the two fixed ids.
                                    if (it.habitTypeId > 0) {
                                        it.habitTypeId
                                    } else if (it.isDailyRoutine) {
                                        101L
                                    } else {
                                        100L
                                    }
                                }
                                // The plus control is offered in every category for the
                                // "SuccessWizard" flavor, and otherwise only on the section with
                                // id 100.
                                Group(
                                    isShowDivider = true,
                                    iconId = null,
                                    title = key,
                                    isExtendable = true,
                                    isPlusAvailable = ApplicationUtil.flavor == "SuccessWizard"
                                            || habitTypeId == 100L,
                                    habitTypeId = habitTypeId
                                )
                            }
                            .mapValues { (_, tasks) -> tasks.recurringSortedBy(selectedOption) }
                            .toMutableMap()
                            .toList()
                            .sortedBy { it.second.first().orderIndexWithHabitType() }
                            .toMap()
                    }

                    // Works like the to-do tag grouping, but untagged tasks and each tag section
                    // are sorted with recurringSortedBy.
                    R.id.display_options_activities_recurring_group_sort_item_tag -> {
                        val responsesWithoutTag = notCompletedDataSet.filter { item ->
                            val tag: String = item.tagsDisplayValue ?: ""

                            tag.isEmpty() || tag.isBlank()
                        }.recurringSortedBy(selectedOption)

                        val responsesWithTag =
                            notCompletedDataSet.filter { item ->
                                val tag = item.tagsDisplayValue

                                !tag.isNullOrEmpty() && tag.isNotBlank()
                            }.toMutableList().apply {
                                if (this.size > 1) {
                                    sortBy { it.tagsDisplayValue }
                                }
                            }

                        responsesWithTag.groupByTo(
                            LinkedHashMap()
                        ) { it.tagsDisplayValue!! }
                            .mapKeys { (tag, _) ->
                                Group(
                                    true,
                                    R.drawable.ic_section_tag,
                                    tag
                                )
                            }.mapValues { (_, tasks) -> tasks.recurringSortedBy(selectedOption) }
                            .toMutableMap()
                            .apply {
                                if (responsesWithoutTag.isNotEmpty()) {
                                    put(
                                        if (responsesWithTag.isEmpty()) Group() else Group(
                                            true,
                                            R.drawable.ic_section_date,
                                            "Other Activities"
                                        ),
                                        responsesWithoutTag
                                    )
                                }

                                if (completedDataSet.isNotEmpty()) {
                                    put(
                                        Group(
                                            true,
                                            R.drawable.ic_section_done,
                                            "Done"
                                        ),
                                        completedDataSet
                                    )
                                }
                            }
                    }

                    // The priority sections follow the same Highest, High, other, "Done" order as
                    // the to-do list.
                    R.id.display_options_activities_recurring_group_sort_item_priority -> {
                        val defaultPriorityTasks =
                            notCompletedDataSet.filter { task -> task.priorityLevel != PriorityType.Highest && task.priorityLevel != PriorityType.High }.recurringSortedBy(selectedOption)
                        val highPriorityTasks =
                            notCompletedDataSet.filter { task -> task.priorityLevel == PriorityType.High }.recurringSortedBy(selectedOption)
                        val highestPriorityTasks =
                            notCompletedDataSet.filter { task -> task.priorityLevel == PriorityType.Highest }.recurringSortedBy(selectedOption)
                        LinkedHashMap<Any, List<Any>>().apply {
                            if (highestPriorityTasks.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_date,
                                        "Highest Priority"
                                    ),
                                    highestPriorityTasks
                                )
                            }
                            if (highPriorityTasks.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_date,
                                        app.getString(R.string.high_priority)
                                    ),
                                    highPriorityTasks
                                )
                            }
                            if (defaultPriorityTasks.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_date,
                                        app.getString(R.string.other_activities)
                                    ),
                                    defaultPriorityTasks
                                )
                            }
                            if (completedDataSet.isNotEmpty()) {
                                put(
                                    Group(
                                        true,
                                        R.drawable.ic_section_done,
                                        "Done"
                                    ),
                                    completedDataSet
                                )
                            }
                        }
                    }

                    // Day-part sections are filled into a fresh linked map; this branch adds no
                    // "Done" section.
                    R.id.display_options_activities_recurring_group_sort_item_day_part -> {
                        mutableMapOf<Any, List<Any>>().apply {
                            dayPartSortingSections(notCompletedDataSet, this, selectedOption)
                        }
                    }

                    else -> {
                        emptyMap<Any, List<Any>>()
                    }
                }
            }
        return map
    }

    /**
     * Maps the selected item to RecurringActivitySortTypes and falls back to Time when the group
     * is missing, nothing is selected, or the id is unknown.
     */
    private fun selectedSortingOptionRecurring(recurringDisplayOptions: List<MenuItem>) =
        recurringDisplayOptions.firstOrNull { it.id == R.id.display_options_activities_recurring_group_sort.toLong() }
            ?.run {
                when (items.firstOrNull { it.isSelected }?.id?.toInt()) {
                    R.id.display_options_activities_recurring_group_sort_item_time -> RecurringActivitySortTypes.Time
                    R.id.display_options_activities_recurring_group_sort_item_day -> RecurringActivitySortTypes.Day
                    R.id.display_options_activities_recurring_group_sort_item_manual -> RecurringActivitySortTypes.Custom
                    else -> RecurringActivitySortTypes.Time
                }
            }
            ?: RecurringActivitySortTypes.Time

    /**
     * Puts each open task into one day part and writes sections into map in a fixed order: all
     * day, morning, afternoon, evening, anytime.
     */
    private fun dayPartSortingSections(
        notCompletedDataSet: List<Task>,
        map: MutableMap<Any, List<Any>>,
        selectedSortOption: RecurringActivitySortTypes
    ) {
        val allDay = mutableListOf<Task>()
        val morning = mutableListOf<Task>()
        val afternoon = mutableListOf<Task>()
        val evening = mutableListOf<Task>()
        val anyTime = mutableListOf<Task>()
        notCompletedDataSet.forEach { task ->
            when {
                // The checks run in order, so a task flagged both all-day and morning goes only to
                // all-day.
                task.isAllDayActivity -> allDay.add(task)
                task.isMorning -> morning.add(task)
                task.isAfternoon -> afternoon.add(task)
                task.isEvening -> evening.add(task)
                else -> anyTime.add(task)
            }
        }

        // The all-day section is added only when it has tasks, and it never offers the plus
        // control.
        if (allDay.isNotEmpty()) {
            allDay.recurringSortBy(selectedSortOption)
            map[Group(
                true,
                R.drawable.ic_header_all_day,
                app.applicationContext.getString(R.string.all_day),
                isExtendable = true,
                isPlusAvailable = false
            )] = allDay
        }

        if (morning.isNotEmpty()) morning.recurringSortBy(selectedSortOption)
        // Morning, afternoon and evening sections are always added, even when empty; they offer
        // the plus control except when isGoalsWizard is true.
        map[Group(
            true,
            R.drawable.ic_section_morning,
            app.applicationContext.getString(R.string.morning),
            isExtendable = true,
            isPlusAvailable = !ApplicationUtil.isGoalsWizard()
        )] = morning

        if (afternoon.isNotEmpty()) afternoon.recurringSortBy(selectedSortOption)
        map[Group(
            true,
            R.drawable.ic_section_afternoon,
            app.applicationContext.getString(R.string.afternoon),
            isExtendable = true,
            isPlusAvailable = !ApplicationUtil.isGoalsWizard()
        )] = afternoon

        if (evening.isNotEmpty()) evening.recurringSortBy(selectedSortOption)
        map[Group(
            true,
            R.drawable.ic_section_evening,
            app.applicationContext.getString(R.string.evening),
            isExtendable = true,
            isPlusAvailable = !ApplicationUtil.isGoalsWizard()
        )] = evening

        // The anytime section appears only when it has tasks.
        if (anyTime.isNotEmpty()) {
            anyTime.recurringSortBy(selectedSortOption)
            map[Group(
                true,
                R.drawable.ic_section_date,
                app.applicationContext.getString(R.string.anytime),
                isExtendable = true
            )] = anyTime
        }
    }

    //endregion

    //region ----------------- LIMITATIONS -----------------

    private fun filterTasksForLimitations(allTasks: MutableList<Task>, type: LimitedItemsType): Pair<Boolean, List<Task>> {
        // Uses the current account's plan, or the account manager's authorized plan when there is
        // no current account. Returns whether the free limit applies, together with the list to
        // display.
        val plan = Account.currentAccount()?.plan ?: DAL.instance.accountManager.authorizedPlan
        val freeItemsCount = numberOfFreeItems(type)
        // The limit applies at the quota, not only above it. For example, if numberOfFreeItems
        // returns 3, exactly 3 tasks already produce true and the footer.
        if (plan == Account.Plan.Free && allTasks.size >= freeItemsCount) {
            if (allTasks.size > 1) {
                // Sorting by objectId makes the quota keep the lowest ids in each group, the same
                // ones on every rebuild.
                allTasks.sortBy { it.objectId }
            }
            val ownTasks = mutableListOf<Task>()
            val readOnlyTasks = mutableListOf<Task>()
            val sharedWithMeTasks = mutableListOf<Task>()
            // Read-only status is checked before shared-with-me, so a task that is both counts as
            // read-only.
            allTasks.forEach { task ->
                when {
                    task.isReadOnly -> readOnlyTasks.add(task)
                    task.isSharedWithMe -> sharedWithMeTasks.add(task)
                    else -> ownTasks.add(task)
                }
            }
            // Own tasks are placed before shared ones so the quota is spent on them first. For
            // example, with quota 3, own tasks 1 and 4 and shared task 2, the result is 1, 4, 2,
            // followed by every read-only task.
            allTasks.clear()
            allTasks.addAll(ownTasks)
            allTasks.addAll(sharedWithMeTasks)
            // Read-only tasks are always shown on top of the free quota
            val limitedTasks = allTasks.take(freeItemsCount).toMutableList()
            limitedTasks.addAll(readOnlyTasks)
            return Pair(true, limitedTasks)
        }
        // Non-free plans, or lists below the quota, are returned as given with no footer.
        return Pair(false, allTasks)
    }

    /**
     * Adds a footer entry with an empty item list; its title counts every task of the given type
     * and states the free quota.
     */
    private fun createLimitedTasksSection(
        allTasks: List<Task>,
        map: MutableMap<Any?, List<Any>>,
        type: LimitedItemsType
    ) {
        var activeCount = 0
        var onHoldCount = 0
        var sharedCount = 0
        var completedCount = 0
        // Shared-with-me is checked first, then on hold, then completed, so each task is counted
        // exactly once.
        allTasks.forEach { task ->
            when {
                task.isSharedWithMe -> sharedCount++
                task.isOnHold -> onHoldCount++
                task.isCompleted -> completedCount++
                else -> activeCount++
            }
        }

        val counts = mutableListOf<String>()
        if (activeCount > 0) {
            counts.add("$activeCount 'active'")
        }
        if (onHoldCount > 0) {
            counts.add("$onHoldCount 'on-hold'")
        }
        if (completedCount > 0) {
            counts.add("$completedCount 'completed'")
        }

        val freeItemsCount = numberOfFreeItems(type)
        // For example, 3 active, 1 on hold and 2 shared give "You already have 3 'active', 1
        // 'on-hold' and 2 'shared',  Routines."
        val sharedText = if (sharedCount > 0) " and $sharedCount 'shared', " else ""
        val message = if (type == LimitedItemsType.ROUTINES) {
            "Your Free account is limited to $freeItemsCount Routines.\nYou already have " +
                    counts.joinToString(", ") + sharedText +
                    " Routines.\nTo set and track additional routines please Upgrade your account"
        } else {
            "Your Free account is limited to $freeItemsCount Todos.\nYou already have " +
                    counts.joinToString(", ") + sharedText +
                    " Todos.\nTo set and track additional todos please Upgrade your account"
        }

        // A key with isFooter set and no divider marks the quota message, and the empty list means
        // it has no rows.
        map[Group(isShowDivider = false, title = message, isFooter = true)] = emptyList()
    }

    //endregion

    fun setActivityOrderIndexData(todayMapList: Map<*, List<Any>>, recurring: Boolean) {
        // Called after the user reorders items. It switches the sort menu to manual, numbers every
        // item in display order and saves the ids to SortingInfo; it does nothing if the menu
        // options have not loaded.
        val allSortingData = if (recurring) {
            recurringDisplayOptionsLiveData.value ?: return
        } else {
            todoDisplayOptionsLiveData.value ?: return
        }

        // Only the manual item stays selected; it is also passed to the manager's dragItem, and
        // every other sort item is cleared.
        allSortingData.firstOrNull { it.id == (if (recurring) R.id.display_options_activities_recurring_group_sort else R.id.display_options_activities_todo_group_sort).toLong() }
            ?.run {
                items.forEach {
                    if (it.id.toInt() == if (recurring) R.id.display_options_activities_recurring_group_sort_item_manual else R.id.display_options_activities_todo_group_sort_item_manual) {
                        it.isSelected = true
                        if (recurring) {
                            menuManagerRecurring.dragItem(it)
                        } else {
                            menuManagerToDo.dragItem(it)
                        }
                    } else {
                        it.isSelected = false
                    }
                }
            }

        // Items are flattened across sections in map order, so a task's index is its position
        // across the whole screen, not within its section.
        val allItemsList = todayMapList.entries.flatMap { it.value }
        allItemsList.forEachIndexed { index, item ->
            if (item is Task) {
                item.orderIndex = index.toLong()
            }
        }

        // Non-task entries still take a slot, as an empty string, which keeps positions aligned.
        // For example, task 12, a header and task 15 give "12,,15", and indexOf("15") is 2.
        val itemIds = allItemsList.joinToString(",") {
            if (it is Task) it.objectId.toString() else ""
        }

        // The first existing row is reused; otherwise a new row is built with the same name and
        // type that the live queries select on.
        val sortingDataInfo = if (recurring) {
            (sortingInfoRecurringLive.value?.firstOrNull() ?: SortingInfo(
                name = "Routines",
                type = "activity"
            ))
        } else {
            (sortingInfoToDoLive.value?.firstOrNull() ?: SortingInfo(
                name = "Activities",
                type = "activity"
            ))
        }.apply {
            ids = itemIds
        }
        // Once saved, the sortingInfo live source updates and triggers a rebuild that reads the
        // new order.
        sortingDataInfo.save()
    }

    //region ----------------- CREATE ITEMS -----------------

    fun saveTask(task: Task?) = GlobalScope.launch(Dispatchers.Main) { task?.save() }

    /**
     * saveTask and deleteTask launch in GlobalScope on the main dispatcher, so the work is not
     * cancelled when this ViewModel is cleared; a null task launches a coroutine that does
     * nothing.
     */
    fun deleteTask(task: Task?) = GlobalScope.launch(Dispatchers.Main) { task?.delete() }

    //endregion

    //region ----------------- ITEM STATUS -----------------

    fun playAudioComplete(requireContext: Context) {
        // No sound plays until a to-do build has loaded Settings, and then only if completionSound
        // is set.
        if (::settings.isInitialized && settings.completionSound) {
            playCompleteAudio(requireContext)
        }
    }

    /**
     * Runs in GlobalScope on the default dispatcher; only Task values are changed, and the save
     * itself is then launched again on the main dispatcher.
     */
    fun changePriority(value: Any, newPriority: PriorityType) =
        GlobalScope.launch {
            if (value is Task) {
                value.priorityLevel = newPriority
                saveTask(value)
            }
        }

    //endregion

    //region ----------------- OTHER -----------------

    fun isFilteredByTags(isRecurring: Boolean, tagMenuItems: List<MenuItem>): Boolean {
        // True when at least one tag in the to-do or recurring filter group is selected, so the
        // screen can show that a tag filter is active.
        val activeFilterIds = tagMenuItems.firstOrNull {
            it.id == (if (isRecurring) {
                R.id.popup_menu_activities_recurring_group_tags_filter
            } else {
                R.id.popup_menu_activities_todo_group_tags_filter
            }).toLong()
        }?.items?.filter { it.isSelected }?.map { it.id }
        return !activeFilterIds.isNullOrEmpty()
    }

    /**
     * Keeps tasks that carry at least one selected tag id. For example, selected ids 4 and 9 keep
     * a task with tags 2 and 9; with no tags selected, the list is returned unchanged.
     */
    private fun filterByTag(isRecurring: Boolean, tagMenuItems: List<MenuItem>, notCompletedDataSet: List<Task>) : List<Task> {
        val activeFilterIds = tagMenuItems.firstOrNull {
            it.id == (if (isRecurring) {
                R.id.popup_menu_activities_recurring_group_tags_filter
            } else {
                R.id.popup_menu_activities_todo_group_tags_filter
            }).toLong()
        }?.items?.filter { it.isSelected }?.map { it.id }

        if (!activeFilterIds.isNullOrEmpty()) {
            return notCompletedDataSet.filter { task -> task.tagIds.any { it in activeFilterIds } }
        }
        return notCompletedDataSet
    }

    /**
     * Called on each tag change. It rebuilds the tag filter sections of both popup menus from the
     * current tags, titling unnamed tags with an empty string.
     */
    private fun noteTagBuildData() {
        val tags = tagLiveData.value ?: return

        val mutableListTodo = mutableListOf<MenuItem>()
        val mutableListRecurring = mutableListOf<MenuItem>()
        tags.forEach { tag ->
            mutableListTodo.add(
                MenuItem(
                    id = tag.objectId, strId = tag.objectId.toString(), title = tag.name ?: ""
                )
            )

            // The recurring menu gets its own MenuItem instances, so selecting a tag in one menu
            // does not change the other.
            val menuItem = MenuItem(
                id = tag.objectId, strId = tag.objectId.toString(), title = tag.name ?: ""
            )
            mutableListRecurring.add(menuItem)
        }

        menuToDoTagsManager.addItemsToSection(R.id.popup_menu_activities_todo_group_tags_filter, mutableListTodo, false)
        menuRecurringTagsManager.addItemsToSection(R.id.popup_menu_activities_recurring_group_tags_filter, mutableListRecurring, false)
    }

    /**
     * Deselects every to-do tag filter, saves and reloads the menu state, then rebuilds directly.
     * It returns early if the filter group has not loaded.
     */
    fun clearTodoTagAllFilters() {
        val menuGroup = filterByTagToDoLiveData.value?.firstOrNull {
            it.id == R.id.popup_menu_activities_todo_group_tags_filter.toLong()
        } ?: return
        menuGroup.items.forEach { it.isSelected = false }
        menuToDoTagsManager.saveCurrentState(menuGroup)
        menuToDoTagsManager.reloadData()

        // The rebuild runs on the caller's thread, and its runBlocking blocks that thread while
        // Settings loads.
        buildToDoDataSet()
    }

    /**
     * The recurring counterpart rebuilds with buildRecurringDataSet, which has no blocking
     * Settings load.
     */
    fun clearRecurringTagAllFilters() {
        val menuGroup = filterByTagRecurringLiveData.value?.firstOrNull {
            it.id == R.id.popup_menu_activities_recurring_group_tags_filter.toLong()
        } ?: return
        menuGroup.items.forEach { it.isSelected = false }
        menuRecurringTagsManager.saveCurrentState(menuGroup)
        menuRecurringTagsManager.reloadData()

        buildRecurringDataSet()
    }

    /**
     * Section rank for category grouping: the eight named habit types rank 1 to 8, other names 9,
     * a type missing from taskTypesFiltered 10, other routines 100 and the daily ritual 101.
     */
    private fun Task.orderIndexWithHabitType() = if (habitTypeId > 0) {
        taskTypesFiltered?.firstOrNull { it.objectId == habitTypeId }?.let { habitType ->
            when (habitType.name) {
                "Work & Business" -> 1
                "Health & Wellness" -> 2
                "Love & Relationships" -> 3
                "Money & Finances" -> 4
                "Family & Friends" -> 5
                "Recreation & Lifestyle" -> 6
                "Spirituality & Faith" -> 7
                "Personal Growth" -> 8
                else -> 9
            }
        } ?: 10
    } else {
        if (!isDailyRoutine) 100 else 101
    }

    /**
     * Section title for category grouping. A habit type not found in taskTypesFiltered, including
     * one trimmed as "Other Habits", gives an empty title, so such tasks share one section.
     */
    private fun Task.typeName() = if (habitTypeId > 0) {
        taskTypesFiltered?.firstOrNull { it.objectId == habitTypeId }?.name ?: ""
    } else {
        if (!isDailyRoutine) app.getString(R.string.other_routines) else app.getString(R.string.daily_ritual)
    }

    /**
     * All three counts read the shared task list, so they already exclude templates, hidden
     * sub-routines and names that do not match the current search text; each returns 0 before the
     * list loads.
     */
    fun todoCount() = taskDataSetLiveData.value?.count { !it.isRecurring } ?: 0

    fun recurringCount() = taskDataSetLiveData.value?.count {
        it.activityType == ActivityType.Routine && it.isScheduled && !it.isSubRoutine
    } ?: 0

    fun habitsCount() = taskDataSetLiveData.value?.count {
        it.activityType == ActivityType.Habit && it.isScheduled
    } ?: 0

    //endregion
}
