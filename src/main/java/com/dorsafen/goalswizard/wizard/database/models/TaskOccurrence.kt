/*
 * Models one dated occurrence of a task, holding its status, completion count, recorded result and
 * reminder settings. Most flags are derived from the linked task, so a null task falls back to the
 * occurrence's own status or time, or to a default. Asynchronous save first stores an unsaved
 * parent task to get its id, then keeps result and dailyResult in step for minute and hour units,
 * persists the row, and finally adds or removes reminders. Equality, hashing and the text form use
 * only the twelve constructor fields.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.extensions.isAfternoon
import com.dorsafen.goalswizard.extensions.isEvening
import com.dorsafen.goalswizard.extensions.isMorning
import com.dorsafen.goalswizard.wizard.DynamicProperty
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

data class TaskOccurrence (
        var taskId: Long = 0,
        var status: String? = null,
        var completionCount: Int = 0,
        var date: Date? = null,
        var time: Date? = null,
        var result: String? = null,
        var unit: String? = null,
        var note: String? = null,
        var dailyResult: Double? = null,
        @JsonIgnore var task: Task?=null,
        var reminderEnabled: Boolean?=null,
        var reminderInterval: Int = 0
) : DataModel() {

    companion object : CompanionController<TaskOccurrence>(TaskOccurrence::class)
 // Property forms of the functions below, for callers that read them as properties.
 @get:JvmName("isCompletedProperty") @set:JvmName("setCompletedProperty")
 @DynamicProperty var isCompleted: Boolean get() = isCompleted(); set(value) = setCompleted(value)
 @get:JvmName("isSkippedProperty") val isSkipped: Boolean get() = isSkipped()
 @get:JvmName("isMissedProperty") val isMissed: Boolean get() = isMissed()
 @get:JvmName("isMorningProperty") val isMorning: Boolean get() = isMorning()
 @get:JvmName("isAfternoonProperty") val isAfternoon: Boolean get() = isAfternoon()
 @get:JvmName("isEveningProperty") val isEvening: Boolean get() = isEvening()
 @get:JvmName("isAllDayActivityProperty") val isAllDayActivity: Boolean get() = isAllDayActivity()
 @get:JvmName("perDayFrequencyProperty") val perDayFrequency: Int get() = getPerDayFrequency()
 /**
  * Reading and writing go through the linked task, so setting this changes the shared Task object,
  * not the occurrence.
  */
 @get:JvmName("orderIndexProperty") @set:JvmName("setOrderIndexProperty")
 @DynamicProperty var orderIndex: Long? get() = getOrderIndex(); set(value) = setOrderIndex(value)
 /**
  * Baseline read by differenceValue to give the change since it was set; it is neither serialized
  * nor part of equality.
  */
 @JsonIgnore
 var initialDailyResult: Double = 0.0

 /**
  * Baseline for differenceGoalTrack; like initialDailyResult it sits outside equality and hashing.
  */
 @JsonIgnore
 var initialGoalTrack: Double = 0.0

 /**
  * Per-section visibility flags for the card view; showDetailedView reads and rewrites this map as
  * a whole.
  */
 @JsonIgnore
 var cardViewParams: Map<String, Boolean> = mapOf("note" to true, "subs" to true, "tags" to true, "progress" to true, "repetition" to true)

 @DynamicProperty
 var showDetailedView: Boolean
  get() {
   // Detailed only when every flag is true, so turning any one section off makes this false.
   return cardViewParams.values.all { it }
  }
  set(value) {
   // The setter swaps in a new map rather than editing entries, so all five sections flip
   // together.
   when (value) {
    true -> {
     cardViewParams = mapOf("note" to true, "subs" to true, "tags" to true, "progress" to true, "repetition" to true)
    }
    else -> {
     cardViewParams = mapOf("note" to false, "subs" to false, "tags" to false, "progress" to false, "repetition" to false)
    }
   }
  }

 @JsonIgnore
 var subTasks: MutableList<SubTasks> = mutableListOf()

 @JsonIgnore
 fun isSkipped(): Boolean {
  return this.status == "Skipped"
 }

 val repeatsMoreThanOncePerDay: Boolean
  get() {
   // True when the task repeats per day or more than once a day; with no task both sides fall to
   // false.
   return this.task?.safeRepeatType == "PerDay" || (this.task?.repeatCountPerDay ?: 0) > 1
  }

 @JsonIgnore
 fun getPerDayFrequency(): Int {
  // Picks the count that fits the task's kind and floors it at 1, so a count of 0 still gives 1;
  // an occurrence with no task also gives 1.
  if (this.task != null) {
   if (this.task!!.isDailyRecurringActivity) {
    return max(this.task!!.safeRepeatCount, 1)
   } else {
    return max( this.task!!.repeatCountPerDay, 1)
   }
  }
  return 1
 }

 @JsonIgnore
 fun getOrderIndex():Long?{
  return this.task?.orderIndex
 }
 @JsonIgnore
 fun setOrderIndex(value:Long?){
  // A null index is stored as 0, and with no task nothing is written.
  if(value !=null){
   this.task?.orderIndex = value
  }else{
   this.task?.orderIndex = 0
  }
 }

 @JsonIgnore
 fun isMorning(): Boolean {
  // True from either the task's day parts or the occurrence time, so one occurrence can count as
  // morning and evening at once.
  return (this.task?.dayParts?.contains("Morning") ?: false) ||(this.time?.isMorning() ?: false)
 }

 @JsonIgnore
 fun isAfternoon(): Boolean {
  return   (this.task?.dayParts?.contains("Afternoon") ?: false) || (this.time?.isAfternoon() ?: false)
 }

 @JsonIgnore
 fun isEvening(): Boolean {
  return   (this.task?.dayParts?.contains("Evening") ?: false) ||(this.time?.isEvening() ?: false)
 }

 @JsonIgnore
 fun isAllDayActivity(): Boolean{
  return this.task?.isAllDayActivity ?: false
 }

 @JsonIgnore
 fun isRescheduled(): Boolean{
  return this.status == "Rescheduled"
 }

 @JsonIgnore
 fun isCompleted(): Boolean {
  // Subroutines and task-less occurrences rely on status; counted tasks compare completionCount to
  // the target, e.g. repeatCountPerDay 3 with completionCount 3 gives true whatever the status.
  if (this.task != null && this.task!!.isSubRoutine) {
   return this.status == "Completed"
  } else if (this.task != null && this.task!!.repeatType == "PerDay") {
   return if (this.task!!.repeatCount <= this.completionCount) {
    true
   } else {
    false
   }
  }else if (this.task != null){
   // A task repeated at most once a day relies on status alone.
   return if (this.task!!.repeatCountPerDay <= 1) {
    this.status == "Completed"
   } else{
    if (this.task!!.repeatCountPerDay <= this.completionCount) {
     true
    } else {
     false
    }
   }
  }else {
   return this.status == "Completed"
  }
 }

 @JsonIgnore
 fun setCompleted(isCompleted : Boolean){
  // Counted tasks step completionCount by one per call and clamp it to the target, setting status
  // to Completed when the step reaches it.
  if (  this.task != null && this.task!!.safeRepeatType == "PerDay") {
   if (isCompleted) {
    val nextCount = this.completionCount + 1
    // E.g. safeRepeatCount 3 and count 2: this call sets Completed and count 3; a further call
    // leaves status as is and keeps count at min(4, 3) = 3.
    if (this.task!!.safeRepeatCount == nextCount) {
     this.status = "Completed"
    }
    this.completionCount = min(nextCount, this.task?.safeRepeatCount ?: 0)
   } else {
    // Undoing one repeat resets status even when the count stays above zero, and the count never
    // drops below 0.
    this.status = "Not Started"
    this.completionCount = max(this.completionCount - 1, 0)
   }
  } else if ( this.task != null && this.task!!.repeatCountPerDay > 1) {
   if (isCompleted) {
    val nextCount = this.completionCount + 1
    if (this.task!!.repeatCountPerDay == nextCount) {
     this.status = "Completed"
    }
    this.completionCount = min(nextCount, this.task?.repeatCountPerDay ?: 1)
   } else {
    this.status = "Not Started"
    this.completionCount = max(this.completionCount - 1, 0)
   }
  } else {
   // Tasks repeated at most once a day just toggle status.
   this.status = if (isCompleted) "Completed" else "Not Started"
  }

 }


 @JsonIgnore
 fun isMissed(): Boolean {
  // A Missed status wins regardless of completion; otherwise the occurrence must be incomplete and
  // dated before the value removeTime gives for the current date.
  return (this.isCompleted() == false && this.date != null && this.date!!.before(Date().removeTime())) || status == "Missed"
 }


 @JsonIgnore
        /**
         * record time or due time is not null
         */
        fun occurrenceTimeIsNotNull() = (this.task?.times?.isNotEmpty() == true) || this.time != null

        @JsonIgnore
        /**
         * record time or due time or day part is not null
         */
        fun occurrenceDisplayTimeIsNotNull(): Boolean {
            return (this.task?.times?.isNotEmpty() == true) || this.time != null || this.task?.dayParts?.isNotEmpty() == true
        }

        @JsonIgnore
        fun differenceValue(): Double { return ((this.dailyResult ?: .0)) - initialDailyResult }

        @JsonIgnore
        fun differenceGoalTrack(): Double { return ((this.dailyResult ?: .0)) - initialGoalTrack }

        /**
         * All steps run in order inside one coroutine; callers await the returned Deferred to know
         * the row and reminder updates are done.
         */
        override fun save(): Deferred<kotlin.Unit> {
            return GlobalScope.async {
                // An unsaved task has no objectId yet, so it is saved and awaited before its id is
                // copied here.
                if (this@TaskOccurrence.taskId == 0L && this@TaskOccurrence.task != null) {
                    this@TaskOccurrence.task!!.save().await()
                    this@TaskOccurrence.taskId = this@TaskOccurrence.task!!.objectId
                }

                // Read before super.save so the conversions below see which fields the caller
                // changed.
                val modifiedProperties = super.getModifiedIncludingLocalTrackProperties()

                // Result wins when both changed; for a new row a non-empty result counts as a
                // change. Only a positive numericalTarget with a min or hours unit rewrites
                // dailyResult.
                if (modifiedProperties.has("result") || ((this@TaskOccurrence.objectId == 0L) && !(this@TaskOccurrence.result?.isEmpty() ?: true))) {
                    //update daily result
                    if (this@TaskOccurrence.task?.numericalTarget != null && this@TaskOccurrence.task!!.numericalTarget!! > 0) {
                        // Unit names match regardless of case, so "MIN" and "Min" both count as
                        // minutes.
                        if (this@TaskOccurrence.task?.unitObject?.name?.toLowerCase(Locale.ROOT) == "min") {
                            // The result text is taken as seconds: "90" becomes 1.5 minutes, and
                            // text that is not a number gives null.
                            this@TaskOccurrence.dailyResult = this@TaskOccurrence.result?.toDoubleOrNull()?.div(60)
                        } else if (this@TaskOccurrence.task?.unitObject?.name?.toLowerCase(Locale.ROOT) == "hours") {
                            // E.g. "5400" becomes 1.5 hours.
                            this@TaskOccurrence.dailyResult = this@TaskOccurrence.result?.toDoubleOrNull()?.div(60?.times(60))
                        }
                    }
                } else if (modifiedProperties.has("dailyResult") || ((this@TaskOccurrence.objectId == 0L) && (this@TaskOccurrence.dailyResult ?: .0) > .0)) {
                    // Reverse direction, for a changed dailyResult or a new row with a positive
                    // one; units other than min and hours leave result as is.
                    if (this@TaskOccurrence.task?.unitObject?.name?.toLowerCase(Locale.ROOT) == "min" || this@TaskOccurrence.task?.unitObject?.name?.toLowerCase(Locale.ROOT) == "hours") {
                        //update result
                        if (this@TaskOccurrence.task?.unitObject?.name?.toLowerCase(Locale.ROOT) == "min") {
                            // E.g. a dailyResult of 1.5 minutes becomes "90".
                            this@TaskOccurrence.result = (this@TaskOccurrence.dailyResult?.times(60)?.toInt()).toString();
                        } else {
                            // Rounded to one decimal before scaling, e.g. 1.54 becomes "1.5", then
                            // 5400 seconds.
                            this@TaskOccurrence.result = ((String.format(Locale.ROOT, "%.1f",this@TaskOccurrence.dailyResult)).toDoubleOrNull()?.times(3600)?.toInt()).toString();
                        }
                    }
                }
                super.save().await()

                Reminder.updateRemindersForSubTasksOfOccurrence(this@TaskOccurrence, modifiedProperties = super.getModifiedProperties())

                if(this@TaskOccurrence.reminderEnabled != null && this@TaskOccurrence.task != null){
                    if( this@TaskOccurrence.reminderEnabled == true) {
                        Reminder.removeOccurrenceReminder(this@TaskOccurrence)
                        // If task has become null here, the early return ends the whole coroutine
                        // and skips the removal below.
                        Reminder.addFromOccurrence(this@TaskOccurrence.task ?: return@async, this@TaskOccurrence)
                    } else {
                        Reminder.removeOccurrenceReminder(this@TaskOccurrence)
                    }
                }

                // Runs after the block above, so a completed or skipped occurrence ends with no
                // reminder even when reminderEnabled is true.
                if (this@TaskOccurrence.isCompleted() || this@TaskOccurrence.status == "Skipped") {
                    Reminder.removeOccurrenceReminder(this@TaskOccurrence)
                }
            }
        }

        override fun delete(): Deferred<kotlin.Unit> {
            return GlobalScope.async {
                // Reminders are cleared before the row itself is deleted.
                Reminder.removeOccurrenceReminder(this@TaskOccurrence)
                Reminder.updateRemindersForSubTasksOfOccurrence(this@TaskOccurrence, modifiedProperties = super.getModifiedProperties())
                super.delete().await()
            }
        }

        /**
         * Compares the twelve constructor fields only; objectId, subTasks, card flags and
         * baselines are ignored, and task is compared with its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TaskOccurrence) return false

            if (taskId != other.taskId) return false
            if (status != other.status) return false
            if (completionCount != other.completionCount) return false
            if (date != other.date) return false
            if (time != other.time) return false
            if (result != other.result) return false
            if (unit != other.unit) return false
            if (note != other.note) return false
            if (dailyResult != other.dailyResult) return false
            if (task != other.task) return false
            if (reminderEnabled != other.reminderEnabled) return false
            if (reminderInterval != other.reminderInterval) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the same fields as equals with factor 31, so equal objects keep equal hashes.
            var result1 = taskId.hashCode()
            result1 = 31 * result1 + (status?.hashCode() ?: 0)
            result1 = 31 * result1 + completionCount
            result1 = 31 * result1 + (date?.hashCode() ?: 0)
            result1 = 31 * result1 + (time?.hashCode() ?: 0)
            result1 = 31 * result1 + (result?.hashCode() ?: 0)
            result1 = 31 * result1 + (unit?.hashCode() ?: 0)
            result1 = 31 * result1 + (note?.hashCode() ?: 0)
            result1 = 31 * result1 + (dailyResult?.hashCode() ?: 0)
            result1 = 31 * result1 + (task?.hashCode() ?: 0)
            result1 = 31 * result1 + (reminderEnabled?.hashCode() ?: 0)
            result1 = 31 * result1 + reminderInterval
            return result1
        }

        override fun toString(): String {
            return "TaskOccurrence(taskId=$taskId, status=$status, completionCount=$completionCount, date=$date, time=$time, result=$result, unit=$unit, note=$note, dailyResult=$dailyResult, task=$task, reminderEnabled=$reminderEnabled, reminderInterval=$reminderInterval)"
        }
}
