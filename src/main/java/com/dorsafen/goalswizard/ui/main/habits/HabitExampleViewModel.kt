/*
 * Runs task-store queries on a GlobalScope coroutine and exposes the results as LiveData, and
 * builds new Task objects for habits and daily routines. initialize picks the query by id: 0 gives
 * recurring tasks with habitTypeId 0, 101 gives routine templates, and any other id filters on
 * that habit type. Results go into tasks before being posted, so observers can read tasks once a
 * value arrives.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HabitExampleViewModel(app: Application): AndroidViewModel(app) {
    private val dataSource = MutableLiveData<List<String?>?>()
    private val dataSourceTasks = MutableLiveData<List<Task>?>()

    lateinit var tasks: List<Task>
    /**
     * Stays 0 unless initialize gets an id other than 0 and 101.
     */
    var taskTypeObjectID: Long = 0

    // 101 loads the daily routine templates with their sub-routines; any other id loads habit examples
    fun initialize(taskTypeObjectID:Long) = GlobalScope.launch {
        if (taskTypeObjectID != 101L) {
            val query = if (taskTypeObjectID == 0L) buildQuery("task", "isRecurring AND habitTypeId == 0")
                    else {
                        // Only this branch records the id, so a call with 0 keeps the earlier
                        // value.
                        this@HabitExampleViewModel.taskTypeObjectID = taskTypeObjectID
                        buildQuery("task", "habitTypeId = ?", arrayOf(taskTypeObjectID))
                    }

            val list = Task.find(query).await()
            // Scheduled tasks are dropped, leaving only unscheduled examples.
            val habitList = list.filter { !it.isScheduled }
            tasks = habitList
            // Names are posted in the order of tasks, so position i in the posted list matches
            // tasks[i].
            dataSource.postValue(tasks.map { it.name!! })
        } else {
            val query = buildQuery("task", "isTemplate AND type = ?", arrayOf("daily_routine"))
            val dailyRoutines = Task.find(query).await()

            val query2 = buildQuery("task", "isTemplate AND dailyRoutineId > 0")
            val activitySubroutines = Task.find(query2).await()

            dailyRoutines.forEach {
                // Every routine gets its own new mutable list holding all fetched sub-routines.
                it.setActivitySubRoutines(activitySubroutines.toMutableList())
            }
            tasks = dailyRoutines
            // Routines are posted to dataSourceTasks, so dataSource is not updated on this path.
            dataSourceTasks.postValue(tasks)
        }
    }

    fun getDataSource() : MutableLiveData<List<String?>?> {
        return dataSource
    }

    fun getDataSourceTasks() : MutableLiveData<List<Task>?> {
        return dataSourceTasks
    }

    /**
     * The routine repeats on all seven days.
     */
    fun getDailyRitual(name: String) : Task {
        return Task(
            name = name,
            type = "daily_routine",
            repeatDays = "1,2,3,4,5,6,7",
            isRecurring = true,
            repeatType = "PerDay"
        )
    }

    /**
     * scheduleDate is the current date passed through removeTime.
     */
    fun getTask(name: String, habitTypeObjectID: Long) : Task{
        return Task(
            name = name,
            type = "Habit",
            scheduleDate = removeTime(Date()),
            isRecurring = true,
            habitTypeId = habitTypeObjectID
        )
    }
}
