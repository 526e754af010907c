/*
 * Drives the Today tab's jobs: screens hosted through host, view models built directly, alarm and
 * notification shadows, and the home-screen widget's provider and service. Each test runs with a
 * freshly logged-in account, so tasks saved with save in one test do not appear in another's
 * lists. The stub server starts once for the class, and Picasso is cleared after each test.
 * Results are read back through stored or view-model LiveData and polled with waitFor. Time-based
 * steps advance the main looper's clock with idle instead of waiting in real time.
 */
package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.clearPicassoSingleton
import org.junit.After
import org.junit.Before
import com.dorsafen.goalswizard.logInNewAccount
import com.dorsafen.goalswizard.syncAsAtLogIn
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.androidwidgets.WidgetProvider
import com.dorsafen.goalswizard.ui.androidwidgets.WidgetService
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.today.morningthoughts.MorningThoughtsFragment
import com.dorsafen.goalswizard.ui.main.today.dailyreflections.DailyReflectionsViewModel
import com.dorsafen.goalswizard.ui.main.today.morningthoughts.add.AddViewModel
import com.dorsafen.goalswizard.ui.main.today.planmyday.PlanMyDayFragment
import com.dorsafen.goalswizard.ui.main.today.planmyday.PlanningViewModel
import com.dorsafen.goalswizard.ui.main.today.timekeeper.StopwatchFragment
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimekeeperViewModel
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimerFragment
import com.dorsafen.goalswizard.ui.main.today.timelog.TimeLogFragment
import com.dorsafen.goalswizard.ui.main.today.timelog.TimeLogViewModel
import com.dorsafen.goalswizard.turnWheel
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer
import com.dorsafen.goalswizard.wizard.database.models.Reminder
import com.dorsafen.goalswizard.wizard.database.models.SWListItem
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.removeTime
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The jobs of the Today tab through the app's own screens, view models, receivers and widget; the plan's and timekeeper's rules. */
@RunWith(RobolectricTestRunner::class)
class TodayJobsTest {
    @After
    fun clearPicasso() {
        clearPicassoSingleton()
    }

    companion object {
        /**
         * Runs once before the first test of the class.
         */
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() { logInNewAccount() }
    private val today = Date().removeTime()
    /**
     * Advances Robolectric's main-looper clock by the given seconds and runs whatever falls due,
     * which is how the timekeeper ticks below.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * Searches only the rows currently laid out as children, so a row scrolled out of view is not
     * found; returns the first whose title matches.
     */
    private fun RecyclerView.rowWith(text: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == text }

    @Test
    fun todayListShowsTheDaysActivitiesAndCompletesOneFromTheList() {
        val call = save(Task(name = "Call the bank", date = today))
        // Dated a week ahead, so it must stay out of today's list.
        save(Task(name = "Next week", date = today.addDays(7)))
        val list = TodayFragment().also { host(it) }.requireView().findViewById<RecyclerView>(R.id.rv_today)
        waitFor { list.rowWith("Call the bank") != null }
        assertEquals(null, list.rowWith("Next week"))
        // Tapping the row's icon completes the task; idle(2) lets delayed work run before the
        // stored status is polled.
        list.rowWith("Call the bank")!!.findViewById<View>(R.id.ib_icon).performClick()
        idle(2)
        waitFor { stored(call).status == "Completed" }
    }

    @Test
    fun planMyDaySortsTargetsMissedUndatedAndFutureAndAClickMovesThem() {
        listOf(Task(name = "Today", date = today), Task(name = "Yesterday", date = today.addDays(-1)),
            Task(name = "Undated"), Task(name = "Later", date = today.addDays(3))).forEach { save(it) }
        val fragment = PlanMyDayFragment().also { host(it) }
        val plan = ViewModelProvider(fragment)[PlanningViewModel::class.java]
        // Rows are pairs of a kind and an item, kind 1 being a section title; e.g. rows
        // [(1,"Missed"),(3,Yesterday)] give ("Missed", 3). A name that is absent gives index -1
        // and subList throws.
        fun section(name: String): Pair<Any, Int> { // the section title above the row, and the row's kind
            val rows = plan.dataSetLiveData.value!!
            val at = rows.indexOfFirst { (it.second as? Task)?.name == name }
            return rows.subList(0, at).last { it.first == 1 }.second to rows[at].first
        }
        // Waits until all four saved tasks appear as rows.
        waitFor { plan.dataSetLiveData.value?.count { it.second is Task } == 4 }
        assertEquals(listOf("Today's Targets" to 2, "Missed" to 3, "No Date" to 3, "Future" to 3),
            listOf("Today", "Yesterday", "Undated", "Later").map { section(it) })
        // Clicking a today's target moves it to No Date, while clicking a missed task makes it a
        // today's target with row kind 2.
        plan.itemClick(plan.dataSetLiveData.value!!.indexOfFirst { (it.second as? Task)?.name == "Today" })
        waitFor { section("Today").first == "No Date" }
        plan.itemClick(plan.dataSetLiveData.value!!.indexOfFirst { (it.second as? Task)?.name == "Yesterday" })
        waitFor { section("Yesterday") == ("Today's Targets" to 2) }
    }

    @Test
    fun aMorningCategoryAndAReflectionAnswerAreStored() {
        // Type 1 with a value adds a note category named Gratitude.
        AddViewModel(app).apply { type = 1; value = "Gratitude"; save() }
        waitFor { runBlocking { NoteType.get().await() }.any { it.name == "Gratitude" } }
        // The empty observer keeps the LiveData active, so its value is filled without a lifecycle
        // owner.
        val reflections = DailyReflectionsViewModel(app).apply { dataSetLiveData.observeForever {} }
        runBlocking { QuestionAnswer("reflections_manual", "What went well?").save().await() }
        // An empty fragment is hosted only to pass its activity to initialize.
        reflections.initialize(host(androidx.fragment.app.Fragment()), false)
        waitFor { reflections.dataSetLiveData.value?.any { it.key == "What went well?" } == true }
        // The entry returned by get is changed in place, and save then stores it.
        reflections.get(reflections.dataSetLiveData.value!!.indexOfFirst { it.key == "What went well?" })!!.value = "The walk"
        reflections.save()
        // The saved answer must carry a date as well as the text.
        waitFor { runBlocking { QuestionAnswer.get().await() }.any { it.value == "The walk" && it.date != null } }
    }

    @Test
    fun timeLogSharesTheCircleByTimeSpent() {
        val study = Task(name = "Study", duration = 90, unit = "stopwatch", targetValue = 5400.0)
        val walk = Task(name = "Walk", duration = 30, unit = "stopwatch", targetValue = 1800.0)
        // Shares are by targetValue: 5400 of 7200 seconds is 75 percent for Study and 1800 of 7200
        // is 25 percent for Walk.
        val colors = TimeLogViewModel(app).getColorList(IntArray(6) { it + 1 }, IntArray(6) { it + 11 }, listOf(study, walk))
        assertEquals(listOf("Study" to 75, "Walk" to 25), colors.map { it.title to it.percent })
    }

    @Test
    fun twoQuickEditsOfATimeLogRowKeepBoth() {
        val book = save(Task(name = "Read a book", date = today))
        val list = TimeLogFragment().also { host(it) }.requireView().findViewById<RecyclerView>(R.id.rv_time_log)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.label_title)?.text?.toString() == "Read a book" }
        waitFor { row() != null }
        // Opens the time-spent pickers; the hour and minute wheels give 1 h 30 m, which is 5400
        // seconds.
        row()!!.findViewById<View>(R.id.action_time_spent_container).performClick()
        idle(1)
        turnWheel(row()!!.findViewById(R.id.np_hours_time_spent), 1)
        turnWheel(row()!!.findViewById(R.id.np_alarm_minutes_time_spent), 30)
        // The second edit follows at once: 2 planned hours, stored as 120 minutes.
        row()!!.findViewById<View>(R.id.action_planned_duration_container).performClick()
        idle(1)
        turnWheel(row()!!.findViewById(R.id.np_hours_planned_duration), 2)
        waitFor { stored(book).targetValue == 5400.0 }
        Thread.sleep(500) // any save still under way writes within this
        // Both edits must survive, so neither save may overwrite the other's field.
        assertEquals(5400.0 to 120, stored(book).let { it.targetValue to it.duration })
    }

    @Test
    fun timerCountsDownAndTheStopwatchUpAndTheActivityRecordsTheTime() {
        val focus = save(Task(name = "Focus", date = today, duration = 1))
        val timer = TimerFragment()
        // The timekeeper view model is scoped to the activity and prepared with the task; the next
        // line gets the same instance from that activity.
        val activity = host(timer) { ViewModelProvider(it)[TimekeeperViewModel::class.java].prepareTimeKeeper(focus) }
        val keeper = ViewModelProvider(activity)[TimekeeperViewModel::class.java]
        fun label(f: androidx.fragment.app.Fragment) = f.requireView().findViewById<TextView>(R.id.label_text_time).text.toString()
        // A duration of 1 counts down from one minute.
        assertEquals("00:01:00", label(timer))
        timer.requireView().findViewById<View>(R.id.action_start).performClick()
        idle(20)
        timer.requireView().findViewById<View>(R.id.action_pause).performClick()
        idle(20)
        // 20 seconds running, then 20 paused: 60 − 20 = 40 seconds remain, so the pause stops the
        // count.
        assertEquals("00:00:40", label(timer))
        runBlocking { keeper.save(false) }
        // The save records the 20 seconds that elapsed, with the unit of the screen used.
        assertEquals(20.0 to "timer", stored(focus).let { it.targetValue to it.unit })

        // The same view model is prepared again for a second task, and the stopwatch replaces the
        // timer in the content frame.
        val run = save(Task(name = "Run", date = today, duration = 1)).also { keeper.prepareTimeKeeper(it) }
        val stopwatch = StopwatchFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, stopwatch).commitNow()
        stopwatch.requireView().findViewById<View>(R.id.action_start).performClick()
        idle(75)
        // 75 seconds of idling counts up to one minute fifteen.
        assertEquals("00:01:15", label(stopwatch))
        runBlocking { keeper.save(false) }
        assertEquals(75.0 to "stopwatch", stored(run).let { it.targetValue to it.unit })
    }

    @Test
    fun aRunningStopwatchAddsTheTimeAwayAndATimerThatRanOutComesBackStopped() {
        // Both tasks were left running two minutes ago.
        val twoMinutesAgo = System.currentTimeMillis() - 120_000
        val keeper = TimekeeperViewModel(app).apply { prepareTimeKeeper(Task(name = "Read", duration = 10, unit = "stopwatch",
            targetValue = 300.0, timeKeeperWorking = true, workingTimekeeperTime = twoMinutesAgo)); updateUI() }
        // The stopwatch adds the 120 seconds away to its 300: 420, still running.
        assertEquals(420 to true, keeper.updateKeeper.value to keeper.start.value)
        val timer = TimekeeperViewModel(app).apply { prepareTimeKeeper(Task(name = "Bake", duration = 1, unit = "timer",
            targetValue = 30.0, timeKeeperWorking = true, workingTimekeeperTime = twoMinutesAgo)); updateUI() }
        // The timer's one-minute duration ended during the two minutes away, so it comes back
        // stopped.
        assertFalse(timer.start.value!!)
    }

    @Test
    fun aDailyRitualWhoseStepsAreAllDoneOpensInTheTimekeeper() {
        val ritual = Task(name = "Stretch", type = "daily_routine").apply { occurrences.add(TaskOccurrence(status = "Completed")) }
        val keeper = TimekeeperViewModel(app).apply { prepareTimeKeeper(ritual) }
        // With its only occurrence completed, the ritual's occurrence is not treated as the last
        // one.
        assertFalse(keeper.isLastOccurrence())
    }

    @Test
    fun anActivityReminderRingsAndItsCompleteActionCompletesTheActivity() {
        val task = save(Task(name = "Dentist", date = today.addDays(1), time = "9:00 AM", reminderEnabled = true))
        val alarms = shadowOf(Wizard.instance.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager) // the app's wizard keeps the context it started with
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        // Tomorrow's day start plus 9 × 3,600,000 ms is 9:00 AM tomorrow.
        assertEquals(today.addDays(1).time + 9 * 3_600_000L, alarms.scheduledAlarms.last().triggerAtTime)
        alarms.fireAlarm(alarms.scheduledAlarms.last())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Dentist", shadowOf(notification).contentText)
        // Sending the Complete action's pending intent must both complete the task and clear the
        // notification.
        notification.actions.first { it.title == app.getString(R.string.complete) }.actionIntent.send()
        waitFor { stored(task).status == "Completed" && notifications.allNotifications.isEmpty() }
    }

    @Test
    fun theWidgetListsTodaysItemsAndCompletesOne() {
        // Syncs as a log-in would before the widget reads data.
        syncAsAtLogIn()
        val water = save(Task(name = "Water plants", date = today))
        save(Task(name = "Next week", date = today.addDays(7)))
        // Registers a widget instance for the provider so an update has a widget to fill.
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider::class.java, R.layout.widget_provider)
        // The update broadcast makes the provider load its data list, which is polled next.
        WidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        waitFor { WidgetProvider.dataList.any { (it as? Task)?.name == "Water plants" } }
        val factory = Robolectric.setupService(WidgetService::class.java).onGetViewFactory(Intent())
        // Each RemoteViews is inflated into a throwaway parent so its title view can be read; null
        // rows are skipped.
        val titles = (0 until factory.count).mapNotNull { factory.getViewAt(it)?.apply(app, FrameLayout(app)) }
            .map { it.findViewById<TextView>(R.id.label_widget_item_title).text.toString() }
        // The titles are the failure message, showing what the widget did list.
        assertTrue(titles.toString(), "Water plants" in titles)
        assertFalse(titles.toString(), "Next week" in titles)
        // The checkbox action, carrying the task's objectId and type, is what completes the item.
        WidgetProvider().onReceive(app, Intent(WidgetProvider.WIDGET_ITEM_ACTION)
            .putExtra(WidgetProvider.WIDGET_ITEM_EXTRA_KEY, WidgetProvider.WIDGET_ITEM_CHECKBOX_EXTRA)
            .putExtra(WidgetProvider.SELECTED_WIDGET_ITEM_EXTRA, water.objectId)
            .putExtra(WidgetProvider.SELECTED_WIDGET_ITEM_EXTRA_TYPE, "Task"))
        waitFor { stored(water).status == "Completed" }
    }

    @Test
    fun morningThoughtsBackFromAQuestionStillReloadsOnTheNextDay() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
        waitFor { nav.currentDestination?.id == R.id.navigation_today }
        main.findViewById<View>(R.id.btn_morning_routine_container).performClick()
        waitFor { shown() is MorningThoughtsFragment }
        val thoughts = shown() as MorningThoughtsFragment
        main.findViewById<View>(R.id.btn_add_question).performClick()
        waitFor { nav.currentDestination?.id == R.id.questionDetailsFragment }
        // Back must return to the same thoughts fragment with its view recreated.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { shown() === thoughts && thoughts.view != null }
        // The screen was opened yesterday: the first time tick of the new day opens it again for that day.
        MorningThoughtsFragment::class.java.getDeclaredField("selectedDay").apply { isAccessible = true }
            .set(thoughts, today.addDays(-1).getDayOfYear())
        main.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        // A different fragment instance shows that the tick reopened the screen.
        waitFor { shown() is MorningThoughtsFragment && shown() !== thoughts }
    }

    @Test
    fun removingAListItemsReminderKeepsTheOneOfAnItemWhoseIdEndsTheSame() {
        val alarms = shadowOf(Wizard.instance.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Reads the content extra of each scheduled alarm's intent, i.e. the item names still
        // scheduled.
        fun named() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("content") }
        // Items 12 and 2, as the server numbers them, each with a reminder tomorrow at 9:00.
        val (milk, bread) = listOf(12L to "Milk", 2L to "Bread").map { (id, name) ->
            SWListItem(name = name, reminderDate = today.addDays(1), reminderTime = "9:00 AM").apply { objectId = id }
        }
        // join waits for each reminder to be scheduled before checking.
        runBlocking { Reminder.addReminderListItem(milk).join(); Reminder.addReminderListItem(bread).join() }
        assertTrue(named().toString(), named().containsAll(listOf("Milk", "Bread")))
        runBlocking { Reminder.removeFromListItem(bread).join() }
        // Removing item 2 must leave item 12's alarm although "12" ends in "2".
        assertEquals(named().toString(), listOf(true, false), listOf("Milk" in named(), "Bread" in named()))
        runBlocking { Reminder.removeFromListItem(milk).join() } // the class's other tests read the latest alarm
    }
}
