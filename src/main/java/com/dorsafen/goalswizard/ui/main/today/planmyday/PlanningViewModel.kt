/*
 * Builds the row list for a morning or evening planning screen from live task and occurrence data,
 * and writes user actions back to those models. initialize sets the mode and target date, then
 * registers two LiveData sources, and each update from either one rebuilds the whole list. Each
 * row is tagged with a kind number, and itemClick later reads that number to decide how to change
 * the clicked item. Edits reported through itemChange are held in a map keyed by objectId and are
 * saved only when updateValues is called.
 */
package com.dorsafen.goalswizard.ui.main.today.planmyday

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.day
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Calendar
import java.util.Date

class PlanningViewModel(private val app: Application) : AndroidViewModel(app) {
    companion object {
        const val TYPE_MORNING = 0
        const val TYPE_EVENING = 1
        const val TYPE_EVENING_YESTERDAY = 2
    }

    val dataSetLiveData = MediatorLiveData<List<Pair<Int, Any>>?>()
    private var type = TYPE_MORNING
    private var targetDate: Date? = null
    private var taskOccurrenceDataSet: List<TaskOccurrence>? = null
    private var taskDataSet: List<Task>? = null
    private val updatedItems = mutableMapOf<Long, DataModel>()

    fun initialize(type: Int) {
        this.type = type
        // For TYPE_EVENING, four hours are taken off tomorrow, so the early hours still count as
        // the current day. At 02:00 Tuesday, +1 day gives Wednesday 02:00, and −4 hours gives
        // Tuesday 22:00, so the target is Tuesday.
        targetDate = if (type == TYPE_MORNING || type == TYPE_EVENING_YESTERDAY) {
            Date().removeTime()
        } else {
            Calendar.getInstance().apply {
                add(Calendar.DATE, 1)
                add(Calendar.HOUR, -4)
            }.time.removeTime()
        }

        // Completed and On Hold tasks are dropped before the list is rebuilt.
        dataSetLiveData.addSource(Task.live) { items ->
            taskDataSet = items.filter { it.status != "Completed" && it.status != "On Hold" }
            taskDataSet = Task.filterNotShowTemplate(taskDataSet ?: return@addSource)
            dataSetLiveData.value = buildData()
        }
        dataSetLiveData.addSource(TaskOccurrence.live) { items ->
            taskOccurrenceDataSet = items
            dataSetLiveData.value = buildData()
        }
    }

    fun getTitle(): String {
        return if (type == TYPE_MORNING) app.getString(R.string.plan_my_day) else app.getString(R.string.evening_routine)
    }

    fun getSubtitle(): String {
        if (type == TYPE_EVENING) {
            val tomorrowDay = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time.day()
            // When the evening target is not tomorrow, as in the 02:00 case, the screen is
            // labelled as being for yesterday. The comparison goes through day().
            if (targetDate == null || targetDate!!.day() != tomorrowDay) {
                return app.getString(R.string.for_yesterday)
            }
        }
        return ""
    }

    fun getCaption(): String {
        return if (type == TYPE_MORNING) app.getString(R.string.plan_my_day_caption) else app.getString(R.string.evening_routine_caption)
    }

    fun getDescription(): String {
        return if (type == TYPE_MORNING) app.getString(R.string.plan_my_day_description) else app.getString(R.string.evening_routine_description)
    }

    // Row kinds: 1 = section title, 2 = target item, 3 = other item, 4 = spacer
    private fun buildData(): List<Pair<Int, Any>>? {
        // Returns null until all three inputs exist, so the first source to fire publishes null.
        val targetDate = targetDate ?: return null
        val allTasks = taskDataSet ?: return null
        val allOccurrences = taskOccurrenceDataSet ?: return null
        val todoTasks = allTasks.filter { !it.isRecurring }
        val recurringTasks = allTasks.filter {
            // Because this sits inside the filter predicate, it runs for every task, recurring or
            // not. Each build therefore starts with empty occurrence lists.
            it.occurrences.clear()
            it.isRecurring && !it.isDailyRoutine
        }
        val data: MutableList<Pair<Int, Any>> = ArrayList()
        // TYPE_EVENING_YESTERDAY also takes the tomorrow title.
        val title = if (type == TYPE_MORNING) "Today's Targets" else "Tomorrows's Targets"
        data.add(Pair(1, title))
        getTargetSection(todoTasks, recurringTasks, allOccurrences).forEach { data.add(Pair(2, it)) }
        data.add(Pair(4, ""))
        data.add(Pair(1, "Missed"))
        getMissedSection(todoTasks, recurringTasks, allOccurrences).forEach { data.add(Pair(3, it)) }
        data.add(Pair(1, "No Date"))
        todoTasks.filter { it.date == null }.forEach { data.add(Pair(3, it)) }
        data.add(Pair(1, "Future"))
        todoTasks.filter { it.date?.after(targetDate) == true }.forEach { data.add(Pair(3, it)) }
        return data
    }

    private fun getTargetSection(todoTasks: List<Task>, recurringTasks: List<Task>, taskOccurrences: List<TaskOccurrence>): List<DataModel> {
        val targetDate = targetDate
        val targetTasks = mutableListOf<DataModel>()
        targetTasks += todoTasks.filter { it.date == targetDate }
        // Occurrences that are skipped, rescheduled or completed never show as targets.
        targetTasks += recurringTasks.occurrencesWithRecurringActivities(taskOccurrences, targetDate!!).filter { it.status != "Skipped" && it.status != "Rescheduled" && !it.isCompleted }
        if (targetTasks.size > 1) {
            // Tasks are ordered by their parsed time, and untimed items go last through MAX_VALUE.
            // Any other DataModel type sorts first.
            targetTasks.sortBy {
                when (it) {
                    is Task -> it.safeTime?.toTime()?.time ?: Long.MAX_VALUE
                    is TaskOccurrence -> it.time?.time ?: Long.MAX_VALUE
                    else -> Long.MIN_VALUE
                }
            }
        }
        return targetTasks
    }

    private fun getMissedSection(todoTasks: List<Task>, recurringTasks: List<Task>, taskOccurrences: List<TaskOccurrence>): List<DataModel> {
        val targetDate = targetDate
        // Cleared again so that occurrences added by getTargetSection do not mix into the missed
        // search.
        recurringTasks.forEach { it.occurrences.clear() }
        // Missed recurring occurrences are looked up on the day before the target: Tuesday →
        // Monday.
        val searchDate = Calendar.getInstance().apply {
            time = targetDate
            add(Calendar.DATE, -1)
        }.time.removeTime()!!
        val unfinishedTasks = mutableListOf<DataModel>()
        unfinishedTasks += todoTasks.filter { it.date?.before(targetDate) == true }
        unfinishedTasks += recurringTasks.occurrencesWithRecurringActivities(taskOccurrences, searchDate).filter { it.isMissed && it.status != "Rescheduled" && it.status != "Skipped" }
        if (unfinishedTasks.size > 1) {
            // Newest first. Undated items count as 0 and end up last.
            unfinishedTasks.sortByDescending {
                when (it) {
                    is Task -> it.date?.time ?: 0L
                    is TaskOccurrence -> it.date?.time ?: 0L
                    else -> 0L
                }
            }
        }
        return unfinishedTasks
    }

    fun itemClick(position: Int) {
        val item = dataSetLiveData.value?.getOrNull(position) ?: return
        val type = item.first
        val data = item.second
        if (data is Task) {
            // Here the local type is the row kind and shadows the field. Clicking a target task
            // (kind 2) clears its date, which sends it to No Date. Clicking any other task row
            // (kind 3) moves it onto the target date.
            if (type == 2) data.date = null else if (type == 3) data.date = targetDate
            data.save()
        } else if (data is TaskOccurrence) {
            // Only rows outside the target section are acted on. The old occurrence is marked
            // Rescheduled, and a copy dated targetDate is saved, which keeps the same time and
            // reminder settings.
            if (type == 3) {
                data.status = "Rescheduled"
                data.save()
                TaskOccurrence(
                    data.taskId,
                    null,
                    data.completionCount,
                    targetDate,
                    data.time,
                    data.result,
                    data.unit,
                    data.note,
                    null,
                    data.task,
                    data.reminderEnabled,
                    data.reminderInterval
                ).save()
            }
        }
    }


    fun itemChange(position: Int) {
        // Rows that are not a DataModel, or that have a null objectId, are ignored. A later change
        // to the same id replaces the earlier entry.
        updatedItems[(dataSetLiveData.value?.getOrNull(position)?.second as? DataModel)?.objectId ?: return] =
            dataSetLiveData.value?.getOrNull(position)?.second as? DataModel ?: return
    }

    fun skip(position: Int) {
        // Only occurrence rows can be skipped. Both sections filter out the Skipped status, so the
        // row disappears on the next rebuild.
        val taskOccurrence = dataSetLiveData.value?.getOrNull(position)?.second as? TaskOccurrence ?: return
        taskOccurrence.task = null
        taskOccurrence.status = "Skipped"
        taskOccurrence.save()
    }

    fun remove(position: Int) {
        // Non-task rows are ignored.
        val task = dataSetLiveData.value?.getOrNull(position)?.second as? Task
        task?.delete()
    }

    fun getObject(position: Int): Any? {
        return dataSetLiveData.value?.getOrNull(position)?.second
    }

    fun updateValues() {
        // The map is never emptied, so calling this again saves the same items again.
        updatedItems.values.forEach { it.save() }
    }
}
