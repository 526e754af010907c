/*
 * Models a plannable task as a persisted data class. Its constructor fields form the stored
 * record, while @JsonIgnore members hold links and display state filled in after loading. A
 * sub-routine (dailyRoutineId > 0) reads its schedule, repeat and reminder settings through the
 * safe* properties from parentRoutine, which setActivitySubRoutines assigns. The link methods
 * (setTaskLinkedGoal, setTaskTags, setTaskShareObjects, setSubTasks, initUnit and similar) have to
 * run on freshly loaded tasks before the colour, sharing and unit lookups give meaningful results.
 * save and delete run in GlobalScope coroutines that keep Google Calendar and reminders in step
 * with the stored record, and the companion holds the stored string constants plus text and filter
 * helpers.
 */
package com.dorsafen.goalswizard.wizard.database.models

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addMinutes
import com.dorsafen.goalswizard.extensions.day
import com.dorsafen.goalswizard.extensions.isAfternoon
import com.dorsafen.goalswizard.extensions.isEvening
import com.dorsafen.goalswizard.extensions.isMorning
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.ui.getBegin
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord.SharePagerType
import com.dorsafen.goalswizard.ui.monthName
import com.dorsafen.goalswizard.ui.numberName
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.DynamicProperty
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.MissedVSCompletedObject
import com.dorsafen.goalswizard.wizard.TrackChanges
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.YearlyStatsObject
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Only constructor properties take part in the generated equals, hashCode, copy and componentN
 * functions, so two tasks with identical stored fields compare equal even when their occurrences,
 * goal or sub-routines differ. reminderEnabled and reminderInterval are among the keys
 * checkReminder looks for in the modified-properties map when it decides whether reminders need
 * rebuilding.
 */
data class Task(
        var name: String? = null,
        var date: Date? = null,
        var time: String? = null,
        var goalId: Long = 0,
        var notes: String? = null,
        var repeatDays: String? = null,
        var tagIds: MutableList<Long> = mutableListOf(),
        var type: String? = null,
        var durationType: String? = null,
        var duration: Int = 0,
        var categoryName: String? = null,
        var habitTypeId: Long = 0,
        var scheduleDate: Date? = null,
        var endDate: Date? = null,
        var targetValue: Double = 0.0,
        var repeatCount: Int = 1,
        var repeatType: String? = null,
        var isRecurring: Boolean = false,
        var priority: String? = null,//Must do, Highest, High, Normal
        var userId: Long? = null,
        var completedDate: Date? = null,
        var unit: String? = null,
        var status: String? = null,//Completed, Missed, Skipped, Not Started, On Hold, Rescheduled, In Progress
        var repeatCountPerDay: Int = 1,
        var repetitionInterval: Int = 0,
        var months: String? = null,
        var googleCalendarEventId: String? = null,
        var googleCalendarId: String? = null,
        var timeInterval: Int = 0,
        var times: MutableList<String> = mutableListOf(),
        var dayParts: MutableList<String> = mutableListOf(),
        var importedEvent: Boolean = false,
        var numericalTarget: Double? = null,
        var numericalTargetUnit: String = "",//Numerical Target Unit Name
        var isTemplate: Boolean = false,
        var isAllDay: Boolean = false,
        var unitId: Long = 0,
        var dailyRoutineId: Long = 0,
        var color: String = "",//color of task
        var serverOrderIndex: Int = 0,
        @JsonIgnore @TrackChanges var reminderEnabled: Boolean? = null,
        @JsonIgnore @TrackChanges var reminderInterval: Int = 0,
        @JsonIgnore @TrackChanges var reminderSoundFileName: String = "",
        @JsonIgnore var isAddedToGoogleCalendar: Boolean = false,
        @JsonIgnore var timeKeeperWorking: Boolean = false,
        @JsonIgnore var workingTimekeeperTime: Long = 0
) : DataModel(), IShareObject
{
    //region + Variables
    @JsonIgnore val repeatTypeWeekly = "Weekly"
    // These hold the same strings as the REPEAT_TYPE_WEEKLY, MONTHLY, PER_DAY, PER_WEEK and
    // PERIODIC constants in the companion, while Weekly_Specific and Yearly are compared as
    // literals below, so changing a stored repeat type string means updating all three places.
    @JsonIgnore val repeatTypeMonthly = "Monthly"
    @JsonIgnore val repeatTypePerDay = "PerDay"
    @JsonIgnore val repeatTypePerWeek = "PerWeek"
    @JsonIgnore val repeatTypePeriodic = "PeriodDays"

    // Filled by setTaskLinkedGoal from a loaded goal list and null until then, in which case
    // getPickedColor, setTaskShareObjects and the sharing checks that fall back to the goal treat
    // the task as having none.
    @JsonIgnore var goal: Goal? = null
    // Set together with tagsDisplayValue by setTaskTags or setTaskTagsAndHabitType; getPickedColor
    // takes the first tag here that has a non-empty color.
    @JsonIgnore var relatedTags: List<Tag>? = null
    @JsonIgnore var tagsDisplayValue: String? = null
    // Resolved from unitId or numericalTargetUnit by initUnit; getUnitName returns an empty string
    // while it is null.
    @JsonIgnore var unitObject: Unit? = null

    @JsonIgnore var isAppointment: Boolean = false
    // setTaskFiles sets image and imageFile together, and hasImage is true when either one is
    // present.
    @JsonIgnore var image: Bitmap? = null
    @JsonIgnore var imageFile: File? = null
    @JsonIgnore var isImageLoaded: Boolean = false

    @JsonIgnore var showPlannedDurationPicker: Boolean = false
    @JsonIgnore var showTimeSpentPicker: Boolean = false
    @JsonIgnore var missedVSCompleted: MissedVSCompletedObject? = null
    @JsonIgnore var weeklyStats: List<Int>? = null//Weekly stats
    @JsonIgnore var monthlyStats: List<Int>? = null//Monthly stats
    @JsonIgnore var yearlyStats: List<YearlyStatsObject>? = null//Yearly stats

    // Daily routines derive isSkipped and isCompleted from these entries, occurrenceWithDate
    // searches them, and the PerWeek text counts the completed ones; nothing in this class fills
    // the list.
    @JsonIgnore var occurrences = mutableListOf<TaskOccurrence>()
    @JsonIgnore var subTasksList = mutableListOf<SubTasks>()
    // Populated by setActivitySubRoutines and kept sorted by server order index, which safeTime
    // relies on when it adds up durations to find each sub-routine's start.
    @JsonIgnore var subRoutines = mutableListOf<Task>()
    @JsonIgnore var shareObjects = mutableListOf<ShareObject>()
    @JsonIgnore var orderIndex: Long = 0
    // Back-reference set on each child by setActivitySubRoutines. While it is null, a
    // sub-routine's safe getters fall back to its own fields, except safeScheduleDate, safeTime
    // and safeReminderEnabled, which then return null.
    @JsonIgnore var parentRoutine: Task? = null

    // showDetailedView reads and replaces this map as a whole; each key is a flag and all of them
    // are true by default.
    @JsonIgnore var cardViewParams: Map<String, Boolean> = mapOf(
            "note" to true,
            "subs" to true,
            "tags" to true,
            "progress" to true,
            "repetition" to true
    )

    // Only recurring tasks can expire: the result is true once safeEndDate is at or before the
    // current moment, and false when no end date is set because null == false is false. A one-time
    // task reads false whatever its dates.
    @DynamicProperty val isExpired: Boolean//This task is expired
        get() = if (isRecurring) safeEndDate?.after(Date()) == false else false
    @JsonIgnore var tempGoogleCalendarId: String? = null
    //endregion

    //region + Safe Properties
    @DynamicProperty var safeScheduleDate: Date?//Schedule Date if subtask then parent.scheduleDate
        get() {
            // Unlike most safe getters, a sub-routine never falls back to its own scheduleDate
            // here, so it reads null when parentRoutine is unset.
            return if (isSubRoutine) parentRoutine?.scheduleDate else scheduleDate
        }
        set(value) {
            scheduleDate = value
        }

    // When parentRoutine is set but its repeatType is null, a sub-routine falls back to its own
    // value. For the Int-typed safe getters below, the parent's value can't be null, so their
    // fallback to the child's own field happens only when parentRoutine itself is unset.
    @DynamicProperty var safeRepeatType: String?//RepeatType if subtask then parent.repeatType
        get() {
            return if (isSubRoutine) parentRoutine?.repeatType ?: repeatType
            else repeatType
        }
        set(value) {
            // Every safe setter writes this task's own field, even for a sub-routine, so a value
            // set on a child stays hidden behind the parent's value whenever the parent supplies
            // one.
            repeatType = value
        }

    @DynamicProperty var safeRepeatCount: Int//RepeatCount if subtask then parent.repeatCount
        get() {
            return if (isSubRoutine) parentRoutine?.repeatCount ?: repeatCount
            else repeatCount
        }
        set(value) {
            repeatCount = value
        }

    @DynamicProperty var safeRepetitionInterval: Int//RepetitionInterval if subtask then parent.repetitionInterval
        get() {
            return if (isSubRoutine) parentRoutine?.repetitionInterval ?: repetitionInterval
            else repetitionInterval
        }
        set(value) {
            repetitionInterval = value
        }

    @DynamicProperty var safeRepeatDays: String?//RepeatDays if subtask then parent.repeatDays
        get() {
            return if (isSubRoutine) parentRoutine?.repeatDays ?: repeatDays
            else repeatDays
        }
        set(value) {
            repeatDays = value
        }

    @DynamicProperty var safeMonths: String?//Months if subtask then parent.months
        get() {
            return if (isSubRoutine) parentRoutine?.months ?: months
            else months
        }
        set(value) {
            months = value
        }

    // isExpired and isCompleted both read this, so a recurring sub-routine expires and completes
    // by its parent's end date.
    @DynamicProperty var safeEndDate: Date?//EndDate if subtask then parent.endDate
        get() {
            return if (isSubRoutine) parentRoutine?.endDate ?: endDate
            else endDate
        }
        set(value) {
            endDate = value
        }

    @DynamicProperty var safeTime: String?//Time if subtask then computed from parent.time and the durations of the sub routines before it
        get() {
            // A sub-routine's start is the parent's time plus the durations of the sub-routines
            // ordered before it, and serverOrderIndex is used as the position in that list. With
            // parent time T and durations 30, 15, 0, 20, the loop collects T, T+30 and T+45, then
            // stops at the zero duration after adding its start. Indexes 0 to 2 get those times
            // and index 3 gets null. The inner return null exits the whole getter when the parent
            // has no time.
            return if (isSubRoutine) parentRoutine?.let { routine ->
                if (routine.time.isNullOrEmpty()) return null
                val times = mutableListOf<String?>()
                var total = 0
                var index = 0

                for (sub in routine.subRoutines) {
                    // The first entry is the parent's time string as stored. Later entries go
                    // through toTime, addMinutes and toTimeString, so the parent time must parse
                    // or the !! throws.
                    if (index == 0) times.add(routine.time!!)
                    else times.add(routine.time!!.toTime()!!.addMinutes(total).toTimeString())
                    // The zero-duration check comes after the add, so the first sub-routine
                    // without a duration still gets a start time, but none after it do.
                    if (sub.duration == 0) break
                    total += sub.duration
                    index++
                }

                // When the parent has no sub-routines the list stays empty, so every child reads
                // null.
                if (serverOrderIndex < times.size) times[serverOrderIndex] else null
            }
            else time
        }
        set(value) {
            time = value
        }

    // There is no fallback here: a sub-routine with no parentRoutine reads null, and checkReminder
    // compares with == true, so null counts as disabled.
    @DynamicProperty var safeReminderEnabled: Boolean?//ReminderEnabled if subtask then parent.reminderEnabled
        get() = if (isSubRoutine) parentRoutine?.reminderEnabled else reminderEnabled
        set(value) {
            reminderEnabled = value
        }

    @DynamicProperty var safeReminderInterval: Int//ReminderInterval if subtask then parent.reminderInterval
        get() = if (isSubRoutine) parentRoutine?.reminderInterval ?: reminderInterval else reminderInterval
        set(value) {
            reminderInterval = value
        }

    // Reads true only when every cardViewParams value is true, so a map with one flag turned off
    // reads false. The setter replaces the whole map with all-true or all-false flags and can't
    // produce a mixed state.
    @DynamicProperty var showDetailedView: Boolean
        get() {
            return cardViewParams.all { it.value }
        }
        set(value) {
            cardViewParams = if (value) mapOf(
                    "note" to true,
                    "subs" to true,
                    "tags" to true,
                    "progress" to true,
                    "repetition" to true
                ) else mapOf(
                    "note" to false,
                    "subs" to false,
                    "tags" to false,
                    "progress" to false,
                    "repetition" to false
                )
        }

    // Both "Must do" and "Highest" read as Highest, and null or any unknown text reads as Normal.
    // The setter writes "High" or "Highest" for those levels and an empty string for any other
    // level, including Normal, so a stored "Must do" or "Normal" does not survive a round trip
    // through this property.
    @DynamicProperty var priorityLevel: PriorityType
        get() = when (priority) {
            TASK_NORMAL -> PriorityType.Normal
            TASK_HIGH -> PriorityType.High
            TASK_MUST_DO, TASK_HIGHEST -> PriorityType.Highest
            else -> PriorityType.Normal
        }
        set(value) {
            priority = when (value) {
                PriorityType.High -> TASK_HIGH
                PriorityType.Highest -> TASK_HIGHEST

                else -> ""
            }
        }

    // For a daily routine the flag is true only when every occurrence is skipped. Because all on
    // an empty list is true, a routine with no loaded occurrences reads as skipped. Other tasks
    // compare status with "Skipped".
    @DynamicProperty var isSkipped: Boolean //Was task skipped
        get() = if (isDailyRoutine) occurrences.all{ it.isSkipped }
                else status == STATUS_SKIPPED

        set(value) {
            // Skipping or unskipping a daily routine rewrites every occurrence to Skipped or Not
            // Started and resets its completion count to zero; the routine's own status is left as
            // it is.
            if (isDailyRoutine) {
                occurrences.forEach {
                    it.status = if (value) STATUS_SKIPPED else STATUS_NOT_STARTED
                    it.completionCount = 0
                }
            }
            else status = if (value) STATUS_SKIPPED else STATUS_NOT_STARTED
        }

    // Recurring tasks that aren't daily routines read completed once their safeEndDate has passed,
    // and false when they have no end date. A recurring daily routine needs every occurrence
    // completed, and an empty occurrence list reads false, unlike isSkipped. One-time tasks, daily
    // routines included, compare status.
    @DynamicProperty var isCompleted: Boolean
        get() = when {
            isRecurring -> {
                if (isDailyRoutine) {
                    if (occurrences.isEmpty()) false
                    else occurrences.all{ it.isCompleted }
                } else (safeEndDate != null && safeEndDate?.after(Date()) == false)
            }
            else -> status == STATUS_COMPLETED
        }
        set(value) {
            // The setter branches on isDailyRoutine before considering isRecurring. For a
            // recurring task that isn't a daily routine it therefore writes status, which the
            // getter does not read in that case.
            when {
                isDailyRoutine -> {
                    // Occurrences that are already skipped keep their skipped state; only the rest
                    // take the new value.
                    occurrences.forEach {occurrence ->
                        if (!occurrence.isSkipped) occurrence.isCompleted = value
                    }
                }
                else -> {
                    if (value) {
                        status = STATUS_COMPLETED
                        // completedDate is set to today with the time removed. Setting false
                        // changes status to Not Started but leaves completedDate as it was.
                        completedDate = Date().removeTime()
                    }
                    else status = STATUS_NOT_STARTED
                }
            }
        }
    //endregion

    //region + Properties
    val perDayFrequency //per day occurrence frequency
        get() = if (isDailyRecurringActivity) {
            // PerDay repeat types take the count from safeRepeatCount and everything else from
            // repeatCountPerDay. Both are clamped, so 0 or a negative count yields 1.
            Math.max(safeRepeatCount, 1)
        } else {
            Math.max(repeatCountPerDay, 1)
        }
    // True for an explicit isAllDay flag, or for a 1440-minute duration (a full day) with no start
    // time. A 1440-minute task with a time set is not all-day unless it is flagged.
    val isAllDayActivity : Boolean
        get() {
            return ((duration == 1440 && safeTime.isNullOrEmpty()) || isAllDay)
        }

    // Depends on endDateTimeMulti, so only one-time tasks whose computed end falls on a different
    // day count.
    val isMultiDay: Boolean
        get() = endDateTimeMulti != null

    val endDateTimeMulti: Date?
        get() {
            // Returns the end moment only for a one-time task with a non-zero duration, whose
            // start from getBegin() is not 0, and whose end (start plus duration minutes) has a
            // different day() than the start. A start at 22:00 with 180 minutes ends at 01:00 the
            // next day and is returned, while 60 minutes ends at 23:00 and gives null.
            if (!isRecurring && duration != 0) {
                val begin = getBegin()
                if (begin != 0L) {
                    val date = Date(begin)
                    val endDate = date.addMinutes(duration)
                    if (date.day() != endDate.day()) return endDate
                }
            }
            return null
        }

    // Decided by type alone; the safe getters, isSkipped, isCompleted, checkReminder and
    // setActivitySubRoutines all branch on it.
    val isDailyRoutine: Boolean
        get() = type == ActivityType_Daily_Routine

    // The sum of the children's duration minutes; it stays 0 until setActivitySubRoutines has
    // linked any.
    val subRoutinesDuration: Int//Minutes of all the sub routines of a daily routine
        get() = subRoutines.sumOf { it.duration }

    // Any positive dailyRoutineId marks a sub-routine, and that switches every safe getter to read
    // from parentRoutine.
    val isSubRoutine: Boolean
        get() = dailyRoutineId > 0

    // An explicit Morning entry in dayParts wins. Otherwise safeTime is parsed and tested, and a
    // missing or unparseable time reads false. The three day-part checks are independent, so
    // dayParts can place one task in several parts at once.
    val isMorning : Boolean
        get() {
            return when {
                dayParts.contains(ACTIVITY_OBJECT_DAY_PART_MORNING) -> true
                safeTime.isNullOrEmpty() -> false
                else -> {
                    val date = safeTime?.toTime()
                    date != null && date.isMorning()
                }
            }
        }

    val isAfternoon : Boolean
        get() {
            return when {
                dayParts.contains(ACTIVITY_OBJECT_DAY_PART_AFTERNOON) -> true
                safeTime.isNullOrEmpty() -> false
                else -> {
                    val date = safeTime?.toTime()
                    date != null && date.isAfternoon()
                }
            }
        }

    val isEvening : Boolean
        get() {
            return when {
                dayParts.contains(ACTIVITY_OBJECT_DAY_PART_EVENING) -> true
                safeTime.isNullOrEmpty() -> false
                else -> {
                    val date = safeTime?.toTime()
                    date != null && date.isEvening()
                }
            }
        }

    // Means one-time: any non-recurring task counts, regardless of its date or status.
    val isOnTime : Boolean
        get() = !isRecurring

    // Short repetition summary with English day names. Each branch reads the safe properties, so a
    // sub-routine shows its parent's schedule. It returns "" for a null or unknown repeat type, or
    // when a branch's required field is null.
    val repetitionText: String
        get() {
            return when {
               safeRepeatType == repeatTypeWeekly -> {
                    var daysStrings = mutableListOf<String>()
                    // The return "" leaves the whole getter. Days are numbered "1" for Monday to
                    // "7" for Sunday, so a repeatDays of "5" gives "Fri", and unrecognised tokens
                    // add nothing.
                    val daysList = (safeRepeatDays ?: return "").split(",")

                    (if (daysList.size > 1) daysList.sortedWith(ComparableWeekDay) else daysList).forEach {
                        when (it) {
                            "1" -> daysStrings.add("Mon")
                            "2" -> daysStrings.add("Tue")
                            "3" -> daysStrings.add("Wed")
                            "4" -> daysStrings.add("Thu")
                            "5" -> daysStrings.add("Fri")
                            "6" -> daysStrings.add("Sat")
                            "7" -> daysStrings.add("Sun")
                        }
                    }

                    daysStrings.joinToString(", ")
                }
                // type.ordinal + 1 is the number passed to specificDaysTypeName, so that
                // function's numbering has to follow the declaration order of SpecificType. A
                // WeekOfMonth type instead prints repeatDaysString followed by numberName of
                // safeRepeatCount and "week".
                safeRepeatType == "Weekly_Specific" -> {
                    val type = getSpecificType(safeRepeatDays)

                    if (type != SpecificType.WeekOfMonth) "On the ${numberName(safeRepeatCount)} ${specificDaysTypeName(type.ordinal + 1)}"
                    else "${repeatDaysString} - ${numberName(safeRepeatCount)} week"
                }
                // repeatDays is printed as stored: "1,15" with a count of 2 gives "On 1,15 every 2
                // months", and a count of 1 gives "every 1 month".
                safeRepeatType == repeatTypeMonthly -> {
                    val days = (safeRepeatDays ?: return "")
                    val monthly = if (safeRepeatCount > 1) "months" else "month"
                    "On $days every $safeRepeatCount $monthly"
                }
                // A count of 1 or less uses the singular, so 3 gives "3 times per day" and 1 gives
                // "1 time per day".
                safeRepeatType == repeatTypePerDay -> {
                    val perDayText = if (safeRepeatCount <= 1) "time" else "times"
                    "$safeRepeatCount $perDayText per day"
                }
                safeRepeatType == repeatTypePerWeek -> {
                    val perWeekText = if (safeRepeatCount <= 1) "time" else "times"
                    "$safeRepeatCount $perWeekText per week"
                }
                // Periodic repeats treat the count as a day interval: 1 gives "Every day" and 3
                // gives "Every 3 days".
                safeRepeatType == repeatTypePeriodic -> {
                    val every = if (safeRepeatCount > 1) "$safeRepeatCount days" else "day"
                    "Every $every"
                }
                // Yearly repeats use safeRepetitionInterval rather than the count. safeMonths must
                // be a comma list of integers, because toInt throws NumberFormatException on any
                // other token. Months "1,6" with an interval of 2 read "In" plus the two month
                // names and "of every 2 years".
                safeRepeatType == "Yearly" -> {
                    val months = safeMonths ?: return ""
                    val monthsText = months.split(",").joinToString(", "){ monthName(it.toInt()) }
                    val repetitionText = if (safeRepetitionInterval > 1) "$safeRepetitionInterval years" else "year"
                    "In $monthsText of every $repetitionText"
                }
                else -> ""
            }
        }

    // Longer summary used by textOfTask. Day names come from the localized repeatDaysString joined
    // by spaces, and most branches prepend perDayString when several repeats per day are set.
    val repetitionText2: String
        get() {
            return when {
                safeRepeatType == repeatTypeWeekly -> {
                    // repeatCountPerDay is read from this task directly, not through a safe
                    // getter. The newline before the day names is added only when repeatDays is
                    // present, so 2 per day with days "1" gives "2 times per day ", a newline,
                    // then the Monday name.
                    if (repeatCountPerDay > 1) "$repeatCountPerDay times per day ${if (safeRepeatDays.isNullOrEmpty()) "" else "\n"}$repeatDaysString"
                    else repeatDaysString
                }
                safeRepeatType == "Weekly_Specific" -> {
                    val type = getSpecificType(safeRepeatDays)
                    if (type != SpecificType.WeekOfMonth) "On the ${numberName(safeRepeatCount)} ${specificDaysTypeName(type.ordinal + 1)}"
                    else "${repeatDaysString} - ${numberName(safeRepeatCount)} week"
                }
                safeRepeatType == repeatTypeMonthly -> {
                    val days = (safeRepeatDays ?: return "")
                    val monthly = if (safeRepeatCount > 1) "months" else "month"
                    // perDayString ends with its own newline, so a per-day count of 3 puts "3
                    // times per day" on a line above the monthly text.
                    perDayString + "On $days every $safeRepeatCount $monthly"
                }
                safeRepeatType == repeatTypePerDay -> {
                    val perDayText = if (safeRepeatCount > 1) "times" else "time"
                    var string = ""
                    if (!safeRepeatDays.isNullOrEmpty()) string = "\n$repeatDaysString"

                    "$safeRepeatCount $perDayText per day $string"
                }
                safeRepeatType == repeatTypePerWeek -> {
                    // Completed occurrences supply the numerator. With a count of 3, one completed
                    // occurrence and an interval of 2, the text is "1/3 days per 2 weeks"; with no
                    // completions, the "n/" prefix is left out.
                    val timesCompleted = occurrences.count{ it.isCompleted }
                    val completedText = if (timesCompleted > 0) "$timesCompleted/" else ""
                    var repetitionText = ""

                    // The branch is chosen by safeRepetitionInterval, but the number printed is
                    // this task's own repetitionInterval.
                    repetitionText = if (safeRepetitionInterval > 1) {
                        if (safeRepeatCount > 1) "${completedText}${safeRepeatCount} days per $repetitionInterval weeks"
                        else "${completedText}${safeRepeatCount} day per $repetitionInterval weeks"
                    }  else {
                        if (safeRepeatCount > 1) "${completedText}${safeRepeatCount} days per week"
                        else "${completedText}${safeRepeatCount} day per weeks"
                    }

                    perDayString + repetitionText
                }
                safeRepeatType == repeatTypePeriodic -> {
                    val every = if (safeRepeatCount > 1) "$safeRepeatCount days" else "day"
                    perDayString + "Every $every"
                }
                safeRepeatType == "Yearly" -> {
                    val months = safeMonths ?: return ""
                    var monthsText = months.split(",").joinToString(", "){ monthName(it.toInt()) }
                    // A single month with no specific-day setting also shows the schedule date's
                    // day(), so months "3" on a schedule date whose day() is 14 reads the month
                    // name followed by "14".
                    val type = getSpecificType(safeRepeatDays)

                    if (type == SpecificType.None && !months.contains(",")) {
                        val day = safeScheduleDate?.day()?.toString()
                        monthsText = "$monthsText $day"
                    }

                    val repetitionText = if (safeRepetitionInterval > 1) "$safeRepetitionInterval years" else "year"
                    "In $monthsText of every $repetitionText"
                }
                else -> ""
            }
        }

    // An empty repeatDays returns "", and exactly seven entries collapse to "Every Day" without
    // checking which days they are. Names come from string resources when
    // ApplicationUtil.appContext is available and fall back to English abbreviations otherwise.
    private val repeatDaysString: String
        get() {
            var daysList = (safeRepeatDays ?: return "").split(",")
            daysList = if (daysList.size > 1) daysList.sortedWith(ComparableWeekDay) else daysList

            if (daysList.size == 7) {
                return "Every Day"
            }

            val daysStrings = mutableListOf<String>()

            daysList.forEach {
                when (it) {
                    "1" -> daysStrings.add(ApplicationUtil.appContext?.getString(R.string.mon) ?: "Mon")
                    "2" -> daysStrings.add(ApplicationUtil.appContext?.getString(R.string.tue) ?: "Tue")
                    "3" -> daysStrings.add(ApplicationUtil.appContext?.getString(R.string.wed) ?: "Wed")
                    "4" -> daysStrings.add(ApplicationUtil.appContext?.getString(R.string.thu) ?: "Thu")
                    "5" -> daysStrings.add(ApplicationUtil.appContext?.getString(R.string.fri) ?: "Fri")
                    "6" -> daysStrings.add(ApplicationUtil.appContext?.getString(R.string.sat) ?: "Sat")
                    "7" -> daysStrings.add(ApplicationUtil.appContext?.getString(R.string.sun) ?: "Sun")
                }
            }

            return daysStrings.joinToString(" ")
        }

    // Ends with a newline so callers can put it straight in front of the schedule text; it is
    // empty for one repeat per day or fewer.
    private val perDayString: String
        get() = if (repeatCountPerDay > 1) "$repeatCountPerDay times per day\n" else ""

    // True for PerDay repeat types, which makes perDayFrequency read safeRepeatCount.
    val isDailyRecurringActivity: Boolean
        get() = safeRepeatType == repeatTypePerDay

    // && binds tighter than ||, so only Weekly and Weekly_Specific need a non-empty repeatDays.
    // Monthly, PerDay, PerWeek, PeriodDays and Yearly count as scheduled by type alone, and a null
    // or unknown repeat type is not scheduled.
    val isScheduled: Boolean
        get() {
            return (safeRepeatType == repeatTypeWeekly || safeRepeatType == "Weekly_Specific") && !safeRepeatDays.isNullOrEmpty() || safeRepeatType == repeatTypeMonthly || safeRepeatType == repeatTypePerDay || safeRepeatType == repeatTypePerWeek || safeRepeatType == repeatTypePeriodic || safeRepeatType == "Yearly"
        }

    // Templates are never on hold. A recurring task is on hold when it has a scheduled repeat type
    // but no safeScheduleDate, so clearing the schedule date is how it is paused. One-time tasks
    // use the On Hold status.
    val isOnHold: Boolean
        get() {
            return when {
                this.isTemplate -> false
                isRecurring -> isScheduled && safeScheduleDate == null
                else -> status == STATUS_ON_HOLD
            }
        }

    // Mirrors isOnHold: recurring tasks pause by clearing the schedule date and resume from today
    // with the time removed, and one-time tasks switch between On Hold and Not Started. It does
    // not check isTemplate. For a sub-routine it writes the child's own scheduleDate, while
    // isOnHold reads the parent's.
    fun setupIsOnHold(value: Boolean) {
        when {
            isRecurring -> safeScheduleDate = if (value) null else Date().removeTime()
            else -> status = if (value) STATUS_ON_HOLD else STATUS_NOT_STARTED
        }
    }

    // Applies to one-time tasks only. The day checked is the day of endDateTimeMulti for a
    // multi-day task, otherwise date, and it must be strictly before today with a status other
    // than Completed. A task dated yesterday and Not Started is missed, one dated today is not,
    // and a multi-day task that started yesterday and ends today is not. A task without a date is
    // never missed.
    val isMissedToDo: Boolean
        get() {
            if (isRecurring) return false
            return (endDateTimeMulti?.removeTime() ?: date)?.before(Date().removeTime()) == true && status != STATUS_COMPLETED
        }

    val hasImage: Boolean
        get() = imageFile != null || image != null
    //endregion

    //region + Methods
    override fun save(): Deferred<kotlin.Unit> {
        // The calendar sync is started but its Deferred is not awaited, so it runs alongside the
        // save below and may call super.save() a second time on its own.
        checkGoogleCalendarAsync()

        // The work runs in GlobalScope, so it isn't cancelled with any caller's scope. An
        // exception thrown inside is held in the returned Deferred and surfaces only when a caller
        // awaits it.
        return GlobalScope.async {
            // An objectId of 0 marks a task that hasn't been stored yet. It is read before
            // super.save() so checkReminder can tell whether this call was the first save.
            val isNew = this@Task.objectId == 0L
            super.save().await()

            // Reminders are updated only after the stored save has completed.
            checkReminder(isNewTask = isNew)
        }
    }

    // Exports the task to Google Calendar when isAddedToGoogleCalendar is set, or removes its
    // event when the flag is off but an event id remains. In both cases the task is saved again
    // afterwards.
    private fun checkGoogleCalendarAsync(): Deferred<kotlin.Unit> {
        return GlobalScope.async {
           try {
                val googleCalendarManager = Wizard.getInstance().googleCalendarManager
                googleCalendarManager.initialize()

                if (this@Task.isAddedToGoogleCalendar) {
                    googleCalendarManager.save(this@Task)
                    super.save().await()
                } else {
                    if (!googleCalendarEventId.isNullOrEmpty()) {
                        googleCalendarManager.remove(this@Task)
                        super.save().await()
                    }
                }
            } catch(e: Exception) {
                // A WizardException is only printed. Any other failure is also reported to the
                // analytics service and to Firebase Analytics, with its message and the current
                // account email, or "no email" when there is no current account.
                e.printStackTrace()
               if (e !is WizardException) {
                   val props = JSONObject()
                   props.put("description", e.toString())
                   props.put("user", Account.currentAccount()?.email ?: "no email")

                   AnalyticsUtils.sendCustomEvent("cal_acc_select_error", props)
                   Firebase.analytics.logEvent("calendar_export_error", bundleOf("description" to "${e}, User: ${Account.currentAccount()?.email ?: "no email"}"))
               }
            }
        }
    }

    // Daily routines are skipped entirely. A new task only gains reminders, and only when
    // safeReminderEnabled is true. An existing task is rebuilt only when one of the listed keys is
    // in the modified map. An enabled reminder is removed when the status changed to Skipped, On
    // Hold or Completed, and re-added for any other change; a disabled one is removed. Recurring
    // tasks work through their occurrences and one-time tasks through the task itself. Every
    // exception is caught and printed.
    private fun checkReminder(isNewTask: Boolean) {
        if (this.isDailyRoutine) return

        try {
            if (isNewTask) {
                if (safeReminderEnabled == true) {
                    if (isRecurring) Reminder.addFromOccurrences(this)
                    else Reminder.addReminderFromOnTimeTask(this)
                }
            } else {
                val modified = super.modifiedIncludingLocalTrackProperties
                if (modified.has("name") ||
                    modified.has("date") ||
                    modified.has("time") ||
                    modified.has("times") ||
                    modified.has("reminderEnabled") ||
                    modified.has("reminderInterval") ||
                    modified.has("status")) {

                    if (safeReminderEnabled == true) {
                        if (modified.has("status")) {
                            when {
                                status == STATUS_SKIPPED ||
                                status == STATUS_ON_HOLD ||
                                status == STATUS_COMPLETED -> {
                                    if (isRecurring) Reminder.removeTaskReminders(this)
                                    else Reminder.removeFrom(this)
                                }
                                else -> {
                                    if (isRecurring) Reminder.addFromOccurrences(this)
                                    else Reminder.addReminderFromOnTimeTask(this)
                                }
                            }
                        } else {
                            if (isRecurring) Reminder.addFromOccurrences(this)
                            else Reminder.addReminderFromOnTimeTask(this)
                        }
                    } else {
                        if (isRecurring) Reminder.removeTaskReminders(this)
                        else Reminder.removeFrom(this)
                    }
                }

                // Sub-task reminders are updated on every save of an existing task, even when none
                // of the keys above changed.
                Reminder.updateReminderForSubTaskOfTask(this, modified)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Each stage has its own try, so a calendar or reminder failure is printed and the stored
    // record is still deleted, last, by super.delete().
    override fun delete(): Deferred<kotlin.Unit> {
        return GlobalScope.async {
            try {
                val googleCalendarManager = Wizard.getInstance().googleCalendarManager
                googleCalendarManager.initialize()
                // Only tasks that are both flagged as exported and holding an event id are removed
                // from the calendar.
                if (isAddedToGoogleCalendar && !googleCalendarEventId.isNullOrEmpty()) {
                    googleCalendarManager.remove(this@Task)
                }
            } catch(e: Exception) {
                e.printStackTrace()
            }

            try {
                if (isRecurring) Reminder.removeTaskReminders(this@Task)
                else Reminder.removeFrom(this@Task)

                // Reminders of the task's sub-tasks are cleared alongside its own.
                Reminder.removeReminderForSubTasksOfTask(this@Task)
            } catch(e: Exception) {
                e.printStackTrace()
            }

            super.delete().await()
        }
    }

    /**
     * @param date day to look up
     * @return TaskOccurrence instance of this Task occurred on date
     */
    fun occurrenceWithDate(date: Date): TaskOccurrence? {
        // Compares days with the time removed on both sides and returns the first occurrence on
        // that day, skipping Rescheduled ones, or null when none matches. It scans a copy of
        // occurrences, so changes to the list during the loop don't affect the search.
        val date1 = date.removeTime()

        for (occurrence in occurrences.toMutableList()) {
            if (occurrence.status == STATUS_RESCHEDULED) continue//Skip rescheduled activities
            var occDate: Date? = occurrence.date
            occDate = occDate?.removeTime()

            if (occDate == date1) {
                return occurrence
            }
        }
        return null
    }

    // Picks a colour in this order: the task's own non-empty color, then the goal's picked colour,
    // then the first related tag with a non-empty color, else null. Goal and tags come from
    // setTaskLinkedGoal and setTaskTags, so an unlinked task can only use its own colour.
    fun getPickedColor(): String? {
        return when {
            color.isNotEmpty() -> color
            !goal?.getPickedColor().isNullOrEmpty() -> goal?.getPickedColor()
            !relatedTags.isNullOrEmpty() -> {
                val tag = relatedTags!!.firstOrNull { it.color.isNotEmpty() }

                tag?.color
            }
            else -> null
        }
    }

    // Recurring tasks are a Habit when habitTypeId is positive and a Routine otherwise. Every
    // non-recurring task, daily routines included, is an Activity. sharePagerType maps the result
    // one to one.
    fun getActivityType() : ActivityType {
        return when {
            isRecurring -> {
                when {
                    habitTypeId > 0 -> ActivityType.Habit
                    else -> ActivityType.Routine
                }
            }
            else -> ActivityType.Activity
        }
    }

    // Matches when the start day equals the target day. Otherwise a multi-day task also matches a
    // target day after the start and up to its end day. A start on Monday at 22:00 with 180
    // minutes ends Tuesday at 01:00, so Tuesday matches and Wednesday doesn't. A task without a
    // date matches nothing.
    fun isOnDate(targetDate: Date) : Boolean {
        val date = this.date ?: return false
        val targetDay = targetDate.removeTime()

        return when {
            (date.removeTime() == targetDay) -> true
            else -> {
                endDateTimeMulti?.let { endMulti ->
                    //endDateTimeMulti will have value if task start day and end day not equal
                    targetDay != null && targetDay.after(date) && (targetDay == endMulti.removeTime() || targetDay.before(endMulti))
                } ?: false
            }
        }
    }

    // Only multi-day tasks qualify. Without a start time, a duration that is a whole number of
    // days (a multiple of 1440 minutes) counts on every day isOnDate accepts; otherwise a day
    // counts when tDate falls before the end day's midnight. With a start time, the start day
    // itself never counts, and other days count when they fall before the end day.
    fun isAllDayOneTime(tDate: Date?) : Boolean {
        if (tDate == null) return false
        if (!isMultiDay) return false
        if (time.isNullOrEmpty()) {
            if (duration % 1440 == 0) {
                return isOnDate(tDate)
            } else return tDate.before(endDateTimeMulti?.removeTime())
        } else {
            if (this.date != null && this.date?.removeTime() != tDate.removeTime()) {
                return tDate.before(endDateTimeMulti?.removeTime())
            }
        }

        return false
    }

    // Nothing happens when goalId is 0, so a previously linked goal stays attached. When the
    // matched goal has a parent, parentGoal is looked up in the same list; setTaskShareObjects
    // needs that link.
    fun setTaskLinkedGoal(goals: List<Goal>) {
        if (goalId > 0) {
            this.goal = goals.firstOrNull { it.objectId == goalId }

            if (this.goal == null || this.goal!!.parentObjectId != 0L) {
                this.goal?.parentGoal = goals.firstOrNull { it.objectId == goal?.parentObjectId }
            }
        }
    }

    // Keeps the tags whose objectId is in tagIds and joins their names with ", ", the joinToString
    // default. A matched tag with a null name makes the !! throw.
    fun setTaskTags(tags: List<Tag>) {
        val tagsFiltered = tags.filter { this.tagIds.contains(it.objectId) }

        this.relatedTags = tagsFiltered
        this.tagsDisplayValue = tagsFiltered.map { (name) -> name }.joinToString { it!! }
    }

    fun setTaskTagsAndHabitType(tags: List<Tag>, taskTypes: List<TaskType>) {
        val tagsFiltered = tags.filter{ this.tagIds.contains(it.objectId) }

        this.relatedTags = tagsFiltered
        // The habit type name, when found, goes in front of the tag names, so tags Health and Gym
        // with habit type Run display as "Run, Health, Gym".
        val habitTypes = tagsFiltered.map { (name) -> name }.toMutableList()
        if (habitTypeId > 0) {
            val foo = taskTypes.firstOrNull{it.objectId == habitTypeId}

            foo?.name?.let { habitTypes.add(0, it) }
        }

        this.tagsDisplayValue = habitTypes.joinToString { it!! }
    }

    // Takes the first file linked to this task as an "activity" by modelId. An unsaved task with
    // objectId 0 never matches, and both image fields are cleared when no file matches.
    fun setTaskFiles(files: List<File>) {
        val taskFile = files.firstOrNull{ it.modelType == "activity" && it.modelId == objectId && it.modelId != 0L}

        imageFile = taskFile
        image = imageFile?.toBitmap()
    }

    // Destructuring (modelId) reads ShareObject's first component, so that property must stay
    // first in its declaration. The goal that receives shares is the top-level one: the linked
    // goal itself when it has no parent, otherwise its parentGoal.
    fun setTaskShareObjects(shareObjects: List<ShareObject>) {
        this.shareObjects = shareObjects.filter { (modelId) -> modelId == objectId }.toMutableList()
        val goal = if (goal?.parentObjectId == 0L) goal else goal?.parentGoal

        goal?.shareObjects = shareObjects.filter { (modelId) -> modelId == goal?.objectId }.toMutableList()
    }

    // Keeps the sub-tasks whose parentId is this task's objectId and sets their parentTask
    // back-link. The list is sorted by order index and then by the incomplete-first comparator.
    // Because sortWith is stable, entries the second comparator treats as equal keep their
    // order-index order.
    fun setSubTasks(subTasks: MutableList<SubTasks>) {
        var subTasksList = mutableListOf<SubTasks>()
        subTasks.forEach {subTask ->
            if (subTask.parentId == objectId) {
                subTask.parentTask = this
                subTasksList.add(subTask)
            }
        }
        this.subTasksList = subTasksList

        if (this.subTasksList.size > 1) {
            this.subTasksList.sortWith(SubTasksByOrderIndexComparator())
        }
        if (this.subTasksList.size > 1) {
            this.subTasksList.sortWith(IncompleteSubTasksFirstComparator())
        }
    }

    // Only daily routines are affected, and subRoutines is rebuilt from scratch on each call.
    // Children are matched by dailyRoutineId and get their parentRoutine set here.
    fun setActivitySubRoutines(tasks: List<Task>) {
        if (this.isDailyRoutine) {
            subRoutines.clear()
            subRoutines.addAll(tasks.filter { it.dailyRoutineId == this.objectId })

            subRoutines.forEach { it.parentRoutine = this }
            if (subRoutines.size > 1) {
                subRoutines.sortWith(TasksByServerOrderIndexComparator())
            }
        }
    }

    fun initUnit(units: List<Unit>?) {
        // With a positive unitId, the match is by id, also accepting an objectId that equals it
        // after a round trip through String and Double. Without one, the unit is found by
        // case-insensitive name. A null units list gives no match. A non-empty numericalTargetUnit
        // that finds no unit creates a custom one, even when unitId was set.
        this.unitObject = units?.firstOrNull{ if (this.unitId > 0) (it.objectId == this.unitId || it.objectId.toString().toDouble().toLong() == this.unitId) else it.name.lowercase() == this.numericalTargetUnit.lowercase()}

        if (numericalTargetUnit.isNotEmpty() && unitObject == null)  {
            createCustom(numericalTargetUnit, units)
        }
    }

    // runBlocking blocks the calling thread until CreateCustomUnitBlock, which receives this task
    // along with the name and the known units, has finished.
    private fun createCustom(unitName: String, units: List<Unit>?) {
        runBlocking(block = CreateCustomUnitBlock(unitName, units, this))
    }

    // True only when neither a unit id nor a unit name is set.
    fun unitIsEmpty(): Boolean = unitId == 0L && this.numericalTargetUnit.isEmpty()

    // Returns "" rather than null while unitObject is null.
    fun getUnitName(): String? {
        return this.unitObject?.name ?: ""
    }

    // Property forms of the getters above, for callers that read them as properties.
    @get:JvmName("pickedColorProperty") val pickedColor: String? get() = getPickedColor()
    // A property getter named pickedColor would compile to the same JVM method as
    // getPickedColor(), so these getters take different JVM names to avoid the clash.
    @get:JvmName("activityTypeProperty") val activityType: ActivityType get() = getActivityType()
    @get:JvmName("unitNameProperty") val unitName: String? get() = getUnitName()
    // The setter is renamed because List and MutableList erase to the same JVM type and would
    // clash with setSubTasks. It copies the list and passes it through setSubTasks, so entries
    // with another parentId are dropped.
    @set:JvmName("subTasksProperty")
    @DynamicProperty var subTasks: List<SubTasks> get() = subTasksList; set(value) = setSubTasks(value.toMutableList())
    //endregion

    //region + IShareObject
    override fun modelID(): Long = objectId

    // Returns the live list, so changes made by a caller change this task's sharing state.
    override fun sharedObjects(): MutableList<ShareObject> = shareObjects

    override fun shareName(): String = name ?: ""

    override fun modelType() = "task"

    override fun myRelation(): ShareObject? {
        // Emails are compared in lower case, and with no current account there is no relation.
        val email = Account.currentAccount()?.email?.lowercase() ?: return null
        return shareObjects.firstOrNull{ it.lowercaseEmail == email }
    }

    override fun assignerRelation(): ShareObject? {
        // Returns the first share entry of any assigner kind, regardless of whose it is.
        return shareObjects.firstOrNull{ it.type == "Assigner" || it.type == "AssignerShare" || it.type == "AssignerCollaborate" }
    }

    override fun sharePagerType() = when (this.getActivityType()) {
        ActivityType.Habit -> SharePagerType.Habit
        ActivityType.Routine -> SharePagerType.Routine
        ActivityType.Activity -> SharePagerType.Activity
    }

    // Needs at least one share entry. An entry of type "Owner", or with an empty type, for the
    // current account counts; no entry for the current account means not owner.
    override val isOwner: Boolean get() {
        val type = myRelation()?.type
        return (shareObjects.isNotEmpty() && (type == "Owner" || type == ""))
    }

    // Without share entries of its own, the task takes its goal's answer. Otherwise the current
    // account's entry must be Collaborate or AssignerCollaborate.
    override val isCollaborator: Boolean get() {
        if (shareObjects.isEmpty()) {
            return goal?.isCollaborator ?: false
        }

        val type = myRelation()?.type
        return (
                type == "Collaborate" || type == "AssignerCollaborate"
                )
    }

    override val isReadOnly: Boolean get() {
        // The plan comes from the current account and falls back to the account manager's
        // authorized plan. An imported event not yet saved is read-only on the Free plan whatever
        // its sharing; otherwise the rule mirrors isCollaborator with the Share and AssignerShare
        // types.
        val plan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager.getAuthorizedPlan()
        if (importedEvent && objectId == 0L && plan == Account.Plan.Free) {
            //Readonly imported and not saved task on free plan
            return true
        } else if (shareObjects.isEmpty()) {
            return goal?.isReadOnly ?: false
        }

        val type = myRelation()?.type
        return (
                type == "Share" || type == "AssignerShare"
                )
    }

    // An own Assigner entry settles it. In every other case, even with share entries present, the
    // answer comes from the goal.
    override fun isAssigner(): Boolean {
        val type = myRelation()?.type
        if (shareObjects.isNotEmpty() && type == "Assigner") return true
        return goal?.isAssigner() ?: false
    }

    override val isSharedWithMe: Boolean get() {
        return when {
            this.shareObjects.isEmpty() -> goal?.isSharedWithMe ?: false
            else -> !isOwner || isOwner && assignerRelation() != null
        }
    }

    override fun isAssignedToMe(): Boolean {
        return when {
            this.shareObjects.isEmpty() -> goal?.isAssignedToMe() ?: false
            else -> isOwner && assignerRelation() != null
        }
    }

    override val isSharedByMe: Boolean get() {
        if (shareObjects.isEmpty()) return false

        val type = myRelation()?.type
        return isOwner && assignerRelation() == null || type == "Assigner" ||
                type == "AssignerShare" ||
                type == "AssignerCollaborate"
    }
    //endregion

    //region + Compilation
    companion object : DataModel.CompanionController<Task>(Task::class){
        /**
         * Values stored in repeatDays for Weekly_Specific repeats; getSpecificType reads them back
         * and specificDaysTypeString produces them.
         */
        const val ACTIVITY_OBJECT_SPECIFIC_WEEKDAY = "weekday"
        const val ACTIVITY_OBJECT_SPECIFIC_WEEKEND_DAY = "weekend_day"
        const val ACTIVITY_OBJECT_SPECIFIC_DAY = "day"

        /**
         * Entries of dayParts checked by isMorning, isAfternoon and isEvening.
         */
        const val ACTIVITY_OBJECT_DAY_PART_MORNING = "Morning"
        const val ACTIVITY_OBJECT_DAY_PART_AFTERNOON = "Afternoon"
        const val ACTIVITY_OBJECT_DAY_PART_EVENING = "Evening"

        /**
         * Stored repeatType values; the instance repeatType fields duplicate five of them.
         */
        const val REPEAT_TYPE_WEEKLY = "Weekly"
        const val REPEAT_TYPE_WEEKLY_SPECIFIC = "Weekly_Specific"
        const val REPEAT_TYPE_MONTHLY = "Monthly"
        const val REPEAT_TYPE_PER_DAY = "PerDay"
        const val REPEAT_TYPE_PER_WEEK = "PerWeek"
        const val REPEAT_TYPE_PERIODIC = "PeriodDays"
        const val REPEAT_TYPE_YEARLY = "Yearly"

        /**
         * Stored priority strings; priorityLevel reads all four but writes back only High and
         * Highest.
         */
        const val TASK_MUST_DO = "Must do"
        const val TASK_HIGHEST = "Highest"
        const val TASK_HIGH = "High"
        const val TASK_NORMAL = "Normal"

        /**
         * Stored status strings, used both for tasks and for the occurrence checks in this class.
         */
        const val STATUS_COMPLETED = "Completed"
        const val STATUS_MISSED = "Missed"
        const val STATUS_SKIPPED = "Skipped"
        const val STATUS_NOT_STARTED = "Not Started"
        const val STATUS_ON_HOLD = "On Hold"
        const val STATUS_RESCHEDULED = "Rescheduled"
        const val STATUS_IN_PROGRESS = "In Progress"

        /**
         * The type value that makes isDailyRoutine true.
         */
        const val ActivityType_Daily_Routine = "daily_routine"
        const val ActivityType_Morning = "morning"

        /**
         * Numbers 1 to 4 arrive as the repetition text passes them, SpecificType ordinal plus one;
         * any other number gives "".
         */
        fun specificDaysTypeName(num: Int): String {
            return when (num) {
                1 -> {
                    "week of month"
                }
                2 -> {
                    "day"
                }
                3 -> {
                    "weekday"
                }
                4 -> {
                    "weekend day"
                }

                else -> ""
            }
        }

        /**
         * The reverse of getSpecificType for the three named types. 1 (week of month) and other
         * numbers give "", since week-of-month repeats are recognised from any other non-empty
         * repeatDays.
         */
        fun specificDaysTypeString(num: Int): String {
            return when (num) {
                2 -> {
                    ACTIVITY_OBJECT_SPECIFIC_DAY
                }
                3 -> {
                    ACTIVITY_OBJECT_SPECIFIC_WEEKDAY
                }
                4 -> {
                    ACTIVITY_OBJECT_SPECIFIC_WEEKEND_DAY
                }

                else -> ""
            }
        }

        /**
         * A null or empty repeatDays is None, the three named strings map to their types, and any
         * other text, such as a day list "1,3", is WeekOfMonth. The Yearly text relies on None to
         * decide whether to show a day.
         */
        fun getSpecificType(repeatDays: String?): SpecificType {
            return if (!repeatDays.isNullOrEmpty()) {
                when (repeatDays) {
                    ACTIVITY_OBJECT_SPECIFIC_DAY -> SpecificType.Day
                    ACTIVITY_OBJECT_SPECIFIC_WEEKDAY -> SpecificType.Weekday
                    ACTIVITY_OBJECT_SPECIFIC_WEEKEND_DAY -> SpecificType.WeekendDay
                    else -> SpecificType.WeekOfMonth
                }
            } else SpecificType.None
        }

        /**
         * Builds plain text from a Task or a TaskOccurrence, taking sub-tasks from the occurrence
         * when one is given. Any other argument, or an HTML request, returns an empty string.
         */
        fun textOfTask(any: Any, withDate: Boolean, isHTML: Boolean): String {
            val task: Task? = when (any) {
                is Task -> any
                is TaskOccurrence -> any.task
                else -> null
            }

            if (task == null || isHTML) {
                return ""
            } else {
                var text = ""

                text += "${task.name}"
                if (!task.notes.isNullOrEmpty()) {
                    text += "\n${task.notes}"
                }
                val subs = if (any is TaskOccurrence) any.subTasks else task.subTasksList

                for (sub in subs) {
                    // A sub-task with an empty name shows its parentSubTask's name instead.
                    val subName = if (sub.name.isEmpty()) sub.parentSubTask?.name else sub.name
                    text += "\n• $subName"
                }

                when {
                    // Recurring tasks add the long repetition text and, when there is a time, " -
                    // " followed by the time.
                    task.isRecurring -> text += "\n${task.repetitionText2}${if (!task.safeTime.isNullOrEmpty()) " - ${task.safeTime}" else ""}"
                    else -> {
                        // With withDate, a one-time task shows its date as "MMM d, yyyy" and no
                        // time, or nothing when it has no date. Without withDate, only the time is
                        // added.
                        if (withDate) {
                            if (task.date != null) {
                                text += "\n${task.date?.let { toStringFormat(it, "MMM d, yyyy") }}"
                            }
                        } else if (!task.safeTime.isNullOrEmpty()) {
                            text += "\n${task.safeTime}"
                        }
                    }
                }

                return text
            }
        }

        /**
         * Drops template tasks.
         */
        fun filterNotShowTemplate(tasks: List<Task>): List<Task> {
            return tasks.filter{ !it.isTemplate }
        }

        /**
         * Drops sub-routines, meaning any task whose dailyRoutineId is not 0.
         */
        fun filterNotShowSubRoutines(tasks: List<Task>): List<Task> {
            return tasks.filter{ it.dailyRoutineId == 0L }
        }

        /**
         * Drops daily routines, judged by type.
         */
        fun filterNotShowDailyRoutines(tasks: List<Task>): List<Task> {
            return tasks.filter{ !it.isDailyRoutine }
        }
    }
    //endregion
}
