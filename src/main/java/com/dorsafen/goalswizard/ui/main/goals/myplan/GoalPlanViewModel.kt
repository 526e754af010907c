/*
 * Holds the state behind one goal's plan screen. initialize loads the goal with its type, share
 * objects, last attached file and unit, fills the header LiveData, and then subscribes
 * dataSetLiveData to the app-wide live lists and display options. Any change in those sources
 * reruns buildData. Once every required list has a value, buildData picks out this goal's
 * milestones and tasks, computes completeness, applies the sort and filter options, and posts a
 * flat list of (view type, item) pairs. The milestones, tasks, tags, progress and settings that
 * buildData caches are what the query, completion and ordering helpers read, so those helpers
 * return empty or null until a build has finished.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.ui.playCompleteAudio
import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.calculateCompleteness
import com.dorsafen.goalswizard.wizard.calculateCompletenessMilestone
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.Unit
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The Application supplies both the colors resolved at construction and the strings and menus used
 * by prepareContextMenu.
 */
class GoalPlanViewModel(private val app: Application) : AndroidViewModel(app) {


    /**
     * Set by initialize and left null until then; buildData returns without posting anything while
     * it is null.
     */
    var goal: Goal? = null
    /**
     * Cached by each completed buildData run and read by the helper methods below; stays null
     * before the first full build.
     */
    private var milestones: List<Goal>? = null
    private var tasks: List<Task>? = null
    private var tags: List<Tag>? = null
    private var goalProgress: List<GoalProgress>? = null
    private var units: List<Unit>? = null
    private var settings: Settings? = null


    /**
     * Colors are resolved once here; initialize chooses among them based on whether the goal has
     * an image and how many days are left.
     */
    private val colorOrange = ContextCompat.getColor(app, R.color.orange)
    private val colorRed = ContextCompat.getColor(app, R.color.red)
    private val colorWhite = ContextCompat.getColor(app, android.R.color.white)
    private val colorDark = ContextCompat.getColor(app, R.color.textColorDark)
    private val colorBlue = ContextCompat.getColor(app, R.color.blue)
    private val colorText = ContextCompat.getColor(app, R.color.text_color)
    private val calendar: Calendar = Calendar.getInstance()


    /**
     * runBlocking holds the calling thread until every await finishes. The .value assignments
     * below need the main thread, so this must be called from it. An early return, for an unknown
     * id or a missing goal, skips initLiveData, and the plan list then never builds.
     */
    fun initialize(goalObjectID: Long) = runBlocking {
        val tempGoal = Goal.findById(goalObjectID).await() ?: return@runBlocking
        goal = tempGoal
        goal?.goalType = goal?.let { GoalType.findById(it.typeId).await() }
        // Fetches the share objects whose modelType is "goal" and whose modelObjectId is this
        // goal's id.
        val query = buildQuery("shareObject", "modelType = ? AND modelObjectId = ?", arrayOf("goal", goalObjectID))
        goal?.shareObjects = ShareObject.find(query).await().toMutableList()
        val query2 = buildQuery("file", "modelType = ? AND modelId = ?", arrayOf("goal", (goal ?: return@runBlocking).objectId))
        // Files attached to the goal; when there are several, the last one in the returned list
        // becomes the header image and goalImageFile.
        val files = File.find(query2).await()

        if (files.isNotEmpty()) {
            goal?.imageFile = files.last()
            goal?.image = files.last().toBitmap()
            goalImageFile.value = files.last()
        } else {
            goalImageFile.value = null
        }
        // Over an image the name and target text turn white; without one they use the dark and
        // blue colors.
        if (goal?.imageFile != null) {
            goalNameTextColor.value = colorWhite
            goalTargetValueTextColor.value = colorWhite
        } else {
            goalNameTextColor.value = colorDark
            goalTargetValueTextColor.value = colorBlue
        }
        // The unit list is loaded only when the goal carries a unit.
        if (goal?.unitIsNotEmpty() == true) {
            val unitList = Unit.get().await()
            goal?.initUnit(unitList)
        }
        goalName.value = goal?.name ?: ""
        // A goal with a null target hides the target value and initialization continues.
        if (goal?.quantitativeTarget?.let { it > 0 } == true) {
            // Builds the quantitative target followed by a space and the unit's name, or the bare
            // target when no unit object was resolved.
            goalTargetValue.value = StringBuilder().append(goal?.quantitativeTarget).append(if (goal?.unitObject != null) " ${(goal?.unitObject ?: return@runBlocking).name}" else "").toString()
            goalTargetValueVisibility.value = true
        } else
            goalTargetValueVisibility.value = false

        val currentDate = calendar.time
        // Formatting to MM/dd/yyyy and parsing back drops the time of day, so the difference below
        // is measured from midnight.
        val todayDate = toDate(toStringFormat(currentDate, "MM/dd/yyyy"))
        if (goal?.achieveDate != null && todayDate != null) {
            val diff = (goal?.achieveDate ?: return@runBlocking).time - todayDate.time
            // TimeUnit.convert truncates toward zero: a 36-hour gap gives 1 day, and a gap of
            // minus 12 hours gives 0, which shows "today" rather than "overdue".
            val daysLeft = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            // Worked cases: 20 days gives 20/7 = 2, so "in 2 weeks"; 7 to 13 days give "in 1
            // week"; 3 gives "in 3 days"; 1 gives "in 1 day"; 0 gives "today"; any negative count
            // gives "overdue".
            val dateIntervalTitle = (if (daysLeft >= 7) {
                val weekLeft = (daysLeft) / 7
                val week = if (weekLeft > 1) "weeks" else "week"
                "in $weekLeft $week"
            } else if (daysLeft > 0) {
                val days = if (daysLeft > 1) "days" else "day"
                "in $daysLeft $days"
            } else if (daysLeft == 0L) { "today" } else { "overdue" })
            // Overdue is red and 0 to 30 days is orange. Beyond 30 days the header uses white over
            // an image or blue otherwise, while the date label on the next line falls back to the
            // normal text color.
            val dateIntervalColor = (if (daysLeft < 0) { colorRed } else if (daysLeft <= 30) { colorOrange } else if (goal?.imageFile != null) { colorWhite } else { colorBlue })
            val dateIntervalColorDateLabel = (if (daysLeft < 0) { colorRed } else if (daysLeft <= 30) { colorOrange } else { colorText })
            goalInterval.value = Pair(dateIntervalTitle, dateIntervalColor)
            goalDateInterval.value = Pair(dateIntervalTitle, dateIntervalColorDateLabel)
            goalTargetDate.value = toStringFormat(goal?.achieveDate ?: return@runBlocking, "MMM d, yyyy")
            goalTargetDateVisibility.value = true
        } else {
            goalTargetDateVisibility.value = false
        }


        // Sources are wired only after goal is assigned, so the first rebuild they trigger already
        // has a goal to filter by.
        initLiveData()
    }


    /**
     * Runs SaveSmartGoalMilestonesBlock on the calling thread and blocks until it completes;
     * passing this view model gives the block access to its state.
     */
    fun saveSmartGoalRelatedObjects(milestones: List<Goal>) = runBlocking(block = SaveSmartGoalMilestonesBlock(milestones, this@GoalPlanViewModel))


    /**
     * Takes the relatedActivities of every cached milestone, deletes those tasks one by one, then
     * deletes the milestones, awaiting each delete before rebuilding. Before the first build
     * milestones is null and nothing is deleted.
     */
    fun deleteGPTGeneratedPlan() = GlobalScope.launch(Dispatchers.Main) {
        var tasks = ArrayList<Task>()
        milestones?.forEach { tasks.addAll(it.relatedActivities ?: listOf()) }
        tasks.forEach { it.delete().await() }
        milestones?.forEach { it.delete().await() }
        // Rebuilds straight away from whatever values the live sources currently hold.
        buildData()
    }


    val goalImageFile = MutableLiveData<File?>()
    val goalName = MutableLiveData<String>()
    private val goalNameTextColor = MutableLiveData<Int>()
    private val goalTargetValue = MutableLiveData<String>()
    private val goalTargetValueTextColor = MutableLiveData<Int>()
    private val goalTargetValueVisibility = MutableLiveData<Boolean>()
    val goalInterval = MutableLiveData<Pair<String, Int>>()
    val goalDateInterval = MutableLiveData<Pair<String, Int>>()
    val goalTargetDate = MutableLiveData<String>()
    private val goalTargetDateVisibility = MutableLiveData<Boolean>()
    /**
     * Each source is removed before it is re-added because MediatorLiveData.addSource throws when
     * the same LiveData is already a source with a different observer. Every call creates new
     * lambdas, so a second initialize would otherwise fail. Sources are observed only while
     * dataSetLiveData has active observers.
     */
    private fun initLiveData() {
        dataSetLiveData.removeSource(displayOptionsLiveData)
        // Every source, including the display options menu, triggers a full rebuild of the list.
        dataSetLiveData.addSource(displayOptionsLiveData) { buildData() }


        dataSetLiveData.removeSource(goalLiveData)
        dataSetLiveData.addSource(goalLiveData) { buildData() }
        dataSetLiveData.removeSource(taskLiveData)
        dataSetLiveData.addSource(taskLiveData) { buildData() }


        dataSetLiveData.removeSource(tagLiveData)
        dataSetLiveData.addSource(tagLiveData) { buildData() }
        dataSetLiveData.removeSource(goalProgressLiveData)
        dataSetLiveData.addSource(goalProgressLiveData) { buildData() }
        dataSetLiveData.removeSource(unitLiveData)
        dataSetLiveData.addSource(unitLiveData) { buildData() }
        dataSetLiveData.removeSource(subTasks)
        dataSetLiveData.addSource(subTasks) { buildData() }
        dataSetLiveData.removeSource(sortingInfoMyPlan)
        dataSetLiveData.addSource(sortingInfoMyPlan) { buildData() }


        dataSetLiveData.removeSource(journals)
        dataSetLiveData.addSource(journals) { buildData() }
        dataSetLiveData.removeSource(notes)
        dataSetLiveData.addSource(notes) { buildData() }
        dataSetLiveData.removeSource(fileLiveData)
        dataSetLiveData.addSource(fileLiveData) { buildData() }
        dataSetLiveData.removeSource(noteTypeLiveData)
        dataSetLiveData.addSource(noteTypeLiveData) { buildData() }
    }


    /**
     * Configures the context menu for a Task or a milestone Goal; any other DataModel only gets
     * setObjectInstance. For tasks, wording is chosen in a fixed order: a daily routine counts as
     * a ritual, otherwise a recurring task counts as a routine, and anything else counts as an
     * activity.
     */
    fun prepareContextMenu(dataModel: DataModel, contextMenuDialogFragment: ContextMenuDialogFragment, deleteItemColor: Int) {
        contextMenuDialogFragment.setObjectInstance(dataModel)
        if (dataModel is Task) {
            contextMenuDialogFragment.setHeaderIconId(R.drawable.ic_activity_dialog)
            contextMenuDialogFragment.inflateMenu(R.menu.activity_menu_context, app)
            contextMenuDialogFragment.setItemText(R.id.edit_activity, if (dataModel.isDailyRoutine) app.getString(R.string.edit_ritual) else if (dataModel.isRecurring) app.getString(R.string.edit_routine) else app.getString(R.string.edit_activity))
            // Tracking history is offered only when the task has a numerical target that is
            // neither null nor 0.0.
            if (dataModel.numericalTarget == null || dataModel.numericalTarget == 0.0)
                contextMenuDialogFragment.hideMenuItemById(R.id.view_tracking_history)
            // The hold item has four variants: recurring tasks get ritual or routine
            // pause/reactivate wording, and one-off tasks get activity hold/reactivate wording,
            // with the icon following the on-hold state.
            if (dataModel.isRecurring)
                if (dataModel.isOnHold) {
                    contextMenuDialogFragment.setItemText(R.id.hold_activity, if (dataModel.isDailyRoutine) app.getString(R.string.reactivate_ritual) else app.getString(R.string.reactivate_routine))
                    contextMenuDialogFragment.setItemIcon(R.id.hold_activity, R.drawable.ic_am_reactivate)
                } else {
                    contextMenuDialogFragment.setItemText(R.id.hold_activity, if (dataModel.isDailyRoutine) app.getString(R.string.pause_ritual) else app.getString(R.string.pause_routine))
                    contextMenuDialogFragment.setItemIcon(R.id.hold_activity, R.drawable.ic_am_pause)
                }
            else {
                if (dataModel.isOnHold) {
                    contextMenuDialogFragment.setItemText(R.id.hold_activity, app.getString(R.string.reactivate_activity))
                    contextMenuDialogFragment.setItemIcon(R.id.hold_activity, R.drawable.ic_am_reactivate)
                } else {
                    contextMenuDialogFragment.setItemText(R.id.hold_activity, app.getString(R.string.hold_activity))
                    contextMenuDialogFragment.setItemIcon(R.id.hold_activity, R.drawable.ic_am_pause)
                }
            }
            contextMenuDialogFragment.setItemText(R.id.duplicate_activity, if (dataModel.isDailyRoutine) app.getString(R.string.duplicate_ritual) else if (dataModel.isRecurring) app.getString(R.string.duplicate_routine) else app.getString(R.string.duplicate_activity))
            contextMenuDialogFragment.setItemText(R.id.delete_activity, if (dataModel.isDailyRoutine) app.getString(R.string.delete_ritual) else if (dataModel.isRecurring) app.getString(R.string.delete_routine) else app.getString(R.string.delete_activity))
            contextMenuDialogFragment.setItemTextColor(R.id.delete_activity, deleteItemColor)
            dataModel.name?.let { contextMenuDialogFragment.setHeaderTitle(it) }
        } else if (dataModel is Goal) {
            contextMenuDialogFragment.setHeaderIconId(R.drawable.ic_flag_outline)
            contextMenuDialogFragment.inflateMenu(R.menu.task_menu_context, app)
            // Any status other than exactly "Completed" offers completion; "Completed" offers
            // undoing it.
            if (dataModel.status != "Completed") {
                contextMenuDialogFragment.setItemText(R.id.complete_milestone, app.getString(R.string.complete_milestone))
                contextMenuDialogFragment.setItemIcon(R.id.complete_milestone, R.drawable.ic_am_complete)
            } else {
                contextMenuDialogFragment.setItemText(R.id.complete_milestone, app.getString(R.string.uncomplete_milestone))
                contextMenuDialogFragment.setItemIcon(R.id.complete_milestone, R.drawable.ic_am_uncomplete)
            }
            contextMenuDialogFragment.setItemTextColor(R.id.delete_milestone, deleteItemColor)
            contextMenuDialogFragment.setHeaderTitle(dataModel.name)
        }
    }

    /**
     * Overload for the plan's own goal, which uses its own goal menu and header icon.
     */
    fun prepareContextMenu(goal: Goal, contextMenuDialogFragment: ContextMenuDialogFragment) {
        contextMenuDialogFragment.setObjectInstance(goal)
        contextMenuDialogFragment.setHeaderIconId(R.drawable.ic_goal_flag)
        contextMenuDialogFragment.inflateMenu(R.menu.goal_menu_context, app)
        // A collaborator's goal hides the share entry.
        if (goal.isCollaborator)
            contextMenuDialogFragment.hideMenuItemById(R.id.share_goal)
        if (goal.status != "Completed") {
            contextMenuDialogFragment.setItemText(R.id.complete_goal, app.getString(R.string.complete_goal))
            contextMenuDialogFragment.setItemIcon(R.id.complete_goal, R.drawable.ic_am_complete)
        } else {
            contextMenuDialogFragment.setItemText(R.id.complete_goal, app.getString(R.string.uncomplete_goal))
            contextMenuDialogFragment.setItemIcon(R.id.complete_goal, R.drawable.ic_am_uncomplete)
        }
        // Only "On Hold" shows reactivate wording. Any other status, including "Completed", shows
        // pause.
        contextMenuDialogFragment.setItemText(R.id.pause_goal, when (goal.status) {
            "" -> app.getString(R.string.pause_goal)
            "On Hold" -> app.getString(R.string.reactivate_goal)
            else -> app.getString(R.string.pause_goal)
        })
        if (goal.status == "On Hold")
            contextMenuDialogFragment.setItemIcon(R.id.pause_goal, R.drawable.ic_am_reactivate)
        else
            contextMenuDialogFragment.setItemIcon(R.id.pause_goal, R.drawable.ic_am_pause)
        contextMenuDialogFragment.setHeaderTitle(goal.name)
    }


    /**
     * App-wide live lists that initLiveData wires into dataSetLiveData; buildData filters them
     * down to this goal on every change.
     */
    private val goalLiveData: LiveData<List<Goal>> = Goal.live
    private val taskLiveData: LiveData<List<Task>> = Task.live
    private val tagLiveData: LiveData<List<Tag>> = Tag.live
    private val goalProgressLiveData: LiveData<List<GoalProgress>> = GoalProgress.live
    private val unitLiveData: LiveData<List<Unit>> = Unit.live
    private val subTasks: LiveData<List<SubTasks>> = SubTasks.live
    /**
     * Sorting rows for this screen, restricted to name "MyPlan". Each row pairs a type
     * ("milestone" or "activity") and a modelId with a comma-separated id order.
     */
    private val sortingInfoMyPlan: LiveData<List<SortingInfo>> = SortingInfo.findLive(buildQuery("sortingInfo", "(name = ?)", arrayOf("MyPlan")))


    private val journals: LiveData<List<Diary>> = Diary.live
    /**
     * Refreshed by each build for this goal only; getNote and getDiary search these lists.
     */
    private var goalDiary: List<Diary> = arrayListOf()
    private val notes: LiveData<List<Note>> = Note.live
    private var goalNotes: List<Note> = arrayListOf()
    private val noteTypeLiveData: LiveData<List<NoteType>> = NoteType.live
    /**
     * The only source that buildData does not require; it falls back to an empty list.
     */
    private var fileLiveData: LiveData<List<File>> = File.live
    /**
     * Rows posted by buildData as (view type, item): 1 is a milestone, 2 a milestone's task, 4 the
     * starting date string or a bare Any(), 5 a section header carrying the goal, first diary or
     * first note, 3 a direct task of the goal, 6 a diary entry and 7 a note.
     */
    val dataSetLiveData = MediatorLiveData<List<Pair<Int, Any>>>()
    val goalsLiveData = MutableLiveData<Goal>()


    private val showAddContainer = MutableLiveData<Boolean>()
    private val showAddMilestone = MutableLiveData<Boolean>()
    private val showAddActivities = MutableLiveData<Boolean>()
    /**
     * displayOptionsLiveData is the menu manager's own LiveData, so selecting a display option
     * triggers a rebuild through initLiveData.
     */
    val menuManager = MenuManager(app, R.menu.display_options_goal_plan)
    val displayOptionsLiveData: MutableLiveData<List<MenuItem>> = menuManager.menuLiveData


    /**
     * Blocks the calling thread. If the goal, any required live list, a Settings row, the display
     * options or the sorting info is missing, it returns without posting, so the list appears only
     * after all of them have emitted.
     */
    private fun buildData() = runBlocking {
        goal ?: return@runBlocking
        // Milestones are the goals whose component1() equals this goal's objectId.
        milestones = (goalLiveData.value ?: return@runBlocking).filter { it.component1() == goal?.objectId }
        tasks = Task.filterNotShowTemplate(taskLiveData.value ?: return@runBlocking)
        tags = tagLiveData.value ?: return@runBlocking
        goalProgress = goalProgressLiveData.value ?: return@runBlocking
        units = unitLiveData.value ?: return@runBlocking
        if (milestones == null || tasks == null || tags == null || goalProgress == null || units == null) return@runBlocking

        val subTasks = subTasks.value ?: return@runBlocking
        // Settings are fetched on every run, and only the first row is used.
        settings = (Settings.get().await()).firstOrNull() ?: return@runBlocking



        val items = displayOptionsLiveData.value ?: return@runBlocking
        val sortingInfos = sortingInfoMyPlan.value ?: return@runBlocking
        goalDiary = (journals.value ?: return@runBlocking).filter { it.goalId == goal?.objectId }
        goalNotes = (notes.value ?: return@runBlocking).filter { it.goalId == goal?.objectId }
        val noteTypes = noteTypeLiveData.value ?: return@runBlocking
        val fileList = fileLiveData.value ?: arrayListOf()


        // Compact mode is on only when the compact-view group exists and its selected child is the
        // compact item; otherwise it is false.
        val minimalView = items.firstOrNull { it.id == R.id.display_options_goal_plan_compact_view.toLong() }?.items?.firstOrNull { it.isSelected }?.id?.let { it.toInt() == R.id.display_options_goal_plan_compact } ?: false
        val cardViewOptions = when (minimalView) {
            // Compact mode hides all five card sections on every task; the normal view shows all
            // of them.
            true -> mapOf("note" to false, "subs" to false, "tags" to false, "progress" to false, "repetition" to false)
            else -> mapOf("note" to true, "subs" to true, "tags" to true, "progress" to true, "repetition" to true)
        }


        // orderIndex is the milestone's position in the saved comma list. With ids "12,7,30",
        // milestone 7 gets 1. An unlisted milestone, or one with no saved row, gets -1.
        val sortingInfo = sortingInfos.firstOrNull { it.type == "milestone" && it.modelId == goal?.objectId }
        val mData = arrayListOf<Pair<Int, Any>>()
        val milestoneIds = sortingInfo?.ids?.split(",")
        milestones?.forEach { model -> model.orderIndex = milestoneIds?.indexOf(model.objectId.toString())?.toLong() ?: -1 }
        tasks?.forEach { model ->
            model.cardViewParams = cardViewOptions
            model.subTasks = subTasks
            model.setActivitySubRoutines(tasks!!)
            model.goal = goal
            val info = sortingInfos.firstOrNull { it.type == "activity" && it.modelId == model.goalId }
            model.orderIndex = info?.ids?.split(",")?.indexOf(model.objectId.toString())?.toLong() ?: -1
        }


        /*Completeness*/
        val goalProgressList = goalProgress?.filter { it.component1() == goal?.objectId }
        // Goal completeness uses the goal's direct tasks plus the tasks of every milestone,
        // together with progress entries whose component1() matches the goal.
        val tasksList = arrayListOf<Task>()
        tasks?.let { it1 -> tasksList.addAll(it1.filter { it.goalId == goal?.objectId }) }
        tasks?.forEach { task -> task.initUnit(units) }
        milestones?.forEach { milestone ->
            milestone.apply { showDetailedView = !minimalView }
            tasks?.let { it1 -> tasksList.addAll(it1.filter { it.goalId == milestone.objectId }) }
        }
        // calculateCompleteness receives the goal, its milestones, the combined task list and the
        // goal's progress entries.
        goal?.let { calculateCompleteness(it, milestones ?: arrayListOf(), tasksList, goalProgressList ?: arrayListOf()) }
        /*Completeness*/


        milestones?.forEach { milestone ->
            val goalTaskList = arrayListOf<Task>()
            tasks?.let { it -> goalTaskList.addAll(it.filter { it.goalId == milestone.objectId }) }
            val goalProgressList = goalProgress?.filter { it.component1() == milestone.objectId } ?: arrayListOf()
            // Each milestone is scored from its own tasks and progress, with an empty
            // sub-milestone list.
            calculateCompletenessMilestone(milestone, arrayListOf(), goalTaskList, goalProgressList)
        }
        // postValue delivers on the main thread later, whatever thread the build ran on.
        this@GoalPlanViewModel.goalsLiveData.postValue(goal)


        // Ids of the selected items in the "display completed" group. Unless the
        // completed-milestones item is selected, milestones with status "Completed" are dropped.
        val filters = items.firstOrNull { it.id == R.id.display_options_goal_plan_display_completed.toLong() }?.items?.filter { it.isSelected }?.map { it.id.toInt() } ?: arrayListOf()
        var data1 = when (!filters.contains(R.id.display_options_goal_plan_completed_milestones)) {
            true -> milestones?.filter { it.status != "Completed" } ?: arrayListOf()
            else -> milestones ?: arrayListOf()
        }
        // Defaults to newest first. Selecting newest keeps that default, selecting custom sets
        // group sort and turns newest off, and any other choice sorts oldest first.
        var isNewestFirst = true
        var isGroupSort = false
        items.firstOrNull { it.id == R.id.display_options_goal_plan_group_sort.toLong() }?.apply {
            this.items.firstOrNull { it.isSelected }?.id?.toInt()?.apply {
                isNewestFirst = this == R.id.display_options_goal_plan_newest
                isGroupSort = this == R.id.display_options_goal_plan_custom
            }
        }
        // Milestones without an achieve date come first in their existing order, followed by dated
        // milestones sorted by date in the chosen direction.
        val noNullDate = data1.filter { it.achieveDate == null }
        val nullDate = data1.filter { it.achieveDate != null }
        val list = when (isNewestFirst) {
            true -> nullDate.sortedWith(MilestonesByAchieveDateDescendingComparator<Goal>())
            else -> nullDate.sortedWith(MilestonesByAchieveDateComparator<Goal>())
        }
        // In custom mode data1 is rebuilt from all cached milestones, completed ones included,
        // sorted by MilestonesByCustomOrderComparator.
        data1 = if (isGroupSort.not()) noNullDate + list else (milestones?.sortedWith(MilestonesByCustomOrderComparator<Goal>()) ?: arrayListOf())


        // A milestone re-resolves its unit when its nonzero unitId or non-empty unitString differs
        // from the parent goal's; otherwise it takes the parent's resolved unitObject.
        data1.forEach { goal ->
            if (goal.unitId != 0L && goal.unitId != this@GoalPlanViewModel.goal?.unitId)
                goal.initUnit(units)
            else if (goal.unitString.isNullOrEmpty().not() && goal.unitString != this@GoalPlanViewModel.goal?.unitString)
                goal.initUnit(units)
            else
                goal.unitObject = this@GoalPlanViewModel.goal?.unitObject
            goal.parentGoal = this@GoalPlanViewModel.goal

            mData.add(Pair(1, goal))
            // Each milestone row is followed by its own tasks, taken from the whole task list
            // sorted by the active mode and then filtered by goalId.
            var tasksFiltered = if (isGroupSort)
                tasks?.sortedWith(MilestoneActivitiesByCustomOrderComparator<Task>())
            else if (isNewestFirst)
                tasks?.sortedWith(MilestoneActivitiesByDateDescendingComparator<Task>())
            else
                tasks?.sortedWith(MilestoneActivitiesByDateComparator<Task>())

            if (filters.contains(R.id.display_options_goal_plan_completed_activities).not())
                tasksFiltered = tasksFiltered?.filter { it.isCompleted.not() }

            // tagsDisplayValue joins the matching tags' component1() with the default ", "
            // separator, so tags "a" and "b" give "a, b". If that step throws, the error is
            // printed and the row is still added.
            tasksFiltered?.filter { it.goalId == goal.objectId }?.forEach { model ->
                try {
                    model.goal = goal
                    val i = tags?.filter { model.tagIds.contains(it.objectId) }
                    model.tagsDisplayValue = i?.map { it.component1() }?.joinToString { it!! }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mData.add(Pair(2, model))
            }
        }


        // The start row carries the starting date formatted as "MMM d, yyyy", or a bare Any() when
        // there is none.
        mData.add(Pair(4, this@GoalPlanViewModel.goal?.startingDate?.let { toStringFormat(it, "MMM d, yyyy") } ?: Any()))
        // The goal's direct tasks are reordered only in custom mode; in the other modes they keep
        // the task list's order.
        var data = tasks?.filter { it.goalId == this@GoalPlanViewModel.goal?.objectId } ?: arrayListOf()
        if (isGroupSort) {
            data = data.sortedWith(GoalActivitiesByCustomOrderComparator<Task>())
        }
        if (filters.contains(R.id.display_options_goal_plan_completed_activities).not())
            data = data.filter { it.isCompleted.not() }
        // The direct-task header is added only when at least one direct task remains after
        // filtering.
        if (data.isNotEmpty()) {
            mData.add(Pair(5, this@GoalPlanViewModel.goal ?: return@runBlocking))
        }
        data.forEach { model ->
            try {
                val i = tags?.filter { model.tagIds.contains(it.objectId) } ?: arrayListOf()
                model.tagsDisplayValue = i.map { it.component1() }.joinToString { it!! }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mData.add(Pair(3, model))
        }


        // The first diary entry doubles as the header item. Each entry's attachment lists are
        // cleared before refilling, so repeated builds do not duplicate them. Non-audio "journal"
        // files are decoded to bitmaps, and a decoding failure skips only that file.
        if (goalDiary.isNotEmpty()) {
            mData.add(Pair(5, goalDiary.first()))
            for (model in goalDiary) {
                model.image.clear()
                model.imageFile.clear()
                model.audioList.clear()
                for (file in fileList) {
                    if (file.modelType == "journal" && file.modelId == model.objectId) {
                        try {
                            if (file.fileType != "audio") {
                                model.image.add(file.toBitmap())
                                model.imageFile.add(file)
                            } else {
                                model.audioList.add(file)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                mData.add(Pair(6, model))
            }
        }
        // Notes follow the same pattern: noteType is looked up by noteTypeId, staying null when no
        // match exists, and "note" files are split into audio and other files.
        if (goalNotes.isNotEmpty()) {
            mData.add(Pair(5, goalNotes.first()))
            for (model in goalNotes) {
                model.audioList.clear()
                model.imageList.clear()
                model.noteType = noteTypes.firstOrNull { it.objectId == model.noteTypeId }
                for (file in fileList) {
                    if (file.modelType == "note" && file.modelId == model.objectId && file.fileType == "audio") {
                        model.audioList.add(file)
                    } else if (file.modelType == "note" && file.modelId == model.objectId && file.fileType != "audio") {
                        model.imageList.add(file)
                    }
                }
                mData.add(Pair(7, model))
            }
        }


        // Read-only goals hide the add container. Otherwise it shows when there are no milestones
        // or no visible direct tasks, and its two parts report each case separately.
        if (this@GoalPlanViewModel.goal?.isReadOnly == true)
            showAddContainer.postValue(false)
        else {
            this@GoalPlanViewModel.showAddContainer.postValue(milestones?.isEmpty() == true || data.isEmpty())
            this@GoalPlanViewModel.showAddMilestone.postValue(milestones?.isEmpty() == true)
            this@GoalPlanViewModel.showAddActivities.postValue(data.isEmpty())
        }
        dataSetLiveData.postValue(mData)
    }


    /**
     * Counts milestones from the last build; returns 0 before one.
     */
    fun getMilestonesCount() = milestones?.size ?: 0


    /**
     * first throws NoSuchElementException when the id is not among the notes from the last build;
     * the same holds for getDiary.
     */
    fun getNote(selectedId: Long) = goalNotes.first { it.objectId == selectedId }


    fun getDiary(selectedId: Long) = goalDiary.first { it.objectId == selectedId }


    /**
     * The delete is started and not awaited.
     */
    fun deleteNote(selectedId: Long) {
        this@GoalPlanViewModel.getNote(selectedId).delete()
    }


    fun deleteDiary(selectedId: Long) {
        this@GoalPlanViewModel.getDiary(selectedId).delete()
    }


    /**
     * Reads the cached task list; returns empty before the first build.
     */
    fun milestoneTasks(milestone: Goal) = tasks?.filter { it.goalId == milestone.objectId } ?: emptyList()


    fun uncompletedMilestones() = milestones?.filter { it.status != "Completed" } ?: emptyList()


    /**
     * Only the goal's direct tasks are considered, not those under milestones.
     */
    fun uncompletedTasks() = tasks?.filter { it.goalId == goal?.objectId && it.status != "Completed" } ?: emptyList()


    /**
     * Tasks that are on time and not yet completed are marked completed. Recurring tasks that are
     * not on time get their end date set to today's midnight when it is unset or later than today,
     * and they are queued even when the date is unchanged. All updates go out in one batch.
     */
    fun completeRelatedTasks(milestone: Goal) = GlobalScope.launch(Dispatchers.Main) {
        val list = arrayListOf<Pair<ObjectController.OperationType, Task>>()
        this@GoalPlanViewModel.milestoneTasks(milestone).forEach { activity ->
            when (activity.isOnTime) {
                true -> {
                    if (activity.isCompleted.not()) {
                        activity.isCompleted = true
                        list.add(Pair(ObjectController.OperationType.Update, activity))
                    }
                }
                else -> {
                    if (activity.isRecurring) {
                        // An end date next month becomes today, while an end date of yesterday is
                        // kept.
                        if (activity.safeEndDate == null || activity.safeEndDate?.after(removeTime(Date())) == true) activity.safeEndDate = removeTime(Date())
                        list.add(Pair(ObjectController.OperationType.Update, activity))
                    }
                }
            }
        }
        Task.manyOperations(list).await()
    }


    /**
     * Collects the tasks of every cached milestone plus the goal's direct tasks. It first saves
     * all unfinished milestones as "Completed" in one batch, then applies the same task rule as
     * completeRelatedTasks in a second batch.
     */
    fun completeRelatedObjects() = GlobalScope.launch(Dispatchers.Main) {
        val tasks = arrayListOf<Task>()
        milestones?.forEach { tasks?.addAll(this@GoalPlanViewModel.tasks?.filter { task -> task.goalId == it.objectId } ?: arrayListOf()) }
        this@GoalPlanViewModel.tasks?.filter { it.goalId == goal?.objectId }?.let { tasks.addAll(it) }
        val list = arrayListOf<Pair<ObjectController.OperationType, Goal>>()
        milestones?.forEach busyLoop@{ milestone ->
            if (milestone.status != "Completed") {
                milestone.status = "Completed"
                list.add(Pair(ObjectController.OperationType.Update, milestone))
            }
        }
        Goal.manyOperations(list).await()


        val taskOperations = arrayListOf<Pair<ObjectController.OperationType, Task>>()
        tasks.forEach busyLoop@{ task ->
            when (task.isOnTime) {
                true -> {
                    if (task.isCompleted.not()) {
                        task.isCompleted = true
                        taskOperations.add(Pair(ObjectController.OperationType.Update, task))
                    }
                }
                else -> {
                    if (task.isRecurring) {
                        if (task.safeEndDate == null || task.safeEndDate?.after(removeTime(Date())) == true) task.safeEndDate = removeTime(Date())
                        taskOperations.add(Pair(ObjectController.OperationType.Update, task))
                    }
                }
            }
        }
        Task.manyOperations(taskOperations).await()
    }


    /**
     * Plays nothing until a build has loaded settings.
     */
    fun playAudioComplete(context: Context) {
        if (settings?.completionSound == true)
            playCompleteAudio(context)
    }


    /**
     * A match needs the entry's component3() parsed to a date without time to equal date, so date
     * should already have its time removed. A null date matches entries whose component3() is null
     * or fails to parse.
     */
    fun getGoalProgress(goal: Goal, date: Date?) = goalProgress?.firstOrNull { it.component1() == goal.objectId && (it.component3()?.let { s -> toDate(s) }?.let { d -> removeTime(d) } == date) }


    fun saveGoalProgress(goalProgress: GoalProgress) = GlobalScope.launch(Dispatchers.Main, block = SaveGoalProgressBlock(goalProgress))


    /**
     * deleteItem and saveItem launch their blocks on the main dispatcher and return the Job
     * without waiting.
     */
    fun deleteItem(any: Any) = GlobalScope.launch(Dispatchers.Main, block = DeletePlanItemBlock(any))


    fun saveItem(any: Any) = GlobalScope.launch(Dispatchers.Main, block = SavePlanItemBlock(any))


    /**
     * Toggles between "On Hold" and "". Any other status, such as "Completed", becomes "On Hold",
     * and completedDate is cleared either way.
     */
    fun holdSwitch(goal: Goal) {
        goal.apply {
            status = if (status == "On Hold") "" else "On Hold"
            completedDate = null
        }
        saveItem(goal)
    }


    /**
     * Only a Task is toggled and saved here; any other value is ignored. A call with a static Goal
     * type resolves to the overload above.
     */
    fun holdSwitch(any: Any) {
        if (any is Task) {
            any.apply {
                setupIsOnHold(!isOnHold)
                save()
            }
        }
    }


    /**
     * After a drag, this forces the custom sort option to be selected, then rebuilds the saved
     * orders from the displayed rows. Milestones with a parent get their row index. Tasks under
     * such milestones are grouped by goalId, and the rest count as the goal's direct tasks. One
     * "milestone" row and one "activity" row are saved for the goal, plus one "activity" row per
     * milestone, and missing rows are created.
     */
    fun setMilestoneOrderIndexData(milestoneList: List<Pair<Int, Any?>>) = GlobalScope.launch(Dispatchers.Main) {
        val items = displayOptionsLiveData.value ?: return@launch
        val sortingInfos = this@GoalPlanViewModel.sortingInfoMyPlan.value ?: return@launch
        items.firstOrNull { it.id == R.id.display_options_goal_plan_group_sort.toLong() }?.apply {
            this.items.forEach {
                if (it.id.toInt() == R.id.display_options_goal_plan_custom) {
                    it.isSelected = true
                    this@GoalPlanViewModel.menuManager.dragItem(it)
                } else it.isSelected = false
            }
        }

        val milestoneOrder = arrayListOf<Goal>()
        val goalOrder = arrayListOf<Task>()
        val goalMap = linkedMapOf<Long, ArrayList<Task>>()
        milestoneList.forEachIndexed { index, any ->
            val value = any.second
            if (value is Goal) {
                if ((value.parentObjectId) > 0) {
                    // Indexes count every displayed row, including headers, so they are increasing
                    // but not consecutive; the saved comma lists keep only the order.
                    value.orderIndex = index.toLong()
                    milestoneOrder.add(value)
                }
            } else if (value is Task) {
                if ((value.goal?.parentObjectId ?: 0) > 0) {
                    value.orderIndex = index.toLong()
                    // The linked map keeps milestones in the order their first task appears.
                    goalMap[value.goalId] = goalMap[value.goalId] ?: arrayListOf()
                    goalMap[value.goalId]?.add(value)
                } else {
                    value.orderIndex = index.toLong()
                    goalOrder.add(value)
                }
            }
        }

        val info = sortingInfos.firstOrNull { it.type == "milestone" && it.modelId == this@GoalPlanViewModel.goal?.objectId } ?: SortingInfo(this@GoalPlanViewModel.goal?.objectId ?: return@launch, "MyPlan", "milestone")
        info.ids = milestoneOrder.joinToString(",") { it.objectId.toString() }
        info.save().await()


        val info2 = sortingInfos.firstOrNull { it.type == "activity" && it.modelId == this@GoalPlanViewModel.goal?.objectId } ?: SortingInfo(this@GoalPlanViewModel.goal?.objectId ?: return@launch, "MyPlan", "activity")
        info2.ids = goalOrder.joinToString(",") { it.objectId.toString() }
        info2.save().await()

        goalMap.forEach {
            val goalInfo = sortingInfos.firstOrNull { i -> i.type == "activity" && i.modelId == it.key } ?: SortingInfo(it.key, "MyPlan", "activity")
            goalInfo.ids = it.value.joinToString(",") { i -> i.objectId.toString() }
            goalInfo.save().await()
        }
    }


    /**
     * Rebuilds synchronously from the current live values on the calling thread.
     */
    fun refreshData() = buildData()

}
