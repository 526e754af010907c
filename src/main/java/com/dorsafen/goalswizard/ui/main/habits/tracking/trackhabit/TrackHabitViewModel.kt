/*
 * Loads every task occurrence, task, goal, goal progress and unit, then builds the selected day's
 * list of habit occurrences that have a positive numerical target, with the requested task's
 * occurrence first, to back a pager. The initialize call fetches the data on the main dispatcher
 * and calls buildData, which fills the list and sets the LiveData flags the screen observes. The
 * position-based getters and setDailyResult read and edit entries of that list.
 * saveSelectedTaskOccurrence saves only the edited entries, and cleanData and cleanLiveData reset
 * the state between uses.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizard.decimalTrackHabit
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TrackHabitViewModel : ViewModel() {
    /**
     * Today with its time removed, compared with selectedDate in updateSavedOccurrence.
     */
    var currentDate : Date? = null
    internal var selectedDate : Date? = null
    private var taskObjectId = 0L
    private var allTaskOccurrences : MutableList<TaskOccurrence>? = null
    private var allTasks : MutableList<Task>? = null
    private var allGoals : MutableList<Goal>? = null
    private var allGoalProgress : MutableList<GoalProgress>? = null
    private var allUnit : MutableList<Unit>? = null
    /**
     * Backs the pager, and every position argument below indexes into it. It is null until
     * buildData runs and after cleanData.
     */
    private var selectedDayTaskOccurrenceList : MutableList<TaskOccurrence>? = null
    var trackHabitItemCount = 0

    val setTrackHabitPager : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val setNameTrackHabit : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val setDate : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val setTarget : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val editTextInputType : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val setValue : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val openTrackingHistoryPage : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val updateValue : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Each fetch is awaited in turn. A taskObjectId of zero or less returns before allTasks is
     * loaded, so buildData never runs and no LiveData is set.
     */
    fun initialize(taskObjectId : Long, selectedDate : Long) = GlobalScope.launch(Dispatchers.Main) {
        currentDate = removeTime(Date())
        this@TrackHabitViewModel.selectedDate = removeTime(Date(selectedDate))
        allTaskOccurrences = TaskOccurrence.get().await() as MutableList<TaskOccurrence>
        allGoals = Goal.get().await() as MutableList<Goal>
        allGoalProgress = GoalProgress.get().await() as MutableList<GoalProgress>
        allUnit = Unit.get().await() as MutableList<Unit>
        if(taskObjectId <= 0L)return@launch
        this@TrackHabitViewModel.taskObjectId = taskObjectId
        allTasks = Task.filterNotShowTemplate(Task.get().await()) as MutableList<Task>
        buildData()
    }

    private fun buildData(){
        val allTask = allTasks ?: return
        // Goals and tasks get their units and each task its goal before occurrences are built, so
        // later reads such as unitName and numericalTarget see linked data.
        allGoals?.forEach{ it.initUnit(allUnit) }
        allTask.forEach {
            it.goal = allGoals?.find{ ag -> ag.objectId == it.goalId }
            it.initUnit(allUnit)
        }
        var recurringTasks :  MutableList<Task> =  mutableListOf()
        allTask.forEach {
            // Each task's occurrences list is emptied and recurring tasks are collected for
            // occurrencesWithRecurringActivities.
            it.occurrences.clear()
            if(it.isRecurring)recurringTasks.add(it)
        }
        if(allTaskOccurrences == null)return
        // Only occurrences of tasks with a positive numerical target are tracked
        val tempOccs = initTaskOccurrenceList(taskObjectId, recurringTasks, selectedDate ?: Date()).filter {
            val target = it.task?.numericalTarget ?: 0.0
            target > 0.0
        } as MutableList<TaskOccurrence>
        selectedDayTaskOccurrenceList =  tempOccs
        // Both baselines start at the loaded result, with null read as 0.
        // saveSelectedTaskOccurrence compares against them to detect edits.
        selectedDayTaskOccurrenceList?.forEach {
            it.initialDailyResult =  it.dailyResult ?: 0.000
            it.initialGoalTrack =  it.dailyResult ?: 0.000
        }
        trackHabitItemCount = selectedDayTaskOccurrenceList?.count() ?: 0
        // The pager receives the item count, and the boolean flags tell the views to fill in name,
        // date, value and target.
        setTrackHabitPager.value = trackHabitItemCount
        setNameTrackHabit.value = true
        setDate.value = true
        setValue.value = true
        setTarget.value = true
    }

    private fun initTaskOccurrenceList(taskObjId : Long, recurringTasks : List<Task>, selectedDate : Date): List<TaskOccurrence> {
        // Occurrences with status Skipped, Missed or Rescheduled are dropped before ordering.
        var occurrenceList = occurrencesWithRecurringActivities(recurringTasks, allTaskOccurrences!!, selectedDate).filterNot{ it.status == "Skipped" || it.status == "Missed" || it.status == "Rescheduled" } as MutableList<TaskOccurrence>
        val taskOccurrence = occurrenceList.find { it.taskId == taskObjId}
        // The occurrence of the requested task goes first, the rest keep their order
        val orderedTaskOccurrenceList = mutableListOf<TaskOccurrence>()
        if (taskOccurrence != null)orderedTaskOccurrenceList.add(taskOccurrence)
        // For example, [B, A, C] with taskObjId matching A becomes [A, B, C]. contains uses
        // equality, so the moved occurrence is not added twice. Only the first match is moved.
        occurrenceList.forEach { if(!orderedTaskOccurrenceList.contains(it)) orderedTaskOccurrenceList.add(it) }
        return orderedTaskOccurrenceList
    }

    /**
     * runBlocking holds the calling thread until every save has been awaited. For example, an
     * entry with initial 2.0 and dailyResult 5.0 launches a goal-track change and is then saved,
     * while an entry still at its initial value is skipped.
     */
    fun saveSelectedTaskOccurrence() = runBlocking {
        val size = selectedDayTaskOccurrenceList?.count() ?: 0
        for (i in  0 until size) {
            val dailyResult = selectedDayTaskOccurrenceList?.get(i)?.dailyResult ?: 0.000
            val initialDailyResult = selectedDayTaskOccurrenceList?.get(i)?.initialDailyResult ?: 0.000
            val initialGoalTrack = selectedDayTaskOccurrenceList?.get(i)?.initialGoalTrack ?: 0.000
            if (dailyResult == initialDailyResult)continue
            if (dailyResult != initialGoalTrack) changeGoalTrack(selectedDayTaskOccurrenceList?.get(i))
            selectedDayTaskOccurrenceList?.get(i)?.save()?.await()
        }
    }

    /**
     * The launched block runs later on the main dispatcher and is not joined, so saving does not
     * wait for it.
     */
    private fun changeGoalTrack(taskOccurrence : TaskOccurrence?)  = GlobalScope.launch(Dispatchers.Main, block = ChangeGoalTrackBlock(taskOccurrence, this))

    /**
     * Returns the first progress entry of the goal whose parsed date, with its time removed,
     * equals date. It returns null when progress is not loaded or nothing matches.
     */
    internal fun getGoalProgress(goal : Goal, date : Date?): GoalProgress? {
        val goalProgressList = allGoalProgress ?: return null
        goalProgressList.forEach {
            if (it.goalId != goal.objectId)return@forEach
            val dt = it.date?.let{ it1 -> toDate(it1)?.let { d -> removeTime(d) } }
            if(dt == date) return@getGoalProgress it
        }
        return null
    }


    fun getNumericalTarget(position: Int): Double {
        return selectedDayTaskOccurrenceList?.get(position)?.task?.numericalTarget ?: 0.0
    }

    fun getTargetTrackHabit(position: Int): String {
        // Targets above 10 are truncated to whole numbers, so 12.7 shows as "12". Smaller targets
        // go through decimalTrackHabit.
        var numericalTarget = if (getNumericalTarget(position) > 10.0){"${getNumericalTarget(position).toLong()}"} else decimalTrackHabit(getNumericalTarget(position))
        val unitName = selectedDayTaskOccurrenceList?.get(position)?.task?.unitName
        return "$numericalTarget $unitName"
    }

    fun getTrackHabitName(position: Int) : String {
        // Unlike the other getters, this one checks the position first and returns an empty name
        // instead of indexing.
        var isBoolValidateNotPosition = isNotValidatePosition(position)
        if (isBoolValidateNotPosition) return  ""
        return  selectedDayTaskOccurrenceList?.get(position)?.task?.name ?: ""
    }

    fun getSelectedDate() : String {
        // Returns an empty string when no date is selected.
        return  toStringFormat(selectedDate ?: return "", "MMM dd, yyyy") ?: ""
    }

    fun getDifference(position: Int): Double {
        // Returns 0.0 when the list or the occurrence is missing.
        return  selectedDayTaskOccurrenceList?.get(position)?.differenceValue() ?: return 0.0
    }

    fun getDailyResult(position: Int): Double {
        var dailyResult =  selectedDayTaskOccurrenceList?.get(position)?.dailyResult ?: 0.000
        // Negative results are shown as 0, while the stored value stays unchanged.
        if (dailyResult < 0.0 )dailyResult = 0.000
        return dailyResult
    }

    fun setDailyResult(position: Int, value : Double){
        // Changes only the in-memory value. The database is written by saveSelectedTaskOccurrence.
        selectedDayTaskOccurrenceList?.get(position)?.dailyResult =  value
    }

    fun getTaskObjectId(position: Int) : Long? {
        return  selectedDayTaskOccurrenceList?.get(position)?.taskId
    }

    fun updateSavedOccurrence(taskOccurrence: TaskOccurrence?){
        // An outside save is applied only while today is the viewed day. It is matched by taskId,
        // and both baselines are reset so the next save neither re-saves it nor changes its goal
        // track again. The position is posted through updateValue.
        if(selectedDate != currentDate )return
        val list =  selectedDayTaskOccurrenceList ?: return
        val position = list.indexOfFirst { it.taskId == taskOccurrence?.taskId}
        if (position != -1) {
            val dailyResult =  taskOccurrence?.dailyResult ?: 0.000
            val taskOcc = list[position]
            taskOcc.dailyResult =  dailyResult
            taskOcc.initialDailyResult =  dailyResult
            taskOcc.initialGoalTrack =  dailyResult
            updateValue.value = position
        }
    }

    /**
     * True when the list is null or empty, or when the position is at or past its end.
     */
    private fun isNotValidatePosition(position: Int) = selectedDayTaskOccurrenceList.isNullOrEmpty() || position >= selectedDayTaskOccurrenceList?.count() ?: 0

    /**
     * Drops the cached data and the list. LiveData values are left as they are.
     */
    fun cleanData(){
        currentDate = null
        selectedDate = null
        allTaskOccurrences = null
        allTasks = null
        allGoals = null
        allGoalProgress = null
        allUnit = null
        selectedDayTaskOccurrenceList = null
        trackHabitItemCount = 0
    }

    fun cleanLiveData(){
        // postValue lets observers receive null on the next main-thread dispatch, and it can be
        // called from any thread.
        setTrackHabitPager.postValue(null)
        setNameTrackHabit.postValue(null)
        setDate.postValue(null)
        setTarget.postValue(null)
        editTextInputType.postValue(null)
        setValue.postValue(null)
        openTrackingHistoryPage.postValue(null)
        updateValue.postValue(null)
    }
}
