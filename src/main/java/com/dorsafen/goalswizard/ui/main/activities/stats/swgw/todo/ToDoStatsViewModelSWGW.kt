/*
 * Builds task-completion statistics for three windows (the last seven days, the last thirty days
 * and each month) and publishes each as a page-indexed list on a MediatorLiveData. A task LiveData
 * attached through addTaskSource is filtered of templates and split into one-off and recurring
 * lists, and each emission triggers buildDataSet. buildDataSet expands recurring tasks into
 * occurrences and runs the three calculators. The two task lists are state shared between the
 * source callback and buildDataSet, which does nothing until a source has emitted. Each calculator
 * turns per-day or per-month counts into rows with a title, a styled "completed / all activities"
 * label and a percentage.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo

import android.app.Application
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.activities.ActivityStatePagePosition
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityViewStateModel
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.CompletedVSAllObject
import com.dorsafen.goalswizard.wizard.calculateYearlyStatsWithActivities
import com.dorsafen.goalswizard.wizard.calculateYearlyStatsWithOccurrences
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.occurrencesOfRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import kotlinx.coroutines.runBlocking

class ToDoStatsViewModelSWGW(application: Application) : AndroidViewModel(application) {

    /**
     * The first value is the ordinal of ActivityStatePagePosition (Week, Month or Year) and the
     * second is that page's rows. buildDataSet sets this three times in a row, so an observer that
     * is inactive at that moment receives only the last, the Year page.
     */
    val dataSetLiveData = MediatorLiveData<Pair<Int, List<ActivityViewStateModel>?>>()

    /**
     * ResourcesCompat.getFont is nullable, so the !! makes construction throw if the font cannot
     * be loaded.
     */
    private val fontSFProTextSemiBold: Typeface = ResourcesCompat.getFont(application,
        R.font.sf_pro_text_semi_bold)!!

    private val fontSFProTextRegular: Typeface = ResourcesCompat.getFont(application,
        R.font.sf_pro_text_regular)!!

    /**
     * These stay null until the first emission from a task source, and buildDataSet returns early
     * while either is null.
     */
    private var toDoS: List<Task>? = null
    private var recurrings: List<Task>? = null

    private var weeklyStatsList: ArrayList<ActivityViewStateModel>? = null
    private var monthlyStatsList: ArrayList<ActivityViewStateModel>? = null
    private var yearlyStatsList: ArrayList<ActivityViewStateModel>? = null

    fun addTaskSource(taskSource: LiveData<List<Task>>) {

        // MediatorLiveData.addSource throws if the same LiveData is already added with a different
        // observer, so any earlier registration is removed first.
        dataSetLiveData.removeSource(taskSource)

        dataSetLiveData.addSource(taskSource) {

            val tasks = Task.filterNotShowTemplate(it)

            // A task whose isRecurring is null matches neither filter and is left out of every
            // statistic.
            toDoS = tasks.filter { task -> task.isRecurring == false }
            recurrings = tasks.filter { task -> task.isRecurring == true }

            buildDataSet()
        }
    }

    fun buildDataSet() {

        // runBlocking runs the block on the calling thread and returns only when it finishes, so
        // the setValue calls below run on that thread, which LiveData requires to be the main
        // thread.
        runBlocking {

            // Local copies of the mutable properties let the null check smart-cast them.
            val toDoS = toDoS
            val recurrings = recurrings
            if (toDoS == null || recurrings == null) {
                return@runBlocking
            }

            val occurrences = arrayListOf<TaskOccurrence>()
            // Only the map's values are used; the occurrence lists of all recurring tasks are
            // flattened into one list.
            val occurrencesMap = occurrencesOfRecurringActivities(recurrings)

            for (oc in occurrencesMap) {
                occurrences.addAll(oc.value)
            }

            weeklyStatsList = calculateWeeklyStats(toDoS, occurrences)
            monthlyStatsList = calculateMonthlyStats(toDoS, occurrences)
            yearlyStatsList = calculateYearlyStats(toDoS, occurrences)

            dataSetLiveData.value = Pair(ActivityStatePagePosition.Week.ordinal, weeklyStatsList)
            dataSetLiveData.value = Pair(ActivityStatePagePosition.Month.ordinal, monthlyStatsList)
            dataSetLiveData.value = Pair(ActivityStatePagePosition.Year.ordinal, yearlyStatsList)
        }
    }

    private fun calculateWeeklyStats(toDoS: List<Task>,
                             recurringOccurrences: List<TaskOccurrence>) : ArrayList<ActivityViewStateModel> {

        val dataSet = arrayListOf<ActivityViewStateModel>()
        // The calendar starts at now and steps back one day per pass, so aryStats[0] is today and
        // aryStats[6] is six days ago.
        val takByDateCal = Calendar.getInstance()
        val aryStats = ArrayList<CompletedVSAllObject>()

        for (i in 1..7) {
            val date = removeTime(takByDateCal.time)
            // When removeTime yields null, that day gets no entry, but the calendar still steps
            // back.
            if (date != null) {

                val stats = CompletedVSAllObject(date = date)

                for (task in toDoS) {

                    val dateTask = task.date
                    // Matching uses equality with the value from removeTime, so a task counts only
                    // when its stored date equals that value exactly.
                    if (dateTask != null && dateTask == date) {

                        stats.allTasksCount++

                        if (task.status == "Completed") {
                            stats.completedTasksCount++
                        }
                    }
                }

                for (to in recurringOccurrences) {

                    // Skipped and rescheduled occurrences count toward neither total.
                    if (to.status == "Skipped" || to.status == "Rescheduled") {
                        continue
                    }

                    val dateOc = to.date
                    if (dateOc != null && dateOc == date) {

                        // For example, an occurrence with perDayFrequency 3 and completionCount 2
                        // adds 2 completed and 3 total, whatever its status.
                        if (to.repeatsMoreThanOncePerDay) {

                            stats.completedTasksCount += to.completionCount
                            stats.allTasksCount += to.perDayFrequency

                        } else {

                            stats.allTasksCount++

                            if (to.status == "Completed") {
                                stats.completedTasksCount++
                            }
                        }
                    }
                }

                aryStats.add(stats)
            }

            takByDateCal.add(Calendar.DAY_OF_MONTH, -1)
        }

        for (i in aryStats.indices) {

            val stats = aryStats[i]

            val activity = ActivityViewStateModel()
            // The first entry is labelled "Today"; later ones use the full weekday name.
            activity.title = if (i == 0) "Today" else stats.date.toStringFormat("EEEE")

            val text1 = "${stats.completedTasksCount} / ${stats.allTasksCount}"
            val text2 = " activities"

            val text = text1 + text2

            // For "2 / 5 activities", text1 is "2 / 5" (length 5), so the semi-bold span covers
            // offsets 0 to 5 and the regular span starts at 6.
            activity.labelText = text
                .setTextAppearance(
                    fontSFProTextSemiBold,
                    null,
                    0,
                    text1.length)
                .setTextAppearance(
                    fontSFProTextRegular,
                    null,
                    text1.length + 1)

            // With no tasks, percent keeps the model's default. The division is integer, so 2 of 3
            // gives 66.
            if (stats.allTasksCount > 0) {
                activity.percent = (stats.completedTasksCount * 100) / stats.allTasksCount
            }

            // The row stores the epoch milliseconds of the day that removeTime returned.
            activity.date = stats.date.time

            dataSet.add(activity)
        }

        return dataSet
    }

    private fun calculateMonthlyStats(toDoS: List<Task>,
                                      recurringOccurrences: List<TaskOccurrence>) : ArrayList<ActivityViewStateModel> {

        val dataSet = arrayListOf<ActivityViewStateModel>()
        val takByDateCal = Calendar.getInstance()
        val aryStats = ArrayList<CompletedVSAllObject>()

        // This uses the same counting rules as the weekly view, over 30 days ending today. The
        // first row gets a date title rather than "Today".
        for (i in 1..30) {
            val date = removeTime(takByDateCal.time)
            if (date != null) {
                val stats = CompletedVSAllObject(date = date)

                for (task in toDoS) {

                    val dateTask = task.date
                    if (dateTask != null && dateTask == date) {
                        stats.allTasksCount++

                        if (task.status == "Completed") {
                            stats.completedTasksCount++
                        }
                    }
                }

                for (to in recurringOccurrences) {

                    if (to.status == "Skipped" || to.status == "Rescheduled") {
                        continue
                    }

                    val dateOc = to.date
                    if (dateOc != null && dateOc == date) {

                        if (to.repeatsMoreThanOncePerDay) {
                            stats.completedTasksCount += to.completionCount
                            stats.allTasksCount += to.perDayFrequency
                        } else {
                            stats.allTasksCount++

                            if (to.status == "Completed") {
                                stats.completedTasksCount++
                            }
                        }
                    }
                }

                aryStats.add(stats)
            }
            takByDateCal.add(Calendar.DAY_OF_MONTH, -1)
        }

        for (stats in aryStats) {

            val activity = ActivityViewStateModel()
            // Titles are short month and day, for example "Mar 5".
            activity.title = stats.date.toStringFormat("MMM d")

            val text1 = "${stats.completedTasksCount} / ${stats.allTasksCount}"
            val text2 = " activities"

            val text = text1 + text2

            activity.labelText = text
                .setTextAppearance(
                    fontSFProTextSemiBold,
                    null,
                    0,
                    text1.length)
                .setTextAppearance(
                    fontSFProTextRegular,
                    null,
                    text1.length + 1)

            if (stats.allTasksCount > 0) {
                activity.percent = (stats.completedTasksCount * 100) / stats.allTasksCount
            }
            activity.date = stats.date.time

            dataSet.add(activity)
        }

        return dataSet
    }

    private fun calculateYearlyStats(toDoS: List<Task>,
                             recurringOccurrences: List<TaskOccurrence>) : ArrayList<ActivityViewStateModel> {

        val dataSet = arrayListOf<ActivityViewStateModel>()
        val calendarBuilder = Calendar.getInstance()
        // Start from the first day so that setting a shorter month never rolls over
        calendarBuilder.set(Calendar.DAY_OF_MONTH, 1)

        // Both lists hold the same last twelve months, keyed by year and month; each month's
        // recurring totals are folded into its one-off totals, so every month gets a row.
        val statsToDoS = calculateYearlyStatsWithActivities(toDoS)
        val statsRecurringOccurrences = calculateYearlyStatsWithOccurrences(recurringOccurrences)

        // Output follows statsToDoS. Each recurring entry with the same year and month is added
        // into the one-off entry, which is changed in place.
        for (ysac in statsToDoS) {
            for (ysao in statsRecurringOccurrences) {

                if (ysac.year == ysao.year &&
                    ysac.month == ysao.month) {

                    ysac.completedObjectsCount += ysao.completedObjectsCount
                    ysac.allObjectsCount += ysao.allObjectsCount
                }
            }
        }

        for (stats in statsToDoS) {

            calendarBuilder.set(Calendar.YEAR, stats.year)
            // Calendar.MONTH is zero-based, so stats.month is used as 0 for January.
            calendarBuilder.set(Calendar.MONTH, stats.month)

            val completedObjectsCount = stats.completedObjectsCount
            val allObjectsCount = stats.allObjectsCount

            val activity = ActivityViewStateModel()
            // Titles are full month names, for example "March". Yearly rows set no date, unlike
            // the weekly and monthly ones.
            activity.title = calendarBuilder.time.toStringFormat("MMMM")
            val text1 = "$completedObjectsCount / $allObjectsCount"
            val text2 = " activities"

            val text = text1 + text2

            activity.labelText = text
                .setTextAppearance(
                    fontSFProTextSemiBold,
                    null,
                    0,
                    text1.length)
                .setTextAppearance(
                    fontSFProTextRegular,
                    null,
                    text1.length + 1)

            // As in the other views, an empty month keeps the default percent and the result is
            // truncated toward zero.
            if (allObjectsCount > 0) {
                activity.percent = (completedObjectsCount * 100) / allObjectsCount
            }

            dataSet.add(activity)
        }

        return dataSet
    }
}
