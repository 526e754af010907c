/*
 * Holds the reminder editor state for one task or task occurrence and exposes it as LiveData.
 * Settings are read once at construction. setTask or setTaskOccurrence then picks the target, and
 * initialize works out the enabled flag and the hours and minutes of the reminder interval.
 * initialize runs again whenever the time or times LiveData change. Changes to hours or minutes
 * feed a mediator that rebuilds the styled label and writes the interval back onto the occurrence
 * or task. setAlarmEnabled checks that enough date and time data exists before enabling and throws
 * WizardException if it does not.
 */
package com.dorsafen.goalswizard.ui.main.activities

import android.app.Application
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.hours
import com.dorsafen.goalswizard.extensions.minutes
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.toTime
import kotlinx.coroutines.runBlocking
import java.util.Date

class ReminderViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Both fonts are loaded at construction, and the !! makes construction fail if either font
     * cannot be loaded.
     */
    private val fontSFProTextSemiBold: Typeface =
        ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!
    private val fontSFProTextRegular: Typeface =
        ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    /**
     * When taskOccurrence is set, its reminder values take precedence over the task's, and it
     * receives the interval write-back instead of the task.
     */
    private var task: Task? = null
    private var settings: Settings? = null
    private var taskOccurrence: TaskOccurrence? = null

    val timeLiveData: MutableLiveData<Date> = MutableLiveData()
    val timesLiveData: MutableLiveData<List<Date>> = MutableLiveData()
    val isAlarmEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val alarmHoursLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Only a count of exactly 1 uses the singular string; 0 and every other count use the plural.
     */
    val alarmHoursLabelLiveData: LiveData<String> = alarmHoursLiveData.map {
        app.getString(if (it == 1) R.string.hour else R.string.hours)
    }
    val alarmMinutesLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Recomputed from both the hour and the minute sources, but a MediatorLiveData only observes
     * its sources while it has an active observer.
     */
    val alarmLabelLiveData: MediatorLiveData<CharSequence> = MediatorLiveData()

    init {
        getSettings()
        alarmLabelLiveData.addSource(alarmHoursLiveData) { setAlarmLabel() }
        alarmLabelLiveData.addSource(alarmMinutesLiveData) { setAlarmLabel() }
        // observeForever needs no lifecycle owner, so a new time or times value re-derives the
        // reminder state even when no screen is observing.
        timeLiveData.observeForever { initialize() }
        timesLiveData.observeForever { initialize() }
    }

    /**
     * Blocks the constructing thread until the first stored Settings row is read; with no rows,
     * settings stays null and initialize never does anything.
     */
    private fun getSettings() = runBlocking {
        settings = Settings.get().await().firstOrNull()
    }

    fun setTask(task: Task) {
        this.task = task
        // Clearing the occurrence makes initialize and setAlarmLabel fall back to the task's own
        // reminder fields.
        taskOccurrence = null
        initialize()
    }

    fun setTaskOccurrence(taskOccurrence: TaskOccurrence) {
        this.task = taskOccurrence.task
        this.taskOccurrence = taskOccurrence
        initialize()
    }

    /**
     * Only changes the in-memory task and does not run initialize again.
     */
    fun setTaskDate(date: Date?) {
        task?.date = date
    }

    /**
     * Returns without posting anything until both settings and a task are present.
     */
    fun initialize() {
        val settings = settings ?: return
        val task = task ?: return
        val taskOccurrence = taskOccurrence
        // Time precedence is a time chosen in the UI, then the occurrence's time, then the task's
        // stored time.
        val time = timeLiveData.value
            ?: taskOccurrence?.time
            ?: task.safeTime?.toTime()
        val times = task.times
        // With no single time and no list of times, either in the UI or on the task, the reminder
        // is shown as disabled with a zero interval.
        if (time == null && timesLiveData.value.isNullOrEmpty() && (times == null || times.isEmpty())) {
            isAlarmEnabledLiveData.postValue(false)
            alarmHoursLiveData.postValue(0)
            alarmMinutesLiveData.postValue(0)
            return
        }

        val isReminderEnabled: Boolean
        val reminderInterval: Int

        // Source precedence is an explicit occurrence value, then an explicit task value, then the
        // account-wide settings; for example, an occurrence whose reminderEnabled is null falls
        // through to the task.
        if (taskOccurrence?.reminderEnabled != null) {
            isReminderEnabled = taskOccurrence.reminderEnabled ?: return
            reminderInterval = taskOccurrence.reminderInterval
        } else if (task.safeReminderEnabled != null) {
            isReminderEnabled = task.safeReminderEnabled ?: return
            reminderInterval = task.safeReminderInterval
        } else {
            val plan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager.authorizedPlan
            // On the Free plan the settings default is forced off, but the settings interval is
            // still used.
            isReminderEnabled = if (plan == Account.Plan.Free) false else settings.reminderEnabled
            reminderInterval = settings.reminderInterval
        }

        // postValue delivers later on the main thread, so the hour, minute and label values update
        // only after this method returns.
        with(reminderInterval) {
            isAlarmEnabledLiveData.postValue(isReminderEnabled)
            alarmHoursLiveData.postValue(this.hours)
            alarmMinutesLiveData.postValue(this.minutes)
        }
    }

    /**
     * Returns until both hours and minutes hold values, so the label first appears once both have
     * been posted.
     */
    private fun setAlarmLabel() {
        val hours = alarmHoursLiveData.value ?: return
        val minutes = alarmMinutesLiveData.value ?: return
        // For example, 1 and 30 give "1 h 30 min", 2 and 0 give "2 h", and 0 and 0 give "0 min".
        val text = when {
            hours > 0 && minutes > 0 -> "$hours h $minutes min"
            hours > 0 -> "$hours h"
            else -> "$minutes min"
        }

        // Regular weight is applied to the whole text first, then semi-bold is applied with
        // digitOnly set.
        val label = text
            .setTextAppearance(fontSFProTextRegular, digitOnly = false)
            .setTextAppearance(fontSFProTextSemiBold, digitOnly = true)

        // The lambda given to let returns Unit here, so the task branch runs only when
        // taskOccurrence is null. Each write happens only when that target's reminder is
        // explicitly enabled; for example, 1 h 30 min stores 90.
        taskOccurrence?.let {
            if (it.reminderEnabled == true) {
                it.reminderInterval = (hours * 60) + minutes
            }
        } ?: task?.let {
            if (it.safeReminderEnabled == true) {
                it.safeReminderInterval = (hours * 60) + minutes
            }
        }


        alarmLabelLiveData.postValue(label)
    }

    /**
     * Validation runs before the post, so a thrown WizardException leaves the enabled state
     * unchanged and must be caught by the caller; disabling is never validated.
     */
    fun setAlarmEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            validateReminder()
        }

        isAlarmEnabledLiveData.postValue(isEnabled)
    }

    /**
     * Nothing is checked when there is no task, and a non-empty times list satisfies every time
     * requirement below.
     */
    private fun validateReminder() {
        task?.let {
            val taskOccurrence = taskOccurrence
            val currentTime = timeLiveData.value
            val currentTimes = timesLiveData.value
            // An occurrence only needs a time, either its own or one from the UI, and it skips the
            // task date checks.
            if (taskOccurrence != null) {
                if (taskOccurrence.time == null && currentTime == null) {
                    if (currentTimes.isNullOrEmpty()) {
                        throw WizardException(
                            0,
                            app.getString(R.string.please_set_the_time_in_order_to_add_a_reminder)
                        )
                    }
                }

                return@let
            }

            // With no date, no stored time and no UI time, the combined date-and-time message is
            // used.
            if (
                it.date == null && it.safeTime.isNullOrEmpty() && currentTime == null) {
                if (currentTimes.isNullOrEmpty()) {
                    throw WizardException(
                        0,
                        app.getString(R.string.please_set_the_date_and_time_in_order_to_add_a_reminder)
                    )
                }
            }

            // A task that is not recurring needs a date even when a times list exists.
            if (it.isRecurring.not() && it.date == null) {
                throw WizardException(
                    0,
                    app.getString(R.string.please_set_the_date_in_order_to_add_a_reminder)
                )
            }

            // A task that has a date still needs a time from the task, the UI or the times list.
            if ((it.safeTime.isNullOrEmpty() && currentTime == null)) {
                if (currentTimes.isNullOrEmpty()) {
                    throw WizardException(
                        0,
                        app.getString(R.string.please_set_the_time_in_order_to_add_a_reminder)
                    )
                }
            }
        }
    }

    fun isReminderEnabled(): Boolean {
        return isAlarmEnabledLiveData.value ?: false
    }

    /**
     * A missing part counts as zero; for example, 2 hours with no minutes gives 120.
     */
    fun getReminderInterval(): Int {
        val hours = alarmHoursLiveData.value ?: 0
        val minutes = alarmMinutesLiveData.value ?: 0
        return (hours * 60) + minutes
    }


}
