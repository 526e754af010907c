/*
 * Drives the Activities tab, the activity editor, sub-tasks, rescheduling, stats and the calendar
 * on Robolectric, through their own fragments, view models and storage. Each test logs in a new
 * account before it runs; the stub server starts once for the class, and the Picasso singleton is
 * cleared after each test. Editor screens are opened with open(). It sets the activity-scoped
 * ActivityDetailsViewModel to add mode with the given task, then the fragment replaces the host's
 * content. Done is then sent as a menu item, and the stored rows are read back with runBlocking,
 * often polled with waitFor while saves finish.
 */
package com.dorsafen.goalswizard.ui.main.activities

import com.dorsafen.goalswizard.clearPicassoSingleton
import org.junit.After
import org.junit.Before
import com.dorsafen.goalswizard.logInNewAccount
import com.dorsafen.goalswizard.syncAsAtLogIn
import com.dorsafen.goalswizard.turnWheel
import com.dorsafen.goalswizard.waitFor
import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.CalendarView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.calendar.CalendarActivity
import com.dorsafen.goalswizard.ui.calendar.CalendarEventItem
import com.dorsafen.goalswizard.ui.calendar.CalendarPageViewModel
import com.dorsafen.goalswizard.ui.calendar.DayViewTimeLine
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.activities.reschedule.RescheduleViewModel
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.activities.sound.SetAlertSoundViewModel
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityStatsFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.statstooltips.StatsTooltipDialogFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats.RecurringStatsViewModelSWGW
import com.dorsafen.goalswizard.ui.main.subroutines.SubRoutinesDetailFragment
import com.dorsafen.goalswizard.ui.main.subtask.SubTaskDetailFragment
import com.dorsafen.goalswizard.ui.main.today.TaskAdapter
import com.dorsafen.goalswizard.ui.main.tags.TagsViewModel
import com.dorsafen.goalswizard.ui.main.units.UnitsViewModel
import com.dorsafen.goalswizard.wizard.createOccurrenceForRecurringActivity
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.database.models.*
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/** The jobs of the Activities tab and the calendar, each through the app's own screens and view models. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesJobsTest {
    @After
    fun clearPicasso() {
        clearPicassoSingleton()
    }

    companion object { @BeforeClass @JvmStatic fun startServer() { StubServer.start() } }

    /**
     * Runs before each test, so every test works in a new, logged-in account.
     */
    @Before
    fun logIn() { logInNewAccount() }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Today with its time removed, the base from which every stored and compared date below is
     * built.
     */
    private val today = Date().removeTime()
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    /**
     * Scoped to the host activity. The editor fragments opened on the host share it, so the state
     * and task set on it reach them.
     */
    private val details by lazy { ViewModelProvider(host)[ActivityDetailsViewModel::class.java] }

    /**
     * runBlocking waits for each await, so rows are fully read or written before the test goes on.
     */
    private fun tasks() = runBlocking { Task.get().await() }
    private fun save(task: Task) = task.also { runBlocking { it.save().await() } }
    /**
     * Reads all occurrences, then keeps only those whose taskId is the task's objectId.
     */
    private fun occurrences(task: Task) = runBlocking { TaskOccurrence.get().await() }.filter { it.taskId == task.objectId }
    private fun <F : Fragment> open(fragment: F, task: Task): View {
        // The add state and the task are set before the fragment is added, so its views are built
        // for them.
        details.setState(ActivityDetailState.ADD_ACTIVITY); details.setTask(task)
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // Idling lets the fragment's posted work and observers run before its view is used.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    @Test
    fun reminderSetOnTheEditorIsStoredAndScheduled() {
        val editor = ActivityDetailsFragment()
        open(editor, Task()).apply {
            findViewById<EditText>(R.id.et_name).setText("Dentist"); findViewById<View>(R.id.rb_tomorrow).performClick()
            // The picker's second and third children are the hour and minute wheels, turned to 9
            // and 30; the time is stored as 9:30 AM, as checked below.
            findViewById<ViewGroup>(R.id.single_day_picker_activity_details).run { turnWheel(getChildAt(1) as NumberPicker, 9); turnWheel(getChildAt(2) as NumberPicker, 30) }
            shadowOf(Looper.getMainLooper()).idle()
            findViewById<View>(R.id.sw_reminder).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // An offset of 1 hour and 15 minutes, stored as a reminderInterval of 75 minutes.
            turnWheel(findViewById(R.id.np_alarm_hours), 1); turnWheel(findViewById(R.id.np_alarm_minutes), 15)
        }
        // Done is sent straight to the fragment as a fake menu item.
        editor.onOptionsItemSelected(RoboMenuItem(R.id.done))
        val dentist = tasks().single { it.name == "Dentist" }
        assertEquals(listOf(true, 75, "9:30 AM"), listOf(dentist.reminderEnabled, dentist.reminderInterval, dentist.time))
        // The alarm goes off the interval before the time: 8:15 tomorrow.
        val alarms = shadowOf(Wizard.instance.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        // Tomorrow's midnight plus 8 h 15 min. 9:30 less 75 minutes is 8:15, which is (8 × 60 +
        // 15) × 60,000 = 29,700,000 ms.
        assertEquals(today.addDays(1).time + (8 * 60 + 15) * 60_000L, alarms.scheduledAlarms.last().triggerAtTime)
    }

    @Test
    fun aDraggedToDoKeepsItsPlace() {
        // Two to-dos dated today, so the drag has two rows to swap.
        save(Task(name = "Call the bank", date = today)); save(Task(name = "Pay rent", date = today))
        // The list is built once the Settings row has come with the first sync.
        waitFor { runBlocking { Settings.get().await() }.isNotEmpty() }
        val tab = ActivitiesTabFragment.newInstance(false)
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_activities)
        val adapter = list.adapter as TaskAdapter
        // Only Task rows are kept, so headers or other rows the adapter holds do not count.
        fun names() = (0 until adapter.itemCount).mapNotNull { (adapter.getObject(it) as? Task)?.name }
        waitFor { names().size == 2 }
        // The order before the drag, compared in reverse after the drop.
        val before = names()
        // The drag helper attached to the list moves the first row onto the second and drops it, as a long press does.
        val drag = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>()
            .map { ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(it) }.filterIsInstance<ItemMoveCallback>().single()
        // View holders of the two task rows, found by adapter position.
        val rows = (0 until adapter.itemCount).filter { adapter.getObject(it) is Task }.map { list.findViewHolderForAdapterPosition(it)!! }
        // onMove returns true when it accepts moving the first row onto the second.
        assertTrue(drag.onMove(list, rows[0], rows[1]))
        // clearView ends the drag as a drop does; the new order then shows in the adapter and in
        // storage.
        drag.clearView(list, rows[0])
        waitFor { names() == before.reversed() }
        // The Activities order is stored as one comma-separated string of ids; mapped back to
        // names, it reads as the reversed list.
        val stored = runBlocking { SortingInfo.get().await() }.single { it.name == "Activities" }.ids
        assertEquals(before.reversed(), stored.split(',').map { id -> tasks().single { it.objectId.toString() == id }.name })
    }

    @Test
    fun aToDoRowShowsTheUnitOfItsTarget() {
        // Creating a unit makes it the selected one, so its stored row, with its objectId, comes
        // back here.
        val liters = UnitsViewModel().apply { create("liters") }.selectedUnitLiveData.value!!
        save(Task(name = "Drink water", date = today, numericalTarget = 2.0, unitId = liters.objectId))
        waitFor { runBlocking { Settings.get().await() }.isNotEmpty() }
        val tab = ActivitiesTabFragment.newInstance(false)
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        val adapter = tab.requireView().findViewById<RecyclerView>(R.id.rv_activities).adapter as TaskAdapter
        fun row() = (0 until adapter.itemCount).mapNotNull { adapter.getObject(it) as? Task }.firstOrNull { it.name == "Drink water" }
        waitFor { row() != null }
        // The row's unitName is read from the stored unit that its unitId points to.
        assertEquals("liters", row()!!.unitName)
    }

    @Test
    fun toDoAndWeeklyActivityAreMadeOnTheEditor() {
        syncAsAtLogIn()
        val todo = ActivityDetailsFragment()
        open(todo, Task()).apply { findViewById<EditText>(R.id.et_name).setText("Call the bank"); findViewById<View>(R.id.rb_tomorrow).performClick() }
        todo.onOptionsItemSelected(RoboMenuItem(R.id.done))
        // The tomorrow option stores the date as today plus one day, with no time part.
        assertEquals(today.addDays(1), tasks().single { it.name == "Call the bank" }.date)

        val weekly = ActivityDetailsFragment()
        open(weekly, Task()).apply {
            findViewById<EditText>(R.id.et_name).setText("Swim")
            // Tab 1 switches the editor to a repeating activity, followed by the specific-days
            // option and the Monday and Wednesday boxes.
            findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            findViewById<View>(R.id.rb_specific_days).performClick()
            findViewById<View>(R.id.in_recurring_specific_days).run { listOf(R.id.cb_monday, R.id.cb_wednesday).forEach { findViewById<CheckBox>(it).isChecked = true } }
        }
        weekly.onOptionsItemSelected(RoboMenuItem(R.id.done))
        val swim = tasks().single { it.name == "Swim" }
        assertEquals(listOf(Task.REPEAT_TYPE_WEEKLY, "1,3", today), listOf(swim.repeatType, swim.repeatDays, swim.scheduleDate))
        // Its occurrences are made on the Monday and the Wednesday of each week, from today on.
        val days = (0..6).map { today.addDays(it) }.filter { listOf(swim).occurrencesWithRecurringActivities(emptyList(), it).isNotEmpty() }
        // The next seven days cover each weekday once, so exactly one Monday and one Wednesday are
        // found.
        assertEquals(listOf(Calendar.MONDAY, Calendar.WEDNESDAY), days.map { it.toCalendar().get(Calendar.DAY_OF_WEEK) }.sorted())

        // Without a name nothing is stored.
        val count = tasks().size
        // A fresh editor with no name typed: pressing Done leaves the number of tasks unchanged.
        ActivityDetailsFragment().also { open(it, Task()) }.onOptionsItemSelected(RoboMenuItem(R.id.done))
        assertEquals(count, tasks().size)
    }

    @Test
    fun theEditorsCalendarsShowTodaysMonthWithNoDate() {
        open(ActivityDetailsFragment(), Task()).apply {
            fun month(date: Date) = date.toCalendar().run { get(Calendar.YEAR) to get(Calendar.MONTH) }
            // The to-do's calendar and the routine's End date calendar (neither has a date yet).
            val calendars = listOf(findViewById<CalendarView>(R.id.calendar_view), findViewById<View>(R.id.end_date_selection).findViewById(R.id.date_calendar_view))
            // Both calendars' dates fall in the current year and month.
            assertEquals(List(2) { month(today) }, calendars.map { month(Date(it.date)) })
        }
    }

    @Test
    fun subTasksAndSubRoutinesAreStored() {
        val trip = save(Task(name = "Trip", date = today))
        val subTask = SubTaskDetailFragment()
        open(subTask, trip).findViewById<EditText>(R.id.sub_task_detail_title_e_t).setText("Passport")
        subTask.onOptionsItemSelected(RoboMenuItem(R.id.done))
        // The save reaches storage later, so the test polls for a sub-task named Passport under
        // the trip's objectId.
        waitFor(200) { runBlocking { SubTasks.get().await() }.any { it.parentId == trip.objectId && it.name == "Passport" } }

        // A daily ritual's sub-routines, added from its options menu: one with Add, the last one typed when Done is tapped.
        val morning = save(Task(name = "Morning", isRecurring = true, type = Task.ActivityType_Daily_Routine, repeatType = Task.REPEAT_TYPE_PER_DAY))
        val routines = SubRoutinesDetailFragment()
        open(routines, morning).run {
            // Add stores Stretch at once; Shower is left in the field for Done to store.
            findViewById<EditText>(R.id.sub_task_detail_title_e_t).setText("Stretch"); findViewById<View>(R.id.create_sub_task_btn).performClick()
            findViewById<EditText>(R.id.sub_task_detail_title_e_t).setText("Shower")
        }
        routines.onOptionsItemSelected(RoboMenuItem(R.id.done))
        // Both sub-routines point to the ritual through dailyRoutineId; sorted by
        // serverOrderIndex, they come back in the order they were typed.
        waitFor(200) { tasks().count { it.dailyRoutineId == morning.objectId } == 2 }
        assertEquals(listOf("Stretch", "Shower"), tasks().filter { it.dailyRoutineId == morning.objectId }.sortedBy { it.serverOrderIndex }.map { it.name })
    }

    @Test
    fun occurrenceIsRescheduledAndGetsItsSound() {
        val run = save(Task(name = "Run", isRecurring = true, repeatType = Task.REPEAT_TYPE_PER_DAY, scheduleDate = today, time = "7:00 AM"))
        // Today's occurrence of the daily run is built, moved to tomorrow and saved.
        RescheduleViewModel(app).apply { setTaskOccurrence(createOccurrenceForRecurringActivity(run, today)); setTomorrow(); save() }
        waitFor(200) { occurrences(run).size == 2 }
        // The day's occurrence stays, marked as moved; a new one stands on the new day.
        assertEquals(Task.STATUS_RESCHEDULED, occurrences(run).single { it.date == today }.status)
        assertNotEquals(Task.STATUS_RESCHEDULED, occurrences(run).single { it.date == today.addDays(1) }.status)

        // After selectSound(2) the task holds the raw resource id of bell_notification_loop as a
        // string.
        SetAlertSoundViewModel(app).apply { setTask(run); selectSound(2) }
        assertEquals(R.raw.bell_notification_loop.toString(), run.reminderSoundFileName)
    }

    @Test
    fun recurringStatsCountTheDaysOfTheOccurrences() {
        // Daily since ten days ago, with yesterday completed and the day before skipped.
        val read = save(Task(name = "Read", isRecurring = true, repeatType = Task.REPEAT_TYPE_PER_DAY, scheduleDate = today.addDays(-10)))
        runBlocking {
            TaskOccurrence(taskId = read.objectId, status = Task.STATUS_COMPLETED, completionCount = 1, date = today.addDays(-1), task = read).save().await()
            TaskOccurrence(taskId = read.objectId, status = Task.STATUS_SKIPPED, date = today.addDays(-2), task = read).save().await()
        }
        // The stats take their tasks from this LiveData, given as a non-habit source.
        val stats = RecurringStatsViewModelSWGW(app).apply { addTaskSource(MutableLiveData(listOf(read)), isHabit = false) }
        waitFor(200) { stats.dataSetLiveData.value != null }
        val row = stats.dataSetLiveData.value!!.single { it.name == "Read" }
        // Today first: still open, done, skipped, then four days not done.
        assertEquals(listOf(-2, 1, 0, -2, -2, -2, -2), row.weeklyStats)
        // The four days not done make up the missed count for the week.
        assertEquals(4, row.missedVSCompleted!!.missedTasksCount_Weekly)
        assertEquals(20, stats.totalProgressLiveData.value)
        // The tooltip of a missed day completes that day.
        val tooltip = StatsTooltipDialogFragment.newInstance()
        stats.prepareTooltipMenu(tooltip, row, today.addDays(-3))
        // The tooltip holds the item it was prepared for, three days back, and setCompleted stores
        // that day's occurrence as completed.
        stats.setCompleted(tooltip.objectInstance!!)
        assertEquals(Task.STATUS_COMPLETED, occurrences(read).single { it.date == today.addDays(-3) }.status)
    }

    @Test
    fun tagsAndUnitOfAnActivityAreStored() {
        details.setTask(Task(name = "Laps"))
        // The tag view model works on the editor's draft, so the tag created here is put on the
        // draft task.
        val tags = TagsViewModel().apply { taskLiveData.value = details.draft; create("Health") }
        val units = UnitsViewModel().apply { create("lengths") }
        // The unit just created, which that creation selected, becomes the draft's target unit.
        details.setTargetUnit(units.selectedUnitLiveData.value)
        // Saving stores the draft together with its tag ids and unit id.
        details.save()
        val health = runBlocking { Tag.get().await() }.single { it.name == "Health" }
        val laps = tasks().single { it.name == "Laps" }
        assertEquals(listOf(listOf(health.objectId), units.selectedUnitLiveData.value!!.objectId), listOf(laps.tagIds, laps.unitId))
        // Tapping the tag again takes it off.
        tags.taskLiveData.value = laps
        // change toggles, so the tag already on laps comes off.
        tags.change(health.objectId)
        assertTrue(laps.tagIds.isEmpty())
    }

    @Test
    fun calendarDayShowsItsActivitiesAndOccurrences() {
        save(Task(name = "Dentist", date = today, time = "9:00 AM"))
        save(Task(name = "Walk", isRecurring = true, repeatType = Task.REPEAT_TYPE_PER_DAY, scheduleDate = today, time = "7:00 AM"))
        // observeForever keeps the LiveData active without a lifecycle owner, so the day's data
        // set gets computed; initDay loads today.
        val calendar = CalendarPageViewModel(app).apply { dataSetLiveData.observeForever { }; initDay(today.time) }
        // The data set maps a day's time in ms to its items. Each item is either a dated Task or a
        // TaskOccurrence whose task gives the name.
        fun names(day: Date) = calendar.dataSetLiveData.value?.get(day.time).orEmpty().map { (it as? Task)?.name ?: (it as TaskOccurrence).task?.name }
        waitFor(200) { names(today).containsAll(listOf("Dentist", "Walk")) }
        // The dated to-do does not appear on the next day.
        assertFalse(names(today.addDays(1)).contains("Dentist"))
    }

    @Test
    @Config(qualifiers = "land")
    fun calendarWeekPageShowsTheActivityInItsDay() {
        save(Task(name = "Dentist", date = today, time = "9:00 AM"))
        // In landscape the calendar opens its week page: five day columns, today (index 365) in the middle.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().visible().get()
        // Name in the first event of the day column at an adapter position, or null while that row
        // is not bound or holds no event.
        fun shown(index: Int) = (calendar.findViewById<RecyclerView>(R.id.week_recycler_view)
            ?.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<ViewGroup>(R.id.day_view)?.getChildAt(0)
            as? CalendarEventItem)?.dataModel?.let { (it as Task).name }
        waitFor { shown(365) == "Dentist" }
        // Tomorrow's column, at index 366, shows no event.
        assertNull(shown(366))
    }

    @Test
    fun aDayColumnAttachedAgainFollowsTheTimeTicks() {
        // Screens that earlier tests left open still listen to the shared controller; the tick below reaches this column alone.
        (TimeLineController::class.java.getDeclaredField("timeLineList").apply { isAccessible = true }.get(TimeLineController) as MutableList<*>).clear()
        // A bare FrameLayout becomes the host's content, giving the column a window to attach to.
        val page = FrameLayout(host).also { host.setContentView(it) }
        val column = DayViewTimeLine(host).also { page.addView(it) }
        assertEquals(2, column.childCount) // today's time label and line
        // A pager recycles the column: it leaves the window and comes back.
        page.removeView(column); page.addView(column)
        // Past midnight the column's day is no longer today: the next tick takes its marker off.
        column.day = today.addDays(-1)
        // The re-attached column still gets the tick. Since its day is yesterday, it takes off
        // both of its children.
        TimeLineController.onUpdateTimeLine()
        assertEquals(0, column.childCount)
    }

    @Test
    fun theStatsPageIsSharedAfterTheScreenIsRestored() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun nav() = Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
        fun stats() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as? ActivityStatsFragment
        waitFor { nav().currentDestination?.id == R.id.navigation_today }
        // Opens the stats screen over Today; the screen counts as shown once its to-do list is
        // visible.
        nav().navigate(R.id.activityStatsFragment)
        waitFor { stats()?.view?.findViewById<View>(R.id.rv_todo_stats)?.isShown == true }
        // The device turns: the activity is made again and shows its tab; back brings the stats screen
        // again from its saved state.
        controller.recreate()
        waitFor { nav().currentDestination?.id == R.id.navigation_today }
        // Back from Today returns to the stats screen, rebuilt from its saved state.
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor { stats()?.view?.findViewById<View>(R.id.rv_todo_stats)?.isShown == true }
        // Share is sent to the restored screen as a menu item.
        stats()!!.onOptionsItemSelected(RoboMenuItem(R.id.share))
        // The share draws the page into a picture for the gallery, which first asks for storage here.
        assertEquals(SendPrintDialog.permissions.toList(), shadowOf(controller.get()).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun aSubTaskAddedWithATimeAndReminderKeepsTheTime() {
        val call = save(Task(name = "Call the bank", date = today.addDays(1)))
        val subTask = SubTaskDetailFragment()
        open(subTask, call).run {
            findViewById<EditText>(R.id.sub_task_detail_title_e_t).setText("Find the number")
            // The same wheels as in the activity editor, set to 9:30. The reminder is then
            // switched on, and Add stores the row before Done.
            findViewById<ViewGroup>(R.id.single_day_picker_sub_task).run { turnWheel(getChildAt(1) as NumberPicker, 9); turnWheel(getChildAt(2) as NumberPicker, 30) }
            findViewById<View>(R.id.sw_reminder).performClick(); findViewById<View>(R.id.create_sub_task_btn).performClick()
        }
        subTask.onOptionsItemSelected(RoboMenuItem(R.id.done))
        waitFor(200) { runBlocking { SubTasks.get().await() }.any { it.parentId == call.objectId } }
        assertEquals("9:30 AM", runBlocking { SubTasks.get().await() }.single { it.parentId == call.objectId }.time)
        // The sub-task's alarm goes off at its time on its task's day: 9:30 tomorrow.
        val alarms = shadowOf(Wizard.instance.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Tomorrow's midnight plus (9 × 60 + 30) × 60,000 = 34,200,000 ms, which is the task's day
        // at the sub-task's time.
        waitFor { alarms.scheduledAlarms.any { it.triggerAtTime == today.addDays(1).time + (9 * 60 + 30) * 60_000L } }
    }
}
