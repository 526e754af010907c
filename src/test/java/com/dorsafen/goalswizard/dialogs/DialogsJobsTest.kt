/*
 * Drives the quiz, mini guides, coach marks, several dialogs, the colour picker and the GPT goal
 * helper on Robolectric, through their fragments and view models. The stub server starts once
 * before the first test, and the Picasso singleton is cleared after each one. Most tests use
 * show() to host fragments on a lazily built AppCompatActivity, idle the main looper so queued
 * transactions and observers run, then read the views or stored rows. fragmentsAfterARotation
 * shows a dialog on its own activity, recreates that activity and returns what the fragment
 * manager restored. Several tests expect that list to hold none of their dialogs.
 */
package com.dorsafen.goalswizard.dialogs

import com.dorsafen.goalswizard.clearPicassoSingleton
import com.dorsafen.goalswizard.logInNewAccount
import com.dorsafen.goalswizard.waitFor
import org.junit.After
import android.app.Application
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.GPT.GPTViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.TimePickerDialogFragment
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.colors.ColorsViewModel
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page.PageNames
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideFragment
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideType
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideTypes
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.TrackingHistoryDialog
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.TrackingHistoryTodayChangeListener
import com.dorsafen.goalswizard.ui.main.more.appsettings.appsettingsnotification.AppSettingsNotificationFragment
import com.dorsafen.goalswizard.ui.main.quiz.QuizFragment
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.AddNameDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.EditNameClickDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.today.TodayFragment
import com.dorsafen.goalswizard.ui.main.today.TodayViewModel
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimePickerDialog
import com.dorsafen.goalswizard.ui.tooltips.SubItemTooltipDialogFragment
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.viewmodels.CongratulationViewModel
import com.dorsafen.goalswizard.viewmodels.QuizViewModel
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.coachmark.CoachMark
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem

/** The quiz, mini guides, coach marks, the app's dialogs, the colour picker and the GPT helper, through their screens and view models. */
@RunWith(RobolectricTestRunner::class)
class DialogsJobsTest {
    /**
     * Runs after every test, so an image loader singleton made on one test's application is not
     * reused by the next.
     */
    @After
    fun clearPicasso() {
        clearPicassoSingleton()
    }

    companion object {
        /**
         * Started once for the whole class, before the first test builds any activity, so requests
         * the screens make during setup already find the server.
         */
        @BeforeClass @JvmStatic
        fun startServer() { StubServer.start() }
    }

    /**
     * A getter rather than a stored value, read from Robolectric each time, because Robolectric
     * builds a fresh application for every test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Created, started and resumed on first use. JUnit makes a new instance of this class per
     * test, so each test gets its own host activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * commitNow runs the add at once, so the fragment's view exists when this returns; the same
     * fragment is returned so callers can chain on it.
     */
    private fun show(fragment: androidx.fragment.app.Fragment) =
        fragment.also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    /** Shows the dialog on an activity that is then recreated, as a rotation does; gives the restored activity's fragments. */
    private fun fragmentsAfterARotation(show: (ActivityController<AppCompatActivity>) -> Unit): List<androidx.fragment.app.Fragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        show(controller)
        // Idling runs the show transaction the callback queued, so the dialog is in the fragment
        // manager when recreate saves its state.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        // Lets whatever the restored activity queued on the main looper run before its fragment
        // list is read.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get().supportFragmentManager.fragments
    }

    @Test
    fun quizAnswersGiveTheScore() {
        logInNewAccount("quiz@example.com")
        // Scoped to the activity, so each QuizFragment shown below works on this same view model
        // and its recorded answers.
        val quiz = ViewModelProvider(activity)[QuizViewModel::class.java]
        val answers = listOf(QuizViewModel.QuizAnswer.Yes, QuizViewModel.QuizAnswer.Mostly, QuizViewModel.QuizAnswer.Sometimes, QuizViewModel.QuizAnswer.Hardly)
        var finished = false
        var i = 0
        // One pass per question: a fresh QuizFragment is shown, an answer is given, and next() is
        // asked whether the quiz is over; i counts the questions.
        while (!finished) {
            // In the else branch the answers cycle by index, so i = 1 gives Mostly and i = 4 gives
            // Yes again; over eight questions each answer comes up twice.
            val fragment = show(QuizFragment())
            // The first question is answered by tapping its row, the others through the view model.
            if (i == 0) fragment.requireView().findViewById<ViewGroup>(R.id.quiz_yes_container)!!.performClick()
            else quiz.answerClick(answers[i % answers.size])
            finished = quiz.next()
            i++
        }
        // Eight passes before next() reported the end, so the quiz has eight questions.
        assertEquals(8, i)
        // 2 x (12.5 + 10 + 7.5 + 2.5)
        assertEquals(65, quiz.calculateScore())
        assertEquals(QuizViewModel.QuizAnswer.Yes, quiz.getCheckedAnswer())
    }

    @Test
    fun miniGuidesListTheSection() {
        // The section is picked by the MiniGuideType put under GUIDE_TYPE in the fragment's
        // arguments.
        val fragment = show(MiniGuideFragment().apply { arguments = bundleOf("GUIDE_TYPE" to MiniGuideType.Goals) })
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.guides_rv)!!
        // One header row plus one row per guide; single() also fails the test if Goals maps to
        // more than one section.
        assertEquals(1 + MiniGuideTypes.getMiniGuideType(MiniGuideType.Goals).single().second.size, list.adapter!!.itemCount)
    }

    @Test
    fun coachMarkIsShownOnceAndStored() {
        // Turns on the tooltip preference, which these coach-mark tests set before offering any
        // mark.
        PrefManager.toolTip = true
        val target = TextView(activity).apply { text = "row" }
        (activity.window.decorView as ViewGroup).addView(target)
        val root = activity.window.decorView as ViewGroup
        CoachMarkController.addPage(activity, PageNames.MidDayCheckInFragment)
        // Taken after the page is added, so the overlay the mark adds shows up as exactly one more
        // child of the decor view.
        val before = root.childCount
        CoachMarkController.coachMarkViewList(CoachMarkModel(target, "Swipe left", 1, PageNames.MidDayCheckInFragment))
        assertEquals(before + 1, root.childCount)
        // The overlay is the last child added; clicking it takes it away and records the mark as
        // shown once.
        root.getChildAt(root.childCount - 1).performClick()
        assertEquals(before, root.childCount)
        // The show count reaches storage some time after the click, so the test polls for the
        // stored row.
        waitFor(300) { CoachMark.getAll().any { it.pageName == "MidDayCheckInFragment" && it.showCount == 1 } }
        // The controller reloads the stored rows on the main thread after the insert; as the app does then.
        CoachMarkController.dbList(CoachMark.getAll().toMutableList())
        // Removing the page and adding it again starts it fresh in the controller. With the stored
        // count of 1 now loaded, the same mark adds no overlay.
        CoachMarkController.removePage(PageNames.MidDayCheckInFragment)
        CoachMarkController.addPage(activity, PageNames.MidDayCheckInFragment)
        CoachMarkController.coachMarkViewList(CoachMarkModel(target, "Swipe left", 1, PageNames.MidDayCheckInFragment))
        assertEquals(before, root.childCount)
    }

    @Test
    fun aPlaceholderOfAnEmptyListLeavesARowsMarkInItsSlot() {
        PrefManager.toolTip = true
        val root = activity.window.decorView as ViewGroup
        // The row is placed on the window so the mark has a real view to point at.
        val row = TextView(activity).apply { text = "row" }.also { root.addView(it) }
        CoachMarkController.addPage(activity, PageNames.GoalDetailsFragment)
        CoachMarkController.coachMarkViewList(CoachMarkModel(row, "first", 1, PageNames.GoalDetailsFragment))
        // Another tab's empty list offers a placeholder for the same slot.
        CoachMarkController.coachMarkViewList(CoachMarkModel(null, "", 1, PageNames.GoalDetailsFragment))
        // Counted after the placeholder, so any change in the count comes from the second mark
        // alone.
        val before = root.childCount
        CoachMarkController.coachMarkViewList(CoachMarkModel(row, "second", 2, PageNames.GoalDetailsFragment))
        // The placeholder with a null view, offered for slot 1, does not hold up the sequence:
        // mark 2 on the row still adds its overlay.
        assertEquals(before + 1, root.childCount)
        CoachMarkController.removePage(PageNames.GoalDetailsFragment)
    }

    @Test
    fun coachMarkOutlinesItsViewWhereItIsOnceShown() {
        PrefManager.toolTip = true
        val root = activity.window.decorView as ViewGroup
        // A list's row is laid out before the list is placed under the views above it.
        val above = View(activity)
        val row = TextView(activity).apply { text = "row" }
        root.addView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // The spacer starts with height 0, so the row is first laid out at the top of the
            // column.
            addView(above, ViewGroup.LayoutParams.MATCH_PARENT, 0)
            addView(row)
        })
        // Runs the first layout pass before the mark is offered, so the mark first sees the row at
        // its top position.
        shadowOf(Looper.getMainLooper()).idle()
        CoachMarkController.addPage(activity, PageNames.MoodMeterFragment)
        CoachMarkController.coachMarkViewList(CoachMarkModel(row, "Swipe left", 1, PageNames.MoodMeterFragment))
        // Growing the spacer to 300 px pushes the row down by 300 after its mark is already shown.
        above.layoutParams.height = 300
        above.requestLayout()
        // Advances the main looper clock by 100 ms, running the relayout and any work the overlay
        // posts in that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // The overlay is the decor view's last child, and the outline is the overlay's first
        // child.
        val outline = (root.getChildAt(root.childCount - 1) as ViewGroup).getChildAt(0)
        val at = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }.toList() }
        // Window locations are compared as two-number lists, so the outline has to be where the
        // row is now, 300 px below where it first stood.
        assertEquals(at(row), at(outline))
        CoachMarkController.removePage(PageNames.MoodMeterFragment)
    }

    @Test
    fun contextMenuChoiceReachesTheScreen() {
        val goal = Goal(name = "Run")
        var chosen: Pair<Any, MenuItem>? = null
        val host = activity
        // The menu, the header title, the object acted on and the listener are all set before the
        // dialog is shown.
        val dialog = ContextMenuDialogFragment.newInstance().apply {
            inflateMenu(R.menu.context_menu_note, host)
            setHeaderTitle(goal.name)
            setObjectInstance(goal)
            setOnClickListener { obj, item -> chosen = obj to item }
        }
        dialog.show(host.supportFragmentManager, ContextMenuDialogFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of content_root is the first menu row, and the listener gets that row's
        // view id as the item id.
        val first = dialog.requireView().findViewById<ViewGroup>(R.id.content_root)!!.getChildAt(0)
        first.performClick()
        assertEquals(goal, chosen!!.first)
        assertEquals(first.id, chosen!!.second.itemId)
    }

    @Test
    fun aCompletedGoalShowsTheCongratulationWithItsName() {
        logInNewAccount("cheer@example.com")
        // The view model shows its dialog through the fragment manager handed to it here.
        val cheer = CongratulationViewModel(app).apply { setFragmentManager(activity.supportFragmentManager) }
        assertEquals(true, cheer.showMotivationBanner(Goal(name = "Run")))
        // A DialogFragment's show commits asynchronously, so the main looper is idled before the
        // dialog is looked for.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CongratulationDialogFragment>().single().requireView()
        assertEquals(listOf("Congratulations!", "You completed the Goal.", "Run"),
            listOf(R.id.tv_title, R.id.tv_content, R.id.motivation_tv).map { dialog.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun colourPickerSavesTheChosenColour() {
        val colors = ColorsViewModel(app)
        // The key 3 selects the third original colour, at index 2, and is itself the value kept
        // for saving.
        colors.selectColor("3")
        assertEquals(colors.getOriginalColors()[2], colors.selectedColor())
        assertEquals("3", colors.selectedColorToSave())
        colors.selectColor("")
        assertEquals("3", colors.selectedColorToSave())
    }

    @Test
    fun gptTurnsTheAnswerIntoSmartGoals() {
        // A local MockWebServer answers the view model's request with the one response queued on
        // it.
        val server = MockWebServer()
        val answer = """[{"title":"Run 100 km by May 1, 2027","target_date":"05/01/2027","target_value":"100","unit":"km"},{"title":"Run often","target_value":""}]"""
        // Gson escapes the fenced json block into the assistant message's content string, so the
        // view model has to take the goal array out of that fenced text.
        server.enqueue(MockResponse().setBody("""{"choices":[{"index":0,"finish_reason":"stop","message":{"role":"assistant","content":${com.google.gson.Gson().toJson("```json\n$answer\n```")}}}]}"""))
        server.start()
        // Set before GPTViewModel is created, which points its requests at the mock server under
        // /v1/.
        System.setProperty("gpt.server.url", server.url("/v1/").toString())
        val gpt = GPTViewModel(app)
        // Read before the request, so one used-up plan can be seen afterwards.
        val remaining = gpt.numberOfRemainingGoalPlans()
        var goals: List<Goal>? = null
        gpt.setOnGPTDataSmartGoalGPTResponse { goals = it }
        gpt.generateSMARTGoalsUsing("Run")
        // The callback runs after the response is parsed, so the test polls until it has set
        // goals.
        waitFor(300) { goals != null }
        assertEquals("/v1/chat/completions", server.takeRequest().path)
        assertEquals(listOf("Run 100 km by May 1, 2027", "Run often"), goals!!.map { it.name })
        // The string target_value 100 becomes 100.0, and the first goal keeps its unit km.
        assertEquals(100.0, goals!![0].quantitativeTarget, 0.0)
        assertEquals("km", goals!![0].unitString)
        // An empty target_value still sets the target to 0, so no unit is kept.
        assertEquals(0.0, goals!![1].quantitativeTarget, 0.0)
        assertEquals(remaining - 1, gpt.numberOfRemainingGoalPlans())
        server.shutdown()
    }

    @Test
    fun subRoutineTooltipOffersTheOtherStatesOfTheDay() {
        logInNewAccount("tip@example.com")
        val tooltip = SubItemTooltipDialogFragment.newInstance()
        // Prepares the tooltip's menu for an occurrence that is already marked Completed.
        TodayViewModel(app).prepareSubItemTooltipMenu(tooltip, TaskOccurrence(status = "Completed"))
        var chosen: MenuItem? = null
        tooltip.setOnClickListener { _, item -> chosen = item }
        tooltip.show(activity.supportFragmentManager, "tooltip", 0, 100, null)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = tooltip.requireView().findViewById<ViewGroup>(R.id.content)
        // isShown drops the rows hidden for this status, leaving only the states offered:
        // Uncomplete and Skip.
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.isShown }
        assertEquals(listOf("Uncomplete", "Skip"), shown.map { it.findViewById<TextView>(R.id.textView).text.toString() })
        // Clicking the first shown row hands its menu item, unComplete, to the listener set above.
        shown[0].performClick()
        assertEquals(R.id.unComplete, chosen!!.itemId)
    }

    @Test
    fun aGuideOpensItsOwnPage() {
        val fragment = show(MiniGuideFragment().apply { arguments = bundleOf("GUIDE_TYPE" to MiniGuideType.Journaling) })
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.guides_rv)!!
        // One section: its header row takes no room, the section is named above the list.
        assertEquals(0, list.findViewHolderForAdapterPosition(0)!!.itemView.height)
        // Row 0 is the header and row 1 the section's first guide; clicking the guide's name
        // starts that guide's page.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.list_item_guide_name).performClick()
        val guide = MiniGuideTypes.getMiniGuideType(MiniGuideType.Journaling).single().second.first()
        // Robolectric records the intent the activity started; it names WebActivity and carries
        // the guide's title and link as extras.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(WebActivity::class.java.name, guide.title, guide.link),
            listOf(page.component!!.className, page.getStringExtra(WebActivity.EXTRA_TITLE), page.getStringExtra(WebActivity.EXTRA_URL)))
    }

    @Test
    fun giftDialogOnTodayLeadsToTheGiftPage() {
        logInNewAccount("gift@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        // Polls until MainActivity has reached the Today tab, before the Today fragment is looked
        // up under the nav host.
        waitFor { nav.currentDestination?.id == R.id.navigation_today }
        val today = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<TodayFragment>().single()
        // Billing answers the plans without a special offer (here no Play service answers at all).
        today.accountStatusViewModel.isSpecialOfferAvailable.value = false
        // Idling runs what follows the change of that value, which shows the gift dialog read just
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        val gift = main.supportFragmentManager.fragments.filterIsInstance<GetGiftDialogFragment>().single().requireView()
        // Ticking the ask-again box before inviting is what turns off the invite popup preference,
        // which is checked last.
        gift.findViewById<CheckBox>(R.id.checkbox_ask_again).isChecked = true
        gift.findViewById<View>(R.id.invite_friend_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.friendGiftFragment, nav.currentDestination?.id)
        assertEquals(false, PrefManager.isInviteFriendPopupEnabled())
    }

    @Test
    fun aDayOfTheTrackingHistoryBeingEditedAtARotationClosesItsDialog() {
        // The dialog is shown, then the activity is recreated. No TrackingHistoryDialog is among
        // the restored fragments, so the dialog does not come back after the rotation.
        val fragments = fragmentsAfterARotation {
            TrackingHistoryDialog("Water", "Today", "8", 8.0, 5.0, object : TrackingHistoryTodayChangeListener {
                override fun onSave(newValue: Double) {}
                override fun onCancel() {}
            }).show(it.get().supportFragmentManager, "TrackingHistoryDialog")
        }
        assertEquals(emptyList<TrackingHistoryDialog>(), fragments.filterIsInstance<TrackingHistoryDialog>())
    }

    @Test
    fun aNotificationTimePickerOpenAtARotationIsNotLeftToSaveNothing() {
        logInNewAccount("picker@example.com")
        val fragments = fragmentsAfterARotation {
            it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, AppSettingsNotificationFragment()).commitNow()
            // Tapping the morning routine row opens one time picker, which the assert below
            // confirms before the rotation.
            it.get().findViewById<View>(R.id.morningRoutineContainer).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, it.get().supportFragmentManager.fragments.filterIsInstance<TimePickerDialogFragment>().size)
        }
        // The recreated screen observes pickers of its own, so one the activity restored would post its time to no one.
        assertEquals(emptyList<TimePickerDialogFragment>(), fragments.filterIsInstance<TimePickerDialogFragment>())
    }

    @Test
    fun anItemsSharingDialogShownAtARotationCloses() {
        // The sharing dialog gets its goal and listener through its constructor; after the
        // recreate none is left.
        val fragments = fragmentsAfterARotation {
            ShareItemDialog(Goal(name = "Run"), object : ShareItemDialog.ShareItemClickListener {
                override fun edit(any: IShareObject) {}
            }).show(it.get().supportFragmentManager, "share")
        }
        assertEquals(emptyList<ShareItemDialog>(), fragments.filterIsInstance<ShareItemDialog>())
    }

    @Test
    fun aCollaboratorsNameDialogShownAtARotationCloses() {
        val fragments = fragmentsAfterARotation {
            // Given its collaborator and listener through its constructor, then shown; none is
            // restored after the recreate.
            AddNameDialog(Collaborator("ann@example.com", firstName = "Ann"), object : AddNameDialog.AddNameDialogClickListener {
                override fun onClickOk(name: String) {}
            }).show(it.get().supportFragmentManager, "name")
        }
        assertEquals(emptyList<AddNameDialog>(), fragments.filterIsInstance<AddNameDialog>())
    }

    @Test
    fun theTimekeepersDurationAndACollaboratorsMenuShownAtARotationClose() {
        // Both dialogs are shown before a single recreate, and the check at the end covers both
        // types at once.
        val fragments = fragmentsAfterARotation {
            TimePickerDialog(0, 30, object : TimePickerDialog.TimeChangeListener {
                override fun onChangeTime(duration: Int) {}
                override fun onCancel() {}
            }).show(it.get().supportFragmentManager, "TagTimePickerDialog")
            EditNameClickDialog(object : EditNameClickDialog.EditNameDialogClickListener {
                override fun addName() {}
                override fun deleteCollaborator() {}
            }).show(it.get().supportFragmentManager, "menu")
        }
        assertEquals(emptyList<androidx.fragment.app.Fragment>(), fragments.filter { it is TimePickerDialog || it is EditNameClickDialog })
    }

    @Test
    fun miniGuidesShowANewListGivenToTheShownList() {
        val fragment = show(MiniGuideFragment().apply { arguments = bundleOf("GUIDE_TYPE" to MiniGuideType.Journaling) })
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.guides_rv)!!
        // Every section's guides, which replace the single Journaling section already shown.
        val all = MiniGuideTypes.getMiniGuideType(MiniGuideType.All)
        (list.adapter as com.dorsafen.goalswizard.ui.main.guide.MiniGuidesAdapter).setData(all)
        // Measured and laid out by hand at 720 by 4000 px, so the new rows are bound before their
        // view holders are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        // Several sections: the first row is the first section's header, shown, then its first guide.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.list_item_guide_header)
        assertEquals(app.getString(R.string.mini_guides_for_goals), header.text.toString())
        // The header has a positive height here, so with several sections it takes room, unlike
        // the one-section list of aGuideOpensItsOwnPage.
        org.junit.Assert.assertTrue(header.height > 0)
        assertEquals(all.first().second.first().title,
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.list_item_guide_name).text.toString())
    }
}
