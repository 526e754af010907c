/*
 * Drives the Goals tab's jobs end to end under Robolectric, calling the screens' view models and
 * fragments as the UI would and then reading the stored models back. A stub server is started once
 * for the class. Each test logs in a new account before it runs and clears the Picasso singleton
 * after it. Results are read from the database through calls such as Goal.get and GoalType.get.
 * Conditions that settle later are passed to waitFor instead of being asserted at once. The
 * helpers goal and saved look up a goal by its name and store a goal before handing it back.
 */
package com.dorsafen.goalswizard.ui.main.goals

import com.dorsafen.goalswizard.clearPicassoSingleton
import org.junit.After
import org.junit.Before
import com.dorsafen.goalswizard.logInNewAccount
import com.dorsafen.goalswizard.syncAsAtLogIn
import com.dorsafen.goalswizard.waitFor
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.main.GroupAdapter
import com.dorsafen.goalswizard.ui.main.goals.goaldetails.GoalDetailsViewModel
import com.dorsafen.goalswizard.ui.main.goals.milestone.MilestoneDetailsFragment
import com.dorsafen.goalswizard.ui.main.goals.milestone.MilestoneDetailsViewModel
import com.dorsafen.goalswizard.ui.main.goals.milestone.MilestonesFragment
import com.dorsafen.goalswizard.ui.main.goals.milestone.MilestonesViewModel
import com.dorsafen.goalswizard.ui.main.goals.myplan.GoalPlanViewModel
import com.dorsafen.goalswizard.ui.main.goals.myresults.GoalProgressViewModel
import com.dorsafen.goalswizard.ui.main.goals.projects.AddProjectFragment
import com.dorsafen.goalswizard.ui.main.goals.stats.GoalStatsViewModel
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.shareobject.ShareViewModel
import com.dorsafen.goalswizard.ui.main.utils.duplicateGoal
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.checkGoalReminders
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.ShareOption
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.widgets.WEditText
import com.dorsafen.goalswizard.wizardenums.GoalDetailState
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The jobs of the Goals tab, through the app's own screens and view models. */
@RunWith(RobolectricTestRunner::class)
class GoalsJobsTest {
    /**
     * Runs after every test, so no Picasso instance built during one test carries into the next.
     */
    @After
    fun clearPicasso() {
        clearPicassoSingleton()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    /**
     * The Robolectric application. It is passed to every AndroidViewModel built here and used to
     * reach system services.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Every test starts by logging in a new account, before it saves anything.
     */
    @Before
    fun logIn() { logInNewAccount() }

    /**
     * Reads all stored goals and returns the one with this name. single throws when none or more
     * than one matches, so goal names must be unique within a test.
     */
    private fun goal(name: String) = runBlocking { Goal.get().await() }.single { it.name == name }

    /**
     * Blocks until the save completes, then returns the same instance so a test can use its
     * objectId at once.
     */
    private fun saved(goal: Goal) = goal.also { runBlocking { it.save().await() } }

    @Test
    fun aNewGoalIsSetPutOnHoldAndDeleted() {
        // With an empty goal in SET_GOAL state, save stores a new goal from the form's values,
        // passed by position. The third value, "10", becomes the quantitative target that is read
        // back as 10.0 below.
        val details = GoalDetailsViewModel(app).apply { state = GoalDetailState.SET_GOAL; setGoal(Goal(name = "")) }
        details.save("Run 10k", "by May", "10", "2", 0, null, Date(), "health", "", "", "", "", "", "", 0)
        assertEquals(10.0, goal("Run 10k").quantitativeTarget, 0.0)
        // A name made of a single space must be refused with WizardException, not stored as a
        // goal.
        assertThrows(WizardException::class.java) {
            GoalDetailsViewModel(app).apply { setGoal(Goal(name = "")) }.save(" ", null, "", "", 0, null, Date(), "", "", "", "", "", "", "", 0)
        }
        val goals = GoalsViewModel(app)
        // holdSwitch changes the status asynchronously, so the test waits for the stored status to
        // read On Hold before it deletes.
        goals.holdSwitch(goal("Run 10k"))
        waitFor { goal("Run 10k").status == "On Hold" }
        // Each call goes through goal(), which reads the goal again, so the latest stored copy is
        // passed on rather than a stale one.
        goals.delete(goal("Run 10k"))
        waitFor { runBlocking { Goal.get().await() }.none { it.name == "Run 10k" } }
    }

    @Test
    fun aGoalIsListedUnderTheDefaultCategoryChosenForIt() {
        // The default goal types are looked up only after this sync, which brings data as the
        // first sync after logging in would.
        syncAsAtLogIn()
        val work = runBlocking { GoalType.get().await() }.single { it.strId == GoalType.STRING_ID_WORK_CAREER }
        // The last argument of save is the goal type's objectId, which files the new goal under
        // Work & Career.
        GoalDetailsViewModel(app).apply { setGoal(Goal(name = "")) }
            .save("Run a marathon", null, "", "", 0, null, Date(), "", "", "", "", "", "", "", work.objectId)
        val goals = GoalsViewModel(app)
        // An empty observer keeps the data set LiveData active even though no screen is observing
        // it.
        goals.dataSetLiveData.observeForever {}
        // Picking the sort-by-category item from the display options regroups the data set. Its
        // keys become GroupAdapter.Group headers titled with category names, one of which must be
        // Work & Career.
        goals.menuManager.itemClick(goals.displayOptionsLiveData.value!!.flatMap { it.items }
            .single { it.id == R.id.display_options_goals_group_sort_item_category.toLong() })
        waitFor { goals.dataSetLiveData.value?.keys?.any { (it as GroupAdapter.Group).title == "Work & Career" } == true }
    }

    @Test
    fun aMilestoneIsAddedUnderItsGoal() {
        // The parent must exist first. A milestone is a Goal whose first constructor argument is
        // the parent's objectId.
        val parent = saved(Goal(name = "Learn Spanish", isMajor = true))
        val milestones = MilestoneDetailsViewModel(app).apply { setMilestone(Goal(parent.objectId, name = "")) }
        // Saving keeps the parent link: the stored milestone's parentObjectId equals the parent's
        // objectId.
        milestones.save("A2 exam", null, 0, "1", null)
        assertEquals(parent.objectId, goal("A2 exam").parentObjectId)
    }

    @Test
    fun aLoneDecimalPointInTheMilestoneTargetLeavesItForTheUnitScreen() {
        // A bare AppCompatActivity hosts the fragment. The view model is taken from the activity's
        // ViewModelProvider, the same scope the test reads it back from at the end.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity)[MilestoneDetailsViewModel::class.java].setMilestone(Goal(name = ""))
        val details = MilestoneDetailsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()
        // Idling the main looper runs the posted work, so the fragment's views exist before they
        // are touched.
        shadowOf(Looper.getMainLooper()).idle()
        // A lone "." is not a number. Moving to the unit field must leave the target at 0.0 rather
        // than fail while parsing it.
        details.requireView().findViewById<WEditText>(R.id.et_target_value).text = "."
        details.requireView().findViewById<View>(R.id.et_unit).performClick()
        assertEquals(0.0, ViewModelProvider(activity)[MilestoneDetailsViewModel::class.java].tempMilestone.quantitativeTarget, 0.0)
    }

    @Test
    fun thePlanListsTheLinkedActivitiesAndTheMilestoneCount() {
        val parent = saved(Goal(name = "Write a book", isMajor = true))
        // A child goal of the parent, counted by getMilestonesCount below.
        saved(Goal(parent.objectId, name = "Outline"))
        // A task linked by goalId, which the plan must list among its activities.
        runBlocking { Task(name = "Draft chapter 1", goalId = parent.objectId).save().await() }
        // The plan is built with the account's settings, which the first sync after logging in brings.
        waitFor { runBlocking { Settings.get().await() }.isNotEmpty() }
        val plan = GoalPlanViewModel(app)
        plan.dataSetLiveData.observeForever {}
        // The plan's data set is a list of pairs, and the task is found as the second element of
        // one pair.
        plan.initialize(parent.objectId)
        waitFor { plan.dataSetLiveData.value?.any { (it.second as? Task)?.name == "Draft chapter 1" } == true }
        // Exactly one child goal was saved, so the count must be 1.
        assertEquals(1, plan.getMilestonesCount())
    }

    @Test
    fun recordedResultsGiveTheProgressAndTheRunningStats() {
        // A discrete target of 100 starting today. The results screen gets rows to fill, and the
        // test writes into the first one.
        val run = saved(Goal(name = "Save 100", isMajor = true, quantitativeTarget = 100.0, targetType = "discrete", startingDate = Date()))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = ViewModelProvider(activity)[GoalProgressViewModel::class.java]
        // Unlike the other view models here, initialize also takes the activity.
        results.initialize(run.objectId, activity)
        waitFor { results.dataSet.isNotEmpty() }
        // Entering 40 on the first row and calling done stores a GoalProgress of 40.0 and updates
        // the goal's progress to 40.0.
        results.dataSet[0].progress = 40.0
        results.done()
        waitFor { runBlocking { GoalProgress.get().await() }.any { it.goalId == run.objectId && it.progress == 40.0 } }
        waitFor { results.goalLiveData.value?.progress == 40.0 }

        val stats = GoalStatsViewModel(app).apply { initialize(run.objectId) }
        stats.dataSetLiveData.observeForever {}
        // The stats' first series must end with 40, the value just recorded, held as an Int.
        waitFor { stats.dataSetLiveData.value?.firstOrNull()?.stats?.lastOrNull() == 40 }
    }

    @Test
    fun aProjectIsAddedAndRenamed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val add = AddProjectFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, add).commitNow()
        // The name field is filled, and Done is chosen through onOptionsItemSelected as a menu tap
        // would choose it.
        add.requireView().findViewById<EditText>(R.id.add_project_category_tv).setText("House move")
        add.onOptionsItemSelected(RoboMenuItem(R.id.done))
        val project = runBlocking { GoalType.get().await() }.single { it.name == "House move" }
        // A project added by the user is stored as a non-default goal type.
        assertEquals(false, project.isDefault)

        // With objectId in its arguments, the same fragment opens the existing project, so Done
        // renames it instead of adding another.
        val edit = AddProjectFragment().apply { arguments = bundleOf("objectId" to project.objectId) }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, edit).commitNow()
        edit.requireView().findViewById<EditText>(R.id.add_project_category_tv).setText("Flat move")
        edit.onOptionsItemSelected(RoboMenuItem(R.id.done))
        assertEquals("Flat move", runBlocking { GoalType.findById(project.objectId).await() }!!.name)
    }

    @Test
    fun anOpenGoalsTargetDateReminderIsShown() {
        // Midnight of tomorrow: removeTime drops the time of day and addDays moves the date one
        // day on.
        val targetDay = Date().removeTime().addDays(1)
        saved(Goal(name = "Run a marathon", isMajor = true, achieveDate = targetDay))
        // checkGoalReminders is expected to schedule an alarm for the open goal's target date.
        checkGoalReminders()
        val alarms = shadowOf(Wizard.instance.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Nine hours after the target day's midnight: for a midnight at T ms, the alarm is at T +
        // 9 × 3,600,000 = T + 32,400,000.
        val atNine = targetDay.time + 9 * 3_600_000L
        waitFor { alarms.scheduledAlarms.any { it.triggerAtTime == atNine } }
        // Robolectric does not fire scheduled alarms by itself, so the test fires the matching
        // one. The notification's text must then be the goal's name.
        alarms.fireAlarm(alarms.scheduledAlarms.last { it.triggerAtTime == atNine })
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.any { shadowOf(it).contentText == "Run a marathon" } }
    }

    @Test
    fun assigningAGoalMakesTheCollaboratorMarkedAssignItsOwner() {
        val goal = saved(Goal(name = "Run 10k"))
        // The share screen for a goal. Its collaborator data loads asynchronously, so the test
        // waits for it before selecting anyone.
        val share = ShareViewModel(app).apply { initialize("goal", goal.objectId) }
        waitFor { share.dataSourceCollaborate.value != null }
        // Ann is shared with plainly. Bob's share type is Assign, which changes what share does.
        share.selectedCollaborators = listOf(
            Collaborator("ann@example.com", Collaborator.STATUS_CONFIRMED),
            Collaborator("bob@example.com", Collaborator.STATUS_CONFIRMED).apply { shareType = ShareOption.Assign }
        )
        // With an Assign collaborator selected, share returns false and puts that collaborator's
        // email in assignDialog instead of finishing.
        assertEquals(false, share.share())
        assertEquals("bob@example.com", share.assignDialog.value)
        // After assign runs, the goal's only Owner share object must be Bob's.
        share.assign()
        val owner = { runBlocking { ShareObject.get().await() }.filter { it.modelObjectId == goal.objectId && it.type == "Owner" } }
        waitFor { owner().isNotEmpty() }
        assertEquals(listOf("bob@example.com"), owner().map { it.email })
    }

    @Test
    fun aCopyOfADuplicatedMilestoneKeepsItsTarget() {
        val parent = saved(Goal(name = "Learn Spanish", isMajor = true))
        val exam = saved(Goal(parent.objectId, name = "A2 exam", quantitativeTarget = 2.0))
        // The first copy is stored as the details screen stores it, with the day its target was set.
        val copy = saved(duplicateGoal(exam))
        // Duplicating the stored copy a second time and loading it into the details view model
        // must keep the target of 2.0.
        val details = MilestoneDetailsViewModel(app).apply { setMilestone(duplicateGoal(copy)) }
        assertEquals(2.0, details.tempMilestone.quantitativeTarget, 0.0)
    }

    @Test
    fun doneOnMilestonesThatCannotBeSavedStaysOnTheMilestones() {
        val parent = saved(Goal(name = "Learn Spanish", isMajor = true))
        // A milestone stored without a name, as another device may have sent it.
        saved(Goal(parent.objectId, name = ""))
        // The full MainActivity is started, and the test waits for navigation to settle on the
        // Today screen before it navigates away.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        waitFor { nav.currentDestination?.id == R.id.navigation_today }
        nav.navigate(R.id.milestonesFragment, bundleOf("parentGoalId" to parent.objectId))
        // The nameless milestone must be the single row of the list before Done is chosen.
        waitFor { ViewModelProvider(main)[MilestonesViewModel::class.java].dataSource.value?.size == 1 }
        // The MilestonesFragment is found among the nav host fragment's child fragments.
        val milestones = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<MilestonesFragment>().single()
        // Done cannot save the nameless milestone. A dialog must show and navigation must stay on
        // milestonesFragment.
        milestones.onOptionsItemSelected(RoboMenuItem(R.id.done))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.milestonesFragment, nav.currentDestination?.id)
    }
}
