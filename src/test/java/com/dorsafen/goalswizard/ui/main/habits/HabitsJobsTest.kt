/*
 * Exercises habits through their view models under Robolectric: the habits list and its order,
 * examples per category, and tracking a day's value with its history. The stub server is started
 * once for the class, each test logs in a new account, and Picasso is cleared after each test. The
 * habit helper saves a recurring task scheduled today with a habit type and a repeat type. In
 * these tests a habit saved with no repeat type is treated as an example and is kept out of the
 * scheduled list.
 */
package com.dorsafen.goalswizard.ui.main.habits

import com.dorsafen.goalswizard.clearPicassoSingleton
import org.junit.After
import org.junit.Before
import com.dorsafen.goalswizard.logInNewAccount
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit.TrackHabitViewModel
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.TrackingHistoryType
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.TrackingHistoryViewModel
import com.dorsafen.goalswizard.ui.main.today.save
import com.dorsafen.goalswizard.ui.main.today.waitFor
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Habits and routines, examples, tracking a habit's value of the day and its history. */
@RunWith(RobolectricTestRunner::class)
class HabitsJobsTest {
    @After
    fun clearPicasso() {
        clearPicassoSingleton()
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() { logInNewAccount() }
    /**
     * Today at midnight. Every habit saved here uses it as its schedule date, and tracking starts
     * from its time.
     */
    private val today = Date().removeTime()
    /**
     * Defaults: habit type 1, repeating PerDay, and no numerical target. save returns the stored
     * task.
     */
    private fun habit(name: String, target: Double? = null, type: Long = 1, repeat: String? = "PerDay") = save(Task(name = name,
        isRecurring = true, habitTypeId = type, repeatType = repeat, scheduleDate = today, numericalTarget = target))

    @Test
    fun theHabitsListShowsScheduledHabitsOnlyAndKeepsADraggedOrder() {
        val (read, walk) = habit("Read") to habit("Walk")
        // Saved with no repeat type, so it must not appear among the scheduled habits.
        habit("Example", repeat = null)
        // A recurring task with no habitTypeId, which the habits list must also leave out.
        save(Task(name = "Morning routine", isRecurring = true, repeatType = "PerDay", scheduleDate = today))
        val habits = HabitsViewModel(app).apply { dataSetLiveData.observeForever {} }
        waitFor { habits.dataSetLiveData.value?.map { it.name }?.toSet() == setOf("Read", "Walk") }
        // Passing Walk before Read stores that order, and the list must follow it.
        habits.setActivityOrderIndexData(listOf(walk, read))
        waitFor { habits.dataSetLiveData.value?.map { it.name } == listOf("Walk", "Read") }
    }

    @Test
    fun anExampleOfACategoryBecomesAHabitOfThatCategory() {
        habit("Stretch", type = 7, repeat = null)
        // Already scheduled in category 7, so it must not be offered again among that category's
        // examples.
        habit("Already mine", type = 7)
        val examples = HabitExampleViewModel(app).apply { getDataSource().observeForever {} }
        examples.initialize(7)
        waitFor { examples.getDataSource().value == listOf("Stretch") }
        // getTask turns the example into a task of the same category whose activity type is Habit.
        val added = save(examples.getTask("Stretch", examples.taskTypeObjectID))
        assertEquals(7L to "Habit", added.habitTypeId to added.activityType.name)
        // getDailyRitual also builds a task, keeping the name it is given.
        assertEquals("Wake up", examples.getDailyRitual("Wake up").name)   // a typed daily ritual keeps its name
    }

    @Test
    fun theValueOfTheDayIsRecordedAndTheHistoryShowsItAgainstTheTarget() {
        val water = habit("Water", target = 8.0)
        habit("Untracked")
        val track = TrackHabitViewModel().apply { setTrackHabitPager.observeForever {} }
        // Takes the habit's id and today's time in ms. The test waits for the pager value to
        // become 1 before it enters a result.
        track.initialize(water.objectId, today.time)
        waitFor { track.setTrackHabitPager.value == 1 }
        // Sets 6.0 as the first page's daily result, then stores it as a TaskOccurrence for the
        // habit.
        track.setDailyResult(0, 6.0)
        track.saveSelectedTaskOccurrence()
        waitFor { runBlocking { TaskOccurrence.get().await() }.any { it.taskId == water.objectId && it.dailyResult == 6.0 } }
        // A second occurrence, dated yesterday with 10.0, gives the week two values.
        runBlocking { TaskOccurrence(taskId = water.objectId, date = today.addDays(-1), dailyResult = 10.0).save().await() }

        val history = TrackingHistoryViewModel().apply { dataSource.observeForever {} }
        history.initialize(water.objectId)
        waitFor { history.dataSource.value != null }
        // The first history row holds pairs of period type and data, and the Week entry is taken
        // from them.
        val week = history.dataSource.value!![0].second.first { it.first == TrackingHistoryType.Week }.second
        // Bars are fractions of the larger of the target and the period's highest value: 10 here.
        // A target up to 10 keeps one decimal in the totals.
        assertEquals(listOf("1.0", "0.6"), week.itemList.takeLast(2).map { it.percent })
        // The week's value is 10 + 6 = 16, shown with one decimal as 16.0.
        assertEquals("Water" to "16.0", history.getTrackingHistoryName(0) to week.lastPeriodValue)
    }
}
