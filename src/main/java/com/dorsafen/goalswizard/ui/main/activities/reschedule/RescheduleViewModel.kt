/*
 * Holds an editable copy of one task, or of one occurrence of a recurring task, as LiveData fields
 * the reschedule screen binds to. The screen first calls setTask or setTaskOccurrence to fill the
 * fields. The date buttons then change only dateLiveData, and save writes the fields back to the
 * database models. save does nothing until one of the two setters has stored a task. One shared
 * Calendar serves the constructor and setDate.
 */
package com.dorsafen.goalswizard.ui.main.activities.reschedule

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Calendar
import java.util.Date

class RescheduleViewModel(app: Application) : AndroidViewModel(app) {

    val taskLiveData = MutableLiveData<Task?>()
    val occurrenceLiveData = MutableLiveData<TaskOccurrence?>()

    val nameLiveData = MutableLiveData<String?>()
    val noteLiveData = MutableLiveData<String?>()
    val dateLiveData = MutableLiveData<Date?>()
    val timeLiveData = MutableLiveData<Date?>()
    val allDayLiveData = MutableLiveData<Boolean?>()

    /**
     * Re-formats the time for display each time timeLiveData changes, and becomes null when the
     * time is cleared.
     */
    val timeLabelLiveData = MediatorLiveData<CharSequence?>()

    private val calendar = Calendar.getInstance()

    val nameHint = app.getString(R.string.enter_activity)

    /**
     * Both dates are fixed at construction from the device clock, with the time of day stripped by
     * removeTime.
     */
    private val todayDate: Date
    private val tomorrowDate: Date

    fun isRecurring() = occurrenceLiveData.value != null
    /**
     * Compares epoch millis; a null date gives false.
     */
    fun isToday() = dateLiveData.value?.time == todayDate.time

    init {
        calendar.timeInMillis = System.currentTimeMillis()
        todayDate = calendar.time.removeTime()
        // Resets the calendar to now so the one-day add starts from the current instant;
        // Calendar.add rolls over month and year ends.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.DATE, 1)
        tomorrowDate = calendar.time.removeTime()

        timeLabelLiveData.addSource(timeLiveData) {
            timeLabelLiveData.value = it?.toDisplayTimeString(app.applicationContext)
        }
    }

    fun setTask(task: Task) {
        taskLiveData.value = task
        occurrenceLiveData.value = null

        nameLiveData.value = task.name
        noteLiveData.value = task.notes
        dateLiveData.value = task.date
        // A plain task keeps its time as a string, converted here and converted back with
        // toTimeString in save.
        timeLiveData.value = task.safeTime?.toTime()
        allDayLiveData.value = task.isAllDay
    }

    fun setTaskOccurrence(taskOccurrence: TaskOccurrence) {
        // An occurrence without a task is ignored and leaves every field unchanged.
        val task = taskOccurrence.task ?: return
        taskLiveData.value = task
        occurrenceLiveData.value = taskOccurrence

        nameLiveData.value = task.name
        // For an occurrence, note, date and time come from the occurrence, while the name and
        // all-day flag come from its task.
        noteLiveData.value = taskOccurrence.note
        dateLiveData.value = taskOccurrence.date
        timeLiveData.value = taskOccurrence.time
        allDayLiveData.value = task.isAllDay
    }

    fun setToday() {
        dateLiveData.value = todayDate
    }

    fun setTomorrow() {
        dateLiveData.value = tomorrowDate
    }

    fun setSomeday() {
        dateLiveData.value = null
    }

    /**
     * Month is zero-based as in Calendar (0 is January); set leaves the calendar's previous hour
     * and minute, which removeTime then drops.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        calendar.set(year, month, day)
        dateLiveData.value = calendar.time.removeTime()
    }

    fun save() {
        val occurrence = occurrenceLiveData.value
        // Prefers the occurrence's own task over taskLiveData.
        val task = occurrence?.task ?: taskLiveData.value ?: return
        val name = nameLiveData.value
        val note = noteLiveData.value
        val date = dateLiveData.value
        // Formatting with "h:mm a" and parsing back keeps only hour, minute and AM/PM, dropping
        // seconds and the date part.
        val time = timeLiveData.value?.toStringFormat("h:mm a")?.toTime()

        task.name = name
        // Dates are compared as day strings, so two times on the same day count as no move; both
        // dates null also counts as no move.
        if (occurrence != null) {
            // A moved occurrence is recreated on the new date and the old one is marked as rescheduled
            if (occurrence.date?.toStringFormat("MM/dd/yyyy")
                != date?.toStringFormat("MM/dd/yyyy")
            ) {
                // The new occurrence copies counts, result, unit and reminder settings, and takes
                // the edited date, time and note.
                TaskOccurrence(
                    occurrence.taskId,
                    "",
                    occurrence.completionCount,
                    date,
                    time,
                    occurrence.result,
                    occurrence.unit,
                    note,
                    null,
                    occurrence.task,
                    occurrence.reminderEnabled,
                    occurrence.reminderInterval
                ).save()
                occurrence.status = "Rescheduled"
            } else {
                occurrence.note = note
                occurrence.time = time
            }
            // The old occurrence is saved in both branches, either with its new status or with its
            // edited note and time.
            occurrence.save()
        } else {
            // A non-recurring task is edited in place, and a null date leaves it undated.
            task.notes = note
            task.date = date
            task.safeTime = time?.toTimeString()
        }
        // The name is always written to the task, including when only an occurrence was edited.
        task.save()
    }
}
