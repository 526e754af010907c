/*
 * Tests recurring rules by asking, day by day, whether occurrencesWithRecurringActivities returns
 * anything for a single task, then checks how stored occurrences take precedence, how the week's
 * open occurrences move to today, and a set of date, time and number helpers. Before each test,
 * PrefManager is initialized and the week is set to start on Monday; a plain Application is used
 * as the app. Every rule task gets objectId 7, so occurrences built with taskId 7 belong to it.
 */
package com.dorsafen.goalswizard.wizard

import android.app.Application
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.toDate
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The days recurring rules fall on, their occurrences, and the date and number helpers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecurringOccurrencesTest {

    @Before
    fun setUp() {
        // PrefManager must be initialized before the first day of the week can be set. The Monday
        // start is set again for every test because weeklyRules switches to Sunday.
        PrefManager.init(RuntimeEnvironment.getApplication())
        PrefManager.setFirstDayOfTheWeek(Calendar.MONDAY)
    }

    /**
     * Months are passed from 1 here and given to toDate from 0, so day(2024, 1, 1) calls
     * toDate(2024, 0, 1).
     */
    private fun day(year: Int, month: Int, dayOfMonth: Int) = toDate(year, month - 1, dayOfMonth)

    /**
     * By default a rule repeats every 1 with an interval of 1, and it has no days or months.
     */
    private fun recurring(type: String, start: Date, count: Int = 1, days: String? = null, interval: Int = 1, months: String? = null) =
        Task(name = "rule", repeatType = type, repeatCount = count, repeatDays = days, repetitionInterval = interval,
            months = months, scheduleDate = start, isRecurring = true).apply { objectId = 7 }

    /** The days, as "M/d", from the first date on that get an occurrence, through the app's own lookup. */
    private fun Task.occurringDays(from: Date, days: Int, stored: List<TaskOccurrence> = emptyList()): List<String> =
        (0 until days).map { from.addDays(it) }
            .filter { listOf(this).occurrencesWithRecurringActivities(stored, it).isNotEmpty() }
            .map { it.toStringFormat("M/d") }

    @Test
    fun dailyRules() {
        // 2024-01-01 is a Monday.
        assertEquals(listOf("1/1", "1/3", "1/8"), recurring(Task.REPEAT_TYPE_PER_DAY, day(2024, 1, 1), days = "1,3").occurringDays(day(2024, 1, 1), 9))
        // A periodic rule with a count of 3 falls on every third day from its start on 1/2: 1/2,
        // 1/5 and 1/8.
        assertEquals(listOf("1/2", "1/5", "1/8"), recurring(Task.REPEAT_TYPE_PERIODIC, day(2024, 1, 2), count = 3).occurringDays(day(2024, 1, 1), 9))
        val ended = recurring(Task.REPEAT_TYPE_PER_DAY, day(2024, 1, 1)).apply { endDate = day(2024, 1, 3) }
        // The range starts on 12/30, before the schedule date, yet nothing falls before 1/1, and
        // the end date 1/3 still gets an occurrence.
        assertEquals(listOf("1/1", "1/2", "1/3"), ended.occurringDays(day(2023, 12, 30), 10))
        // Without a schedule date the rule falls on no day.
        assertTrue(recurring(Task.REPEAT_TYPE_PER_DAY, day(2024, 1, 1)).apply { scheduleDate = null }.occurringDays(day(2024, 1, 1), 5).isEmpty())
    }

    @Test
    fun weeklyRules() {
        // Mondays and Fridays every second week, from Wednesday 2024-01-03: its own week counts.
        assertEquals(listOf("1/5", "1/15", "1/19", "1/29"),
            recurring(Task.REPEAT_TYPE_WEEKLY, day(2024, 1, 3), count = 2, days = "1,5").occurringDays(day(2024, 1, 1), 31))
        // Two days a week: the first two days of each week from the schedule date.
        assertEquals(listOf("1/3", "1/4", "1/8", "1/9"),
            recurring(Task.REPEAT_TYPE_PER_WEEK, day(2024, 1, 3), count = 2).occurringDays(day(2024, 1, 1), 14))
        // A Sunday start of the week moves the week boundary: Sunday 1/7 starts the second week.
        PrefManager.setFirstDayOfTheWeek(Calendar.SUNDAY)
        // With Sunday as the first day, the first week runs from Sunday 12/31 to Saturday 1/6 and
        // the next starts on 1/7, so the first two days of each week from 1/3 are 1/3, 1/4, 1/7
        // and 1/8.
        assertEquals(listOf("1/3", "1/4", "1/7", "1/8"),
            recurring(Task.REPEAT_TYPE_PER_WEEK, day(2024, 1, 3), count = 2).occurringDays(day(2024, 1, 1), 9))
    }

    @Test
    fun monthlyRules() {
        // Months without a 31st are skipped: February 2024 has 29 days and April has 30, and the
        // 121 days run through 4/30.
        assertEquals(listOf("1/31", "3/31"), recurring(Task.REPEAT_TYPE_MONTHLY, day(2024, 1, 1), days = "31").occurringDays(day(2024, 1, 1), 121))
        // A count of 2 gives every second month from January, so the 15th falls in January and
        // March; the 100 days end on 4/9.
        assertEquals(listOf("1/15", "3/15"), recurring(Task.REPEAT_TYPE_MONTHLY, day(2024, 1, 10), count = 2, days = "15").occurringDays(day(2024, 1, 1), 100))
        // The last Friday of each month.
        assertEquals(listOf("1/26", "2/23"), recurring(Task.REPEAT_TYPE_WEEKLY_SPECIFIC, day(2024, 1, 1), count = 6, days = "5").occurringDays(day(2024, 1, 1), 60))
        // The second weekday: June 2024 begins on a Saturday.
        assertEquals(listOf("6/4"), recurring(Task.REPEAT_TYPE_WEEKLY_SPECIFIC, day(2024, 6, 1), count = 2, days = "weekday").occurringDays(day(2024, 6, 1), 30))
    }

    @Test
    fun yearlyRules() {
        val everySecondYear = recurring(Task.REPEAT_TYPE_YEARLY, day(2024, 3, 10), interval = 2, months = "3")
        // With an interval of 2, March 10 comes in 2024 and in 2026 but not in 2025.
        assertEquals(listOf("3/10"), everySecondYear.occurringDays(day(2024, 1, 1), 366))
        assertTrue(everySecondYear.occurringDays(day(2025, 1, 1), 365).isEmpty())
        assertEquals(listOf("3/10"), everySecondYear.occurringDays(day(2026, 1, 1), 365))
        // The first weekend day of June and of September.
        assertEquals(listOf("6/1", "9/1"),
            recurring(Task.REPEAT_TYPE_YEARLY, day(2024, 1, 1), count = 1, days = "weekend_day", months = "6,9").occurringDays(day(2024, 1, 1), 366))
    }

    @Test
    fun storedOccurrencesComeFirst() {
        val task = recurring(Task.REPEAT_TYPE_WEEKLY, day(2024, 1, 1), days = "1")
        val done = TaskOccurrence(taskId = 7, status = Task.STATUS_COMPLETED, date = day(2024, 1, 8))
        val moved = TaskOccurrence(taskId = 7, status = "", date = day(2024, 1, 10))
        // On 1/8, a Monday under the rule, the stored completed occurrence is returned in place of
        // a new one.
        val occurrences = listOf(task).occurrencesWithRecurringActivities(listOf(done, moved), day(2024, 1, 8))
        assertEquals(listOf(done), occurrences)
        // The lookup also leaves the matching occurrences on the task's occurrences field.
        assertEquals(listOf(done), task.occurrences)
        // A day off the rule still shows an occurrence moved there.
        assertEquals(listOf("1/1", "1/8", "1/10"), task.occurringDays(day(2024, 1, 1), 14, listOf(done, moved)))
    }

    @Test
    fun openOccurrencesOfTheWeekMoveToToday() {
        val today = Date().removeTime()
        val yesterday = today.addDays(-1)
        // The week is set to start on yesterday's weekday, so yesterday and today fall in the same
        // week.
        PrefManager.setFirstDayOfTheWeek(Calendar.getInstance().apply { time = yesterday }.get(Calendar.DAY_OF_WEEK))
        val task = recurring(Task.REPEAT_TYPE_PER_WEEK, yesterday, count = 2)

        val moved = rescheduleThisWeekOccurrencesOfWeeklyRecurringActivities(listOf(task), emptyList())
        // With two days a week from yesterday, yesterday's open occurrence is marked rescheduled
        // on its own date and a not-started one is added for today.
        assertEquals(listOf(Task.STATUS_RESCHEDULED to yesterday, Task.STATUS_NOT_STARTED to today), moved.map { it.status to it.date })

        val done = TaskOccurrence(taskId = 7, status = Task.STATUS_COMPLETED, date = yesterday, task = task)
        // Once yesterday's occurrence is completed, nothing is moved.
        assertTrue(rescheduleThisWeekOccurrencesOfWeeklyRecurringActivities(listOf(task), listOf(done)).isEmpty())
    }

    @Test
    fun datesTimesAndNumbers() {
        val date = "03/05/2024".toDate()!!
        assertEquals("03/05/2024", date.toStringFormat("MM/dd/yyyy"))
        // Parsing with a time and then removing it gives the same date as parsing the date alone.
        assertEquals(date, toDate("03/05/2024 2:30 PM", "MM/dd/yyyy h:mm a")!!.removeTime())
        // 2:30 PM becomes 14 × 60 + 30 = 870 minutes.
        assertEquals(870, toTimeSortedSubTasks("2:30 PM"))
        // 1 × 3600 + 2 × 60 + 5 = 3725 seconds.
        assertEquals(3725, getSecond("01:02:05"))
        // 5400 seconds is one hour and thirty minutes.
        assertEquals("1h 30m", 5400.0.getTimeSpentTimeLogShort())
        // A zero duration gives an empty string.
        assertEquals("", getFromIntDuration(0))
        // The value is shown with one decimal place.
        assertEquals("2.5", decimalTrackHabit(2.45))
        // A whole number is shown without a decimal part.
        assertEquals("12", 12.0.decimal())
        // Ids are 18 digits: thirteen of time and five random ones.
        repeat(2000) { assertEquals(18, generateObjectId().toString().length) }
    }
}
