/*
 * Stores one row through each DAO of WizardDatabase under Robolectric and reads it back, all for
 * one account. The Account row goes in first. After that, roundTrip gives each model a fresh
 * objectId and the test's accountId, inserts it, and checks that findById and get for that account
 * both return it. CoachMark and NetworkOperation are checked on their own, with getAll and
 * findByType instead of roundTrip.
 */
package com.dorsafen.goalswizard.wizard.database

import android.app.Application
import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter
import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEvent
import com.dorsafen.goalswizard.wizard.database.coachmark.CoachMark
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import com.dorsafen.goalswizard.wizard.database.models.*
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The real database, as Wizard opens it: one row in and back out through each DAO, for one account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    /**
     * The database is opened with the Robolectric application and WizardDBInitCallback, so it is
     * built as the app builds it.
     */
    private val database = WizardDatabase.getInstance(RuntimeEnvironment.getApplication(), WizardDBInitCallback)
    private val accountId = 7L
    /**
     * Each roundTrip takes the next id: the first model gets 100, the second 101, and so on, so no
     * two models here share an objectId. The Account uses 7.
     */
    private var nextId = 100L

    /**
     * roundTrip accepts any DataModel that has a BaseDAO. It overwrites the model's own objectId
     * and accountId before the insert.
     */
    private fun <T : DataModel> roundTrip(dao: BaseDAO<T>, model: T) {
        model.objectId = nextId++
        model.accountId = accountId
        dao.insert(model)
        val name = model.javaClass.simpleName
        // The simple class name labels both assertions, so a failure names the model whose DAO
        // failed. If findById returns null, the comparison with model.objectId fails.
        assertEquals(name, model.objectId, dao.findById(model.objectId, accountId)?.objectId)
        // The check uses any rather than a count, so other rows of the account don't make it fail.
        assertTrue(name, dao.get(accountId).any { it.objectId == model.objectId })
    }

    @Test
    fun eachDaoStoresAndReadsBackARowOfTheAccount() {
        // The account first: rows of the account refer to it.
        val id = accountId
        // The id is copied into a local first. Inside apply, a bare accountId names the Account's
        // own property, so accountId = accountId would assign the property to itself.
        database.accountDao().insert(Account(email = "me@example.com", sessionToken = "token").apply { objectId = id; accountId = id })
        // The account's row is looked up with its own id as both the objectId and the accountId.
        assertEquals("me@example.com", database.accountDao().findById(accountId, accountId)?.email)
        roundTrip(database.tagDao(), Tag())
        roundTrip(database.taskTypeDao(), TaskType())
        roundTrip(database.taskDao(), Task(name = "Run"))
        roundTrip(database.goalTypeDao(), GoalType(name = "Health"))
        roundTrip(database.goalDao(), Goal(name = "Marathon"))
        roundTrip(database.noteDao(), Note())
        roundTrip(database.noteTypeDao(), NoteType())
        roundTrip(database.shareObjectDao(), ShareObject())
        roundTrip(database.collaboratorDao(), Collaborator())
        roundTrip(database.lifeVisionDao(), LifeVision())
        roundTrip(database.questionAnswerDao(), QuestionAnswer("reflection", "q1"))
        roundTrip(database.diaryDao(), Diary())
        roundTrip(database.settingsDao(), Settings())
        roundTrip(database.taskOccurrenceDao(), TaskOccurrence())
        roundTrip(database.fileDao(), File())
        roundTrip(database.chartDao(), Chart("area", "5"))
        roundTrip(database.unitDao(), Unit(name = "km", typeId = 1))
        roundTrip(database.unitTypeDao(), UnitType(name = "Distance"))
        roundTrip(database.goalProgressDao(), GoalProgress())
        roundTrip(database.reminderDao(), Reminder(alarmId = 3))
        roundTrip(database.goalSettingsDao(), GoalSettings("sort", "goals"))
        roundTrip(database.subTasksDao(), SubTasks())
        roundTrip(database.limitedOfferDao(), LimitedOffer())
        roundTrip(database.listDao(), SWList())
        roundTrip(database.listItemDao(), SWListItem())
        roundTrip(database.friendDao(), SWFriend())
        roundTrip(database.sortingInfoDao(), SortingInfo())
        roundTrip(database.emotionsMeterDao(), EmotionsMeter())
        roundTrip(database.calendarEventDao(), CalendarEvent())
        roundTrip(database.newLifeChartDao(), NewLifeChart())

        // CoachMark is matched by its page name alone; no id or account is set on it.
        database.coachMarkDao().insert(CoachMark(pageName = "TodayFragment"))
        assertTrue(database.coachMarkDao().getAll().any { it.pageName == "TodayFragment" })
        database.networkOperationDao().insert(NetworkOperation(objectState = JSONObject(), syncAdapterType = SyncAdapter.Type.Goal, syncAdapterMethod = 0, accountId = accountId))
        // Exactly one Goal-type operation is expected, so this must be the only one in the table
        // at this point.
        assertEquals(1, database.networkOperationDao().findByType(SyncAdapter.Type.Goal).size)
    }
}
