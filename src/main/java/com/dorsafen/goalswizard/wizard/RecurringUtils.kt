package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.SpecificType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// Recurring activities: the days a rule falls on, the occurrences of those days and the stats
// built from them. The rule is read from the task's safe properties, so a sub-routine follows its
// daily routine:
//   PerDay           every day, or only on repeatDays when some are given
//   PeriodDays       every repeatCount days from the schedule date
//   Weekly           on repeatDays (1 = Monday ... 7 = Sunday) every repeatCount weeks
//   PerWeek          repeatCount days per repetitionInterval weeks: the first days of each period
//   Monthly          on the days of month in repeatDays every repeatCount months
//   Weekly_Specific  the repeatCount-th (6 = last) day of the kind in repeatDays, every
//                    repetitionInterval months
//   Yearly           in the months of `months` every repetitionInterval years, on the schedule
//                    date's day of month or, with repeatDays, as Weekly_Specific
// A rule starts on the schedule date (none: on hold, no day) and ends with the end date's day.
// Weeks begin on the first day of the week chosen in the settings.

/** Counts completed and all activities of one day. */
data class CompletedVSAllObject(
    var completedTasksCount: Int = 0,
    var allTasksCount: Int = 0,
    val date: Date
)

private const val DAY_MS = 24 * 60 * 60 * 1000L

/** Days since 1970-01-01 of the local calendar day of this date. */
private fun Date.epochDay(): Long {
    val local = toCalendar()
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    utc.clear()
    utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
    return Math.floorDiv(utc.timeInMillis, DAY_MS)
}

/** 1 = Monday ... 7 = Sunday, as repeatDays count. */
private fun Calendar.repeatWeekDay(): Int = (get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1

/** Epoch day of the first day of this date's week. */
private fun Date.weekStartDay(): Long =
    epochDay() - ((toCalendar().get(Calendar.DAY_OF_WEEK) - PrefManager.getFirstDayOfTheWeek() + 7) % 7)

private fun monthsBetween(start: Calendar, day: Calendar): Int =
    (day.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - start.get(Calendar.MONTH)

private fun String?.numbers(): List<Int> = orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }

/**
 * Whether the day is the position-th (1 to 5, 6 = last) day of its month of the kind that
 * repeatDays names: "day", "weekday", "weekend_day", or week days such as "1,3" (then each of
 * those week days counts on its own: the 2nd Monday and the 2nd Wednesday).
 */
private fun isNthOfMonth(day: Calendar, position: Int, repeatDays: String?): Boolean {
    val dayOfMonth = day.get(Calendar.DAY_OF_MONTH)
    val lastDay = day.getActualMaximum(Calendar.DAY_OF_MONTH)
    val weekDay = day.repeatWeekDay()
    val kindDays = when (Task.getSpecificType(repeatDays)) {
        SpecificType.Day -> 1..7
        SpecificType.Weekday -> 1..5
        SpecificType.WeekendDay -> 6..7
        SpecificType.WeekOfMonth -> return weekDay in repeatDays.numbers() &&
                if (position == 6) dayOfMonth + 7 > lastDay else (dayOfMonth - 1) / 7 + 1 == position
        SpecificType.None -> return false
    }
    // Week day of each day of the month, counted from this day's one.
    val matching = (1..lastDay).filter { (weekDay - 1 + it - dayOfMonth + 35) % 7 + 1 in kindDays }
    val target = if (position == 6) matching.lastOrNull() else matching.getOrNull(position - 1)
    return target == dayOfMonth
}

/** Epoch day on which the PerWeek period (repetitionInterval weeks) holding the day begins. */
private fun Task.perWeekPeriodStart(start: Date, day: Date): Long {
    val periodDays = 7L * maxOf(1, safeRepetitionInterval)
    val firstPeriodStart = start.weekStartDay()
    return firstPeriodStart + Math.floorDiv(day.weekStartDay() - firstPeriodStart, periodDays) * periodDays
}

/** Whether the rule of this recurring task falls on the day of the date. */
internal fun Task.isScheduledOn(date: Date): Boolean {
    if (!isScheduled) return false
    val start = safeScheduleDate?.removeTime() ?: return false
    val day = date.removeTime()
    if (day.before(start)) return false
    safeEndDate?.let { if (day.after(it.removeTime())) return false }

    val dayCal = day.toCalendar()
    val startCal = start.toCalendar()
    val repeatDays = safeRepeatDays.numbers()
    return when (safeRepeatType) {
        Task.REPEAT_TYPE_PER_DAY -> repeatDays.isEmpty() || dayCal.repeatWeekDay() in repeatDays
        Task.REPEAT_TYPE_PERIODIC -> (day.epochDay() - start.epochDay()) % maxOf(1, safeRepeatCount) == 0L
        Task.REPEAT_TYPE_WEEKLY -> dayCal.repeatWeekDay() in repeatDays &&
                (day.weekStartDay() - start.weekStartDay()) / 7 % maxOf(1, safeRepeatCount) == 0L
        Task.REPEAT_TYPE_PER_WEEK -> {
            val periodStart = perWeekPeriodStart(start, day)
            val slotsStart = maxOf(periodStart, start.epochDay())
            day.epochDay() in slotsStart until minOf(slotsStart + maxOf(1, safeRepeatCount), periodStart + 7L * maxOf(1, safeRepetitionInterval))
        }
        Task.REPEAT_TYPE_MONTHLY -> monthsBetween(startCal, dayCal) % maxOf(1, safeRepeatCount) == 0 &&
                dayCal.get(Calendar.DAY_OF_MONTH) in repeatDays.ifEmpty { listOf(startCal.get(Calendar.DAY_OF_MONTH)) }
        Task.REPEAT_TYPE_WEEKLY_SPECIFIC -> monthsBetween(startCal, dayCal) % maxOf(1, safeRepetitionInterval) == 0 &&
                isNthOfMonth(dayCal, safeRepeatCount, safeRepeatDays)
        Task.REPEAT_TYPE_YEARLY -> {
            val months = safeMonths.numbers().ifEmpty { listOf(startCal.get(Calendar.MONTH) + 1) }
            (dayCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR)) % maxOf(1, safeRepetitionInterval) == 0 &&
                    dayCal.get(Calendar.MONTH) + 1 in months &&
                    if (Task.getSpecificType(safeRepeatDays) == SpecificType.None) {
                        dayCal.get(Calendar.DAY_OF_MONTH) == startCal.get(Calendar.DAY_OF_MONTH)
                    } else isNthOfMonth(dayCal, safeRepeatCount, safeRepeatDays)
        }
        else -> false
    }
}

/** A new, not yet stored occurrence of the task on the day, at the task's time. */
fun createOccurrenceForRecurringActivity(task: Task, date: Date): TaskOccurrence = TaskOccurrence(
    taskId = task.objectId,
    status = Task.STATUS_NOT_STARTED,
    date = date.removeTime(),
    time = task.safeTime?.toTime(),
    task = task
)

/**
 * The occurrences of the task on the day: the stored ones, or a new one when none is stored and
 * the rule falls on the day. Stored ones are kept even off the rule (moved there by a reschedule).
 */
internal fun occurrencesOfDay(task: Task, day: Date, occurrences: List<TaskOccurrence>): List<TaskOccurrence> {
    val stored = occurrences.filter { it.taskId == task.objectId && it.date?.removeTime() == day }
    val result = stored.ifEmpty {
        if (task.isScheduledOn(day)) listOf(createOccurrenceForRecurringActivity(task, day)) else emptyList()
    }
    result.forEach { it.task = task }
    return result
}

/**
 * The occurrences of the recurring tasks on the day of the date, each also added to its task's
 * occurrences. New ones are not stored. A daily routine has none of its own: its sub-routines'
 * occurrences are its day.
 */
fun List<Task>.occurrencesWithRecurringActivities(occurrences: List<TaskOccurrence>, date: Date): MutableList<TaskOccurrence> {
    val day = date.removeTime()
    val ofDay = occurrences.filter { it.date?.removeTime() == day }
    val result = mutableListOf<TaskOccurrence>()
    for (task in this) {
        if (task.isDailyRoutine) continue
        val taskOccurrences = occurrencesOfDay(task, day, ofDay)
        task.occurrences.addAll(taskOccurrences)
        result.addAll(taskOccurrences)
    }
    return result
}

@JvmName("occurrencesWithRecurringActivitiesOf")
fun occurrencesWithRecurringActivities(tasks: List<Task>, occurrences: List<TaskOccurrence>, date: Date): MutableList<TaskOccurrence> =
    tasks.occurrencesWithRecurringActivities(occurrences, date)

/**
 * The occurrences of each recurring task from the first day of the month eleven months back (or
 * its schedule date) to today, stored ones from the database and new ones for the other days of
 * the rule; they feed the weekly, monthly and yearly stats.
 */
suspend fun occurrencesOfRecurringActivities(tasks: List<Task>): Map<Task, List<TaskOccurrence>> {
    val storedByTask = TaskOccurrence.get().await().groupBy { it.taskId }
    val today = Date().removeTime()
    val from = Calendar.getInstance().apply {
        time = today
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, -11)
    }.time
    return tasks.associateWith { task ->
        val stored = storedByTask[task.objectId].orEmpty()
        val result = mutableListOf<TaskOccurrence>()
        var day = maxOf(from, task.safeScheduleDate?.removeTime() ?: from)
        while (!day.after(today)) {
            result.addAll(occurrencesOfDay(task, day, stored))
            day = day.addDays(1)
        }
        result
    }
}

/**
 * PerWeek activities may be done on any day of their week: an occurrence of an earlier day of
 * the current period that is still open is marked Rescheduled and a copy of it is made for today.
 * Returns both, to be saved.
 */
fun rescheduleThisWeekOccurrencesOfWeeklyRecurringActivities(tasks: List<Task>, occurrences: List<TaskOccurrence>): List<TaskOccurrence> {
    val today = Date().removeTime()
    val result = mutableListOf<TaskOccurrence>()
    for (task in tasks) {
        if (task.safeRepeatType != Task.REPEAT_TYPE_PER_WEEK || !task.isScheduled) continue
        val start = task.safeScheduleDate?.removeTime() ?: continue
        if (task.safeEndDate?.removeTime()?.before(today) == true) continue
        val periodStart = today.addDays(-(today.epochDay() - task.perWeekPeriodStart(start, today)).toInt())
        var day = maxOf(periodStart, start)
        while (day.before(today)) {
            for (occurrence in occurrencesOfDay(task, day, occurrences)) {
                if (occurrence.isCompleted() || occurrence.status == Task.STATUS_SKIPPED ||
                    occurrence.status == Task.STATUS_MISSED || occurrence.status == Task.STATUS_RESCHEDULED
                ) continue
                occurrence.status = Task.STATUS_RESCHEDULED
                result.add(occurrence)
                result.add(
                    TaskOccurrence(
                        occurrence.taskId, Task.STATUS_NOT_STARTED, occurrence.completionCount, today,
                        occurrence.time, occurrence.result, occurrence.unit, occurrence.note, null,
                        task, occurrence.reminderEnabled, occurrence.reminderInterval
                    )
                )
            }
            day = day.addDays(1)
        }
    }
    return result
}

/** Adds one activity or occurrence to the counts, the way the daily stats count them. */
private fun countOccurrence(occurrence: TaskOccurrence, count: (completed: Int, all: Int) -> Unit) {
    if (occurrence.status == Task.STATUS_SKIPPED || occurrence.status == Task.STATUS_RESCHEDULED) return
    if (occurrence.repeatsMoreThanOncePerDay) {
        count(occurrence.completionCount, occurrence.getPerDayFrequency())
    } else {
        count(if (occurrence.status == Task.STATUS_COMPLETED) 1 else 0, 1)
    }
}

/** Completed and all dated to-dos of each of the last twelve months, newest month first. */
fun calculateYearlyStatsWithActivities(tasks: List<Task>): List<YearlyStatsObject> {
    val stats = YearlyStatsObject.yearlyStatsObjectsWithNumberOfMonths(12)
    for (task in tasks) {
        val calendar = (task.date ?: continue).toCalendar()
        val month = stats.firstOrNull { it.year == calendar.get(Calendar.YEAR) && it.month == calendar.get(Calendar.MONTH) } ?: continue
        month.allObjectsCount++
        if (task.status == Task.STATUS_COMPLETED) month.completedObjectsCount++
    }
    return stats
}

/**
 * Completed and all occurrences of each of the last twelve months, newest first. Skipped and
 * rescheduled ones are left out; one repeated several times a day counts each time.
 */
fun calculateYearlyStatsWithOccurrences(occurrences: List<TaskOccurrence>): List<YearlyStatsObject> {
    val stats = YearlyStatsObject.yearlyStatsObjectsWithNumberOfMonths(12)
    for (occurrence in occurrences) {
        val calendar = (occurrence.date ?: continue).toCalendar()
        val month = stats.firstOrNull { it.year == calendar.get(Calendar.YEAR) && it.month == calendar.get(Calendar.MONTH) } ?: continue
        countOccurrence(occurrence) { completed, all ->
            month.completedObjectsCount += completed
            month.allObjectsCount += all
        }
    }
    return stats
}

/**
 * The goal's result from its progress: a discrete goal adds every logged value to its starting
 * point (takes it away when counting down); any other goal stands at the sum of its latest logged
 * day, or at its starting point before anything is logged.
 */
private fun currentResult(goal: Goal, progress: List<GoalProgress>): Double {
    if (goal.targetType == Goal.TARGET_TYPE_DISCRETE) {
        val sum = progress.sumOf { it.progress }
        return if (goal.startingPoint > goal.quantitativeTarget) goal.startingPoint - sum else goal.startingPoint + sum
    }
    val byDay = progress.mapNotNull { p -> p.date?.toDate()?.let { it to p.progress } }.groupBy({ it.first }, { it.second })
    val latest = byDay.keys.maxOrNull() ?: return goal.startingPoint
    return byDay.getValue(latest).sum()
}

private fun countGoal(goal: Goal, milestones: List<Goal>, tasks: List<Task>, progress: List<GoalProgress>) {
    goal.milestonesCount = milestones.size.toLong()
    goal.completedMilestonesCount = milestones.count { it.status == Goal.STATUS_COMPLETED }.toLong()
    goal.activitiesCount = tasks.size.toLong()
    goal.completedActivitiesCount = tasks.count { it.isCompleted }.toLong()
    goal.currentResult = currentResult(goal, progress)
}

/** Counts the goal's milestones and activities, sets its result and its progress towards the target. */
suspend fun calculateCompleteness(goal: Goal, milestones: List<Goal>, tasks: List<Task>, progress: List<GoalProgress>) {
    countGoal(goal, milestones, tasks, progress)
    goal.getProgressValue()
}

/** As calculateCompleteness, with the milestone rule for progress (only towards a target). */
suspend fun calculateCompletenessMilestone(goal: Goal, milestones: List<Goal>, tasks: List<Task>, progress: List<GoalProgress>) {
    countGoal(goal, milestones, tasks, progress)
    goal.getProgressValueMilestone()
}
