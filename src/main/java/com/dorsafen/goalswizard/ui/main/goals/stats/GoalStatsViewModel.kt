/*
 * Builds per-goal progress charts for weekly, monthly and yearly tabs from the app's shared entity
 * LiveData lists. After initialize is called, a change in any of seven entity lists runs
 * buildGoalsWithRelations, which attaches type, unit, shares, image and completeness to each goal
 * and posts the result to goalsDataSetLiveData. That post triggers buildDataSet, which computes
 * the stats of every active goal for all three tabs, sorts them by the selected menu option and
 * posts the selected tab's list to dataSetLiveData. changeGoalStatsDays switches tabs and reuses
 * those cached lists when they are non-empty.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.ui.getAllDatesForGoal
import com.dorsafen.goalswizard.ui.statsForDates
import com.dorsafen.goalswizard.wizard.YearlyStatsObject
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.runBlocking

class GoalStatsViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Zero means every top-level major goal is shown; any other id limits the stats to that one
     * goal.
     */
    private var goalId: Long = 0

    /**
     * Running total for the discrete yearly calculation; statsForYearly resets it for each month
     * and overwrites it on every call.
     */
    var tempProgress: Double = 0.0

    val menuManager = MenuManager(app, R.menu.display_options_goals)
    /**
     * sortList reads the current value of this list to pick the comparator, so sorting follows
     * whatever menu state exists when buildDataSet runs.
     */
    val displayOptionsLiveData: MutableLiveData<List<MenuItem>> = menuManager.menuLiveData

    /**
     * Corner radius in pixels, passed to toBitmap when each goal's image is decoded.
     */
    private val imageCornerSize: Int = app.resources.getDimensionPixelSize(R.dimen.image_view_corners)

    /**
     * All seven entity lists must have emitted at least once before buildGoalsWithRelations posts
     * anything.
     */
    private val goalLiveData: LiveData<List<Goal>> = Goal.live
    private val taskLiveData: LiveData<List<Task>> = Task.live
    private val unitLiveData: LiveData<List<Unit>> = Unit.live
    private val fileLiveData: LiveData<List<File>> = File.live
    private val goalTypeLiveData: LiveData<List<GoalType>> = GoalType.live
    private val shareObjectLiveData: LiveData<List<ShareObject>> = ShareObject.live
    private val goalProgressLiveData: LiveData<List<GoalProgress>> = GoalProgress.live

    /**
     * Holds goals with their relations attached; its only source is buildGoalsWithRelations, and
     * dataSetLiveData listens to it.
     */
    private val goalsDataSetLiveData = MediatorLiveData<List<Goal>>()

    /**
     * Cached results per tab, all filled in the same buildDataSet pass and reused by initData on a
     * tab switch.
     */
    private val weeklyStatsViewModels = arrayListOf<GoalStatsAdapterModel>()
    private val monthlyStatsViewModels = arrayListOf<GoalStatsAdapterModel>()
    private val yearlyStatsViewModels = arrayListOf<GoalStatsAdapterModel>()

    val dataSetLiveData = MediatorLiveData<List<GoalStatsAdapterModel>>()

    /**
     * Expected values are "Weekly", "Monthly" and "Yearly"; any other string falls back to the
     * weekly tab when goals change.
     */
    var selectedGoalStatsType: String = "Weekly"

    /**
     * Each source is removed before it is added again because MediatorLiveData.addSource throws
     * when the same source is added with a different observer, and every call here creates new
     * lambdas, so a second call would fail without the removal.
     */
    fun initialize(goalId: Long = 0) {
        this.goalId = goalId
        goalsDataSetLiveData.apply {
            removeSource(goalLiveData)
            addSource(goalLiveData) { buildGoalsWithRelations() }
            removeSource(goalTypeLiveData)
            addSource(goalTypeLiveData) { buildGoalsWithRelations() }
            removeSource(goalProgressLiveData)
            addSource(goalProgressLiveData) { buildGoalsWithRelations() }
            removeSource(taskLiveData)
            addSource(taskLiveData) { buildGoalsWithRelations() }
            removeSource(unitLiveData)
            addSource(unitLiveData) { buildGoalsWithRelations() }
            removeSource(shareObjectLiveData)
            addSource(shareObjectLiveData) { buildGoalsWithRelations() }
            removeSource(fileLiveData)
            addSource(fileLiveData) { buildGoalsWithRelations() }
        }

        dataSetLiveData.apply {
            removeSource(goalsDataSetLiveData)
            // The tab is read each time goalsDataSetLiveData changes, not once at initialize, so a
            // later changeGoalStatsDays choice is kept on rebuilds.
            addSource(goalsDataSetLiveData) { buildDataSet(
                when (selectedGoalStatsType) {
                    "Monthly" -> GoalStatsTab.MONTH
                    "Yearly" -> GoalStatsTab.YEAR
                    else -> GoalStatsTab.WEEK
                }
            ) }
        }
    }

    private fun buildDataSet(goalStatsTab: GoalStatsTab) {
        // Returning early leaves the three caches untouched, so whatever was built before stays
        // available to initData.
        val goals = goalsDataSetLiveData.value ?: return
        val goalProgressList = goalProgressLiveData.value ?: return

        // Cleared first so that a rebuild replaces the entries instead of appending duplicates for
        // the same goals.
        weeklyStatsViewModels.clear()
        monthlyStatsViewModels.clear()
        yearlyStatsViewModels.clear()

        val datesForYear = getDatesForYear()

        val majorGoals = mutableListOf<Goal>()

        // A specific goalId is matched without checking isMajor or parent; otherwise only major
        // goals whose parentObjectId is zero are taken.
        if (goalId != 0L) {
            goals.firstOrNull { it.objectId == goalId }?.let {
                majorGoals.add(it)
            }
        } else {
            goals.filter { it.isMajor && it.parentObjectId == 0L }.let {
                majorGoals.addAll(it)
            }
        }

        // Goals with status "Completed" or "On Hold" get no chart at all.
        val activeGoals = majorGoals.filter { it.status != "Completed" && it.status != "On Hold" }

        for (majorGoal in activeGoals) {
            val goalProgress = goalProgressList.filter { it.goalId == majorGoal.objectId }
                .sortedWith(GoalProgressByDateComparator())

            // The same daily values feed both the weekly and monthly cards; getStatsViewModel
            // trims them to the last 7 or 31.
            val datesForWeek = getAllDatesForGoal(majorGoal, goalProgress)

            val dailyStats = statsForDates(datesForWeek, majorGoal, goalProgress)

            val yearlyStats = statsForYearly(majorGoal, goalProgress).toMutableList()

            // Labels are built newest first and reversed here so they read oldest to newest,
            // matching the order of the values.
            weeklyStatsViewModels.add(
                getStatsViewModel(majorGoal, dailyStats, getLabelsData(true).reversed(), "Weekly")
            )
            monthlyStatsViewModels.add(
                getStatsViewModel(majorGoal, dailyStats, getLabelsData().reversed(), "Monthly")
            )
            yearlyStatsViewModels.add(
                getStatsViewModel(majorGoal, yearlyStats, datesForYear.reversed(), "Yearly")
            )
        }

        // Every tab uses the same sort option, so switching tabs keeps the goal order.
        sortList(weeklyStatsViewModels)
        sortList(monthlyStatsViewModels)
        sortList(yearlyStatsViewModels)

        val goalLinkedList = when (goalStatsTab) {
            GoalStatsTab.MONTH -> monthlyStatsViewModels
            GoalStatsTab.YEAR -> yearlyStatsViewModels
            else -> weeklyStatsViewModels
        }

        dataSetLiveData.postValue(goalLinkedList)
    }

    /**
     * runBlocking is used so that the suspend calculateCompleteness can run from a LiveData
     * observer; it blocks the thread delivering the change until every goal is processed.
     */
    private fun buildGoalsWithRelations() = runBlocking {
        val goals = goalLiveData.value ?: return@runBlocking
        val goalTypes = goalTypeLiveData.value ?: return@runBlocking
        val goalProgress = goalProgressLiveData.value ?: return@runBlocking
        val units = unitLiveData.value ?: return@runBlocking
        val shareObjects = shareObjectLiveData.value ?: return@runBlocking
        val imageFiles = fileLiveData.value ?: return@runBlocking

        // The task list goes through Task.filterNotShowTemplate before any completeness is
        // counted.
        val tasks = Task.filterNotShowTemplate(taskLiveData.value ?: return@runBlocking)
        // Major goals are always kept. A non-major goal is kept only when some goal type's
        // objectId equals the goal's own objectId and the goal is not marked default.
        val goalsWithRelations = goals.mapNotNull { goal ->
            if (!goal.isMajor) {
                goal.takeIf { goalTypes.any { goalType -> goalType.objectId == goal.objectId && !goal.isDefault } }
            } else {
                goal
            }
        }.map { goal ->
            goal.goalType = goalTypes.find {
                it.objectId == goal.typeId
            }
            goal.initUnit(units)
            // Only share objects whose second component is "goal" and whose first component equals
            // this goal's objectId are attached.
            goal.shareObjects = shareObjects.filter { (modelId, modelType) -> modelType == "goal" && modelId == goal.objectId }.toMutableList()
            // When several files point to the same goal, the last one in the list wins.
            val imageFile = imageFiles.findLast {
                it.modelType == "goal" && it.modelId == goal.objectId
            }
            goal.imageFile = imageFile
            goal.image = imageFile?.toBitmap(imageCornerSize)
            // The Goal instances from goalLiveData are mutated in place and reposted, not copied.
            calculateCompleteness(goal, goals, tasks, goalProgress)
            goal
        }
        goalsDataSetLiveData.postValue(goalsWithRelations)
    }

    /**
     * Collects the tasks of the goal and of its direct children only, one level deep, plus the
     * goal's own progress entries, then hands them to the wizard-level calculateCompleteness.
     */
    private suspend fun calculateCompleteness(goal: Goal, goals: List<Goal>, tasks: List<Task>, goalProgress: List<GoalProgress>) {
        // Matches on the first component of each goal against this goal's objectId.
        val childGoals = goals.filter { (parentObjectId) ->
            parentObjectId == goal.objectId
        }
        val allTasks = arrayListOf<Task>()
        tasks.filter { task ->
            task.goalId == goal.objectId
        }.let {
            allTasks.addAll(it)
        }
        for (childGoal in childGoals) {
            tasks.filter { task ->
                task.goalId == childGoal.objectId
            }.let {
                allTasks.addAll(it)
            }
        }
        // Only progress recorded against the parent goal is passed; children's progress entries
        // are not included.
        val progressList = goalProgress.filter { (goalId) ->
            goalId == goal.objectId
        }

        com.dorsafen.goalswizard.wizard.calculateCompleteness(goal, childGoals, allTasks, progressList)
    }

    /**
     * In week mode it yields seven weekday abbreviations, from today back one day at a time.
     * Otherwise it yields seven day-of-month numbers stepping back five days, with the month
     * prefixed only on the last, oldest one. Starting on the 31st: 31, 26, 21, 16, 11, 6, then
     * "MMM 1".
     */
    private fun getLabelsData(isWeek: Boolean = false): List<String> {
        val labels = arrayListOf<String>()

        val calendar = Calendar.getInstance()

        var date: String
        for (i in 0 until 7) {
            date = calendar.get(Calendar.DATE).toString()
            if (isWeek) {
                // A null result from removeTime skips that label, so the week list can end up
                // shorter than seven.
                calendar.time.removeTime()?.let {
                    labels.add(toStringFormat(it, "EEE"))
                }
                calendar.add(Calendar.DATE, -1)
            } else {
                if (i == 6) {
                    date = "${toStringFormat(calendar.time, "MMM")} $date"
                }
                labels.add(date)
                calendar.add(Calendar.DATE, -5)
            }
        }

        return labels
    }

    /**
     * Five "MMM yyyy" labels from the current month back in three-month steps, spanning twelve
     * months in total; buildDataSet reverses them to run oldest first.
     */
    private fun getDatesForYear(): List<String> {
        val calendar = Calendar.getInstance()
        val dates = arrayListOf<String>()

        var date: String
        for (i in 0 until 5) {
            date = toStringFormat(calendar.time, "MMM")
            date += " ".plus(toStringFormat(calendar.time, "yyyy"))
            dates.add(date)
            calendar.add(Calendar.MONTH, -3)
        }

        return dates
    }

    /**
     * Returns one value per month for 13 months: months before the starting month get 0. Discrete
     * goals keep a running total, while other goals average the positive progress values in each
     * month. For non-discrete goals, gaps are then filled by interpolation. An empty list comes
     * back when there is no starting date or it lies in the future.
     */
    private fun statsForYearly(goal: Goal, goalProgressList: List<GoalProgress>): List<Int> {
        val calendar = Calendar.getInstance()
        val values = arrayListOf<Int>()
        var startingDate = goal.startingDate
        if (goalProgressList.isNotEmpty()) {
            // The progress list arrives sorted by GoalProgressByDateComparator in buildDataSet, so index 0 is taken
            // as the earliest entry. Data older than goal.startingDate moves the starting point
            // back.
            goalProgressList[0].date?.toDate()?.let {
                if (startingDate == null || it.before(startingDate)) {
                    startingDate = it
                }
            }
        }
        if (startingDate == null) {
            return values
        }
        // The date with the time removed is used so that a start later on the current day does not
        // count as future.
        val today = calendar.time.removeTime() ?: return values
        if (startingDate?.after(today) == true) {
            return values
        }
        // currentYear and currentMonth hold the starting date's month, not today's; they mark the
        // first month that gets a value.
        calendar.time = startingDate
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val yearlyStatsObjects = YearlyStatsObject.yearlyStatsObjectsWithNumberOfMonths(13).reversed()

        var temp: Double?
        if (goal.targetType == "discrete") {
            var isFirstGoalProgress = true
            for ((index, yearlyStatsObject) in yearlyStatsObjects.withIndex()) {
                // A month is active when it is the starting month or later.
                if ((yearlyStatsObject.year == currentYear && yearlyStatsObject.month >= currentMonth) || (yearlyStatsObject.year > currentYear)) {
                    temp = null
                    if (isFirstGoalProgress) {
                        temp = goal.startingPoint
                        isFirstGoalProgress = false
                    } else {
                        // Carries the previous month's stored total forward. index - 1 is never
                        // negative because the first active month always takes the branch above.
                        temp = yearlyStatsObjects[index - 1].value?.toDouble()
                    }
                    tempProgress = temp ?: 0.0
                    for (goalProgress in goalProgressList) {
                        val (_, value, date) = goalProgress
                        date?.toDate()?.let {
                            calendar.time = it
                            val progressYear = calendar.get(Calendar.YEAR)
                            // With a null carried value, that month's progress is ignored and the
                            // month keeps 0.
                            if (calendar.get(Calendar.MONTH) == yearlyStatsObject.month && progressYear == yearlyStatsObject.year && temp != null) {
                                // A starting point above the target means a decreasing goal:
                                // starting at 80 with target 70 and entries of 3 and 2 in the
                                // month gives 75.
                                if (goal.startingPoint > goal.quantitativeTarget) {
                                    tempProgress -= value
                                } else {
                                    tempProgress += value
                                }
                            }
                        }
                    }
                    // Fractional totals are truncated toward zero.
                    yearlyStatsObject.value = tempProgress.toInt()
                } else {
                    yearlyStatsObject.value = 0
                }
            }
        } else {
            var isFirstGoalProgress = true
            for (yearlyStatsObject in yearlyStatsObjects) {
                if ((yearlyStatsObject.year == currentYear && yearlyStatsObject.month >= currentMonth) || (yearlyStatsObject.year > currentYear)) {
                    var isTargetCalculated = true
                    var sum = 0.0
                    var count = 0
                    for (goalProgress in goalProgressList) {
                        val (_, value, date) = goalProgress
                        date?.toDate()?.let {
                            calendar.time = it
                            val progressYear = calendar.get(Calendar.YEAR)
                            // Zero and negative entries are left out of both the sum and the
                            // count.
                            if (calendar.get(Calendar.MONTH) == yearlyStatsObject.month && progressYear == yearlyStatsObject.year && value > 0) {
                                sum += value
                                count += 1
                                // Exact Date equality, to the millisecond; a progress entry at the
                                // starting date is taken to already include the starting point.
                                if (isFirstGoalProgress && it == startingDate) {
                                    isTargetCalculated = false
                                }
                            }
                        }
                    }
                    // The starting point counts as an extra sample in the first active month only:
                    // starting point 10 with entries 20 and 30 gives (10 + 20 + 30) / 3 = 20.
                    if (isFirstGoalProgress && isTargetCalculated && goal.startingPoint > 0) {
                        sum += goal.startingPoint
                        count += 1
                    }
                    if (count > 0) {
                        yearlyStatsObject.value = (sum / count).toInt()
                    } else {
                        // Reached only when count is zero, which leaves sum at 0.
                        yearlyStatsObject.value = sum.toInt()
                    }
                    isFirstGoalProgress = false
                } else {
                    yearlyStatsObject.value = 0
                }
            }
        }

        // A month with a null value is stored as 0.
        values.addAll(yearlyStatsObjects.map { it.value ?: 0 })

        // Fill runs of empty months by linear interpolation between the neighbouring non-empty values
        for (i in values.indices) {
            // Discrete totals are left as they are; only averaged goals are filled.
            if (goal.targetType != "discrete") {
                if (i > 0 && values[i - 1] > 0) {
                    val n = values.size
                    for (j in i until n) {
                        if (values[j] == 0) {
                            val prevVal = values[j-1]
                            // Stops the scan for this i at a zero whose left neighbour is still
                            // zero, which happens after a run that had no later positive value to
                            // fill from.
                            if (prevVal == 0) {
                                break
                            }
                            for (k in j until n) {
                                if (values[k] > 0) {
                                    val nextVal = values[k]
                                    val lowerBound = min(prevVal, nextVal)
                                    val upperBound = max(prevVal, nextVal)
                                    val step = abs(nextVal - prevVal)
                                    // Integer division is used: previous 10, zeros at j and j + 1,
                                    // next 40 at j + 2 give step 30 and range 3, so the zeros
                                    // become 10 + 30 * 1 / 3 = 20 and 10 + 30 * 2 / 3 = 30. Zeros
                                    // with no later positive value stay 0.
                                    val range = k - j + 1
                                    for (m in j until k) {
                                        if (nextVal > prevVal) {
                                            val calcStep = (m - j + 1) * step / range
                                            values[m] = lowerBound + calcStep
                                        } else if (nextVal < prevVal) {
                                            val calcStep = (m - j + 1) * step / range
                                            values[m] = upperBound - calcStep
                                        } else {
                                            values[m] = lowerBound
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        return values
    }

    /**
     * The maximum is the largest value, never below 0, and the minimum is the smallest positive
     * value, or 0 when there is none: [0, 5, 3, 8] gives max 8 and min 3. Yearly stats keep all
     * their values. This also sets statsListIsNotEmpty on the shared Goal.
     */
    private fun getStatsViewModel(goal: Goal, stats: List<Int>, labels: List<String>, statsType: String): GoalStatsAdapterModel {
        // Take max 7 values by weekly and 31 values by monthly
        val statsFiltered = when (statsType) {
            "Weekly" -> stats.takeLast(7)
            "Monthly" -> stats.takeLast(31)
            else -> stats
        }

        var maxValue = 0
        statsFiltered.forEach {
            it.takeIf { it > maxValue }?.let { item ->
                maxValue = item
            }
        }
        // Int.MAX_VALUE serves as the "nothing found yet" marker and is reset to 0 below when no
        // positive value replaced it.
        var minValue = if (statsFiltered.isNotEmpty()) Int.MAX_VALUE else 0
        statsFiltered.forEach{
            it.takeIf{it > 0 && it < minValue}?.let { item ->
                minValue = item
            }
        }
        if (minValue == Int.MAX_VALUE) {
            minValue = 0
        }
        goal.statsListIsNotEmpty = statsFiltered.isNotEmpty()
        return GoalStatsAdapterModel(goal, statsFiltered.toMutableList(), labels.toMutableList(), maxValue, minValue, statsType)
    }

    /**
     * An unknown string only updates selectedGoalStatsType and posts nothing.
     */
    fun changeGoalStatsDays(goalStatsType: String) {
        selectedGoalStatsType = goalStatsType
        when (goalStatsType) {
            "Weekly" -> initData(GoalStatsTab.WEEK)
            "Monthly" -> initData(GoalStatsTab.MONTH)
            "Yearly" -> initData(GoalStatsTab.YEAR)
        }
    }

    /**
     * A non-empty cached list is posted directly. An empty one triggers a full rebuild, so a tab
     * with no qualifying goals is recomputed on every switch.
     */
    private fun initData(goalStatsTab: GoalStatsTab) {
        val goalLinkedList = when (goalStatsTab) {
            GoalStatsTab.MONTH -> monthlyStatsViewModels
            GoalStatsTab.YEAR -> yearlyStatsViewModels
            else -> weeklyStatsViewModels
        }
        if (goalLinkedList.isNotEmpty()) {
            dataSetLiveData.postValue(goalLinkedList)
        } else {
            buildDataSet(goalStatsTab)
        }
    }

    /**
     * Uses the selected item of the sort group in the display options menu. With no menu value, no
     * group or no selection, the order stays unchanged. The item's first component holds its id as
     * a Long and is converted to Int to compare with the R.id values.
     */
    private fun sortList(dataSet: MutableList<GoalStatsAdapterModel>) {
        val menuItems = displayOptionsLiveData.value ?: return
        menuItems.find { (menuId) ->
            menuId == R.id.display_options_goals_group_sort.toLong()
        }?.items?.find {
            it.isSelected
        }?.apply {
            when (component1().toInt()) {
                R.id.display_options_goals_group_sort_item_target_date -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByAchieveDateComparator())
                    }
                }
                R.id.display_options_goals_group_sort_item_starting_date -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByStartingDateComparator())
                    }
                }
                R.id.display_options_goals_group_sort_item_progress -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByProgressDescendingComparator())
                    }
                }
                R.id.display_options_goals_group_sort_item_category -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByCategoryComparator())
                    }
                }
                R.id.display_options_goals_group_sort_item_custom -> {
                    if (dataSet.size > 1) {
                        dataSet.sortWith(GoalsByCustomOrderComparator())
                    }
                }
            }
        }
    }
}
