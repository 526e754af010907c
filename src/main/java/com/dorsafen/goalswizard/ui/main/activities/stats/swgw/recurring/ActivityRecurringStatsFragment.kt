/*
 * Hosts the recurring-activity statistics screen as a tabbed pager with stats, results and time
 * pages, or only the time page when opened from the time log. onCreate reads the habit and
 * time-log flags from the arguments and feeds display options from the shared view model into a
 * dialog. onViewCreated builds the tabs and watches for a chosen task, which opens its tracking
 * history. Before that navigation both page view models save new task occurrences, and on the next
 * view creation they re-check their dates. A timeline listener, registered for each view, reloads
 * the screen when the day of year changes.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentActivityRecurringStatsBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.ActivityStatsViewModelSWGW
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.results.RecurringResultsFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.results.RecurringResultsViewModel
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats.RecurringStatsFragmentSWGW
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.time.RecurringTimeFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.time.RecurringTimeViewModel
import com.dorsafen.goalswizard.ui.main.utils.OpenUpdatePageUtils
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import java.util.Date

class ActivityRecurringStatsFragment : BaseFragment(false) {

    private var _binding: FragmentActivityRecurringStatsBinding? = null
    private var viewPagerAdapter: RecurringViewPagerAdapter? = null
    /**
     * Set just before navigating to tracking history, then read and cleared in the next
     * onViewCreated, so the date re-check happens once on return.
     */
    private var openTimeLogPag = false
    /**
     * When true, the pager gets a single time page and the tab strip is hidden.
     */
    private var fromTimeLogPage = false

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * These view models are scoped to the activity, so the child pages can share the same
     * instances.
     */
    private val activityStatsViewModel: ActivityStatsViewModelSWGW by activityViewModels()
    private val recurringResultsViewModel: RecurringResultsViewModel by activityViewModels()
    private val recurringTimeViewModel: RecurringTimeViewModel by activityViewModels()

    /*dialogs*/
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment.newInstance()

    /**
     * Day of year at creation, which the timeline listener compares against the current day.
     */
    private var selectedDay: Int? = removeTime(Date())?.getDayOfYear()

    // Reloads the page when the current day has changed
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val currentDate = removeTime(Date())
            val currentDay = currentDate?.getDayOfYear()
            // The activity check skips reloading while the fragment is detached.
            if (currentDay != selectedDay && this@ActivityRecurringStatsFragment.activity != null) {
                // Navigating to this same destination with an inclusive popUpTo replaces the
                // current instance instead of stacking a second one, and it reuses the same
                // arguments.
                navController?.navigate(
                    R.id.activityRecurringStatsFragment,
                    arguments,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.activityRecurringStatsFragment, true)
                        .build()
                )
                selectedDay = currentDay
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so every instance shares it; the last onCreate decides what
         * getInstance passes to pages built afterwards.
         */
        private var isHabitStats = false

        /**
         * formTimeLog overrides position, so any position gives the time page; otherwise position
         * is matched against the RecurringStateTubPosition ordinals, and unmatched positions also
         * fall through to the time page.
         */
        fun getInstance(position: Int, formTimeLog: Boolean): Fragment {
            return when {
                formTimeLog -> RecurringTimeFragment.newInstance(isHabitStats)
                position == RecurringStateTubPosition.STATS.ordinal -> {
                    RecurringStatsFragmentSWGW.newInstance(isHabitStats)
                }
                position == RecurringStateTubPosition.RESULTS.ordinal -> {
                    RecurringResultsFragment.newInstance(isHabitStats)
                }
                else -> RecurringTimeFragment.newInstance(isHabitStats)
            }
        }
    }

    override fun getScreenEventName(): String {
        return "Activities_Stats"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must be set before onViewCreated creates the adapter whose pages read it.
        isHabitStats = arguments?.getBoolean("is_habit_stats", false) ?: false
        fromTimeLogPage = arguments?.getBoolean("from_time_log", false) ?: false
        activityStatsViewModel.initDisplayOptions()
        // Observed with the fragment as owner, not the view, because the dialog is a fragment
        // field that outlives view recreation.
        activityStatsViewModel.displayOptionsLiveData.observe(this) { items ->
            displayOptionsDialogFragment.menuItemsLiveData.value = items
        }
        if (OpenUpdatePageUtils.checkStatsPageOpenCount()) mainActivity?.upgradeOptionsPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(getString(R.string.routine_tracker))
        _binding = FragmentActivityRecurringStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is removed in onDestroyView and registered again with each new view.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)
        // Order must match getInstance's positions; from the time log the list holds only the time
        // label, so the adapter gets a count of one.
        val tabItems = arrayListOf<String>()
        if (!fromTimeLogPage) {
            tabItems.add(getString(R.string.stats))
            tabItems.add(getString(R.string.results))
        }
        tabItems.add(getString(R.string.time))
        binding.recurringStateTabLayout.isVisible = !fromTimeLogPage
        // Without the main activity, setup stops here and no pager or observers are attached,
        // while the timeline listener stays registered.
        val activity = mainActivity ?: return
        viewPagerAdapter = RecurringViewPagerAdapter(activity, tabItems.size, fromTimeLogPage)
        binding.recurringStateViewPager.adapter = viewPagerAdapter
        TabLayoutMediator(
            binding.recurringStateTabLayout,
            binding.recurringStateViewPager
        ) { tab, position ->
            tab.text = tabItems[position]
        }.attach()

        // Clicks go to the view model, whose updated options flow back into the dialog through the
        // observer set up in onCreate.
        displayOptionsDialogFragment.setOnClickListener { menuItem ->
            activityStatsViewModel.menuItemClick(menuItem)
            displayOptionsDialogFragment.dismiss()
        }

        activityStatsViewModel.tracingHistoryPageSelectedTask.observe(viewLifecycleOwner) {
            it?.let { task ->
                openTrackingHistoryPage(task)
                // Clearing the value makes this a one-shot event, so re-observing after returning
                // does not reopen the history page.
                activityStatsViewModel.tracingHistoryPageSelectedTask.value = null
            }
        }
        if (openTimeLogPag) {
            recurringResultsViewModel.checkUpdateDate()
            recurringTimeViewModel.checkUpdateDate()
            openTimeLogPag = false
        }
    }

    private fun openTrackingHistoryPage(task: Task) {
        // Saving first keeps new occurrences from either page from being lost when the view is
        // destroyed by navigation.
        recurringResultsViewModel.saveAllNewTaskOccurrence()
        recurringTimeViewModel.saveAllNewTaskOccurrence()
        openTimeLogPag = true
        val args = bundleOf("habit_task_object_id" to task.objectId)
        navigateToFragment(
            R.id.activityRecurringStatsFragment,
            R.id.action_activityRecurringStatsFragment_to_trackingHistoryFragment,
            args
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_stats, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.navigateUp()
            }
            R.id.display_options -> {
                displayOptionsDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "DisplayOptionsDialogFragment"
                )
            }
            R.id.share -> {
                // Passes the tab position; with the hidden single-tab layout this is the time page
                // at position zero.
                activityStatsViewModel.clickToPrintDialog(
                    binding.recurringStateTabLayout.selectedTabPosition
                )
            }
        }
        // Returns true for every item, so unhandled items are also reported as consumed.
        return true
    }

    override fun onDestroyView() {
        // Removed here to match the registration in onViewCreated, so a recreated view does not
        // add a second listener.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()
    }
}
