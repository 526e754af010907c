package com.dorsafen.goalswizard.ui.main.activities

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import java.util.Date
import kotlinx.coroutines.runBlocking

/**
 * The activity editor's state (ActivityDetailsFragment), shared with the screens it opens: the task,
 * a draft copy that the form reads and writes until save() applies it to the task, and the task's
 * sub-tasks or sub-routines, which the sub-task and sub-routine screens edit.
 */
class ActivityDetailsViewModel(private val app: Application) : AndroidViewModel(app) {

    val taskLiveData = MutableLiveData<Task?>()
    val subTaskLiveData = MutableLiveData<MutableList<SubTasks>>()
    val subRoutinesLiveData = MutableLiveData<MutableList<Task>>()

    /** The form's copy of the task; the task itself changes only in save(). */
    var draft = Task()
        private set

    /** The image shown in the editor; saved with the task when changed. */
    var image: Bitmap? = null
        private set
    private var imageChanged = false

    @set:JvmName("stateProperty")
    var state = ActivityDetailState.ADD_ACTIVITY

    /** Image and sub-tasks of a duplicated task, taken over by the next task set. */
    @set:JvmName("bitmapProperty")
    var bitmap: Bitmap? = null
    @set:JvmName("duplicateTaskSubTaskListProperty")
    var duplicateTaskSubTaskList: MutableList<SubTasks>? = null

    @set:JvmName("taskProperty")
    var task: Task?
        get() = taskLiveData.value
        set(value) = setTask(value)

    fun setState(state: ActivityDetailState) {
        this.state = state
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setDuplicateTaskSubTaskList(list: MutableList<SubTasks>) {
        duplicateTaskSubTaskList = list
    }

    fun setTask(task: Task?) {
        taskLiveData.value = task
        // The lists are copied too, so tags picked for the draft leave the task's own list alone.
        draft = (task ?: Task()).let {
            it.copy(tagIds = it.tagIds.toMutableList(), times = it.times.toMutableList(), dayParts = it.dayParts.toMutableList())
                .apply { unitObject = it.unitObject; goal = it.goal }
        }
        image = bitmap ?: task?.image ?: task?.imageFile?.toBitmap()
        imageChanged = bitmap != null
        subTaskLiveData.value = (duplicateTaskSubTaskList ?: task?.subTasksList ?: mutableListOf()).toMutableList()
        subRoutinesLiveData.value = task?.subRoutines.orEmpty().toMutableList()
        bitmap = null
        duplicateTaskSubTaskList = null
    }

    fun setImage(bitmap: Bitmap?) {
        image = bitmap
        imageChanged = true
    }

    fun setTargetUnit(unit: Unit?) {
        draft.unitObject = unit
        draft.unitId = unit?.objectId ?: 0L
        draft.numericalTargetUnit = unit?.name ?: ""
    }

    fun isNew() = (task?.objectId ?: 0L) == 0L

    fun getTitle(): String = app.getString(
        when {
            state == ActivityDetailState.EDIT_ACTIVITY && !isNew() -> if (draft.isRecurring) R.string.edit_routine else R.string.edit_activity
            draft.isRecurring -> R.string.add_routine
            else -> R.string.add_activity
        }
    )

    /**
     * Applies the draft to the task and stores it, then its sub-tasks or sub-routines (now that it
     * has an id) and its image. A new recurring task starts today unless it has a start date (a
     * stored one without is on hold and stays so). Throws WizardException without a name.
     */
    fun save() = runBlocking {
        val task = task ?: return@runBlocking
        val d = draft
        val isNew = isNew()
        if (d.name.isNullOrBlank()) throw WizardException(0, app.getString(R.string.please_enter_name))
        task.apply {
            name = d.name?.trim(); notes = d.notes; isRecurring = d.isRecurring
            date = if (d.isRecurring) null else d.date
            time = d.time; times = d.times; dayParts = d.dayParts; timeInterval = d.timeInterval
            duration = d.duration; isAllDay = d.isAllDay; priority = d.priority
            repeatType = d.repeatType; repeatCount = d.repeatCount; repeatDays = d.repeatDays
            months = d.months; repetitionInterval = d.repetitionInterval; repeatCountPerDay = d.repeatCountPerDay
            scheduleDate = if (d.isRecurring && isNew) d.scheduleDate ?: Date().removeTime() else d.scheduleDate
            endDate = if (d.isRecurring) d.endDate else null
            tagIds = d.tagIds; goalId = d.goalId; goal = d.goal; color = d.color
            unitObject = d.unitObject; unitId = d.unitId; numericalTargetUnit = d.numericalTargetUnit
            numericalTarget = d.numericalTarget; targetValue = d.targetValue
            reminderEnabled = d.reminderEnabled; reminderInterval = d.reminderInterval
            reminderSoundFileName = d.reminderSoundFileName; isAddedToGoogleCalendar = d.isAddedToGoogleCalendar
            googleCalendarId = d.googleCalendarId
        }
        task.save().await()
        subTaskLiveData.value?.forEachIndexed { index, subTask ->
            subTask.parentId = task.objectId
            subTask.orderIndex = index
            subTask.parentTask = task
            subTask.save().await()
        }
        task.subTasksList = subTaskLiveData.value ?: mutableListOf()
        if (task.isDailyRoutine) subRoutinesLiveData.value?.forEachIndexed { index, routine ->
            routine.dailyRoutineId = task.objectId
            routine.serverOrderIndex = index
            routine.parentRoutine = task
            routine.save().await()
        }
        if (imageChanged) {
            task.imageFile?.delete()?.await()
            task.imageFile = image?.let { bitmap ->
                File(modelId = task.objectId, modelType = File.MODEL_TYPE_ACTIVITY).apply { setBitmap(bitmap) }
                    .also { it.save().await() }
            }
            task.image = image
            imageChanged = false
        }
    }
}
