/*
 * Runs the habits and routines screen: a two-page ViewPager2 whose tab strip is hidden, plus a set
 * of one-shot requests from activity-scoped view models that it turns into navigation. Child pages
 * post a value to a LiveData in habitsViewModel or activitiesViewModel. The observer here acts on
 * it and resets it to null. Adding, sharing and the dashboard first read the account plan; a
 * blocked action shows an upgrade dialog and logs a subscription impression.
 * activityDetailsViewModel carries the state and task to the detail screens and must be filled
 * before navigating. The timeline listener is registered in onViewCreated and removed in
 * onDestroyView, and it reloads the screen when the day changes.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.HabitsRoutinesFragmentBinding
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.activities.ActivitiesViewModel
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideType
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date

class HabitsRoutinesFragment() : BaseFragment(false) {
    companion object {
        private const val POSITION = "position"

        /**
         * Position 0 yields an OtherRoutinesFragment and any other value a HabitsFragment, with
         * the position stored under "position". For example, newInstance(1) gives a HabitsFragment
         * whose arguments hold position = 1.
         */
        fun newInstance(position: Int): Fragment {
            val bundle = Bundle().apply {
                putInt(POSITION, position)
            }
            val fragment = if (position == 0) {
                OtherRoutinesFragment()
            } else {
                HabitsFragment()
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if used
     * outside that window, for example from a late callback.
     */
    private var _binding: HabitsRoutinesFragmentBinding? = null
    private var habitsRoutinesPagerAdapter: HabitsRoutinesPagerAdapter? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the child pages and this fragment share the same instances; that
     * is how events posted by the pages reach the observers here.
     */
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val habitsViewModel: HabitsViewModel by activityViewModels()
    private val activitiesViewModel: ActivitiesViewModel by activityViewModels()

    private val habitCategoriesViewModel: HabitCategoriesViewModel by viewModels()
    /**
     * Also used as the onboarding step name and as "previous_screen" in the upgrade analytics and
     * upgrade page arguments.
     */
    override fun getScreenEventName(): String? =
        "Habits &amp; Routines"

    /**
     * Today's day-of-year at creation, nullable because removeTime may return null; the timeline
     * listener compares against it to detect a new day.
     */
    private var selectedDay: Int? =
        removeTime(Date())?.getDayOfYear()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        onBoardingViewModel.addStep(screenEventName)
        // The onboarding view event is sent only during onboarding and only when a temporary
        // username has been set.
        if (onBoardingViewModel.isOnBoardingProcess && !PrefManager.tempUsername.isNullOrEmpty()) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.HabitsRoutinesOnboardingView)
        }

        // Handles only the activity-details action, and only when the payload is a Task; the task
        // is stored before navigating so the details screen can read it. editRecurring passes this
        // same action id to activitiesViewModel.navigate.
        activitiesViewModel.setOnNavigationListener { id, data ->
            if (id == R.id.habitsFragment_to_activityDetailsFragment) {
                if (data is Task) {
                    activityDetailsViewModel.task = data
                    navigateToFragment(
                        R.id.habits_routines_fragment,
                        id
                    )
                }
            }
        }
        // The flag makes onStop open the upgrade options page once when the user leaves this
        // screen.
        if (onBoardingViewModel.isOnBoardingProcess) {
            onBoardingViewModel.showUpgradeOptions = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(getString(R.string.habits_and_routines))
        _binding = HabitsRoutinesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.HabitsRoutinesView)

        // The view must be focusable and focused for the key listener below to receive the back
        // key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()

        // Back goes to navigation_today (kept on the stack) instead of the previous entry, and
        // returning true consumes the key; every other key falls through.
        view?.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                getNavController()?.popBackStack(R.id.navigation_today, false)
                true
            } else {
                false
            }
        }
        // When getMainActivity() yields null, everything below is skipped: pager, observers,
        // timeline listener and plus button.
        val activity = getMainActivity() ?: return

        habitsRoutinesPagerAdapter = HabitsRoutinesPagerAdapter(activity)
        binding.viewPager.adapter = habitsRoutinesPagerAdapter
        // Swiping is disabled, so the page changes only through setCurrentItem, such as the
        // restore step posted below.
        binding.viewPager.isUserInputEnabled = false

        // The mediator reads titles by index, so this list must have one entry per adapter page in
        // page order.
        val tabTitles = ArrayList<String>().apply {
            add(getString(R.string.habits))
            add(getString(R.string.other_routines))
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // The selected tab is saved in the shared view model, with a null tab counted as 0, so the
        // page can be restored when the view is rebuilt.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                habitsViewModel.tabPosition = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // The strip is hidden only after the mediator is attached, so tabs can still be selected
        // in code.
        binding.tabLayout.visibility = View.GONE

        // Each LiveData below works as a one-shot event: a non-null value is handled and then
        // reset to null. Resetting calls the observer again, which ignores null. The reset also
        // keeps a re-observed value from being replayed after the view is recreated. Here the
        // value is the current habit count that addHabit checks.
        habitsViewModel.addHabit.observe(viewLifecycleOwner) {
            if (it != null) {
                addHabit(it)
                habitsViewModel.addHabit.value = null
            }
        }
        // Routed through addActivity, so the Free plan limit check applies.
        activitiesViewModel.addRecurring.observe(viewLifecycleOwner) {
            if (it != null) {
                addActivity()
                activitiesViewModel.addRecurring.value = null
            }
        }
        habitsViewModel.shareTask.observe(viewLifecycleOwner) {
            if (it != null) {
                shareTask(it)
                habitsViewModel.shareTask.value = null
            }
        }
        habitsViewModel.tracingHistoryPageSelectedTask.observe(viewLifecycleOwner) {
            if (it != null) {
                openTrackingHistoryPage(it)
                habitsViewModel.tracingHistoryPageSelectedTask.value = null
            }
        }
        habitsViewModel.editTask.observe(viewLifecycleOwner) {
            if (it != null) {
                editHabit(it)
                habitsViewModel.editTask.value = null
            }
        }
        // The payload is untyped; editRecurring forwards it, and the navigation listener acts only
        // when it is a Task.
        activitiesViewModel.openActivityDetailsFragment.observe(viewLifecycleOwner) {
            if (it != null) {
                editRecurring(it)
                activitiesViewModel.openActivityDetailsFragment.value = null
            }
        }
        activitiesViewModel.openMiniGuideFragment.observe(viewLifecycleOwner) {
            if (it != null) {
                openMiniGuides()
                activitiesViewModel.openMiniGuideFragment.value = null
            }
        }
        // Mini guide requests from either view model lead to the same guide screen.
        habitsViewModel.openMiniGuideFragment.observe(viewLifecycleOwner) {
            if (it != null) {
                openMiniGuides()
                habitsViewModel.openMiniGuideFragment.value = null
            }
        }
        // Sub-task and sub-routine clicks store the task and open their own detail screens; a null
        // task does nothing.
        habitsViewModel.subTask.observe(viewLifecycleOwner) {
            if (it != null) {
                setOnSubTaskItemClickListener(it)
                habitsViewModel.subTask.value = null
            }
        }
        habitsViewModel.subRoutine.observe(viewLifecycleOwner) {
            if (it != null) {
                setOnSubRoutineItemClickListener(it)
                habitsViewModel.subRoutine.value = null
            }
        }
        habitsViewModel.statusFragment.observe(viewLifecycleOwner) {
            if (it != null) {
                openStatusFragment()
                habitsViewModel.statusFragment.value = null
            }
        }

        // The value is the day part type forwarded to the examples screen.
        habitsViewModel.addRoutine.observe(viewLifecycleOwner) {
            if (it != null) {
                addRoutine(it)
                habitsViewModel.addRoutine.value = null
            }
        }

        // The value is a task type object id, which addRoutineWithCategory uses to pick the
        // destination.
        habitsViewModel.addRoutineWithCategory.observe(viewLifecycleOwner) {
            if (it != null) {
                addRoutineWithCategory(it)
                habitsViewModel.addRoutineWithCategory.value = null
            }
        }
        // The value is the Task whose id and name are passed to the journal.
        habitsViewModel.addDiary.observe(viewLifecycleOwner) {
            if (it != null) {
                openJournalFragment(it)
                habitsViewModel.addDiary.value = null
            }
        }
        // Posted so it runs after the pager and mediator are set up; it restores the page saved in
        // habitsViewModel.tabPosition by selecting the tab and setting the pager item.
        binding.viewPager.post {
            binding.tabLayout.getTabAt(habitsViewModel.tabPosition)?.select()
            binding.viewPager.setCurrentItem(habitsViewModel.tabPosition)
        }
        // Must stay paired with the removal in onDestroyView, or the listener would outlive the
        // view and navigate from a dead fragment.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)
        // The button action calls addActivity, so it goes through the same plan limit check as the
        // menu's plus item.
        movePlusButton(
            binding.plusButton,
            binding.plusButtonContainer
        ) {
            addActivity()
        }
    }

    /**
     * Passes the task's objectId and name as "object_id" and "object_name" for the journal screen.
     */
    private fun openJournalFragment(habitsRoutine: Task) {
        navigateToFragment(
            R.id.habits_routines_fragment,
            R.id.action_habitsRoutinesFragment_to_navigation_journal,
            bundleOf(
                "object_id" to habitsRoutine.objectId,
                "object_name" to habitsRoutine.name
            )
        )
    }

    // Reloads the screen when the day has changed since it was opened
    private val timeLineUpdateListener = object : UpdateTimeLineListener {

        // Compares today's day-of-year with selectedDay. If it opened on day 45 and fires on day
        // 46, it navigates to this same destination with the same arguments, popping the current
        // entry inclusively so a fresh instance replaces it. Later calls on day 46 match and do
        // nothing. The activity check skips the reload when the fragment is detached.
        override fun onUpdateTimeLine() {
            val dayOfYear = removeTime(Date())?.getDayOfYear()
            if (dayOfYear != selectedDay && activity != null) {
                val controller = getNavController()
                controller?.navigate(
                    R.id.habits_routines_fragment, arguments,
                    NavOptions.Builder().setPopUpTo(
                        R.id.habits_routines_fragment, true
                    ).build()
                )
                // Recorded after navigating so that further callbacks reaching this instance
                // before its view is destroyed do not navigate again.
                selectedDay = dayOfYear
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activities, menu)
    }

    /**
     * Returns true for every item, including ids not listed, so no selection reaches the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.stats -> {
                recurringStats()
            }
            R.id.dashboard -> {
                dashboard()
            }
            R.id.display_options -> {
                // Only raises a flag; whatever observes it in activitiesViewModel shows the
                // dialog.
                activitiesViewModel.showRecurringDisplayOptionsDialogFragment.value = true
            }
            R.id.plus -> {
                addActivity()
            }
        }
        return true
    }

    /**
     * Both flavors pass is_habit_stats = true; only the destination differs.
     */
    private fun habitStats() {
        if (ApplicationUtil.flavor == "ProductivityWizard") {
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_activityStatsFragment,
                bundleOf("is_habit_stats" to true)
            )
        } else {
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_activityRecurringStatsFragment,
                bundleOf("is_habit_stats" to true)
            )
        }
    }

    /**
     * The ProductivityWizard flavor opens the shared stats screen with selectPos = 1; other
     * flavors open the recurring stats screen with no arguments.
     */
    private fun recurringStats() {
        if (ApplicationUtil.flavor == "ProductivityWizard") {
            val bundle = bundleOf("selectPos" to 1)
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_activityStatsFragment,
                bundle
            )
        } else
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_activityRecurringStatsFragment,
            )
    }

    private fun dashboard() {
        // The plan comes from the current account, falling back to the account manager's
        // authorized plan when there is no account or plan; every plan check here uses this rule.
        val plan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager.authorizedPlan
        if (plan != Account.Plan.Premium) {
            val title = ApplicationUtil.getString().appNamePremium
            val message =
                getString(R.string.share_dashboard_access, ApplicationUtil.getString().appNamePremium)
            openDialog(
                title,
                message
            )
        } else {
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.action_habitsFragment_to_dashboardTipsFragment
            )
        }
    }

    private fun openMiniGuides() {
        navigateToFragment(
            R.id.habits_routines_fragment,
            R.id.action_habitsFragment_to_miniGuideFragment,
            bundleOf("GUIDE_TYPE" to MiniGuideType.Activities)
        )
    }

    /**
     * size is the current habit count. On the Free plan a size of 3 or more shows the upgrade
     * prompt; for example 3 is blocked and 2 proceeds with state ADD_ROUTINE. Other plans navigate
     * directly without setting the state, so activityDetailsViewModel.state keeps its previous
     * value.
     */
    private fun addHabit(size: Int) {
        val plan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager.authorizedPlan
        if (plan == Account.Plan.Free) {
            if (size >= 3) {
                val title = getString(
                    R.string.to_set_more_than_3_habits_please_upgrade_to,
                    ApplicationUtil.getString().appNamePro
                )
                val params = bundleOf(
                    "triggered_by" to title,
                    "previous_screen" to screenEventName
                )

                // The impression is logged when the dialog is shown, whether or not the user taps
                // OK.
                val info = JSONObject()
                info.put("layout", "Upgrade Account Popup")
                info.put("triggered_by", params.getString("triggered_by"))
                info.put("previous_screen", params.getString("previous_screen"))
                Singular.eventJSON("subscription_impression", info)
                // Unlike openDialog, this dialog has only a message; tapping OK opens the upgrade
                // page with the same params used in the event.
                AlertDialog.Builder(
                    ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom)
                ).setMessage(title)
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        openUpgradeAccountPage(
                            R.id.habits_routines_fragment,
                            R.id.habitsFragment_to_accountStatusFragment,
                            R.id.habitsFragment_to_accountStatusNewFragment,
                            params
                        )
                    }.create().show()
            } else {
                activityDetailsViewModel.state = ActivityDetailState.ADD_ROUTINE
                navigateToFragment(
                    R.id.habits_routines_fragment,
                    R.id.habitsFragment_to_habitCategoriesFragment
                )
            }
        } else {
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_habitCategoriesFragment
            )
        }

    }

    /**
     * Stops when checkLimitations has already shown the upgrade dialog; otherwise sets the add
     * state before opening the categories screen.
     */
    private fun addActivity() {
        if (!checkLimitations()) {
            return
        }
        activityDetailsViewModel.state = ActivityDetailState.ADD_ROUTINE
        navigateToFragment(
            R.id.habits_routines_fragment,
            R.id.habitsFragment_to_habitCategoriesFragment
        )
    }

    /**
     * Opens the examples screen with type 0 and goalTypeId 0 and forwards the day part type.
     */
    private fun addRoutine(dayPartType: Int) {
        activityDetailsViewModel.state = ActivityDetailState.ADD_ROUTINE
        navigateToFragment(
            R.id.habits_routines_fragment,
            R.id.habitsFragment_to_examplesFragment,
            bundleOf(
                "type" to 0,
                "goalTypeId" to 0L,
                "dayPartType" to dayPartType,
            )
        )
    }

    private fun addRoutineWithCategory(taskTypeObjectId: Long) {
        // Ids of 100 or more, except 101, open the examples screen without passing the id; ids
        // below 100 and exactly 101 open the habit example screen with the id. For example, 150
        // goes to examples, while 101 and 5 go to habit example.
        if (taskTypeObjectId >= 100 && taskTypeObjectId != 101L) {
            activityDetailsViewModel.state = ActivityDetailState.ADD_ROUTINE
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_examplesFragment,
                bundleOf(
                    "type" to 0,
                    "goalTypeId" to 0L,
                )
            )
        } else {
            activityDetailsViewModel.state = ActivityDetailState.ADD_ROUTINE
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_habit_example_fragment,
                bundleOf(
                    "taskTypeObjectID" to taskTypeObjectId,
                )
            )
        }
    }

    /**
     * Returns false after showing the dialog when the plan is Free and either count has reached 3.
     * For example, 1 recurring and 3 habits is blocked. Any other plan always returns true.
     */
    private fun checkLimitations(): Boolean {
        val plan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager.authorizedPlan
        if (plan == Account.Plan.Free &&
            (activitiesViewModel.recurringCount() >= 3 || activitiesViewModel.habitsCount() >= 3)
        ) {
            val text = ApplicationUtil.getString().advancedOrPremium
            val message = "To set more than 3 Activities please upgrade to $text account"
            openDialog(
                text,
                message
            )
            return false
        }
        return true
    }

    /**
     * Non-Premium plans get the upgrade dialog; Premium opens sharing with the task's id, name and
     * the fixed type "task".
     */
    private fun shareTask(habitsRoutine: Task) {
        val plan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager.authorizedPlan
        if (plan != Account.Plan.Premium) {
            val title = ApplicationUtil.getString().appNamePremium
            val message = getString(R.string.to_share_a_activity_please_upgrade_to_appName, title)
            openDialog(
                title,
                message
            )
        } else {
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.action_habitsFragment_to_shareFragment,
                bundleOf(
                    "objectId" to habitsRoutine.objectId,
                    "objectType" to "task",
                    "objectName" to habitsRoutine.name
                )
            )
        }
    }

    /**
     * The message serves as both the analytics "triggered_by" value and the upgrade page argument,
     * so changing the wording changes what is reported. An impression is logged on every call.
     */
    private fun openDialog(title: String, message: String) {
        val params = bundleOf(
            "triggered_by" to message,
            "previous_screen" to screenEventName
        )
        val info = JSONObject()
        info.put("layout", "Upgrade Account Popup")
        info.put("triggered_by", params.getString("triggered_by"))
        info.put("previous_screen", params.getString("previous_screen"))
        Singular.eventJSON("subscription_impression", info)
        AlertDialog.Builder(
            ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom)
        ).setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.habits_routines_fragment,
                    R.id.habitsFragment_to_accountStatusFragment,
                    R.id.habitsFragment_to_accountStatusNewFragment,
                    params
                )
            }.create().show()
    }

    /**
     * The detail screen identifies the habit only by objectId.
     */
    private fun openTrackingHistoryPage(habitsRoutine: Task) {
        navigateToFragment(
            R.id.habits_routines_fragment,
            R.id.action_habitsFragment_to_trackingHistoryFragment,
            bundleOf(
                "habit_task_object_id" to habitsRoutine.objectId
            )
        )
    }

    /**
     * The state and task are set before navigating because the details screen reads them from the
     * shared view model.
     */
    private fun editHabit(habitsRoutine: Task) {
        activityDetailsViewModel.state = ActivityDetailState.EDIT_ACTIVITY
        activityDetailsViewModel.task = habitsRoutine
        navigateToFragment(
            R.id.habits_routines_fragment,
            R.id.habitsFragment_to_activityDetailsFragment
        )
    }

    /**
     * Sets the edit state, then hands off to the view model; the navigation listener in onCreate
     * stores the task and navigates only when data is a Task.
     */
    private fun editRecurring(data: Any) {
        activityDetailsViewModel.state = ActivityDetailState.EDIT_ACTIVITY
        activitiesViewModel.navigate(
            R.id.habitsFragment_to_activityDetailsFragment,
            data
        )
    }

    private fun setOnSubTaskItemClickListener(task: Task?) {
        if (task != null) {
            activityDetailsViewModel.task = task
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_subTaskDetailFragment
            )
        }
    }

    private fun setOnSubRoutineItemClickListener(task: Task?) {
        if (task != null) {
            activityDetailsViewModel.task = task
            navigateToFragment(
                R.id.habits_routines_fragment,
                R.id.habitsFragment_to_subRoutineDetailFragment
            )
        }
    }

    /**
     * Opens the upgrade page directly, with no dialog and no impression event, using a fixed
     * "triggered_by" text.
     */
    private fun openStatusFragment() {
        val params = bundleOf(
            "triggered_by" to "Your free account is limited to 3 Routines",
            "previous_screen" to screenEventName
        )
        openUpgradeAccountPage(
            R.id.habits_routines_fragment,
            R.id.habitsFragment_to_accountStatusFragment,
            R.id.habitsFragment_to_accountStatusNewFragment,
            params
        )
    }

    override fun onStop() {
        super.onStop()
        // The flag is cleared before showing the page, so it opens only once; the cast throws if
        // the host activity is not a MainActivity.
        if (onBoardingViewModel.showUpgradeOptions) {
            onBoardingViewModel.showUpgradeOptions = false
            (activity as MainActivity).showUpgradeOptionsPage()
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the binding is cleared, so a late day-change callback
        // cannot reach a fragment whose view is gone.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()
    }

}
