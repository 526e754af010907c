package com.dorsafen.goalswizard.ui.main.activities.stats.pw.todo

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityViewStateModel
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.CompletedVSAllObject
import com.dorsafen.goalswizard.wizard.calculateYearlyStatsWithActivities
import com.dorsafen.goalswizard.wizard.calculateYearlyStatsWithOccurrences
import com.dorsafen.goalswizard.wizard.occurrencesOfRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.runBlocking

class ToDoStatsViewModel(app: Application): AndroidViewModel(app){
    private val fontSFProTextSemiBold = ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!
    private val fontSFProTextRegular = ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    private var type : Int? = null

    private var toDoS : List<Task>?=null
    private var recurrings : List<Task>?=null

    private var weeklyStatsViewModels : List<ActivityViewStateModel>?=null
    private var monthlyStatsViewModels : List<ActivityViewStateModel>?=null
    private var yearlyStatsViewModels : List<ActivityViewStateModel>?=null

    val dataSetLiveData : MediatorLiveData<List<ActivityViewStateModel>> = MediatorLiveData()

    val openTimeLogPage by lazy {
        MutableLiveData<Long>()
    }

    fun addTypeSource(typeSource : LiveData<MenuItem>){
        // Removing first lets the same LiveData be registered again; MediatorLiveData throws if
        // one source is added twice with different observers.
        dataSetLiveData.removeSource(typeSource)
        // The MenuItem is destructured, and its first component is stored as the selected stats
        // period.
        dataSetLiveData.addSource(typeSource){ (typeId) ->
            type = typeId.toInt()
            buildDataSet()
        }
    }

    fun addTaskSource(taskSource : LiveData<List<Task>>){
        dataSetLiveData.removeSource(taskSource)
        dataSetLiveData.addSource(taskSource){ task ->
            val filteredTasks = Task.filterNotShowTemplate(task!!)
            // Non-recurring to-dos are counted by their own date and status, while recurring ones
            // are counted through their generated occurrences.
            toDoS = filteredTasks.filter { !it.isRecurring }
            recurrings = filteredTasks.filter { it.isRecurring }
            buildDataSet()
        }
    }

    private fun buildDataSet(){
        // Nothing is built until both the period and the task list have arrived, whichever order
        // the sources emit in.
        if (type == null)
            return

        if (toDoS == null || recurrings == null)
            return

        // This blocks the calling thread until the occurrences are computed, so the LiveData value
        // is set before this method returns.
        runBlocking {
            val occurrenceList = ArrayList<TaskOccurrence>()
            // The per-task occurrence lists are flattened into one list, because the day matching
            // below does not care which task an occurrence came from.
            val occurrences = occurrencesOfRecurringActivities(recurrings!!)
            for (occurrence in occurrences)
                occurrenceList.addAll(occurrence.value)

            // Any period other than the three stats strings yields null, which clears the
            // published data set.
            val viewModels = when(type){
                R.string.last_week_stats -> {
                    weeklyStatsViewModels = calculateWeeklyStats(toDoS!!, occurrenceList)
                    weeklyStatsViewModels
                }
                R.string.last_month_stats -> {
                    monthlyStatsViewModels = calculateMonthlyStats(toDoS!!, occurrenceList)
                    monthlyStatsViewModels
                }
                R.string.last_year_stats -> {
                    yearlyStatsViewModels = calculateYearlyStats(toDoS!!, occurrenceList)
                    yearlyStatsViewModels
                }
                else -> null
            }

            dataSetLiveData.value = viewModels
        }
    }

    /**
     * Builds one entry per day, for today and the six days before it, newest first.
     */
    private fun calculateWeeklyStats(toDoS : List<Task>, occurrences: List<TaskOccurrence>) : List<ActivityViewStateModel> {
        val viewModels = ArrayList<ActivityViewStateModel>()
        val instance = Calendar.getInstance()

        // We put the completed and all task data into this list here.
        val mainDataSet = ArrayList<CompletedVSAllObject>()

        // We go for a week.
        for (i in 1..7){
            // The data we're looking for now is for this current date.
            val currentTime = instance.time
            val currentDate = currentTime.removeTime()


            // The calendar still steps back one day, so the loop always spans exactly seven
            // calendar days; an unreadable day just gets no entry.
            if (currentDate == null){
                instance.add(Calendar.DAY_OF_MONTH, -1)
                continue
            }

            // We create a container whose counters start from their defaults and grow with the matching to-dos and occurrences.
            var completedVSAllObject = CompletedVSAllObject(date = currentDate)

            // We look for all activities with the same date
            for (task in toDoS){
                if (task.date == null)
                    continue

                // Dates are compared with their time removed, so a to-do matches any time on that
                // day.
                if (task.date!! != currentDate)
                    continue

                // We take the activity as all the activity done in this current date.
                completedVSAllObject.allTasksCount += 1
                // if a To-Do that is completed.
                if (task.status == "Completed")
                    completedVSAllObject.completedTasksCount += 1
            }

            // We do the same thing but for Recurrings.
            for (occurrence in occurrences){
                // We don't need to include Skipped and Rescheduled tasks.
                if (occurrence.status == "Skipped" || occurrence.status == "Rescheduled")
                    continue

                if (occurrence.date == null)
                    continue

                if (occurrence.date!! != currentDate)
                    continue

                // An occurrence that repeats within a day contributes each repetition. For
                // example, a three-times-daily habit done twice adds 2 completed and 3 total,
                // whatever its status says.
                if (occurrence.repeatsMoreThanOncePerDay){
                    completedVSAllObject.completedTasksCount += occurrence.completionCount
                    completedVSAllObject.allTasksCount += occurrence.perDayFrequency

                    continue
                }

                completedVSAllObject.allTasksCount += 1
                if (occurrence.status == "Completed")
                    completedVSAllObject.completedTasksCount += 1
            }

            // We add it to the main data set container.
            mainDataSet.add(completedVSAllObject)

            // Turn the instance date backward so that it finds out "yesterday's" data in the next iteration.
            instance.add(Calendar.DAY_OF_MONTH, -1)
        }

        // and finally, we turn these data into a view model.
        mainDataSet.forEachIndexed { index, completedVSAllObject ->
            val (completedTasksCount, allTasksCount, date) = completedVSAllObject
            val viewModel = ActivityViewStateModel()

            // Main Title: the day name
            viewModel.title = if (index == 0) "Today" else date.toStringFormat("EEEE")

            // Status Label Text
            val statusLabelString = "$completedTasksCount / $allTasksCount"

            // Apply TextAppearance to the Status Label String
            val modifiedLabelString = "$statusLabelString activities".setTextAppearance(fontSFProTextSemiBold, endIndex = statusLabelString.length)
                .setTextAppearance(fontSFProTextRegular, startIndex = statusLabelString.length + 1)

            viewModel.labelText = modifiedLabelString

            if (allTasksCount > 0)
                // Integer division truncates, so 2 of 3 gives 66. With no activities on a day, the
                // percent is not set at all, which avoids dividing by zero.
                viewModel.percent = (completedTasksCount * 100)/allTasksCount

            // Stored as epoch milliseconds of the day's start.
            viewModel.date = date.time

            viewModels.add(viewModel)
        }

        return viewModels
    }

    /**
     * Same counting as the weekly stats, over today and the 29 days before it, newest first,
     * titled by month and day.
     */
    private fun calculateMonthlyStats(toDoS : List<Task>, occurrences: List<TaskOccurrence>) : List<ActivityViewStateModel> {
        val viewModels = ArrayList<ActivityViewStateModel>()
        val instance = Calendar.getInstance()

        val mainDataSet = ArrayList<CompletedVSAllObject>()

        // Let's go for the last 30 days
        for (i in 1..30){
            val currentTime = instance.time
            val currentDate = currentTime.removeTime()

            // Stepping back even on failure keeps the window at exactly 30 calendar days.
            if (currentDate == null){
                instance.add(Calendar.DAY_OF_MONTH, -1)
                continue
            }

            // We create a container
            var completedVSAllObject = CompletedVSAllObject(date = currentDate)

            // We look for all activities with the same date
            for (task in toDoS){

                if (task.date == null)
                    continue

                if (task.date!! != currentDate)
                    continue

                // We take the activity as all the activity done in this current date.
                completedVSAllObject.allTasksCount += 1
                // if a To-Do that is completed.
                if (task.status == "Completed")
                    completedVSAllObject.completedTasksCount += 1
            }


            for (occurrence in occurrences){
                // We don't need to include Skipped and Rescheduled tasks.
                if (occurrence.status == "Skipped" || occurrence.status == "Rescheduled")
                    continue

                if (occurrence.date == null)
                    continue

                if (occurrence.date!! != currentDate)
                    continue

                // Multi-per-day occurrences add their completion count and daily frequency instead
                // of 1.
                if (occurrence.repeatsMoreThanOncePerDay){
                    completedVSAllObject.completedTasksCount += occurrence.completionCount
                    completedVSAllObject.allTasksCount += occurrence.perDayFrequency

                    continue
                }

                completedVSAllObject.allTasksCount += 1
                if (occurrence.status == "Completed")
                    completedVSAllObject.completedTasksCount += 1
            }

            mainDataSet.add(completedVSAllObject)

            instance.add(Calendar.DAY_OF_MONTH, -1)
        }

        // and finally, we turn these data into a view model.
        mainDataSet.forEach {
            val (completedTasksCount, allTasksCount, date) = it
            val viewModel = ActivityViewStateModel()

            // Main Title: the date
            viewModel.title = date.toStringFormat("MMM d")

            // Status Label Text
            val statusLabelString = "$completedTasksCount / $allTasksCount"

            // Apply TextAppearance to the Status Label String
            val modifiedLabelString = "$statusLabelString activities".setTextAppearance(fontSFProTextSemiBold, endIndex = statusLabelString.length)
                .setTextAppearance(fontSFProTextRegular, startIndex = statusLabelString.length + 1)

            viewModel.labelText = modifiedLabelString

            if (allTasksCount > 0)
                viewModel.percent = (completedTasksCount * 100)/allTasksCount

            viewModel.date = date.time

            viewModels.add(viewModel)
        }

        return viewModels
    }

    /**
     * Builds one entry per month from the yearly aggregates, with recurring totals merged into the
     * to-do totals.
     */
    private fun calculateYearlyStats(toDoS : List<Task>, occurrences: List<TaskOccurrence>) : List<ActivityViewStateModel> {
        val viewModels = ArrayList<ActivityViewStateModel>()
        val instance = Calendar.getInstance()

        val toDoData = calculateYearlyStatsWithActivities(toDoS)
        val recurringsData = calculateYearlyStatsWithOccurrences(occurrences)

        // Both lists hold the same last twelve months, so each month's recurring counts are added to
        // its to-do counts and a month with only recurring activity still gets an entry.
        for (data in toDoData){
            for (recurring in recurringsData){
                val (year, month, _, completedObjectsCount, allObjectsCount) = recurring
                if (data.year == year && data.month == month){
                    // This mutates the to-do aggregate in place, so each of its months holds the
                    // combined totals afterwards.
                    data.completedObjectsCount += completedObjectsCount
                    data.allObjectsCount += allObjectsCount
                }
            }
        }

        toDoData.forEachIndexed { index, data ->
            val (year, month, _, completedObjectsCount, allObjectsCount) = data
            // Start from the first day so that shorter months don't roll over into the next one.
            instance.set(Calendar.DAY_OF_MONTH, 1)
            // The year and month are set after the day, so an earlier day beyond the target
            // month's length cannot shift the result into the next month.
            instance.set(Calendar.YEAR, year)
            instance.set(Calendar.MONTH, month)

            val viewModel = ActivityViewStateModel()

            // Main Title: the month name
            viewModel.title = instance.time.toStringFormat("MMMM")

            // Status Label Text
            val statusLabelString = "$completedObjectsCount / $allObjectsCount"

            // Apply TextAppearance to the Status Label String
            val modifiedLabelString = "$statusLabelString activities".setTextAppearance(fontSFProTextSemiBold, endIndex = statusLabelString.length)
                .setTextAppearance(fontSFProTextRegular, startIndex = statusLabelString.length + 1)

            viewModel.labelText = modifiedLabelString

            if (allObjectsCount > 0)
                // Same truncating percent as the daily views; months with no activities keep the
                // default percent.
                viewModel.percent = (completedObjectsCount * 100)/allObjectsCount

            // Yearly entries get no date, unlike daily entries.
            viewModels.add(viewModel)
        }

        return viewModels
    }
}
