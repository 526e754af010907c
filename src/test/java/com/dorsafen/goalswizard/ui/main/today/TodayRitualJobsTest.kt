/*
 * Checks that a daily ritual with one sub-routine shows on the Today list as a single row whose
 * nested list holds the sub-routine's title. StubServer is started once for the class, each test
 * logs into a new account, saves its tasks, hosts a TodayFragment and polls its RecyclerView with
 * waitFor, and Picasso's singleton is cleared after each test.
 */
package com.dorsafen.goalswizard.ui.main.today

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.clearPicassoSingleton
import com.dorsafen.goalswizard.logInNewAccount
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A daily ritual on the Today tab (a class of its own: a second Today page in one process does not load its list). */
@RunWith(RobolectricTestRunner::class)
class TodayRitualJobsTest {
    @After
    fun clearPicasso() {
        clearPicassoSingleton()
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
    }

    @Before
    fun logIn() { logInNewAccount() }

    @Test
    fun aDailyRitualShowsOnceWithItsSubRoutines() {
        // The schedule date is today with its time removed and repeatDays names all seven days, so
        // the rule falls on whatever day the test runs.
        val ritual = save(Task(name = "Stretch", type = "daily_routine", repeatDays = "1,2,3,4,5,6,7", isRecurring = true,
            repeatType = "PerDay", scheduleDate = Date().removeTime()))
        // The sub-routine points to the ritual through its objectId, which is read from the task
        // that save returns after the first save.
        save(Task("Warm up", dailyRoutineId = ritual.objectId, isRecurring = true))
        val list = TodayFragment().also { host(it) }.requireView().findViewById<RecyclerView>(R.id.rv_today)
        // The rows are searched again on every poll because childCount grows as the list binds,
        // and only bound children are scanned.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "Stretch" }
        waitFor { rows().isNotEmpty() }
        // single() fails if the ritual shows in more than one row or in none.
        val subRoutines = rows().single().findViewById<RecyclerView>(R.id.task_child_sub_routine_rv)
        assertEquals(listOf("Warm up"), (0 until subRoutines.childCount)
            .map { subRoutines.getChildAt(it).findViewById<TextView>(R.id.sub_task_title_tv).text.toString() })
    }
}
