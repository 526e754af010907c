/*
 * Schedules and cancels alarms for tasks, task occurrences, goals, list items and sub-tasks, and
 * stores one Reminder record per alarm that links a text key to the numeric alarm id passed to the
 * reminder manager. Most public entry points start their work with GlobalScope.launch and hand
 * back the Job without waiting for it; a few block with runBlocking or suspend. The occurrence
 * helpers take the caller's mutable list of all reminders and add or remove records in it as they
 * save or delete them, so later lookups and new alarm ids in the same pass see those changes. Keys
 * are built by formatting dates and times as text, and most lookups match them by substring.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.notification.NotificationItemType
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONObject

/**
 * strId takes forms such as "<taskId>_<MM/dd/yyyy>_<HH_mm>" for occurrence alarms, the older
 * "<taskId>_<MM/dd/yyyy>" without a time, and "subTask-..." keys from
 * reminderIdentifierForSubTask; alarmId is the number handed to addAlarm and removeAlarm.
 */
data class Reminder(var strId: String? = null, var alarmId: Int) : DataModel() {

    companion object : DataModel.CompanionController<Reminder>(Reminder::class) {

        fun addReminderFromOnTimeTask(task: Task): Job = GlobalScope.launch(block = AddOneTimeTaskReminderBlock(task))

        fun removeFrom(task: Task): Job = GlobalScope.launch(block = RemoveTaskReminderBlock(task))

        fun addFromOccurrence(task: Task, occurrence: TaskOccurrence): Job = GlobalScope.launch(block = AddSingleOccurrenceReminderBlock(occurrence, task))

        fun addFromOccurrences(task: Task, taskOccurrences: List<TaskOccurrence> = emptyList()): Job = GlobalScope.launch(block = AddOccurrenceRemindersBlock(task, taskOccurrences))

        /**
         * Adds one alarm per time of the occurrence: every entry of the task's times list, or else
         * the occurrence's own time. A record is saved for each key even when its trigger time has
         * already passed; only the alarm is skipped then.
         */
        internal fun addOccurrenceReminder(task: Task, occurrence: TaskOccurrence, calendar: Calendar, applicationName: String, reminders: MutableList<Reminder>){

            // The occurrence is skipped unless reminders are on, its status is still open, and it
            // has a date and at least one time.
            if(!isReminderEnable(task, occurrence)|| !isStatusValid(occurrence)|| !isDateTimeValid(occurrence)){
                return
            }

            val dateString = occurrence.date?.toStringFormat("MM/dd/yyyy")

            // the task's times, when present, take precedence over the occurrence time
            val shouldUseTask = occurrence.task?.times?.isNullOrEmpty()?.not() ?: false

            val alarmNoteCount = if(shouldUseTask){
                occurrence.task?.times?.size ?: 0
            }else{
                if(occurrence.time != null) 1 else 0
            }

            // Zero iterations when the occurrence has neither task times nor its own time.
            for (i in 0 until alarmNoteCount){
                val dateTime = if(shouldUseTask){
                    occurrence.task?.times?.get(i)
                }else{
                    occurrence.time?.toStringFormat("h:mm a")
                }

                if(dateString == null || dateTime == null){
                    continue
                }

                // Task times are joined to the date and parsed with the "h:mm a" pattern, so an
                // entry that does not parse is skipped.
                val date = "$dateString $dateTime".toDate("MM/dd/yyyy h:mm a") ?: continue

                // The key uses the 24-hour time, so 9:05 PM gives "<date>_21_05".
                val id = "${dateString}_${date.toStringFormat("HH_mm")}"
                var reminder = reminders.find { it.strId == "${task.objectId}_$id" }
                if(reminder == null){
                    // A date-only record for this task and day is deleted before the first timed
                    // record is created, so the two key forms never coexist for that day.
                    removeOldVersionReminder(task, dateString, reminders)

                    // The new alarm id is one above the highest id in the list, or 1 when the list
                    // is empty. Adding the record to the list right away lets the next time in
                    // this loop get the next number.
                    reminder = Reminder("${task.objectId}_$id", reminders.maxByOrNull { it.alarmId }?.alarmId.default() + 1)
                    reminder.save()
                    reminders.add(reminder)

                }

                calendar.time = date
                // A non-null reminderEnabled on the occurrence means its own interval applies;
                // otherwise the task's interval does. For example, a 9:05 PM time with an interval
                // of 15 fires at 8:50 PM.
                if (occurrence.reminderEnabled != null) {
                    if (occurrence.reminderInterval > 0) {
                        calendar.add(Calendar.MINUTE, occurrence.reminderInterval * -1)
                    }
                } else {
                    if (task.safeReminderInterval > 0) {
                        calendar.add(Calendar.MINUTE, task.safeReminderInterval * -1)
                    }
                }

                // Alarms are set only for trigger times still in the future and only when the task
                // has a name.
                if (calendar.timeInMillis > System.currentTimeMillis()) {
                    task.name?.let {
                        DAL.getInstance().reminderManager.addAlarm(reminder.alarmId,
                                applicationName, it, calendar.time, task.objectId, NotificationItemType.TASK_OCCURRENCE, task.reminderSoundFileName)
                    }
                }
            }
        }

        private fun isReminderEnable(task: Task, occurrence: TaskOccurrence): Boolean {
            // An explicit false on the occurrence turns reminders off; null defers to the task,
            // whose flag must be true.
            return !(occurrence.reminderEnabled == false || task.safeReminderEnabled != true)
        }

        private fun isStatusValid(occurrence: TaskOccurrence): Boolean {
            return !(occurrence.status == "Skipped" ||
                    occurrence.status == "Missed" ||
                    occurrence.status == "Rescheduled" ||
                    occurrence.isCompleted)
        }

        private fun isDateTimeValid(occurrence: TaskOccurrence): Boolean {
            // Needs a date, plus either the occurrence time or a non-empty task times list.
            return !(occurrence.date == null || (occurrence.time == null && occurrence.task?.times.isNullOrEmpty()))
        }

        private fun removeOldVersionReminder(task: Task, dateString: String, reminders: MutableList<Reminder>) {
            // Matches only the exact date-only key written by an older key scheme.
            val reminderOneTime = reminders.find { it.strId == "${task.objectId}_$dateString" }
            if (reminderOneTime != null) {
                reminders.remove(reminderOneTime)
                reminderOneTime.delete()
            }
        }

        /**
         * Runs only when the task has times. Any reminder whose key contains the task id but none
         * of the task's current times in "HH_mm" form is deleted from the list and from storage.
         */
        internal fun cleanOccurrenceTimesReminder(occurrence: TaskOccurrence?, task: Task, reminders: MutableList<Reminder>) {
            val times = task.times
            if(!times.isNullOrEmpty()){
                // delete not exists time in task.times
                val toBeDeletedReminders = mutableListOf<Reminder>()
                val dateString = occurrence?.date?.toStringFormat("MM/dd/yyyy").default()

                var occurrenceTimeReminder: Reminder? = null
                if(occurrence != null && occurrence.time != null){
                    // The record found here is added to the list again, so it appears twice in the
                    // loop below.
                    occurrenceTimeReminder = addFromRemoveReminderList(occurrence, task, dateString, reminders)
                    if(occurrenceTimeReminder != null){
                        reminders.add(occurrenceTimeReminder)
                    }
                }

                for (occurrenceReminder in reminders){
                    if(occurrenceReminder.strId?.contains(task.objectId.toString()) == true){
                        var visible = false

                        for(time in times){
                            val timeString =  time.toTime()?.toStringFormat("HH_mm")
                            // Times that do not parse give no "HH_mm" text and so cannot keep a
                            // reminder.
                            if(timeString.isNullOrEmpty().not() && occurrenceReminder.strId?.contains(timeString.default()) == true){
                                visible = true
                            }
                        }

                        if (!visible) {
                            toBeDeletedReminders.add(occurrenceReminder)
                        }
                    }
                }

                toBeDeletedReminders.forEach {
                    reminders.remove(it)
                    it.delete()
                }
            }
        }

        /**
         * Deletes at most one record, the first one for this task and date whose key lacks the
         * occurrence's own time; it has no effect when the occurrence or its task is null.
         */
        internal fun cleanOccurrenceTimeReminder(occurrence: TaskOccurrence?, reminders: MutableList<Reminder>) {
            if(occurrence != null){
                val task = occurrence.task
                if(task != null){
                    val toBeDeletedReminders = mutableListOf<Reminder>()

                    val dateString = occurrence.date?.toStringFormat("MM/dd/yyyy").default()
                    val occurrenceTimeReminder = addFromRemoveReminderList(occurrence, task, dateString, reminders)
                    if(occurrenceTimeReminder != null){
                        toBeDeletedReminders.add(occurrenceTimeReminder)
                    }

                    // The reminder for the same day at a time other than the occurrence's own time is deleted.
                    toBeDeletedReminders.forEach {
                        reminders.remove(it)
                        it.delete()
                    }
                }
            }
        }

        /**
         * Returns the first reminder whose key contains the task id and the date but not the
         * occurrence time in "HH_mm" form. When the occurrence has no time, the empty string
         * matches every key, so the result is null. A null date likewise matches any date.
         */
        private fun addFromRemoveReminderList(occurrence: TaskOccurrence, task: Task, dateString: String?, reminders: MutableList<Reminder>): Reminder? {
            for (occurrenceReminder in reminders){
                if(occurrenceReminder.strId?.contains(task.objectId.toString()) == true && (occurrenceReminder.strId?.contains(dateString.default()) == true)) {
                    val timeString = occurrence.time?.toStringFormat("HH_mm").default()
                    if (occurrenceReminder.strId?.contains(timeString) == true) {
                        continue
                    }
                    return occurrenceReminder
                }
            }

            return null
        }

        /**
         * Both jobs per task are launched without waiting, so they run concurrently and may not
         * have finished when this returns.
         */
        fun removeReminders(tasks: List<Task>) {
            for (task in tasks) {
                removeTaskReminders(task)
                removeReminderForSubTasksOfTask(task)
            }
        }

        fun removeTaskReminders(task: Task): Job = GlobalScope.launch(block = RemoveAllTaskRemindersBlock(task))

        /**
         * Removes every alarm and record for the task on the occurrence's date, whatever its time.
         * It does nothing when the occurrence has no time, no date or no task id.
         */
        suspend fun removeOccurrenceReminder(taskOccurrence: TaskOccurrence) {
            if (taskOccurrence.time == null) return

            val dateString = taskOccurrence.date?.toStringFormat("MM/dd/yyyy") ?: return
            val taskId = taskOccurrence.task?.objectId ?: return

            val reminders = get().await()
            val manager = DAL.getInstance().reminderManager

            // Each delete is awaited before the next reminder is handled.
            reminders.forEach {
                if (it.strId?.contains(taskId.toString()) == true && it.strId?.contains(dateString) == true) {
                    manager.removeAlarm(it.alarmId)
                    it.delete().await()
                }
            }
        }

        fun addReminderForGoal(goal: Goal): Job = GlobalScope.launch(block = AddGoalReminderBlock(goal))

        fun addReminderListItem(swListItem: SWListItem): Job = GlobalScope.launch(block = AddListItemReminderBlock(swListItem))

        fun removeFromListItem(swListItem: SWListItem): Job = GlobalScope.launch(block = RemoveListItemReminderBlock(swListItem))

        fun addRemainderSubTask(subTask: SubTasks): Job = GlobalScope.launch(block = AddSubTaskReminderBlock(subTask))

        fun updateRemainderSubTask(subTask: SubTasks, modifiedProperties: JSONObject): Job = GlobalScope.launch(block = UpdateSubTaskReminderBlock(subTask, modifiedProperties))

        fun removeFromSubTask(subTask: SubTasks): Job = GlobalScope.launch(block = RemoveSubTaskRemindersBlock(subTask))

        /**
         * Starts one job per sub-task and does not wait for any of them.
         */
        internal fun addReminderForSubTaskOfTask(task: Task) {
            for (subTask in task.subTasksList) {
                addRemainderSubTask(subTask)
            }
        }

        fun updateReminderForSubTaskOfTask(task: Task, modifiedProperties: JSONObject): Job = GlobalScope.launch(block = UpdateTaskSubTaskRemindersBlock(task, modifiedProperties))

        fun removeReminderForSubTasksOfTask(task: Task): Job = GlobalScope.launch(block = RemoveTaskSubTaskRemindersBlock(task))

        internal fun addReminderSubTaskWithOccurrence(subTask: SubTasks, occurrence: TaskOccurrence) {
            // Blocks the calling thread until the sub-task alarm work finishes.
            runBlocking(block = AddOccurrenceSubTaskReminderBlock(subTask, occurrence))
        }

        /**
         * Occurrences for today and the next two days are recomputed for every sub-task, so the
         * recurrence calculation runs three times per sub-task. Each occurrence then blocks while
         * its alarm is added.
         */
        fun reScheduleAllOccurrences(allOccurrences: List<TaskOccurrence>, recurringTask: Task, allSubTasks: List<SubTasks>) {

            recurringTask.subTasks = allSubTasks
            for (task in recurringTask.subTasksList) {
                val taskOccurrencesList = arrayListOf<TaskOccurrence>()
                var day = Date()
                // loop over 3 consecutive days starting today
                for (i in 1..3) {
                    // The task's occurrence list is emptied before each day's calculation.
                    recurringTask.occurrences.clear()
                    val occurrences = occurrencesWithRecurringActivities(listOf(recurringTask), allOccurrences, day).filter {
                        // These are the same statuses that isStatusValid rejects.
                        it.status != "Skipped" && it.status != "Missed" && it.status != "Rescheduled" && !it.isCompleted
                    }
                    taskOccurrencesList.addAll(occurrences)
                    day = day.addDays(1)
                }
                for (occurrence in taskOccurrencesList) {
                    // A sub-task record tied to this occurrence and this sub-task takes precedence
                    // for the completion check; without one, the sub-task itself is checked.
                    val parentTask = ((allSubTasks.firstOrNull { it.parentStatusId == occurrence.objectId && it.parentId == task.objectId }))
                            ?: task
                    if (!parentTask.isCompleted) {
                        addReminderSubTaskWithOccurrence(task, occurrence)
                    }
                }
            }
        }

        internal fun addRemindersForSubTasksOfOccurrence(occurrence: TaskOccurrence) {
            val task = occurrence.task ?: return
            // Returns early when the occurrence has no task or the task has no sub-task list;
            // otherwise each sub-task is handled in turn on the blocked thread.
            val subTasks = task.subTasksList ?: return

            for (subTask in subTasks) {
                addReminderSubTaskWithOccurrence(subTask, occurrence)
            }
        }

        fun updateRemindersForSubTasksOfOccurrence(occurrence: TaskOccurrence, modifiedProperties: JSONObject?): Job = GlobalScope.launch(block = UpdateOccurrenceSubTaskRemindersBlock(modifiedProperties, occurrence))

        internal fun removeRemindersForSubTasksOfOccurrence(occurrence: TaskOccurrence) {
            runBlocking(block = RemoveOccurrenceSubTaskRemindersBlock(occurrence))
        }

        /**
         * With a date the key ends in that date's epoch milliseconds, so the same sub-task gets a
         * separate key for each date.
         */
        internal fun reminderIdentifierForSubTask(subTask: SubTasks, date: Date? = null): String {
            return if (date != null) {
                "subTask-" + subTask.objectId + "-" + date.time
            } else {
                "subTask-" + subTask.objectId
            }
        }

        /**
         * Returns the stored reminder with exactly this key, or else saves a new one with the next
         * alarm id. The full reminder list is loaded on every call to find both.
         */
        internal suspend fun getReminder(identifier: String): Reminder {
            val reminders = get().await()
            var reminder = reminders.find { it.strId == identifier }
            if (reminder != null) {
                return reminder
            }

            reminder = Reminder(identifier, reminders.maxByOrNull { it.alarmId }?.alarmId.default() + 1)
            reminder.save().await()
            return reminder
        }
    }
}

/** The value, or 0 when there is none. */
private fun Int?.default(): Int = this ?: 0

/** The text, or "" when there is none. */
private fun String?.default(): String = this ?: ""
