/*
 * Turns the live database lists of goals, goal types, progress, tasks, units, shares, files and
 * custom sorting into the sectioned map that the goals screen shows, and carries out the user's
 * actions on goals. The data moves through two stages. A change to any source list starts
 * buildGoalsWithRelations on a background coroutine, which links the relations, computes stats and
 * posts the result to goalsDataSetLiveData. A change to that result or to the display options then
 * runs buildDataSet, which applies the free-plan limit, the status and share filters, sorting and
 * sectioning, and posts to dataSetLiveData. settings is assigned only during a goals rebuild, so
 * playAudioComplete depends on one having finished first.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.ui.getAllDatesForGoal
import com.dorsafen.goalswizard.ui.main.GroupAdapter
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.CollaborationManager
import com.dorsafen.goalswizard.ui.main.utils.LimitedItemsType
import com.dorsafen.goalswizard.ui.main.utils.numberOfFreeItems
import com.dorsafen.goalswizard.ui.playCompleteAudio
import com.dorsafen.goalswizard.ui.statsForDates
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.ObjectController.OperationType
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GoalsViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Assigned only inside buildGoalsWithRelations, and only once every source list is loaded and
     * a settings row exists; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings
    val menuManager = MenuManager(app, R.menu.display_options_goals)
    private val goalLiveData = Goal.live
    private val goalTypeLiveData = GoalType.live
    private val goalProgressLiveData = GoalProgress.live
    private val taskLiveData = Task.live
    private val unitLiveData = Unit.live
    private val shareObjectLiveData = ShareObject.live
    private val fileLiveData = File.live
    private val subTasksLiveData = SubTasks.live
    /**
     * Rows of type "goal" named "Goals". In the first row, ids holds goal objectIds as a
     * comma-separated list in custom order. setGoalsOrderIndexData writes it and
     * buildGoalsWithRelations reads it back.
     */
    private val sortingInfoGoalLive: LiveData<List<SortingInfo>> = SortingInfo.findLive(
        buildQuery("sortingInfo", "(type = ? AND name = ?)", "goal", "Goals")
    )
    /**
     * Size of the filtered goal list from the latest rebuild; checkGoalsLimitations declares a
     * local of the same name that holds the free-plan limit instead.
     */
    var goalsCount: Int = 0
    /**
     * Intermediate stage: one stats model per filtered goal, unsorted and unsectioned.
     */
    private val goalsDataSetLiveData = MediatorLiveData<List<GoalStatsAdapterModel>>()
    val displayOptionsLiveData: MutableLiveData<List<MenuItem>> = menuManager.menuLiveData
    /**
     * Keys are section headers and values are the rows of each section; the map's insertion order
     * gives the on-screen section order.
     */
    val dataSetLiveData = MediatorLiveData<Map<*, List<Any>>>()
    var gptSelectedGoal: Goal? = null


    /**
     * Every entity source except sub-tasks triggers a full goals rebuild, and each rebuild reads
     * all sources, so one database change produces one consistent snapshot.
     */
    init {
        goalsDataSetLiveData.addSource(goalLiveData, GoalsViewModelLambdaObserver {
            buildGoalsWithRelations()
        })
        goalsDataSetLiveData.addSource(goalTypeLiveData, GoalsViewModelLambdaObserver {
            buildGoalsWithRelations()
        })
        goalsDataSetLiveData.addSource(goalProgressLiveData, GoalsViewModelLambdaObserver {
            buildGoalsWithRelations()
        })
        goalsDataSetLiveData.addSource(taskLiveData, GoalsViewModelLambdaObserver {
            buildGoalsWithRelations()
        })
        goalsDataSetLiveData.addSource(unitLiveData, GoalsViewModelLambdaObserver {
            buildGoalsWithRelations()
        })
        goalsDataSetLiveData.addSource(shareObjectLiveData, GoalsViewModelLambdaObserver {
            buildGoalsWithRelations()
        })
        goalsDataSetLiveData.addSource(fileLiveData, GoalsViewModelLambdaObserver {
            buildGoalsWithRelations()
        })
        goalsDataSetLiveData.addSource(sortingInfoGoalLive, GoalsViewModelLambdaObserver {
            buildGoalsWithRelations()
        })
        // Keeps sub-tasks observed so their value is available without rebuilding the goals
        goalsDataSetLiveData.addSource(subTasksLiveData, GoalsViewModelLambdaObserver {

        })

        // Second stage: regrouping runs when either the goal models or the display options change,
        // so toggling a menu option does not recompute stats.
        dataSetLiveData.addSource(goalsDataSetLiveData, GoalsViewModelLambdaObserver {
            buildDataSet()
        })
        dataSetLiveData.addSource(displayOptionsLiveData, GoalsViewModelLambdaObserver {
            buildDataSet()
        })


    }

    /**
     * Runs on GlobalScope, so it is not cancelled when the ViewModel is cleared, and several
     * rebuilds can overlap, with the last one to post winning. It exits without posting until
     * every source has a value.
     */
    private fun buildGoalsWithRelations() = GlobalScope.launch {
        val goalList = goalLiveData.value ?: return@launch
        val goalTypeList = goalTypeLiveData.value ?: return@launch
        val goalProgressList = goalProgressLiveData.value ?: return@launch
        val unitList = unitLiveData.value ?: return@launch
        val shareListList = shareObjectLiveData.value ?: return@launch
        val fileListList = fileLiveData.value ?: return@launch
        val taskListAllTasks = taskLiveData.value ?: return@launch
        val taskList = Task.filterNotShowTemplate(taskListAllTasks)
        // Suspends until settings load; with no settings row, no goals are posted at all.
        settings = Settings.get().await().firstOrNull() ?: return@launch
        val sortingInfoList = sortingInfoGoalLive.value ?: return@launch
        // Keeps major goals plus non-default goals matched in goalTypeList. goalsCount, the stats
        // and the completeness step all use only this filtered list.
        val goalListFiltered = goalList.filter {
            it.isMajor || goalTypeList.any { type ->
                type.objectId == it.objectId && !it.isDefault
            }
        }
        val sortingInfo = sortingInfoList.firstOrNull()
        // Example: ids "7,3,9" gives goal 3 orderIndex 1. Goal 12 is absent from the list, so
        // indexOf returns -1. With no sorting row, every goal gets -1.
        val ids = sortingInfo?.ids?.split(",")
        goalListFiltered.forEach { goal ->
            goal.orderIndex = sortingInfo?.let { ids?.indexOf(goal.objectId.toString())?.toLong() ?: -1 } ?: -1
        }
        goalsCount = goalListFiltered.size
        val viewModelList = arrayListOf<GoalStatsAdapterModel>()
        goalListFiltered.forEach { goal ->
            goal.goalType = goalTypeList.firstOrNull { type ->
                type.objectId == goal.typeId
            }
            goal.initUnit(unitList)
            // Destructuring depends on ShareObject's first two components being modelId and
            // modelType; shares of the goal's type are linked separately under modelType
            // "goalType".
            goal.shareObjects = shareListList.filter { (modelId, modelType) ->
                modelType == "goal" && modelId == goal.objectId
            }.toMutableList()
            goal.goalType?.shareObjects =
                shareListList.filter { (modelId, modelType) ->
                    modelType == "goalType" && modelId == goal.goalType?.objectId
                }.toMutableList()
            // When several files belong to the goal, the last one in list order becomes its image.
            val image = fileListList.lastOrNull { file ->
                file.modelId == goal.objectId && file.modelType == "goal"
            }
            goal.image = image?.toBitmap()
            goal.imageFile = image
            // Progress entries are sorted with GoalProgressByDateComparator before they are turned
            // into dates and stats.
            val goalProgressListGoalId = goalProgressList.filter { goalProgress ->
                goalProgress.goalId == goal.objectId
            }.sortedWith(GoalProgressByDateComparator())

            val dates = getAllDatesForGoal(goal, goalProgressListGoalId)
            val stats = statsForDates(dates, goal, goalProgressListGoalId)
            // If getStatsViewModel throws, the goal is left out of the list. If
            // calculateCompleteness throws afterwards, the goal stays listed but its completeness
            // is not recalculated.
            try {
                viewModelList.add(getStatsViewModel(goal, stats))
                calculateCompleteness(goal, goalList, taskList, goalProgressList)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // postValue is used because this runs off the main thread; values posted in quick
        // succession may be merged so only the last reaches observers.
        goalsDataSetLiveData.postValue(viewModelList)
    }

    /**
     * Collects the goal's direct sub-goals, its own tasks plus those of the direct sub-goals (one
     * level only) and its progress entries, then hands them to the wizard-level
     * calculateCompleteness.
     */
    private suspend fun calculateCompleteness(
        goal: Goal,
        goals: List<Goal>,
        tasks: List<Task>,
        progress: List<GoalProgress>,
    ) {
        val subGoals = goals.filter { (parentObjectId) -> parentObjectId == goal.objectId }
        val goalTasks = arrayListOf<Task>()
        goalTasks.addAll(tasks.filter { it.goalId == goal.objectId })
        subGoals.forEach {
            goalTasks.addAll(tasks.filter { task -> task.goalId == it.objectId })
        }
        val goalProgress = progress.filter { (goalId) -> goalId == goal.objectId }
        com.dorsafen.goalswizard.wizard.calculateCompleteness(goal, subGoals, goalTasks, goalProgress)
    }

    private fun buildDataSet() {
        // let gives return@let a target, so nothing is posted until both the goal models and the
        // display options exist.
        let {
            val goalsDataSet = goalsDataSetLiveData.value ?: return@let
            val displayOptions = displayOptionsLiveData.value ?: return@let
            val dataSetWithLimitedItems =
                checkGoalsLimitations(goalsDataSet.toMutableList())
            var dataSet: MutableList<GoalStatsAdapterModel> = dataSetWithLimitedItems.first.toMutableList()
            val showLimitedGoalsSection = dataSetWithLimitedItems.second
            // Only selected status items count. With none selected, the status step empties the
            // data set; with several, their matches are appended in menu order.
            val groupList =
                displayOptions.find { it.id == R.id.display_options_goals_group_status.toLong() }?.items?.filter { it.isSelected }
                    ?: emptyList()
            val dataSetFilteredByStatus = mutableListOf<GoalStatsAdapterModel>()
            groupList.forEach {
                when (it.id.toInt()) {
                    // An in-progress goal has a null or empty status; holdSwitch sets "" when a
                    // hold is lifted.
                    R.id.display_options_goals_group_item_in_progress ->
                        dataSetFilteredByStatus.addAll(dataSet.filter { item ->
                            return@filter item.goal?.status.isNullOrEmpty()
                        })
                    R.id.display_options_goals_group_item_hold ->
                        dataSetFilteredByStatus.addAll(dataSet.filter { item ->
                            return@filter item.goal?.status == "On Hold"
                        })
                    R.id.display_options_goals_group_item_completed ->
                        dataSetFilteredByStatus.addAll(dataSet.filter { item ->
                            return@filter item.goal?.status == "Completed"
                        })
                }
            }
            dataSet = dataSetFilteredByStatus

            // Share filtering is driven by unselected items, and each one removes goals.
            // Unselecting "mine" keeps only goals shared with me or by me. Models with a null goal
            // fail every share test and are dropped by any of these filters.
            val filterItems =
                displayOptions.find { it.id == R.id.display_options_goals_group_share_status.toLong() }?.items?.filter { !it.isSelected }
                    ?: listOf()

            filterItems.forEach {
                when (it.id.toInt()) {
                    R.id.display_options_goals_group_share_status_item_mine ->
                        dataSet = dataSet.filter { item ->
                            return@filter item.goal?.isSharedWithMe == true || item.goal?.isSharedByMe == true
                        }.toMutableList()

                    R.id.display_options_goals_group_share_status_item_with_me ->
                        dataSet = dataSet.filter { item ->
                            return@filter item.goal?.isSharedWithMe == false
                        }.toMutableList()

                    R.id.display_options_goals_group_share_status_item_by_me ->
                        dataSet = dataSet.filter { item ->
                            return@filter item.goal?.isSharedByMe == false
                        }.toMutableList()
                }
            }

            val dataSetMap = mutableMapOf<GroupAdapter.Group, List<Any>>()

            val item =
                displayOptions.find { it.id == R.id.display_options_goals_group_sort.toLong() }?.items?.find { it.isSelected }

            // If no sort item is selected or its id is unknown, no goal sections are added, and
            // the posted map may hold only the limit footer or nothing.
            when (item?.id?.toInt()) {
                R.id.display_options_goals_group_sort_item_target_date -> {
                    // The size > 1 guard skips the comparator for empty and single-item lists.
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByAchieveDateComparator())
                    }
                    createGoalDefaultSections(dataSet, dataSetMap)
                }
                R.id.display_options_goals_group_sort_item_starting_date -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByStartingDateComparator())
                    }
                    createGoalDefaultSections(dataSet, dataSetMap)
                }
                R.id.display_options_goals_group_sort_item_progress -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByProgressDescendingComparator())
                    }
                    createGoalDefaultSections(dataSet, dataSetMap)
                }
                R.id.display_options_goals_group_sort_item_category -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByCategoryComparator())
                    }
                    createSectionsByCategory(dataSet, dataSetMap)
                }
                R.id.display_options_goals_group_sort_item_custom -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByCustomOrderComparator())
                    }
                    createGoalDefaultSections(dataSet, dataSetMap)
                }
            }
            // The footer counts come from goalsDataSet, the full list before limiting and
            // filtering, not from what is shown.
            if (showLimitedGoalsSection)
                createLimitedGoalSection(goalsDataSet, dataSetMap)
            dataSetLiveData.postValue(dataSetMap)
        }
    }

    /**
     * Sorts and refills the list passed in; buildDataSet passes a fresh copy. The plan comes from
     * the current account, falling back to the account manager's authorized plan. Example: limit
     * 3, Free plan, 2 own goals, 1 shared with me and 2 read-only. Own and shared-with-me goals
     * give 3, take(3) keeps all of them, and the 2 read-only goals are appended beyond the limit,
     * so 5 are shown and the footer flag is true. The flag is also true when the count equals the
     * limit exactly.
     */
    private fun checkGoalsLimitations(
        it: MutableList<GoalStatsAdapterModel>
    ): Pair<List<GoalStatsAdapterModel>, Boolean> {
        val user = Account.currentAccount()
        val userPlan = user?.plan ?: DAL.instance.accountManager.authorizedPlan
        val goalsCount = numberOfFreeItems(LimitedItemsType.GOALS)
        return if (userPlan == Account.Plan.Free && it.size >= goalsCount) {
            if (it.size > 1) {
                // Presorting means that, inside each bucket below, the goals kept by take follow
                // GoalsViewModelCheckGoalsLimitationsInlinedSortByClosure's order.
                it.sortWith(GoalsViewModelCheckGoalsLimitationsInlinedSortByClosure())
            }
            val myGoals = mutableListOf<GoalStatsAdapterModel>()
            val withMeGoals = mutableListOf<GoalStatsAdapterModel>()
            val readOnlyGoals = mutableListOf<GoalStatsAdapterModel>()
            it.forEach {
                // Read-only is checked first, so a read-only goal shared with me lands only in
                // readOnlyGoals.
                when {
                    it.goal?.isReadOnly == true -> {
                        readOnlyGoals.add(it)
                    }
                    it.goal?.isSharedWithMe == true -> {
                        withMeGoals.add(it)
                    }
                    else -> {
                        myGoals.add(it)
                    }
                }
            }
            it.clear()
            it.addAll(myGoals)
            it.addAll(withMeGoals)
            val dataSet = it.take(goalsCount).toMutableList()
            dataSet.addAll(readOnlyGoals)
            Pair(dataSet, true)
        } else {
            Pair(it, false)
        }
    }

    /**
     * Adds a footer group with an empty row list whose title summarises the hidden goals. Each
     * goal is counted once, and being shared with me takes priority over status. Example: limit 3,
     * 2 active, 1 completed and 1 shared gives "You already have 2 'active', 1 'completed' and 1
     * 'shared',  Goals."
     */
    private fun createLimitedGoalSection(
        allGoals: List<GoalStatsAdapterModel>,
        it: MutableMap<GroupAdapter.Group, List<Any>>,
    ) {
        var activeGoalsCount = 0
        var holdGoalsCount = 0
        var completedGoalsCount = 0
        var withMeGoalsCount = 0
        allGoals.forEach {
            when {
                it.goal?.isSharedWithMe == true -> withMeGoalsCount++
                it.goal?.status == "On Hold" -> holdGoalsCount++
                it.goal?.status == "Completed" -> completedGoalsCount++
                else -> activeGoalsCount++
            }
        }
        val pbStrings = arrayListOf<String>()
        if (activeGoalsCount > 0) pbStrings.add("$activeGoalsCount 'active'")
        if (holdGoalsCount > 0) pbStrings.add("$holdGoalsCount 'on-hold'")
        if (completedGoalsCount > 0) pbStrings.add("$completedGoalsCount 'completed'")
        val freeItem = numberOfFreeItems(LimitedItemsType.GOALS)
        val sum = pbStrings.joinToString(", ")
        val sumWithMe = if (withMeGoalsCount > 0) " and $withMeGoalsCount 'shared', " else ""
        val firstRowString =
            "Your Free account is limited to $freeItem Goals.\nYou already have $sum$sumWithMe Goals.\nTo see all your goals, Upgrade your account"
        it[GroupAdapter.Group(
            false,
            null,
            firstRowString,
            isFooter = true
        )] =
            emptyList()
    }

    /**
     * Non-completed goals go into one untitled group, followed by a "Done" group, and each group
     * is added only when it is non-empty.
     */
    private fun createGoalDefaultSections(
        dataSet: MutableList<GoalStatsAdapterModel>,
        map: MutableMap<GroupAdapter.Group, List<Any>>,
    ) {
        val filteredList = dataSet.filter { it.goal?.status != "Completed" }
        if (filteredList.isNotEmpty())
            map[GroupAdapter.Group(false)] = filteredList
        createCompletedSection(dataSet, map)
    }

    /**
     * Goals whose type or type name is null get no category section; completed ones still appear
     * under "Done". Categories keep first-seen order, which follows the already sorted data set.
     */
    private fun createSectionsByCategory(
        dataSet: MutableList<GoalStatsAdapterModel>,
        map: MutableMap<GroupAdapter.Group, List<Any>>,
    ) {
        val filteredList = dataSet.filter { it.goal?.status != "Completed" }
        val filteredListByType = filteredList.map { it to it.goal?.goalType }
        val categories = mutableMapOf<String, MutableList<GoalStatsAdapterModel>>()
        filteredListByType.forEach {
            val name = it.second?.name ?: return@forEach
            val list = categories.getOrPut(name) { mutableListOf() }
            list.add(it.first)
        }
        categories.forEach { category ->
            map[GroupAdapter.Group(
                true,
                R.drawable.ic_section_goal,
                category.key
            )] = category.value
        }
        createCompletedSection(dataSet, map)
    }

    /**
     * Called last by both section builders, so "Done" follows the other goal sections and comes
     * before any limit footer.
     */
    private fun createCompletedSection(
        dataSet: MutableList<GoalStatsAdapterModel>,
        map: MutableMap<GroupAdapter.Group, List<Any>>,
    ) {
        val completedList = dataSet.filter { it.goal?.status == "Completed" }
        if (completedList.isNotEmpty())
            map[GroupAdapter.Group(
                true,
                R.drawable.ic_section_done,
                "Done"
            )] = completedList

    }

    /**
     * Switches the sort option to custom, flattens the sections in map order, and saves the
     * resulting goal id order. Saving triggers sortingInfoGoalLive and so a rebuild that assigns
     * orderIndex from these ids.
     */
    fun setGoalsOrderIndexData(goalMapList: Map<*, List<Any>>) {
        val displayOptions = displayOptionsLiveData.value ?: return
        val item = displayOptions.find { it.id == R.id.display_options_goals_group_sort.toLong() }
        item?.items?.forEach {
            if (it.id.toInt() == R.id.display_options_goals_group_sort_item_custom) {
                it.isSelected = true
                menuManager.dragItem(it)
            } else
                it.isSelected = false
        }
        val dataSet = mutableListOf<Any>()
        goalMapList.forEach {
            dataSet.addAll(it.value)
        }
        dataSet.forEachIndexed { index, model ->
            if (model is Goal) model.orderIndex = index.toLong()
        }
        // Rows that are not GoalStatsAdapterModel add empty entries, for example "4,,7". A null
        // goal becomes "null", which matches no goal and so yields orderIndex -1 on reload.
        val ids = dataSet.joinToString(",") {
            if (it is GoalStatsAdapterModel) it.goal?.objectId.toString() else ""
        }
        // Reuses the first stored row, or creates one with the same name and type that the live
        // query selects.
        val sortingInfo = sortingInfoGoalLive.value?.firstOrNull()
            ?: SortingInfo(name = "Goals", type = "goal")
        sortingInfo.ids = ids
        sortingInfo.save()
    }

    /**
     * Toggles between "On Hold" and the empty in-progress status, and clears completedDate in both
     * directions.
     */
    fun holdSwitch(goal: Goal) {
        goal.status = if (goal.status == "On Hold") "" else "On Hold"
        goal.completedDate = null
        goal.save()
    }

    /**
     * A read-only goal is not deleted; only its sharing is stopped through CollaborationManager.
     */
    fun delete(goal: Goal) {
        if (goal.isReadOnly) {
            CollaborationManager.stopObjectSharing(goal)
        } else {
            goal.delete()
        }
    }

    /**
     * max is the largest value, starting from 0. min is the smallest value that is 1 or more.
     * Example: [0,4,2,0] gives max 4 and min 2. [0,0] leaves min at Int.MAX_VALUE, which is then
     * reset to 0, and an empty list gives 0 and 0.
     */
    private fun getStatsViewModel(goal: Goal, stats: List<Int>): GoalStatsAdapterModel {
        var min = if (stats.isNotEmpty()) Int.MAX_VALUE else 0
        var max = 0
        stats.forEachIndexed { index, i ->
            if (i > max)
                max = i
        }
        stats.forEachIndexed { index, i ->
            if (i in 1 until min)
                min = i
        }
        if (min == Int.MAX_VALUE) {
            min = 0
        }
        goal.statsListIsNotEmpty = stats.isNotEmpty()
        return GoalStatsAdapterModel(goal, stats.toMutableList(), maxValue = max, minValue = min)
    }

    /**
     * Needs settings, so it must not be called before the first rebuild has completed.
     */
    fun playAudioComplete(requireContext: Context) {
        if (settings.completionSound) {
            playCompleteAudio(requireContext)
        }
    }

    /**
     * Fills in the goal's direct milestones and their tasks and returns early if any source is not
     * loaded yet. Every one of these tasks receives the entire sub-task list as its subTasks.
     */
    fun setGoalRelatedTasksAndMilestones(goal: Goal) {
        val goalsListAll = goalLiveData.value ?: return
        val tasksListAll = taskLiveData.value ?: return
        val tasksList = Task.filterNotShowTemplate(tasksListAll)
        val subTasksList = subTasksLiveData.value ?: return
        goal.milestones = goalsListAll.filter { it.parentObjectId == goal.objectId }
        goal.relatedActivities = tasksList.filter { it.goalId == goal.objectId }
        goal.relatedActivities?.forEach { x -> x.subTasks = subTasksList }
        goal.milestones?.forEach {
            it.relatedActivities = tasksList.filter { item -> item.goalId == it.objectId }
            it.relatedActivities?.forEach { x -> x.subTasks = subTasksList }
        }
    }

    /**
     * Direct child goals only; deeper descendants are not checked. Returns an empty list before
     * goals load.
     */
    fun goalUncompletedMilestones(goal: Goal): List<Goal> {
        val dataSet = goalLiveData.value ?: return emptyList()
        return dataSet.filter { it.parentObjectId == goal.objectId && it.status != "Completed" }
    }

    /**
     * Marks direct sub-goals as completed and updates tasks of the goal and those sub-goals,
     * batching each kind into one manyOperations call; the goal itself is not changed here. A
     * one-time task is queued only if it was not yet completed.
     */
    fun completeRelatedObjects(goal: Goal) {
        val taskListAll = taskLiveData.value ?: return
        val taskList = Task.filterNotShowTemplate(taskListAll)
        val goalsList = goalLiveData.value ?: return
        val goals = goalsList.filter { it.parentObjectId == goal.objectId }
        val relatedTasks = arrayListOf<Task>()
        goals.forEach { relatedTasks.addAll(taskList.filter { task -> task.goalId == it.objectId }) }
        relatedTasks.addAll(taskList.filter { it.goalId == goal.objectId })
        val goalsForOperation = arrayListOf<Pair<OperationType, Goal>>()
        for (goal1 in goals) {
            if (goal1.status != "Completed") {
                goal1.status = "Completed"
                goalsForOperation.add(OperationType.Update to goal1)
            }
        }
        Goal.manyOperations(goalsForOperation)
        val tasksForOperation = arrayListOf<Pair<OperationType, Task>>()
        for (relatedTask in relatedTasks) {
            if (relatedTask.isOnTime) {
                if (!relatedTask.isCompleted) {
                    relatedTask.isCompleted = true
                    tasksForOperation.add(OperationType.Update to relatedTask)
                }
            } else if (relatedTask.isRecurring) {
                // A recurring task ends today at the latest. An end date next month is cut to
                // today, while one from last week is kept, but the task is queued for update
                // either way.
                if (relatedTask.safeEndDate == null || relatedTask.safeEndDate?.after(Date().removeTime()) == true) {
                    relatedTask.safeEndDate = Date().removeTime()
                }
                tasksForOperation.add(OperationType.Update to relatedTask)
            }
        }
        Task.manyOperations(tasksForOperation)
    }

    /**
     * Every task of the goal and its direct sub-goals is put on hold and queued, even if it is
     * already on hold.
     */
    fun holdRelatedActivities(goal: Goal) {
        val taskListAll = taskLiveData.value ?: return
        val taskList = Task.filterNotShowTemplate(taskListAll)
        val goalsList = goalLiveData.value ?: return
        val goals = goalsList.filter { it.parentObjectId == goal.objectId }
        val relatedTasks = arrayListOf<Task>()
        goals.forEach { relatedTasks.addAll(taskList.filter { task -> task.goalId == it.objectId }) }
        relatedTasks.addAll(taskList.filter { it.goalId == goal.objectId })
        val tasksForOperation = arrayListOf<Pair<OperationType, Task>>()
        for (relatedTask in relatedTasks) {
            relatedTask.setupIsOnHold(true)
            tasksForOperation.add(OperationType.Update to relatedTask)
        }
        Task.manyOperations(tasksForOperation)
    }

    /**
     * Copies the suggested fields onto gptSelectedGoal in memory and does nothing if none is
     * selected. Unit links are cleared before unitString is copied, and nothing is saved here.
     */
    fun updateSmartGoalFromGPT(goal: Goal) {
        gptSelectedGoal?.unitObject = null
        gptSelectedGoal?.unitId = 0
        gptSelectedGoal?.unitString = null
        gptSelectedGoal?.name = goal.name
        gptSelectedGoal?.achieveDate = goal.achieveDate
        gptSelectedGoal?.quantitativeTarget = goal.quantitativeTarget
        gptSelectedGoal?.unitString = goal.unitString
        gptSelectedGoal?.isTempSmart = true
    }

    /**
     * runBlocking blocks the calling thread until every milestone block has finished.
     */
    fun saveSmartGoalRelatedObjects(milestones: List<Goal>) {
        runBlocking(block = SaveSmartGoalMilestonesBlock(milestones, this))
    }

    /**
     * Blocks the caller and returns the goal produced by DuplicateExistingGoalBlock.
     */
    fun duplicateExistingGoal(goal: Goal): Goal {
        return runBlocking(block = DuplicateExistingGoalBlock(goal))
    }

}
