/*
 * Holds the state of a timekeeper screen that counts down (timer) or up (stopwatch) for one task
 * or one occurrence of a daily ritual, and publishes name, notes, duration and counter values
 * through LiveData. Callers pass a Task or TaskOccurrence to prepareTimeKeeper and then call
 * updateUI, which prefers the task over the occurrence, sets the unit and derives the counter from
 * the stored result plus the time elapsed since the saved working timestamp. The view pushes
 * counter values back through setTimerValue and setStopwatchValue. save writes unit, value and
 * working state to the model and optionally to PrefManager, then clears all state except the
 * ritual.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.getDurationTimekeeper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TimekeeperViewModel(private val app: Application) : AndroidViewModel(app) {

    val taskName = MutableLiveData<String>()
    val taskNote = MutableLiveData<String>()
    val taskDurationText = MutableLiveData<String>()
    val taskDuration = MutableLiveData<Int>()
    val updateKeeper = MutableLiveData<Int>()
    val stopTimer = MutableLiveData<Boolean>()
    val stopStopWatch = MutableLiveData<Boolean>()
    val start = MutableLiveData<Boolean>()
    val startButtonText = MutableLiveData<String>()
    val backButtonTouched = MutableLiveData<Boolean>()

    /**
     * Whenever both task and taskOccurrence are set, task wins in updateUI, getDuration, id,
     * objectId and getName.
     */
    private var task: Task? = null
    private var taskOccurrence: TaskOccurrence? = null
    /**
     * The daily routine whose occurrences are walked; cleanData does not reset it, so it survives
     * save.
     */
    private var taskRitual: Task? = null
    /**
     * Compared against TimekeeperUnitType values; when empty, updateTimeKeeper computes no counter
     * and save stores -1 in PrefManager.
     */
    private var unit: String = ""
    /**
     * The counter last published through updateKeeper; save overwrites it from timerValue or
     * stopwatchValue and stores it as targetValue or result.
     */
    private var value: Int = 0
    private var timerValue = 0

    //For StopWatch
    private var stopwatchValue = 0
    var startStopwatch = false
    var seconds = 0

    //---Working----
    var stopwatchWorking = false
    var timerWorking = false


    fun isDailyRitual() = taskRitual != null

    /**
     * Does nothing when there is no ritual or no remaining occurrence, so the current UI stays as
     * it is.
     */
    fun prepareNextTimeKeeper(){
        val nextTaskOccurrence = getNextOccurrence() ?: return
        prepareTimeKeeper(nextTaskOccurrence)
        updateUI()
    }

    /**
     * Arguments of any other type are ignored. A daily-routine Task becomes the ritual rather than
     * task, so updateUI goes through the occurrence branch.
     */
    fun prepareTimeKeeper(obj: Any) {
        when (obj) {
            is Task -> {
                if (obj.isDailyRoutine) {
                    taskRitual = obj
                    taskOccurrence = getNextOccurrence()

                } else {
                    task = obj
                }
            }
            is TaskOccurrence -> {
                taskOccurrence = obj
            }
        }
    }

    /**
     * Counts the occurrences that are neither skipped nor completed, e.g. three occurrences with
     * one completed and one skipped leave 1, giving true; no ritual or null occurrences give
     * false.
     */
    fun isLastOccurrence(): Boolean {
        val ritual = taskRitual ?: return false
        ritual.occurrences ?: return false
        val countNotCompletedOccurrence = taskRitual?.occurrences?.filter { !it.isSkipped && !it.isCompleted }?.size
        return countNotCompletedOccurrence == 1
    }

    /**
     * Returns the first occurrence that is neither skipped nor completed; when an occurrence is
     * already held, entries that match it by the comparison below are passed over.
     */
    private fun getNextOccurrence(): TaskOccurrence? {
        return taskRitual?.occurrences?.firstOrNull {
            (taskOccurrence == null || it.taskId != taskOccurrence?.objectId) && !it.isSkipped && !it.isCompleted
        }
    }

    fun updateUI(){
        var name = ""
        var notes = ""
        var durationText = ""
        when {
            task != null -> {
                setUnit(task?.unit ?: "")
                name = task?.name ?: ""
                notes = task?.notes ?: ""
                durationText = task?.duration?.let { getDurationTimekeeper(it) } ?: ""
                updateInfo(name, notes)
                updateDuration(durationText, task?.duration ?: 0)
                updateTimeKeeper(task?.targetValue?.toInt() ?: 0)
            }
            taskOccurrence != null -> {
                setUnit(taskOccurrence?.unit ?: "")
                name = taskOccurrence?.task?.name ?: ""
                notes = taskOccurrence?.task?.notes ?: ""
                durationText = taskOccurrence?.task?.duration?.let { getDurationTimekeeper(it) } ?: ""
                updateInfo(name, notes)
                updateDuration(durationText, taskOccurrence?.task?.duration ?: 0)
                // The result is stored as text and is read as a double and then truncated, so
                // "90.0" becomes 90; a null or empty result gives 0.
                val result =  if(!taskOccurrence?.result.isNullOrEmpty()){ taskOccurrence?.result?.toDouble()?.toInt() ?: 0 } else { 0 }
                updateTimeKeeper(result)
            }
        }
    }

    private fun updateInfo(name: String, note: String){
        taskName.value = name
        taskNote.value = note
    }

    private fun updateDuration(durationText: String, duration: Int) {
        taskDurationText.value = durationText
        // Duration is kept in minutes and published in seconds, e.g. 25 becomes 1500.
        taskDuration.value = duration * 60
    }

    private fun updateTimeKeeper(result: Int){
        // A positive startTime is the epoch milliseconds saved while the counter ran, so the
        // elapsed time since then is added to or subtracted from the stored result.
        val startTime = if(task != null){ task?.workingTimekeeperTime ?: 0L } else { taskOccurrence?.task?.workingTimekeeperTime ?: 0L }
        var working = task?.timeKeeperWorking ?: taskOccurrence?.task?.timeKeeperWorking ?: false
        val startTimeInSeconds = if(startTime > 0){ ((System.currentTimeMillis() - startTime) / 1000).toInt() } else { 0 }

        if(unit == TimekeeperUnitType.TIMER.value){
            // Timer example: 300 seconds saved and left running 120 seconds ago gives 180
            // remaining. A negative remainder resets the timer to the full duration and marks it
            // stopped.
            value = result - startTimeInSeconds
            if (value >= 0) {
                timerValue = value
            } else {
                value = getDuration() * 60
                timerValue = value
                working = false
            }
        }
        else if(unit == TimekeeperUnitType.STOPWATCH.value){
            // Stopwatch example: 40 seconds saved and 120 seconds elapsed gives 160.
            stopwatchValue = result + startTimeInSeconds
            value = stopwatchValue
        }

        updateKeeper.value = value
        // The button reads "continue" only when a positive result was stored.
        startButtonText.value = if(result > 0){app.getString(R.string.continue_str)}else{app.getString(R.string.start)}
        start.value = working
    }

    fun checkUnit(keeperUnit: String) = keeperUnit == unit
    fun setUnit(keeperUnit: String){ unit = keeperUnit }
    /**
     * Treats the last two characters of the shown text as seconds and scales them to a percentage
     * of a minute: "12:45" gives 45, which gives 75; one character is used alone, and empty text
     * gives 0.
     */
    fun getPercent(time: CharSequence) : Int{
        val sTime = time.toString()
        val lastTwoDigitsString = if(sTime.length == 1){ sTime.substring(sTime.length-1,sTime.length) }else if(sTime.length > 1){ sTime.substring(sTime.length-2,sTime.length) } else { "" }
        return if(lastTwoDigitsString.isNotEmpty()){ ((lastTwoDigitsString.toInt() % 60) * 100) / 60 }else{ 0 }
    }

    /**
     * Adds seconds before wrapping at 60, e.g. "50" plus 20 gives 10, which gives 16.
     */
    fun getPercent(time: CharSequence, seconds: Int) : Int {
        val sTime = time.toString()
        val lastTwoDigitsString = if(sTime.length == 1){ sTime.substring(sTime.length-1,sTime.length) }else if(sTime.length > 1){ sTime.substring(sTime.length-2,sTime.length) } else { "" }
        return if(lastTwoDigitsString.isNotEmpty()){ (((lastTwoDigitsString.toInt() + seconds) % 60) * 100) / 60 }else{ 0 }
    }

    /**
     * Uses the seconds within the current minute, e.g. 125 gives 5, which gives 8.
     */
    fun getPercent(time: Long) : Int{
        val lastTwoDigitsString = (time % 60).toInt()
        return (lastTwoDigitsString * 100) / 60
    }

    fun setTimerValue(time: Int){ timerValue = time }
    fun setStopwatchValue(time: Int){ stopwatchValue = time }

    /**
     * Runs on the main dispatcher so LiveData can be set directly and returns the Job. An
     * unchanged duration does nothing. The task branch resets the timer value, saves and returns
     * before the occurrence is touched, and the occurrence branch resets the stopwatch value
     * instead.
     */
    fun setDuration(duration: Int) = GlobalScope.launch(Dispatchers.Main){
        task?.apply {
            if (this.duration != duration) {
                this.duration = duration
                val durationText = getDurationTimekeeper(this.duration) ?: ""
                updateDuration(durationText, this.duration)
                setTimerValue(0)
                save()?.await()
                return@launch
            }
        }
        taskOccurrence?.apply {
            if (this.task?.duration != duration) {
                task?.duration = duration
                val durationText = task?.duration?.let { getDurationTimekeeper(it) } ?: ""
                updateDuration(durationText, task?.duration ?: 0)
                setStopwatchValue(0)
                task?.save()?.await()
            }
        }
    }


    /**
     * Returns the duration in minutes, taking the task first, then the occurrence's task, then 0.
     */
    fun getDuration() = task?.duration ?: taskOccurrence?.task?.duration ?: 0
    /**
     * Truncates the Long objectId to Int.
     */
    val id: Int get() = (task?.objectId ?: taskOccurrence?.objectId ?: 0L).toInt()
    val objectId: Long get() = task?.objectId ?: taskOccurrence?.objectId ?: 0
    val isTaskTimekeeper get() = task != null
    /**
     * Returns an empty string when nothing is prepared; otherwise the name and subName are joined
     * by a space.
     */
    fun getName(subName: String): String {
        var name = ""
        if (task != null) name = "${task?.name ?: ""} $subName"
        else if (taskOccurrence != null) name = "${taskOccurrence?.task?.name ?: ""} $subName"
        return name
    }
    val applicationName get() = Wizard.getInstance().applicationName
    fun stopTimer(){ stopTimer.value = true }
    fun stopStopwatch(){ stopStopWatch.value = true }
    /**
     * When task is non-null its let block yields Unit, not null, so the occurrence's task is
     * checked only when task is null.
     */
    fun stopWatcherWorking(): Boolean{
        task?.let {
            if (it.timeKeeperWorking && it.unit == TimekeeperUnitType.STOPWATCH.value){
                return true
            }
        } ?: taskOccurrence?.task?.let {
            if (it.timeKeeperWorking && it.unit == TimekeeperUnitType.STOPWATCH.value){
                return true
            }
        }
        return false
    }

    /**
     * clickDone forces a stopped state with a zero timestamp, so a later updateTimeKeeper adds no
     * elapsed time.
     */
    suspend fun save(saveShP: Boolean, clickDone: Boolean = false, completeSubRoutine: Boolean = false) {
        if (task == null && taskOccurrence == null) return

        val isWorking = if(clickDone){ false } else { stopwatchWorking || timerWorking }
        val workingTimeKeeperTime = if(isWorking){ System.currentTimeMillis() } else { 0L }
        // Syncs value with the counter the view last pushed, so the model stores what was
        // displayed.
        val valueToSave = if (unit == TimekeeperUnitType.TIMER.value) {
            value = timerValue
            timerValue
        } else if (unit == TimekeeperUnitType.STOPWATCH.value) {
            value = stopwatchValue
            stopwatchValue
        } else { -1 }

        if(saveShP) {
            PrefManager.timekeeperUnit = unit
            PrefManager.timekeeperValue = valueToSave
            PrefManager.timekeeperIsWorking = isWorking
            PrefManager.timekeeperWorkingTime = workingTimeKeeperTime

        }

        if (task != null) {
            task?.apply {
                if(saveShP) {
                    PrefManager.timekeeperDuration = duration
                    PrefManager.timekeeperObjectId = objectId
                    PrefManager.timekeeperType = "task"
                }
                unit = this@TimekeeperViewModel.unit
                targetValue = this@TimekeeperViewModel.value.toDouble()
                timeKeeperWorking = isWorking
                workingTimekeeperTime = workingTimeKeeperTime
            }?.save()?.await()
        } else {
            val occurrence = taskOccurrence ?: return
            if(saveShP) {
                PrefManager.timekeeperDuration = occurrence.task?.duration ?: -1
                PrefManager.timekeeperObjectId = occurrence.objectId
                PrefManager.timekeeperType = "taskOccurrence"
            }
            // A positive task-level target is cleared, so the occurrence's own result carries the
            // value.
            if(taskOccurrence?.task?.targetValue ?: 0.0 > 0.0) {
                occurrence.task?.targetValue = 0.0
                occurrence.task?.unit = null
                occurrence.task?.save()?.await()
            }
            occurrence.apply {
                unit = this@TimekeeperViewModel.unit
                result = this@TimekeeperViewModel.value.toString()
                task?.timeKeeperWorking = isWorking
                task?.workingTimekeeperTime = workingTimeKeeperTime
                // completeSubRoutine marks the occurrence completed, which removes it from
                // getNextOccurrence and isLastOccurrence.
                if(completeSubRoutine) { this.isCompleted = true }

            }.save()?.await()
        }

        // Because every field is reset here, prepareTimeKeeper must be called again before the
        // next updateUI or save.
        cleanData()
    }

    private fun cleanData(){
        task = null
        taskOccurrence = null
        unit = ""
        value = 0
        timerValue = 0
        stopwatchValue = 0
        startStopwatch = false
        seconds = 0
        stopwatchWorking = false
        timerWorking = false
        taskName.value = null
        taskNote.value = null
        taskDurationText.value = null
        taskDuration.value = null
        updateKeeper.value = null
        stopTimer.value = null
        stopStopWatch.value = null
        startButtonText.value = null
        backButtonTouched.value = null
        // start is set to false rather than null, so observers see a stopped state.
        start.value = false
    }

}
