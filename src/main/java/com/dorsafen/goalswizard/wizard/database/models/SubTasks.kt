/*
 * Models a sub-task under a task, an occurrence or another sub-task, with its name, order, status
 * and user. Nested sub-tasks read time and reminderEnabled from their parent sub-task. Saving and
 * deleting wrap DataModel's versions in GlobalScope coroutines, adding reminders for new rows,
 * updating them after tracked changes and removing them before deletion.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.TrackChanges
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

data class SubTasks(var name: String = "",
                    var orderIndex: Int = 0,
                    var parentId: Long = 0,
                    var parentStatusId: Long = 0,
                    var status: String = "",
                    var userId: Long = 0
) : DataModel() {
    companion object : DataModel.CompanionController<SubTasks>(SubTasks::class) {
        const val STATUS_COMPLETED: String = "Completed"
    }

    @JsonIgnore
    var parentTask: Task? = null

    @JsonIgnore
    var parentSubTask: SubTasks? = null

    @JsonIgnore
    var parentOccurrence: TaskOccurrence? = null

    // Sub-tasks of a sub-task inherit the parent's time
    var time: String? = null
        get() {
            // This recurses up the parentSubTask chain, so the topmost sub-task's stored value
            // wins; a value assigned to a nested one is kept but never returned.
            return if(parentSubTask == null)
                field
            else
                parentSubTask!!.time
        }

    @JsonIgnore
    @TrackChanges
    var reminderEnabled: Boolean = false
        get() {
            // Inherited the same way as time, so a nested sub-task's own reminder flag is ignored
            // while it has a parent sub-task.
            return if(parentSubTask == null)
                field
            else
                parentSubTask!!.reminderEnabled
        }

    override fun save(): Deferred<kotlin.Unit> = GlobalScope.async{
        // Read before super.save() runs, so checkReminder learns whether the row had an id when
        // the save started.
        val isNew = this@SubTasks.objectId == 0L
        super.save().await()

        checkReminder(isNew)
    }

    override fun delete(): Deferred<kotlin.Unit> = GlobalScope.async{
        try {
            // A failure here is only logged, so the row is still deleted even if reminder removal
            // throws.
            Reminder.removeFromSubTask(this@SubTasks)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        super.delete().await()
    }

    private fun checkReminder(isNew: Boolean) {
        try{
            if(isNew){
                Reminder.addRemainderSubTask(this@SubTasks)
            }
            else {
                // Reminders are updated only when this list of modified properties is not empty;
                // an unchanged save leaves them as they are.
                val modifiedProps = super.getModifiedIncludingLocalTrackProperties()
                if(modifiedProps.length() > 0)
                    Reminder.updateRemainderSubTask(this@SubTasks, modifiedProps)
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    val isCompleted: Boolean
        get() {
            // This is an exact, case-sensitive match, so "completed" does not count.
            return status == STATUS_COMPLETED
        }

    fun setCompleted(complete: Boolean)
    {
        // Passing false clears status to an empty string and discards any earlier value.
        status = if(complete) STATUS_COMPLETED else ""
    }
}
