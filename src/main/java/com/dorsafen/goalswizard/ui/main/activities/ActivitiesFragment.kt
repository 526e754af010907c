/*
 * Hosts the two-tab activities screen, with to-do activities on tab 0 and recurring ones on tab 1,
 * in a ViewPager. Each tab's page data, search text, display options and tag filters come from
 * activity-scoped view models. Everything keys off the selected tab position: the empty-list
 * prompt, the display-options dialog that opens, the stats destination, the add flow and the
 * free-plan limit check. Six reusable dialog fragments chain into one another through click
 * listeners, and their items are fed from view-model LiveData. The onboarding flag set in onCreate
 * is consumed in onStop. The coach-mark page and the timeline listener are registered in
 * onViewCreated and removed in onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.activities

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentActivitiesBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.init
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.activities.reschedule.RescheduleViewModel
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideType
import com.dorsafen.goalswizard.ui.main.utils.numberOfFreeItems
import com.dorsafen.goalswizard.ui.main.utils.LimitedItemsType
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import java.util.Date
import org.json.JSONObject

class ActivitiesFragment : BaseFragment(false) {
    private var _binding: FragmentActivitiesBinding? = null

    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView,
     * so only view-lifecycle code may use it.
     */
    private val binding get() = _binding!!
    /**
     * The three view models are shared with the host activity, which lets destination fragments
     * read what is stored here before navigation.
     */
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val activitiesViewModel: ActivitiesViewModel by activityViewModels()
    private val rescheduleViewModel: RescheduleViewModel by activityViewModels()
    private lateinit var sectionsPagerAdapter: ActivitiesPagerAdapter
    private var menuItemDisplayOption: MenuItem? = null
    private var menuItemDisplayOptionFiltered: MenuItem? = null
    /**
     * The six dialogs are created once per fragment instance and reused across shows; their
     * listeners and headers are attached in onViewCreated.
     */
    private val cardOptionsDisplayOptionsTodoDialogFragment = DisplayOptionsDialogFragment()
    private val cardOptionsDisplayOptionsRecurringDialogFragment = DisplayOptionsDialogFragment()
    private val todoDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    private val recurringDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    private val tagsTodoDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    private val tagsRecurringDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    /**
     * Day of year captured at construction; timeLineUpdateListener compares against it to detect a
     * day change and updates it after recreating.
     */
    private var selectedDay: Int? = removeTime(Date())?.getDayOfYear()

    /**
     * Also used as the onboarding step name and as previous_screen in the upgrade dialog's
     * analytics payload.
     */
    override fun getScreenEventName(): String =
        "Activities"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        onBoardingViewModel.addStep(screenEventName)
        // The onboarding view event is sent only while onboarding is running and a temporary
        // username is set; an empty username counts as unset.
        if (onBoardingViewModel.isOnBoardingProcess && !PrefManager.tempUsername
                .isNullOrEmpty()) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.ActivitiesRecurringOnboardingView)
        }

        // Handles only these two actions; data that is not a Task is ignored. The Task is stored
        // on the shared view model before navigating, so the destination already finds it set.
        activitiesViewModel.setOnNavigationListener { navigation, data ->
            when (navigation) {
                R.id.action_activitiesFragment_to_activityDetailsFragment -> {
                    (data as? Task)?.let { task ->
                        activityDetailsViewModel.task = task
                        navigateToFragment(R.id.navigation_activities, navigation)
                    }
                }
                R.id.action_activitiesFragment_to_rescheduleFragment -> {
                    (data as? Task)?.let { task ->
                        rescheduleViewModel.setTask(task)
                        navigateToFragment(R.id.navigation_activities, navigation)
                    }
                }
            }
        }
        // This flag is read and cleared in onStop, which then opens the upgrade options page once.
        if (onBoardingViewModel.isOnBoardingProcess) {
            onBoardingViewModel.showUpgradeOptions = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title is set before inflation, so it is in place when the view is returned.
        setTitle(R.string.activities)
        _binding = FragmentActivitiesBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.ActivitiesRecurringView)
        // This pairs with removePage in onDestroyView.
        CoachMarkController.addPage(requireActivity(), Page.PageNames.ActivitiesFragment)
        TimeLineController.addTimeLineListener(timeLineUpdateListener)
        // The root must be focusable and focused to get key events; back pops to the today
        // destination and keeps it on the stack (inclusive false), and returning true consumes the
        // key.
        getView()?.run {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    navController?.popBackStack(R.id.navigation_today, false)
                    true
                } else {
                    false
                }
            }
        }
        val supportFragmentManager = childFragmentManager
        // The adapter uses this fragment's child fragment manager, so its pages are owned by this
        // fragment rather than by the activity.
        sectionsPagerAdapter = ActivitiesPagerAdapter(supportFragmentManager)
        // Tabs and pages are tied in both directions, so selectedTabPosition matches the visible
        // page; the section logic, menus, stats and add flow all read it.
        binding.viewPager.setAdapter(sectionsPagerAdapter)
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
        // The saved tab is restored before the page listener below is attached, so its
        // onPageSelected does not run for this selection; tab 0 is the default, so only positive
        // indexes are selected.
        if (PrefManager.selectedActivityTab > 0) {
            binding.tabLayout.getTabAt(PrefManager.selectedActivityTab)?.select()
        }
        // Because the restore above does not trigger onPageSelected, the matching section is set
        // up explicitly here.
        if (binding.tabLayout.selectedTabPosition == 0) {
            toDoSection()
        } else {
            recurringSection()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Persists the tab so the next view creation reopens it.
                PrefManager.selectedActivityTab = position
                if (position == 0) {
                    toDoSection()
                } else {
                    recurringSection()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tapToAddTodoRecurringTv.setOnClickListener { addActivity() }
        binding.searchView.init()
        // Submit and every keystroke both post to the same LiveData, so filtering follows typing;
        // postValue delivers later on the main thread, and returning false keeps the SearchView's
        // default handling.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                activitiesViewModel.searchKeyWordLiveData.postValue(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                activitiesViewModel.searchKeyWordLiveData.postValue(newText)
                return false
            }
        })
        // The clicked item's id is a Long, so resource ids are converted for comparison. Four
        // entries close this dialog and open another screen or dialog; any other id goes to the
        // to-do menu manager.
        todoDisplayOptionsDialogFragment.setOnClickListener { view ->
            when (view.id) {
                R.id.display_options_activities_button_card_view_options.toLong() -> {
                    todoDisplayOptionsDialogFragment.dismiss()
                    cardOptionsDisplayOptionsTodoDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
                R.id.display_options_activities_button_filter__by_tag.toLong() -> {
                    todoDisplayOptionsDialogFragment.dismiss()
                    tagsTodoDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
                R.id.display_options_activities_button_send_print.toLong() -> {
                    todoDisplayOptionsDialogFragment.dismiss()
                    // Printing uses the to-do page view held by the adapter; if it is null the
                    // lambda returns after dismissing and nothing is printed.
                    openPrintDialog(sectionsPagerAdapter.view1 ?: return@setOnClickListener)
                }
                R.id.display_options_activities_button_mini_guide.toLong() -> {
                    todoDisplayOptionsDialogFragment.dismiss()
                    openMiniGuides()
                }
                else -> {
                    activitiesViewModel.menuManagerToDo.itemClick(view)
                }
            }
        }
        // Pushes the current to-do option items into the dialog's own LiveData, so the dialog
        // shows the latest state whenever it opens.
        activitiesViewModel.todoDisplayOptionsLiveData.observe(viewLifecycleOwner,
            {
                todoDisplayOptionsDialogFragment.menuItemsLiveData.value = it
            })

        // Mirrors the to-do listener for the recurring tab, using the adapter's view2 and the
        // recurring menu manager.
        recurringDisplayOptionsDialogFragment.setOnClickListener { view ->
            when (view.id) {
                R.id.display_options_activities_button_card_view_options.toLong() -> {
                    recurringDisplayOptionsDialogFragment.dismiss()
                    cardOptionsDisplayOptionsRecurringDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
                R.id.display_options_activities_button_filter__by_tag.toLong() -> {
                    recurringDisplayOptionsDialogFragment.dismiss()
                    tagsRecurringDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
                R.id.display_options_activities_button_send_print.toLong() -> {
                    recurringDisplayOptionsDialogFragment.dismiss()
                    openPrintDialog(sectionsPagerAdapter.view2 ?: return@setOnClickListener)
                }
                R.id.display_options_activities_button_mini_guide.toLong() -> {
                    recurringDisplayOptionsDialogFragment.dismiss()
                    openMiniGuides()
                }
                else -> {
                    activitiesViewModel.menuManagerRecurring.itemClick(view)
                }
            }
        }

        activitiesViewModel.recurringDisplayOptionsLiveData.observe(viewLifecycleOwner,
            { recurringDisplayOptionsDialogFragment.menuItemsLiveData.value = it })

        // Card-view dialogs only set a header and forward each click to the matching view-model
        // manager; their items arrive through the observers below.
        cardOptionsDisplayOptionsTodoDialogFragment.headerTitle = getString(R.string.card_view_options)
        cardOptionsDisplayOptionsTodoDialogFragment.setOnClickListener { view ->
            activitiesViewModel.menuCardOptionsTodoManager.itemClick(view)
        }

        activitiesViewModel.cardOptionsTodoLiveData.observe(viewLifecycleOwner,
            { cardOptionsDisplayOptionsTodoDialogFragment.menuItemsLiveData.value = it })

        cardOptionsDisplayOptionsRecurringDialogFragment.headerTitle = getString(R.string.card_view_options)
        cardOptionsDisplayOptionsRecurringDialogFragment.setOnClickListener { view ->
            activitiesViewModel.menuCardOptionsRecurringManager.itemClick(view)
        }

        activitiesViewModel.cardOptionsRecurringLiveData.observe(viewLifecycleOwner,
            { cardOptionsDisplayOptionsRecurringDialogFragment.menuItemsLiveData.value = it })

        // Tag dialogs show an extra bottom view whose click clears all tag filters for that tab,
        // separate from the per-tag clicks.
        tagsTodoDisplayOptionsDialogFragment.showBottomView()
        tagsTodoDisplayOptionsDialogFragment.setOnClickListener { view ->
            activitiesViewModel.menuToDoTagsManager.itemClick(view)
        }

        tagsTodoDisplayOptionsDialogFragment.setBottomViewOnClickListener {
            activitiesViewModel.clearTodoTagAllFilters()
        }
        activitiesViewModel.filterByTagToDoLiveData.observe(viewLifecycleOwner,
            {
                tagsTodoDisplayOptionsDialogFragment.menuItemsLiveData.value = it
            })

        tagsRecurringDisplayOptionsDialogFragment.showBottomView()
        tagsRecurringDisplayOptionsDialogFragment.setOnClickListener { view ->
            activitiesViewModel.menuRecurringTagsManager.itemClick(view)
        }

        tagsRecurringDisplayOptionsDialogFragment.setBottomViewOnClickListener {
            activitiesViewModel.clearRecurringTagAllFilters()
        }
        activitiesViewModel.filterByTagRecurringLiveData.observe(viewLifecycleOwner,
            {
                tagsRecurringDisplayOptionsDialogFragment.menuItemsLiveData.value = it
            })
        // The tab strip is hidden only for the flavor named here; the pager and the tab state
        // behind it stay in place.
        binding.tabLayout.isVisible =
            ApplicationUtil.flavor != "SuccessWizard"
        // The first lambda registers a coach mark for the plus button under position key
        // ACF_ADD_ACTIVITY, reading _binding with a safe call so a cleared binding passes null
        // instead of throwing; the second lambda starts the same add flow as the prompt text and
        // the plus menu item.
        movePlusButton(
            binding.plusButton,
            binding.plusButtonContainer,
            {
                CoachMarkController.coachMarkViewList(
                    CoachMarkModel(
                        _binding?.plusButton,
                        getString(R.string.add_activity),
                        getViewPosition("ACF_ADD_ACTIVITY"),
                        Page.PageNames.ActivitiesFragment
                    )
                )
            },
            {
                addActivity()
            }
        )
    }

    /**
     * Shows exactly one of the two display-option action views: the filtered one when the current
     * tab's tag list counts as filtered (true is passed for recurring, false for to-do). If that
     * LiveData has no value yet, or the menu items are not created yet, nothing changes.
     */
    private fun updateDisplayOptionIcon() {
        if (binding.tabLayout.selectedTabPosition == 1) {
            activitiesViewModel.filterByTagRecurringLiveData.value?.let { list ->
                if (activitiesViewModel.isFilteredByTags(true, list)) {
                    menuItemDisplayOption?.run { actionView?.isVisible = false }
                    menuItemDisplayOptionFiltered?.run { actionView?.isVisible = true }
                } else {
                    menuItemDisplayOption?.run { actionView?.isVisible = true }
                    menuItemDisplayOptionFiltered?.run { actionView?.isVisible = false }
                }
            }
        } else {
            activitiesViewModel.filterByTagToDoLiveData.value?.let { list ->
                if (activitiesViewModel.isFilteredByTags(false, list)) {
                    menuItemDisplayOption?.run { actionView?.isVisible = false }
                    menuItemDisplayOptionFiltered?.run { actionView?.isVisible = true }
                } else {
                    menuItemDisplayOption?.run { actionView?.isVisible = true }
                    menuItemDisplayOptionFiltered?.run { actionView?.isVisible = false }
                }
            }
        }
    }

    /**
     * Initialises the recurring data set and sets the prompt text. On each update the prompt is
     * shown only when the map is empty, and the filter icon is refreshed.
     */
    private fun recurringSection() {
        activitiesViewModel.initRecurringDataSet()
        binding.tapToAddTodoRecurringTv.text = getString(R.string.tap_add_recurring_activity)
        activitiesViewModel.recurringDataSetLiveData.observe(viewLifecycleOwner, { map ->
            binding.tapToAddTodoRecurringTv.isVisible = map!!.isEmpty()
            updateDisplayOptionIcon()
        })
    }

    /**
     * To-do counterpart of recurringSection: same prompt and icon handling, driven by the to-do
     * data set.
     */
    private fun toDoSection() {
        activitiesViewModel.initToDoDataSet()
        binding.tapToAddTodoRecurringTv.text = getString(R.string.tap_to_add_activity)
        activitiesViewModel.todoDataSetLiveData.observe(viewLifecycleOwner, { map ->
            binding.tapToAddTodoRecurringTv.isVisible = map!!.isEmpty()
            updateDisplayOptionIcon()
        })
    }

    /**
     * Caches both display-option items for updateDisplayOptionIcon, which skips them through safe
     * calls until this has run.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activities, menu)
        menuItemDisplayOption = menu.findItem(R.id.display_options)
        menuItemDisplayOptionFiltered = menu.findItem(R.id.display_options_filtered)
    }

    /**
     * Returns true for every item id, including ids not handled below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.stats -> {
                // For this flavor one stats screen receives selectPos 0 or 1 matching the tab; for
                // others each tab has its own destination and no bundle.
                if (ApplicationUtil.flavor == "ProductivityWizard") {
                    val bundle =
                        if (binding.tabLayout.selectedTabPosition == 0) bundleOf("selectPos" to 0) else bundleOf(
                            "selectPos" to 1
                        )
                    navigateToFragment(
                        R.id.navigation_activities,
                        R.id.action_activitiesFragment_to_activityStatsFragment,
                        bundle
                    )
                } else {
                    navigateToFragment(
                        R.id.navigation_activities,
                        if (binding.tabLayout.selectedTabPosition == 0) R.id.action_activitiesFragment_to_activityToDoStatsFragment else
                            R.id.action_activitiesFragment_to_activityRecurringStatsFragment
                    )
                }
            }

            R.id.dashboard -> {
                // The plan comes from the current account and falls back to the account manager's
                // authorized plan when there is none; any plan other than Premium gets the upgrade
                // dialog.
                val currentAccount = Account.currentAccount()
                val authorizedPlan =
                    currentAccount?.plan ?: DAL.getInstance().accountManager.authorizedPlan
                if (authorizedPlan != Account.Plan.Premium) {
                    openDialog(
                        ApplicationUtil.getString().appNamePremium(), getString(
                            R.string.share_dashboard_access,
                            ApplicationUtil.getString().appNamePremium()
                        )
                    )

                } else {
                    navigateToFragment(
                        R.id.navigation_activities,
                        R.id.action_activitiesFragment_to_dashboardTipsFragment
                    )
                }
            }
            // Both icon variants open the display-options dialog of the current tab.
            R.id.display_options, R.id.display_options_filtered -> {
                if (binding.tabLayout.selectedTabPosition == 0) {
                    todoDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                } else {
                    recurringDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
            }
            R.id.plus -> {
                addActivity()
            }
        }
        return true
    }

    /**
     * The same triggered_by and previous_screen values go into the bundle for the upgrade page and
     * into the subscription_impression JSON event, which is sent before the dialog appears. The
     * only button is OK, which opens the upgrade page with two candidate actions.
     */
    private fun openDialog(appName: String, message: String) {
        val bundle = bundleOf("triggered_by" to message, "previous_screen" to screenEventName)
        val json = JSONObject()
        json.put("layout", "Upgrade Account Popup")
        json.put("triggered_by", bundle.getString("triggered_by"))
        json.put("previous_screen", bundle.getString("previous_screen"))
        Singular.eventJSON("subscription_impression", json)
        val dialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(appName)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.navigation_activities,
                    R.id.action_activitiesFragment_to_accountStatusFragment,
                    R.id.action_activitiesFragment_to_accountStatusNewFragment,
                    bundle
                )
            }
            .create()
        dialog.show()
    }

    /**
     * The free-plan check runs first. Tab 0 stores a new empty Task and the ADD_ACTIVITY state,
     * then opens the details screen; tab 1 sets ADD_ROUTINE and opens the examples screen with
     * type 0 and goalTypeId 0.
     */
    private fun addActivity() {
        if (!checkLimitations()) return
        if (binding.tabLayout.selectedTabPosition == 0) {
            val task = Task()
            activityDetailsViewModel.task = task
            activityDetailsViewModel.setState(ActivityDetailState.ADD_ACTIVITY)
            navigateToFragment(
                R.id.navigation_activities,
                R.id.action_activitiesFragment_to_activityDetailsFragment
            )
        } else {
            activityDetailsViewModel.setState(ActivityDetailState.ADD_ROUTINE)
            navigateToFragment(
                R.id.navigation_activities,
                R.id.action_activitiesFragment_to_examplesFragment,
                bundleOf(
                    "type" to 0,
                    "goalTypeId" to 0L
                )
            )
        }
    }

    /**
     * The guide type is passed as a bundle argument under GUIDE_TYPE.
     */
    private fun openMiniGuides() {
        navigateToFragment(
            R.id.navigation_activities,
            R.id.action_activitiesFragment_to_miniGuideFragment,
            bundleOf("GUIDE_TYPE" to MiniGuideType.Activities)
        )
    }

    /**
     * Only the Free plan is limited, with the plan resolved as in the dashboard case. The limit
     * and the count depend on the tab, and the check uses >=, so with a limit of 5 and 5 existing
     * items the dialog opens and false is returned, while 4 existing items pass.
     */
    private fun checkLimitations(): Boolean {
        val currentAccount = Account.currentAccount()
        val authorizedPlan =
            currentAccount?.plan ?: DAL.getInstance().accountManager.authorizedPlan
        val numberOfFreeTasks =
            if (binding.tabLayout.selectedTabPosition == 0) numberOfFreeItems(
                LimitedItemsType.ACTIVITY
            )
            else numberOfFreeItems(LimitedItemsType.ROUTINES)
        val advancedOrPremium = ApplicationUtil.getString().advancedOrPremium()
        val message =
            "To set more than $numberOfFreeTasks Activities please upgrade to $advancedOrPremium account"
        if (binding.tabLayout.selectedTabPosition == 0) {
            if (authorizedPlan == Account.Plan.Free) {
                val todoCount = activitiesViewModel.todoCount()
                if (todoCount >= numberOfFreeTasks) {
                    openDialog(advancedOrPremium, message)
                    return false
                }
            }
        } else {
            if (authorizedPlan == Account.Plan.Free) {
                val todoCount = activitiesViewModel.recurringCount()
                if (todoCount >= numberOfFreeTasks) {
                    openDialog(advancedOrPremium, message)
                    return false
                }
            }
        }
        return true
    }

    override fun onStop() {
        // The flag is cleared before the page is shown, so it opens once; the cast requires the
        // host activity to be MainActivity.
        if (onBoardingViewModel.showUpgradeOptions) {
            onBoardingViewModel.showUpgradeOptions = false
            (activity as MainActivity).showUpgradeOptionsPage()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // This undoes the registrations made in onViewCreated; the binding is nulled afterwards,
        // so later reads through binding throw.
        CoachMarkController.removePage(Page.PageNames.ActivitiesFragment)
        // The listener is added in onViewCreated and removed here, so each view lifecycle
        // registers it once.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()
    }

    // Recreates the activity once the current day has changed.
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        // Compares today's day of year with selectedDay, for example 59 against 60, or 365 against
        // 1 across a year change, and recreates only when the fragment is attached; selectedDay is
        // updated after the recreate call, so later timeline updates on the same day do nothing.
        override fun onUpdateTimeLine() {
            val newDay = removeTime(Date())?.getDayOfYear()
            if (newDay != selectedDay) {
                activity?.let {
                    requireActivity().recreate()
                    selectedDay = newDay
                }
            }
        }

    }
}
